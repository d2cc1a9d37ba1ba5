/*
 * Device model kinds with no attached codes, so ordinal() follows declaration order and shifts if
 * constants are reordered.
 */
package app.alrovik;

public enum DeviceModel {

    UNKNOWN,
    SPIROBANK_SMART,
    SPIROBANK_OXI,
    SMART_ONE,
    SMART_ONE_OXI,
    C_SPIROMETER,
    CARDIONICA
}
