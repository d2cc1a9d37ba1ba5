/*
 * Feature permission names, serialized as plain strings; UNKNOWN receives any name the serializer
 * cannot match.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable(with = FeaturePermissionsSerializer::class)
enum class FeaturePermissions {
    TREATMENT,
    DIAGNOSIS,
    ZALSAREN,
    EXERTION_TEST,
    ACTION_PLAN,
    UNKNOWN,
    MEDICATIONS_MASTERY,
    COPD
}
