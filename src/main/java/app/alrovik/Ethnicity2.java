/*
 * Ethnicity choices, each carrying a fixed integer code in x that, unlike ordinal(), stays the
 * same if constants are reordered.
 */
package app.alrovik;

public enum Ethnicity2 {
    CAUCASIAN(18),
    AFRICAN_AMERICAN(19),
    NORTH_EAST_ASIAN(20),
    SOUTH_EAST_ASIAN(21),
    OTHER(22),
    NOT_DEFINED(23);

    public int x;

    Ethnicity2(int i) {
        this.x = i;
    }
}
