/*
 * Decodes packets received from a device and routes them to a ZalsarenTest2. parsePacket logs each
 * packet as hex and forwards 0xC7/0xC8 packets untouched. For the rest it checks the checksum and
 * dispatches on the command byte at index 1. parseDataPacket collects signed 16-bit samples into
 * the shared RecoveryState and runs the test when the last packet arrives, and parseResultList
 * splits result-list packets into 32-byte records. The recovery state, records, pending samples,
 * end flag and last packet time persist across calls, so one parser follows one packet stream for
 * one test.
 */
package app.alrovik;

import util.ByteText;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

class PacketParser2 {
    /**
     * Accumulates the hex of every packet, checksum failures, raw text, samples and decoded
     * fields. It is handed to the test when a run completes.
     */
    private final RecoveryState recovery;
    private final ArrayList records;
    /**
     * Holds samples received after the 0xFFF0 marker. They are kept back and inserted at the front
     * of the recovery samples when a 0xFFFF packet arrives.
     */
    private final ArrayList pendingValues;
    /**
     * Set by the 0xFFF0 marker and never cleared here, so every later sample goes to
     * pendingValues.
     */
    private boolean endReceived = false;
    /**
     * Wall-clock time in milliseconds of the previous large flags packet. A value of 0 means none
     * has been seen yet, so the first packet never reports a delay.
     */
    private long lastPacketTime = 0;

    PacketParser2(ZalsarenTest2 test) {
        recovery = new RecoveryState(test.getDevice());
        records = new ArrayList();
        pendingValues = new ArrayList();
    }

    /**
     * Copies each of the 16 bits of bytes 0 and 1 into its own flag and keeps both raw bytes. data
     * must hold at least two bytes.
     */
    static DeviceStatus parseFlags(byte[] data) {
        PacketFlags flags = new PacketFlags();
        flags.byte1Bit6 = (data[1] & 0x40) != 0;
        flags.byte1Bit7 = (data[1] & 0x80) != 0;
        flags.byte0Bit7 = (data[0] & 0x80) != 0;
        flags.byte0Bit2 = (data[0] & 0x04) != 0;
        flags.byte1Bit0 = (data[1] & 0x01) != 0;
        flags.byte1Bit1 = (data[1] & 0x02) != 0;
        flags.byte1Bit2 = (data[1] & 0x04) != 0;
        flags.byte0Bit6 = (data[0] & 0x40) != 0;
        flags.byte1Bit3 = (data[1] & 0x08) != 0;
        flags.byte1Bit4 = (data[1] & 0x10) != 0;
        flags.byte1Bit5 = (data[1] & 0x20) != 0;
        flags.byte0Bit0 = (data[0] & 0x01) != 0;
        flags.byte0Bit1 = (data[0] & 0x02) != 0;
        flags.byte0Bit5 = (data[0] & 0x20) != 0;
        flags.byte0Bit3 = (data[0] & 0x08) != 0;
        flags.byte0Bit4 = (data[0] & 0x10) != 0;
        flags.raw = new byte[]{data[0], data[1]};
        return flags;
    }

    /**
     * Reads a fixed 28-byte layout starting at offset: a big-endian 16-bit value at bytes 0-1,
     * unsigned bytes at 2-6, 10 and 11, little-endian IEEE floats at 12, 16 and 20, signed bytes
     * at 24-26 and an unsigned byte at 27. Bytes 7-9 are not read. Callers must ensure that offset
     * + 28 bytes exist.
     */
    private static void decodeFields(RecoveryState state, byte[] data, int offset) {
        // The high byte comes first, so bytes 0x01 0x02 give 258.
        state.value16 = 0xFFFF & (int)((data[offset + 1] & 0xFF) | ((data[offset] & 0xFF) << 8));
        state.byte2 = 0xFF & (int)data[offset + 2];
        state.byte3 = 0xFF & (int)data[offset + 3];
        state.byte4 = 0xFF & (int)data[offset + 4];
        state.byte5 = 0xFF & (int)data[offset + 5];
        state.byte6 = 0xFF & (int)data[offset + 6];
        state.byte10 = 0xFF & (int)data[offset + 10];
        state.byte11 = 0xFF & (int)data[offset + 11];

        int f12 = (data[offset + 12] & 0xFF)
                | ((data[offset + 13] & 0xFF) << 8)
                | ((data[offset + 14] & 0xFF) << 16)
                | ((data[offset + 15] & 0xFF) << 24);
        state.float12 = Float.intBitsToFloat(f12);

        int f16 = (data[offset + 16] & 0xFF)
                | ((data[offset + 17] & 0xFF) << 8)
                | ((data[offset + 18] & 0xFF) << 16)
                | ((data[offset + 19] & 0xFF) << 24);
        state.float16 = Float.intBitsToFloat(f16);

        int f20 = (data[offset + 20] & 0xFF)
                | ((data[offset + 21] & 0xFF) << 8)
                | ((data[offset + 22] & 0xFF) << 16)
                | ((data[offset + 23] & 0xFF) << 24);
        state.float20 = Float.intBitsToFloat(f20);

        int v = 0xFF & (int)data[offset + 24];
        // Applies two's complement: 0xFE reads as 254 and is stored as -2.
        state.signed24 = v >= 128 ? v - 256 : v;

        v = 0xFF & (int)data[offset + 25];
        state.signed25 = v >= 128 ? v - 256 : v;

        v = 0xFF & (int)data[offset + 26];
        state.signed26 = v >= 128 ? v - 256 : v;

        state.byte27 = 0xFF & (int)data[offset + 27];
    }

