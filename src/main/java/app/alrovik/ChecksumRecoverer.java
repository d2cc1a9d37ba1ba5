/*
 * Repairs a received packet series whose checksums failed, working on a shared RecoveryState.
 * start first rebuilds the list in expected order, with a header-only entry wherever a packet is
 * absent or corrupt, then asks the device for each such entry in turn from a worker thread. Each
 * reply comes in through onPacketReceived, which swaps a valid packet into the list and moves on,
 * or asks for the same packet again. When every entry has been handled, the list is cut to its
 * expected length, the text and values are rebuilt, and onDone runs.
 */
package app.alrovik;

import util.ByteText;

import java.util.ArrayList;
import java.util.List;

class ChecksumRecoverer {
    /**
     * Global switch; when it is false, isRecoverable rejects every session and reconstructPackets
     * does nothing.
     */
    public static boolean enabled = true;

    private final RecoveryState session;
    private final AsyncHelper.Task onDone;
    /**
     * packetIndex is the position in missingPackets of the packet now being requested;
     * attemptCount counts checksum failures for that packet and is reset on success.
     */
    private int packetIndex = 0;
    private int attemptCount = 0;

    ChecksumRecoverer(RecoveryState session, AsyncHelper.Task onDone) {
        this.session = session;
        this.onDone = onDone;
    }

    static void reconstructPackets(RecoveryState session) {
        if (!isRecoverable(session)) {
            return;
        }
        // Byte 1 of the first packet sets the series type, which decides both the expected count
        // and the number of leading packets.
        byte valTypeByte = ByteText.toBytes(session.packets.get(0))[1];
        long totalPacketsNo = getPacketLength(session);
        List<String> packetsListCompl = new ArrayList<>();
        List<String> missPacketList = new ArrayList<>();
        List<String> restOfPackets = new ArrayList<>(session.packets);

        // Packet numbers start at 1, and the header searched for is {0, type, high, low} of i, so
        // i = 258 gives 0x01, 0x02. The last packet is the exception: its number is written as
        // 0xFFFF.
        for (long i = 1; i <= totalPacketsNo; i++) {
            String found = ByteText.toText(new byte[] {0, valTypeByte, (byte)((i & 0x0000FF00) >> 8), (byte)(i & 0x000000FF)});
            if (i == totalPacketsNo) {
                found = ByteText.toText(new byte[] {0, valTypeByte, (byte)0xFF, (byte)0xFF});
            }
            for (String p : restOfPackets) {
                if (p.startsWith(found)) {
                    if (PacketParser.isChecksumValid(ByteText.toBytes(p))) {
                        restOfPackets.remove(p);
                        packetsListCompl.add(p);
                        found = null;
                    }
                    // Only the first packet with a matching header is checked, and removing it
                    // inside the for-each works only because the loop breaks at once. If its
                    // checksum fails, found stays set and that slot gets a header-only entry.
                    break;
                }
            }
            if (found != null) {
                missPacketList.add(found);
                packetsListCompl.add(found);
            }
        }

        // The result holds one entry per expected number, in number order, so entry n-1 belongs to
        // packet n.
        session.packets = packetsListCompl;
        session.missingPackets = missPacketList;
    }

    static boolean isRecoverable(RecoveryState session) {
        if (!enabled || session.packets.isEmpty()) {
            return false;
        }
        byte valTypeByte = ByteText.toBytes(session.packets.get(0))[1];
        return valTypeByte == (byte)0xA1 || valTypeByte == (byte)0xA2 ||
               valTypeByte == (byte)0xC1 || valTypeByte == (byte)0xC2;
    }

    private void finish() {
        onDone.execute();
    }

    /**
     * Number of leading packets left out of the values: one for the 0xA2, 0xC1 and 0xC2 series,
     * none for 0xA1.
     */
    private static int getPrefixLength(RecoveryState session) {
        byte valTypeByte = ByteText.toBytes(session.packets.get(0))[1];
        return (valTypeByte == (byte)0xA2 || valTypeByte == (byte)0xC1 || valTypeByte == (byte)0xC2) ? 1 : 0;
    }

    // number of packets we are expecting
    private static int getPacketLength(RecoveryState session) {
        byte valTypeByte = ByteText.toBytes(session.packets.get(0))[1];
        return (valTypeByte == (byte)0xA2 || valTypeByte == (byte)0xC1 || valTypeByte == (byte)0xC2) ? 236 : 470;
    }

