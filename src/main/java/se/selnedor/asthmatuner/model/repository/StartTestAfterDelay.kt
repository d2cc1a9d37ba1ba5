package se.selnedor.asthmatuner.model.repository

import kotlinx.coroutines.delay
import se.selnedor.asthmatuner.model.models.SpirometerStatus

/**
 * Marks the test as starting after a delay.
 * we have to set [collectInhalationFlows] as true, so that we are prepared to
 * collect the next flow events and calculate them.
 */
suspend fun SpirometerRepositoryImpl.startTestAfterDelay() {
    // Both the status change and the collection flag wait the full 4000 ms.
    delay(4000)
    updateSpirometerStatus(SpirometerStatus.TEST_STARTING)
    // Set the [collectInhalationFlows] to true as we are ready to collect
    // flow events for inhalation techniques
    collectInhalationFlows = true
}
