package app.theme;

/** The shape roles the token files (ButtonTokens, ComponentTokens) assign. */
public enum ShapeRole {
    CornerFull, CornerNone
}
