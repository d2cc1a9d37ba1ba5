package app.alrovik;

/**
 * Warning flags of one ECG flags packet (0x6F): its sequence number, sample count and the bits of
 * its flag byte. fifoDelayed is also set when packets came more than a second apart.
 */
public class EcgFlags {
    public int seq;
    public int sampleCount;
    public boolean fifoDelayed;
    public boolean bit1;
    public boolean bit2;
    public boolean bit3;
    public boolean bit4;
    public boolean bit5;
    public boolean bit6;
    public boolean bit7;
}
