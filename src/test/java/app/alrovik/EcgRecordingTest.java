/*
 * Drives an ECG test directly, with no Bluetooth. startEcg builds a ZalsarenTest2 for an MC-100
 * device, registers an EcgRecorder and starts the Ecg test. Each test feeds packets to
 * PacketParser.parseResponse, then runs the main looper so the listener calls arrive. dataPacket
 * builds numbered recording packets whose samples are easy to trace. The tests damage one packet
 * after sealing so its checksum fails, then send a copy back under code 0xC8 and check that the
 * recording completes with that packet recovered or given up.
 */
package app.alrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EcgRecordingTest {
    /** An 0xA2 recording is 236 packets: 1 to 235, then 0xFFFF; the first carries the record's field block. */
    private static final int PACKETS = 236;
    /**
     * Packet 100 is the one damaged in the middle of the recording.
     */
    private static final int BROKEN = 100;

    private final Context context = RuntimeEnvironment.getApplication();
    private ZalsarenTest2 test;
    private EcgRecorder listener;

    @Before
    public void startEcg() {
        DeviceInfo device = new DeviceInfo("00:11:22:33:44:55", null, null, null, "MC-100 00012345");
        test = new ZalsarenTest2(device, 1, "1.0", device.getName(), device.getProtocol());
        listener = new EcgRecorder();
        test.addStatusListener(listener);
        test.startTest(context, ZalsarenTest2.TestType2.Ecg, ZalsarenTest2.SensorType.reusable, (byte) 0);
    }

    /** 36 bytes: header, packet number in bytes 2-3, fourteen little-endian samples from byte 5, checksum. */
    private static byte[] dataPacket(int type, int number, int firstSample) {
        // Only the low byte of each sample is set and the high byte stays 0, so packet n carries
        // samples n to n + 13. The packet number is written high byte first.
        byte[] packet = new byte[36];
        packet[1] = (byte) type;
        packet[2] = (byte) (number >> 8);
        packet[3] = (byte) number;
        for (int i = 0; i < 14; i++) {
            packet[5 + 2 * i] = (byte) (firstSample + i);
        }
        // Sealed last, so the checksum covers the type, the number and the samples.
        return Packets.sealed(packet);
    }

    private void sendRecordingWithOneBrokenPacket() {
        for (int n = 1; n <= PACKETS; n++) {
            // Packet n starts its samples at n, and the last packet is numbered 0xFFFF.
            byte[] packet = dataPacket(0xA2, n == PACKETS ? 0xFFFF : n, n);
            if (n == BROKEN) {
                // Flipping a bit after sealing leaves the checksum wrong for that packet only.
                packet[10] ^= 0x40;
            }
            PacketParser.parseResponse(test, packet);
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void brokenPacketIsAskedForAgainAndTheRecordingReachesTheListener() {
        sendRecordingWithOneBrokenPacket();
        idle();
        // There is one progress report per packet, yet no recording while packet 100 is still
        // outstanding.
        assertEquals(null, listener.recording);
        assertEquals(PACKETS, listener.progress.size());

        // The device resends packet 100 with the archive reply code 0xC8.
        PacketParser.parseResponse(test, dataPacket(0xC8, BROKEN, BROKEN));
        idle();

        RecoveryState recording = listener.recording;
        assertNotNull(recording);
        assertEquals(1, recording.recoveredPackets.size());
        // The values hold packets 2 to 236 at 14 samples each: 14 × 235 = 3290. Index 14 × 98 + 5
        // = 1377 holds 100 + 5 = 105.
        assertEquals(14 * (PACKETS - 1), recording.values.size());
        // Packet 100's samples, rebuilt from the resent copy, sit after the 98 data packets before it.
        assertEquals(Integer.valueOf(BROKEN + 5), recording.values.get(14 * (BROKEN - 2) + 5));
    }

    @Test
    public void brokenLastPacketIsAskedForAgainAndKept() {
        for (int n = 1; n <= PACKETS; n++) {
            byte[] packet = dataPacket(0xA2, n == PACKETS ? 0xFFFF : n, n);
            if (n == PACKETS) {
                packet[10] ^= 0x40;
            }
            PacketParser.parseResponse(test, packet);
        }
        idle();

        // The device resends the last packet as it sent it, numbered 0xFFFF.
        PacketParser.parseResponse(test, dataPacket(0xC8, 0xFFFF, PACKETS));
        idle();

        RecoveryState recording = listener.recording;
        assertNotNull(recording);
        assertEquals(1, recording.recoveredPackets.size());
        assertEquals(14 * (PACKETS - 1), recording.values.size());
        // The last packet's samples run from 236 to 249, and 249 is the last of the 3290 values.
        assertEquals(Integer.valueOf(PACKETS + 13), recording.values.get(14 * (PACKETS - 1) - 1));
    }

    @Test
    public void packetStillBrokenAfterThreeResendsIsGivenUp() {
        sendRecordingWithOneBrokenPacket();
        byte[] stillBroken = dataPacket(0xC8, BROKEN, BROKEN);
        stillBroken[10] ^= 0x40;
        // Three damaged copies keep the recording open. The fourth ends it, with packet 100 listed
        // as missing rather than recovered.
        for (int attempt = 0; attempt < 3; attempt++) {
            PacketParser.parseResponse(test, stillBroken);
        }
        idle();
        assertEquals(null, listener.recording);

        PacketParser.parseResponse(test, stillBroken);
        idle();
        RecoveryState recording = listener.recording;
        assertNotNull(recording);
        assertTrue(recording.recoveredPackets.isEmpty());
        assertEquals(1, recording.missingPackets.size());
    }

    @Test
    public void ecgSamplesAndWarningsReachTheListener() {
        // A flags packet (0x6F) carries live samples and, at bytes 133-134, the flag byte and sample count.
        byte[] flags = new byte[139];
        // Byte 1 is the command, byte 3 the sequence number 2, and bytes 5-6 the first live
        // sample, low byte first: 0x2710 = 10000.
        flags[1] = 0x6F;
        flags[3] = 2;
        flags[5] = 0x10;
        flags[6] = 0x27;
        // 0x05 sets two flag bits, and the test expects fifoDelayed and bit2 to be true. Byte 134
        // is the sample count, 64.
        flags[133] = 0x05;
        flags[134] = 64;
        PacketParser.parseResponse(test, Packets.sealed(flags));
        // An 18-byte packet with command 0xFF follows; after both packets, one deviceReady is
        // expected.
        PacketParser.parseResponse(test, Packets.framed(18, 0xFF));
        idle();

        assertEquals(1, listener.warnings.size());
        EcgFlags warning = listener.warnings.get(0);
        assertEquals(2, warning.seq);
        assertEquals(64, warning.sampleCount);
        assertTrue(warning.fifoDelayed);
        assertTrue(warning.bit2);
        assertEquals(Integer.valueOf(10000), listener.samples.get(0).get(0));
        assertEquals(1, listener.ready);
    }

    /**
     * Shared with BleSpirometerTest. It keeps every progress value, flags block and sample batch
     * in arrival order, keeps the last completed recording, and counts deviceReady calls.
     */
    static class EcgRecorder implements EcgListener {
        final List<Float> progress = new ArrayList<>();
        final List<EcgFlags> warnings = new ArrayList<>();
        final List<List> samples = new ArrayList<>();
        RecoveryState recording;
        int ready;

        @Override public void deviceReady(ZalsarenTest2 zalsarenTest) {
            ready++;
        }
        @Override public void ecgSamplesUpdated(List samples) {
            this.samples.add(samples);
        }
        @Override public void ecgWarningsUpdated(EcgFlags flags) {
            warnings.add(flags);
        }
        @Override public void ecgProgressUpdated(float progress) {
            this.progress.add(progress);
        }
        @Override public void ecgRecordingCompleted(RecoveryState recording) {
            this.recording = recording;
        }
        @Override public void ecgRecordsUpdated(List records) {
        }
        @Override public void deviceStatusUpdated(DeviceStatus deviceStatus) {
        }
        @Override public void lastCommandNotSupported() {
        }
        @Override public void testStarted(ZalsarenTest2 zalsarenTest) {
        }
        @Override public void testStopped(ZalsarenTest2 zalsarenTest) {
        }
    }
}
