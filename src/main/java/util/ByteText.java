package util;

/**
 * Hex text of device packets, two upper-case digits per byte and no separators. toHex and toText
 * give the same text; fromHex and toBytes read it back.
 */
public final class ByteText {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteText() {
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
        }
        return text.toString();
    }

    public static String toText(byte[] bytes) {
        return toHex(bytes);
    }

    /**
     * Reads pairs of hex digits; a trailing odd digit is ignored.
     */
    public static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static byte[] toBytes(String hex) {
        return fromHex(hex);
    }
}
