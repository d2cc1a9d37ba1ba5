/*
 * Packs a COPD treatment check outcome into one result object and emits it on the repository's
 * COPD result flow for collectors.
 */
package se.selnedor.asthmatuner.model.repository

import se.selnedor.asthmatuner.model.models.COPDTreatmentTestResult
import se.selnedor.asthmatuner.utils.SpirometerUtils

suspend fun SpirometerRepositoryImpl.emitCopdTreatmentResult(
    testAcceptable: Boolean,
    fev1: Float,
    pef: Float,
    qualityMessage: String,
    qualityMessageSubtitle: String,
    level: SpirometerUtils.CopdStatusColor,
    diffPercent: Float,
    isNewPB: Boolean
) {
    // Values are passed by position, so their order must match the result constructor's parameter
    // order.
    copdTreatmentTestResult.emit(
        COPDTreatmentTestResult(
            testAcceptable,
            fev1,
            pef,
            qualityMessage,
            qualityMessageSubtitle,
            level,
            diffPercent,
            isNewPB
        )
    )
}
