// Alias: the name decompiled compose code gives OnRemeasuredModifierKt; hands onSizeChanged on, the size boxed as unit.IntSize.
package measure;

public final class OnRemeasuredModifierKt {
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return MeasureHelpers.onSizeChanged(modifier, packed -> { onSizeChanged.invoke(new unit.IntSize(packed)); return kotlin.Unit.INSTANCE; });
    }
}
