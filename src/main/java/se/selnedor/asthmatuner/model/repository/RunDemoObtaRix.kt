package se.selnedor.asthmatuner.model.repository

import se.selnedor.asthmatuner.model.models.FlowUpdate

/**
 * Function that will send a demo values lung function test.
 */
suspend fun SpirometerRepositoryImpl.runDemoObtaRix() {
    // send the first flow event
    testFlow.emit(
        FlowUpdate(
            0F, true,
            runningStepVolume
        )
    )
}
