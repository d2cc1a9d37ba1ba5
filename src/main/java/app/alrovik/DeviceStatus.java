/*
 * Mutable holder of busy and connected flags plus raw bytes in data, which only code in this
 * package can reach.
 */
package app.alrovik;

public class DeviceStatus {
    public boolean busy;
    public boolean connected;
    byte[] data;
}
