/*
 * Builds a Painters value for the theme by loading drawable resources with painterResource through
 * the composer, so it must be called from composable code. Some resources fill more than one slot,
 * and three slots are left null. The constructor also receives the 65728 value and a trailing
 * null. Each call constructs a new Painters inside one replace group.
 */
package app.compose.theme;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import app.compose.components.Painters;

public abstract class PaintersKt {
    public static final Painters providePainters(Composer composer, int i) {
        composer.startReplaceGroup(-639315504);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-639315504, i, -1,
                    "com.example.app.compose.theme.implementation.painters (Painters.kt:8)");

        // Arguments follow the Painters constructor's order. 2131231327 and 2131231117 each appear
        // in three slots and 2131231126 in two, so those slots share one image.
        Painters painters = new Painters(PainterResources_androidKt.painterResource(2131230837, composer, 6),
                PainterResources_androidKt.painterResource(2131231339, composer, 6),
                PainterResources_androidKt.painterResource(2131231340, composer, 6),
                PainterResources_androidKt.painterResource(2131231217, composer, 6),
                PainterResources_androidKt.painterResource(2131231103, composer, 6),
                PainterResources_androidKt.painterResource(2131231152, composer, 6),
                null,
                null,
                PainterResources_androidKt.painterResource(2131231341, composer, 6),
                PainterResources_androidKt.painterResource(2131231179, composer, 6),
                PainterResources_androidKt.painterResource(2131230836, composer, 6),
                PainterResources_androidKt.painterResource(2131231126, composer, 6),
                PainterResources_androidKt.painterResource(2131231327, composer, 6),
                PainterResources_androidKt.painterResource(2131231215, composer, 6),
                PainterResources_androidKt.painterResource(2131231327, composer, 6),
                PainterResources_androidKt.painterResource(2131231117, composer, 6),
                null,
                PainterResources_androidKt.painterResource(2131231117, composer, 6),
                PainterResources_androidKt.painterResource(2131231126, composer, 6),
                PainterResources_androidKt.painterResource(2131231117, composer, 6),
                PainterResources_androidKt.painterResource(2131231327, composer, 6),
                65728, null);

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        composer.endReplaceGroup();
        return painters;
    }

}
