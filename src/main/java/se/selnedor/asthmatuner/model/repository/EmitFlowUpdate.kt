/*
 * Wraps one flow reading with its first-package flag and volume step, then emits it on the shared
 * test flow.
 */
package se.selnedor.asthmatuner.model.repository

import se.selnedor.asthmatuner.model.models.FlowUpdate

suspend fun SpirometerRepositoryImpl.emitFlowUpdate(
    flow: Float,
    isFirstPackage: Boolean,
    volumeStep: Int
) {
    testFlow.emit(FlowUpdate(flow, isFirstPackage, volumeStep))
}
