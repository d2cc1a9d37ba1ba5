package app.theme;

/** The type roles ComponentTokens assigns. */
public enum TypographyRole {
    BodyLarge, BodyMedium, LabelSmall, TitleMedium
}
