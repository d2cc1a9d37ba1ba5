package app.compose.components;

/* 역할:
 * - 뱃지 크기 enum.
 */
public enum BadgeSize {
    /**
     * Same names as Badges.Size, but a distinct type; values are not interchangeable.
     */
    SMALL,
    MEDIUM,
    LARGE
}
