package app.alrovik;

/**
 * Status of a protocol-100 device: each bit of the first two status bytes, named by byte and bit.
 */
public class PacketFlags extends DeviceStatus {
    public boolean byte0Bit0;
    public boolean byte0Bit1;
    public boolean byte0Bit2;
    public boolean byte0Bit3;
    public boolean byte0Bit4;
    public boolean byte0Bit5;
    public boolean byte0Bit6;
    public boolean byte0Bit7;
    public boolean byte1Bit0;
    public boolean byte1Bit1;
    public boolean byte1Bit2;
    public boolean byte1Bit3;
    public boolean byte1Bit4;
    public boolean byte1Bit5;
    public boolean byte1Bit6;
    public boolean byte1Bit7;
    public byte[] raw;
}
