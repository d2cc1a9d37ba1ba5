package app.alrovik;

/** Builds device packets the way the spirometer frames them: the last byte is the sum of the others mod 256. */
final class Packets {
    private Packets() {
    }

    static byte[] framed(int length, int command, int... body) {
        byte[] packet = new byte[length];
        packet[1] = (byte) command;
        for (int i = 0; i < body.length; i++) {
            packet[2 + i] = (byte) body[i];
        }
        return sealed(packet);
    }

    static byte[] sealed(byte[] packet) {
        int sum = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            sum += packet[i] & 0xFF;
        }
        packet[packet.length - 1] = (byte) sum;
        return packet;
    }
}
