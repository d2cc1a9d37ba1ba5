/*
 * Emits a demo flow value, narrowed to Float, as a non-first package tagged with the running step
 * volume.
 */
package se.selnedor.asthmatuner.model.repository

import se.selnedor.asthmatuner.model.models.FlowUpdate

suspend fun SpirometerRepositoryImpl.emitDemoFlow(
    flow: Double
){
    testFlow.emit(
        FlowUpdate(
            flow.toFloat(), false,
            runningStepVolume
        )
    )
}
