// Alias: the name decompiled compose code gives OnGloballyPositionedModifierKt; hands onGloballyPositioned on.
package measure;

public final class OnGloballyPositionedModifierKt {
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return MeasureHelpers.onGloballyPositioned(modifier, coordinates -> { onPositioned.invoke(coordinates); return kotlin.Unit.INSTANCE; });
    }
}
