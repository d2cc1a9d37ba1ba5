package app.theme;

/** The colour roles the token files (ButtonTokens, ComponentTokens) assign. */
public enum ColorRole {
    OnPrimaryContainer, OnSurface, OnSurfaceVariant, Primary, PrimaryContainer, Secondary, Surface
}
