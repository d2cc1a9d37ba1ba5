package se.selnedor.asthmatuner.model.models

/**
 * Only FEV1_PEF and FVC are marked as carrying results.
 */
enum class SpirometerCallbackType {
    FEV1_PEF, // results
    FVC,      // results
    NONE,     // happens when there was a problem during the test
    FLOW_TIME,
    UPDATE
}
