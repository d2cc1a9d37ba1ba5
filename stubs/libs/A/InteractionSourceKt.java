// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package A;

public final class InteractionSourceKt {
    public static androidx.compose.foundation.interaction.MutableInteractionSource MutableInteractionSource() { return androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource(); }
}
