package se.selnedor.asthmatuner.model.models

// ALl possible states you see when running spiromter tests

// ** Test in progress **
// When running zalsaren tests, you need to hook up a listener which tells you what status the
// zalsaren bluetooth device is in.

enum class SpirometerStatus {
    /**
     * Declaration order fixes each ordinal, so add new states at the end if ordinal or values()
     * order is ever stored or compared.
     */
    CONNECTED,                // This means that the Spirometer BT-device is connected. Show the patient ui for test readiness
    EXHALE_BEFORE_START,      // Test is about to be started. Instruct patient to exhale before starting
    BREATHE_BEFORE_START,     // Test is about to be started. Instruct patient to breathe before starting
    TEST_STARTING,            // Test is starting
    EXHALE_WHEN_READY,        // Test is starting, tell the patient to exhale when ready
    TEST_IN_PROGRESS,         // Test is in progress, tell the patient to exhale as long as possible
    TEST_STOPPED,             // Test was stopped, but could be reported as complete or incomplete
    TEST_TIMEOUT,             // The BT-device timed out while waiting for the patient to exhale
    DEVICE_DISCONNECTED,      // The BT-device disconnected
    DEVICE_CONNECTION_FAILED, // The BT-device connection attempt failed, or a connection attempt while running tests failed
    BLUETOOTH_IS_OFF,         // The bluetooth device is off
    PERMISSION_REQUIRED,      // We don't have the right permissions to do bluetooth/location
    BLE_NOT_SUPPORTED,        // The device does not support BLE
    /**
     * CONNECTING, SEARCHING and FOUND are separate states from CONNECTED, so handle them on their
     * own.
     */
    CONNECTING,
    SEARCHING,
    LOCATION_SERVICES_REQUIRED,   // The location services are required to be able to search for bl devices
    FOUND,
    UNKNOWN
}
