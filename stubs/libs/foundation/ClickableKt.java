// Alias: the shortened names the COPD check's decompiled compose code calls on foundation's ClickableKt; hands each on.
package foundation;

public final class ClickableKt {
    /** clickable(enabled, onClickLabel, role, onClick) with the mask's defaults. */
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role,
            kotlin.jvm.functions.Function0 onClick, int mask, Object marker) { return app.compose.Interop.clickable(modifier, enabled, onClickLabel, role, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick, mask, marker); }
}
