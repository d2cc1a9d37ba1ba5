/*
 * Packs every argument of one BottomSheet call into final fields so the call can be replayed later
 * as a two-argument Kotlin function. invoke takes a Composer and an Integer flag word and passes
 * them, after the stored values, to BottomSheet.invokeBottomSheet. Nothing is reassigned after
 * construction, so each replay sees the same captured values.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheckboxLambda implements Function2 {
    public final BottomSheet bottomSheet;
    public final long longValue;
    public final String text;
    public final BottomSheet.TopBarSettings topBarSettings;
    public final Function2 content;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    public final Function3 scopedContent;
    public final int changed;
    public final int defaults;

    public CheckboxLambda(BottomSheet bottomSheet, long longValue, String text, BottomSheet.TopBarSettings topBarSettings, Function2 content, boolean firstFlag, Function0 action, boolean secondFlag, Function3 scopedContent, int changed, int defaults) {
        this.bottomSheet = bottomSheet;
        this.longValue = longValue;
        this.text = text;
        this.topBarSettings = topBarSettings;
        this.content = content;
        this.firstFlag = firstFlag;
        this.action = action;
        this.secondFlag = secondFlag;
        this.scopedContent = scopedContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for anything but a Composer and an Integer; the
        // stored values go in constructor order, with action before secondFlag.
        return BottomSheet.invokeBottomSheet(this.bottomSheet, this.longValue, this.text, this.topBarSettings, this.content, this.firstFlag, this.action, this.secondFlag, this.scopedContent, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
