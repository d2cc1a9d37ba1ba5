package app.alrovik;

import java.util.ArrayList;
import java.util.List;

/**
 * What one protocol-100 test (or one stored record) brought in: every packet as hex text, the
 * decoded samples, the packets whose checksum failed, and the field block of the record. Filled by
 * PacketParser2 and mended by ChecksumRecoverer.
 */
public class RecoveryState {
    public final DeviceInfo device;
    /** Packets as hex text, in arrival order; after reconstruction, in packet-number order. */
    public List<String> packets = new ArrayList<>();
    public List<String> missingPackets = new ArrayList<>();
    public List<String> recoveredPackets = new ArrayList<>();
    public List<String> errorPackets = new ArrayList<>();
    /** The packets' hex text, each followed by a blank line. */
    public String text = "";
    /** Decoded 16-bit samples. */
    public List<Integer> values = new ArrayList<>();
    /** Number of the stored record asked for again on recovery; 0 for the recording in progress. */
    public int arcNumber;

    // Field block of the record (PacketParser2.decodeFields), named by byte offset.
    public int value16;
    public int byte2;
    public int byte3;
    public int byte4;
    public int byte5;
    public int byte6;
    public int byte10;
    public int byte11;
    public float float12;
    public float float16;
    public float float20;
    public int signed24;
    public int signed25;
    public int signed26;
    public int byte27;

    public RecoveryState(DeviceInfo device) {
        this.device = device;
    }
}