    PacketParser.Command parsePacket(ZalsarenTest2 test, byte[] packet) {
        String hex = ByteText.toHex(packet);
        // The hex is recorded before any other check, so even forwarded and bad-checksum packets
        // end up in the recovery history.
        recovery.packets.add(hex);

        // 0xC7 / 0xC8 packets are forwarded without checksum validation
        byte packetId = packet[1];
        if (packetId == (byte)0xC7 || packetId == (byte)0xC8) {
            test.sendSoftwareData(packet);
            return PacketParser.Command.fromCode(packet[1]);
        }

        // A bad checksum is logged and recorded, but the packet is still dispatched below.
        if (!PacketParser.isChecksumValid(packet)) {
            recovery.errorPackets.add(hex);
            DeviceLog.errorParser("Checksum error in " + hex);
        }

        byte cmd = packet[1];
        switch (cmd) {
            case (byte)0xB6:
                DeviceLog.debugParser("Received COD_ON_BLE");
                // Bytes 21 to 25 are day, month, two-digit year, hour and minute. Each is
                // zero-padded, so 5 becomes "05" and the text fits "ddMMyyHHmm". On a parse error
                // the stack trace is printed and no device date is set.
                if (packet.length > 25) {
                    Locale locale = Locale.getDefault();
                    String day = String.format(locale, "%02d", packet[21] & 0xFF);
                    String month = String.format(locale, "%02d", packet[22] & 0xFF);
                    String year = String.format(locale, "%02d", packet[23] & 0xFF);
                    String hour = String.format(locale, "%02d", packet[24] & 0xFF);
                    String minute = String.format(locale, "%02d", packet[25] & 0xFF);
                    SimpleDateFormat format = new SimpleDateFormat("ddMMyyHHmm", locale);
                    try {
                        java.util.Date date = format.parse(day + month + year + hour + minute);
                        test.setDeviceDate(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Flags packets (0x6F) and data packets share parseDataPacket, which tells them apart
            // again.
            case 0x6F:
            case (byte)0xC1:
            case (byte)0xC2:
                DeviceLog.debugParser("Received ECG packet");
                parseDataPacket(test, packet);
                break;
            case (byte)0xA5:
                DeviceLog.debugParser("Received Cod_SEND_ALL_RESULT");
                parseResultList(test, packet);
                break;
            case 0x1B:
                DeviceLog.debugParser("Received COD_ESC");
                test.testStopped();
                break;
            case (byte)0xA1:
            case (byte)0xA2:
            case (byte)0xA3:
            case (byte)0xA4:
                DeviceLog.debugParser("Received ECG packet");
                parseDataPacket(test, packet);
                break;
            case (byte)0xFF:
                DeviceLog.debugParser("Received COD_READY");
                test.notifyOxiListeners();
                break;
        }
        // Returns the command for byte 1 for every packet, including ids that have no case above.
        return PacketParser.Command.fromCode(packet[1]);
    }

    void parseDataPacket(ZalsarenTest2 test, byte[] packet) {
        String hex = ByteText.toHex(packet);
        // Every packet, even one too short to use, is appended to the recovery text before the
        // length checks.
        recovery.text = recovery.text + hex + "\n\n";

        if (packet.length < 4) {
            return;
        }

        byte cmd = packet[1];
        // Decoded fields start at byte 5 and span 28 bytes, so at least 33 bytes are needed.
        boolean hasFields = packet.length >= 5 + 28;

        // 0xA4 and 0xA3 packets carry only fields. They hand the recovery state to the test and
        // add no samples, and a short packet is ignored.
        if (cmd == (byte)0xA4) {
            if (!hasFields) {
                return;
            }
            decodeFields(recovery, packet, 5);
            test.runGuardedTest(recovery);
            return;
        }

        // A sequence of 0x0001 in bytes 2-3 marks the first packet of a run.
        boolean isFirst = packet[2] == 0x00 && packet[3] == 0x01;
        boolean isFlags = cmd == 0x6F;
        boolean isData = cmd == (byte)0xA1 || cmd == (byte)0xA2 || cmd == (byte)0xC1 || cmd == (byte)0xC2;
        boolean isA1 = cmd == (byte)0xA1;

        if (cmd == (byte)0xA3) {
            if (!hasFields) {
                return;
            }
            decodeFields(recovery, packet, 5);
            test.runGuardedTest(recovery);
            return;
        }

        // The first 0xA2, 0xC1 or 0xC2 packet carries fields rather than samples, so flow progress
        // is reported as 0 and nothing is added. A first 0xA1 packet is read as samples.
        if (isData && !isA1 && isFirst) {
            if (hasFields) {
                decodeFields(recovery, packet, 5);
            }
            test.notifyFlowWarning(0f);
            return;
        }

        // Flag details need index 134, so a flags packet of 135 bytes or fewer still contributes
        // samples but no warning flags.
        if (isFlags && packet.length > 134) {
            EcgFlags flags = new EcgFlags();
            // Hex characters 4-7 are bytes 2-3, read as a big-endian sequence number and capped at
            // 0xEB. For example, 0x0100 becomes 235.
            String seqHex = hex.substring(4, 8);
            int seqNum = Integer.parseInt(seqHex, 16);
            if (seqNum > 0xEB) {
                seqNum = 0xEB;
            }
            flags.seq = seqNum;
            flags.sampleCount = packet[134] & 0xFF;

            // More than a second between packets is reported as a FIFO delay
            long now = System.currentTimeMillis();
            boolean fifoDelay = false;
            if (lastPacketTime > 0 && (now - lastPacketTime) > 1000) {
                fifoDelay = true;
                DeviceLog.errorParser("isFifoDelayPresent = true");
            }
            lastPacketTime = now;

            byte flagByte = packet[133];
            // fifoDelayed is set either by bit 0 of byte 133 or by a gap of more than 1000 ms
            // measured here.
            flags.fifoDelayed = ((flagByte & 1) != 0) || fifoDelay;
            flags.bit1 = (flagByte & 2) != 0;
            flags.bit2 = (flagByte & 4) != 0;
            flags.bit3 = (flagByte & 8) != 0;
            flags.bit4 = (flagByte & 0x10) != 0;
            flags.bit5 = (flagByte & 0x20) != 0;
            flags.bit6 = (flagByte & 0x40) != 0;
            flags.bit7 = (flagByte & 0x80) != 0;
            test.notifyWarningListeners(flags);
        }

        if (isFlags || isData) {
            ArrayList values = new ArrayList();
            // Little-endian signed 16-bit pairs starting at byte 5, leaving out the last three
            // bytes. 0x10 0x27 gives 10000. 0xFF 0xFF gives 65535, stored as -1.
            // A flags packet's samples end where its flag byte (133) and sample count begin.
            for (int i = 5; i < (isFlags && packet.length > 134 ? 133 : packet.length - 3); i += 2) {
                int val = (packet[i] & 0xFF) + (packet[i + 1] & 0xFF) * 256;
                if (val >= 32768) {
                    val -= 65536;
                }
                values.add(val);
            }

            // After the 0xFFF0 marker, samples are held back instead of joining the recovery
            // state.
            if (endReceived) {
                pendingValues.addAll(values);
            } else {
                recovery.values.addAll(values);
            }

            // 0xFFF0 marks the end of the samples, 0xFFFF the last packet
            boolean isEnd = false;
            if (packet[2] == (byte)0xFF && packet[3] == (byte)0xF0) {
                endReceived = true;
            } else if (packet[2] == (byte)0xFF && packet[3] == (byte)0xFF) {
                isEnd = true;
            }

            if (isData) {
                // Progress is the number of collected samples divided by a fixed total: 30080 for
                // 0xA1 and 15040 for the other data commands. For example, 7520 samples in a 0xA2
                // run report 0.5.
                float divisor = isA1 ? 30080f : 15040f;
                test.notifyFlowWarning(recovery.values.size() / divisor);
            }

            if (isEnd) {
                if (pendingValues.size() > 0) {
                    // The held-back samples are inserted at index 0, ahead of those collected
                    // before the marker.
                    recovery.values.addAll(0, pendingValues);
                }
                // A flags stream ends without running the test, while a data stream passes the
                // completed recovery state on.
                if (!isFlags) {
                    test.runGuardedTest(recovery);
                }
            } else if (!endReceived && !isData) {
                test.notifyFlowListeners(values);
            }
        }
    }

    /**
     * Splits a result-list packet into 32-byte records starting at byte 5 and decodes each into
     * its own RecoveryState. Splitting stops at a record whose first two bytes are zero or when
     * the packet runs out. Records persist across packets, and when bytes 2-3 are 0xFFFF, all of
     * them are passed to clearListeners.
     */
    void parseResultList(ZalsarenTest2 test, byte[] packet) {
        boolean hasMore = packet.length > 3 && packet[2] == (byte)0xFF && packet[3] == (byte)0xFF;
        int offset = 5;
        boolean done = packet.length < 7 || (packet[5] == 0 && packet[6] == 0);

        // offset + 32 < length keeps the 28 decoded bytes inside the packet. A 70-byte packet
        // yields at most two records, at offsets 5 and 37.
        while (!done && offset + 32 < packet.length) {
            RecoveryState entry = new RecoveryState(test.getDevice());
            decodeFields(entry, packet, offset);
            records.add(entry);
            if (offset + 33 >= packet.length || (packet[offset + 32] == 0 && packet[offset + 33] == 0)) {
                done = true;
            }
            offset += 32;
        }

        if (hasMore) {
            test.clearListeners(records);
        }
    }
}
