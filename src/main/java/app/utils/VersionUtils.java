package app.utils;

public final class VersionUtils {
    private VersionUtils() {
    }

    /**
     * Compares dotted versions part by part as numbers, so "3.10" is at least "3.6". Missing parts
     * count as 0 and non-digits in a part are ignored; a null version is never at least anything.
     */
    public static boolean isAtLeast(String version, String minimum) {
        if (version == null) {
            return false;
        }
        String[] have = version.trim().split("\\.");
        String[] need = minimum.trim().split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int a = i < have.length ? number(have[i]) : 0;
            int b = i < need.length ? number(need[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }

    private static int number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
