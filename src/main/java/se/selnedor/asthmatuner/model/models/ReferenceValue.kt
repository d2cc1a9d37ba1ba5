/*
 * Serializable record of nullable reference measurements plus a method name, a numeric method id
 * and a timestamp encoded through the custom serializer g_2.
 */
package se.selnedor.asthmatuner.model.models

import ha.i_2
import ja.g_2
import kotlinx.serialization.Serializable

@Serializable
data class ReferenceValue(
    val pef: Float?,
    val fvc: Float?,
    val fev1: Float?,
    val fev6: Float?,
    val fef2575: Float?,
    val fev1FvcRatio: Float?,
    val methodName: String?,
    val methodId: Int?,
    @Serializable(with = g_2::class) val storeTimestamp: i_2?
)
