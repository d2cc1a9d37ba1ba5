/*
 * Base for device results: holds the DeviceInfo the result came from, set once at construction.
 */
package app.alrovik;

abstract class DeviceResult {
    private final DeviceInfo device;

    protected DeviceResult(DeviceInfo device) {
        this.device = device;
    }

    public DeviceInfo getDevice() {
        return this.device;
    }
}