    private void recoverNextPacket() {
        // This is also true when nothing is missing, so the list is rebuilt straight away.
        if (packetIndex == session.missingPackets.size()) {
            rebuildPackets();
            finish();
        }
        else {
            // The request is sent from a worker thread and the reply arrives separately through
            // onPacketReceived, so this method returns before the packet is recovered.
            AsyncHelper.runInBackground(
                new AsyncHelper.Task() {
                    @Override
                    public void execute() {
                        String p = session.missingPackets.get(packetIndex);
                        byte[] packetBytes = ByteText.toBytes(p);
                        byte valTypeByte = packetBytes[1];
                        int low = packetBytes[3] & 0xFF;
                        int high = packetBytes[2] & 0xFF;
                        // The packet number is read big-endian from bytes 2 and 3; a last-packet
                        // entry reads 0xFFFF = 65535 and is clamped to the total.
                        int packetNo = (high << 8) | low;
                        int totalPacketsNo = getPacketLength(session);

                        if (valTypeByte == (byte)0xA1) {
                            int correctedPacketNo = Math.min(packetNo, totalPacketsNo);
                            DeviceLog.errorParser("Recovering checksum of packet no " + correctedPacketNo + ": " + p);
                            BleSpirometer.getInstance(null).sendRecoverRaw(correctedPacketNo);
                        }
                        else {

                            // Series other than 0xA1 ask for the clamped number plus one, together
                            // with the session's arc number; for example, the last of 236 packets
                            // is requested as 237.
                            int correctedPacketNo = Math.min(packetNo, totalPacketsNo) + 1;
                            int arcNo = session.arcNumber;

                            DeviceLog.errorParser("Recovering checksum of packet no " + correctedPacketNo + ": " + p);
                            BleSpirometer.getInstance(null).sendRecoverArc(correctedPacketNo, arcNo);
                        }

                    }
                }
            );
        }
    }

    private void rebuildPackets() {
        // Already have correct packets at the beginning. Discard the redundant ones at the end.
        List<String> list = session.packets;
        // subList needs the list to hold at least getPacketLength entries, and it returns a view
        // backed by the old list.
        session.packets = list.subList(0, getPacketLength(session));
        session.text = "";
        session.values.clear();

        for (int i = 0; i < session.packets.size(); i++) {
            String p = session.packets.get(i);
            session.text += p + "\n\n";

            // Skip the leading packets
            if (i >= getPrefixLength(session)) {
                byte[] packetBytes = ByteText.toBytes(p);
                List<Integer> valuesList = new ArrayList<>();

                // Payload samples are little-endian 16-bit pairs, taken from byte 5 up to the last
                // three bytes; a 4-byte header-only entry yields no samples.
                for (int j = 5; j < packetBytes.length - 3; j += 2) {
                    int low = packetBytes[j] & 0xFF;
                    int high = packetBytes[j + 1] & 0xFF;
                    int value = high * 256 + low;
                    // Two's-complement sign fix: low 0x00 and high 0x80 give 32768, which is
                    // stored as -32768.
                    if (value >= 32768) {
                        value -= 65536;
                    }
                    valuesList.add(value);
                }

                session.values.addAll(valuesList);
            }
        }
    }

    private void storeRecovered(byte[] packetBytes) {
        String p = ByteText.toText(packetBytes);
        int low = packetBytes[3] & 0xFF;
        int high = packetBytes[2] & 0xFF;
        int totalPacketsNo = getPacketLength(session);
        // The last packet may carry 0xFFFF or a number past the total; both map to the total.
        int packetNo = Math.min((high << 8) | low, totalPacketsNo);

        // Packet n sits at index n-1, so the scan starts one slot early as a margin; if no entry
        // matches, the reply is dropped.
        for (int i = Math.max(0, packetNo - 2); i < session.packets.size(); i++) {
            byte[] packetBytesCurr = ByteText.toBytes(session.packets.get(i));
            int lowCurr = packetBytesCurr[3] & 0xFF;
            int highCurr = packetBytesCurr[2] & 0xFF;
            int packetNoCurr = Math.min((highCurr << 8) | lowCurr, totalPacketsNo);

            if (packetNo == packetNoCurr) {
                // Replace broken packet with the recovered one.
                session.packets.set(i, p);
                // Collect recovered packets.
                session.recoveredPackets.add(p);
                return;
            }
        }
    }

    void onPacketReceived(byte[] packetBytes) {
        if (PacketParser.isChecksumValid(packetBytes)) {
            String p = ByteText.toText(packetBytes);
            DeviceLog.errorParser("Attempt no " + (attemptCount + 1) + " successful: checksum recovered " + p);
            attemptCount = 0;
            packetIndex += 1;
            storeRecovered(packetBytes);
            recoverNextPacket();
        }
        else {
            // The failed packet is requested again without advancing packetIndex, so each packet
            // gets up to four requests: the first one plus three retries.
            if (attemptCount < 3) {
                String p = ByteText.toText(packetBytes);
                DeviceLog.errorParser("Attempt no " + (attemptCount + 1) + ": checksum error in " + p);
                attemptCount += 1;
                recoverNextPacket();
            }
            else {
                String p = ByteText.toText(packetBytes);
                DeviceLog.errorParser("3 attempts done, unrecoverable checksum error in " + p);
                // Ends without calling rebuildPackets, so the session keeps its header-only
                // entries and its old text and values.
                finish();
            }
        }
    }

    void start() {
        reconstructPackets(session);
        recoverNextPacket();
    }
}
