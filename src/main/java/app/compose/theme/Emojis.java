/*
 * Supplies one shared Emojis implementation that draws an enum-named emoji as an image. EmojiImpl
 * sizes the caller's modifier from fontsize and asks getPainter for the picture. getPainter
 * converts fontsize to whole pixels with the current density and remembers that number. It then
 * maps the emoji to a drawable resource id and loads that drawable as a square painter of that
 * pixel size. Both methods run inside their own replace group and emit trace events only while
 * tracing is on.
 */
package app.compose.theme;
import androidx.compose.foundation.ImageKt;
import app.compose.Interop;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.compose.components.Emojis.Emoji;

import db.DrawablePainters;

import kotlin.NoWhenBranchMatchedException;

public abstract class Emojis {
    /**
     * Built once at class initialisation and returned by getEmojiIcons to every caller; it
     * declares no fields.
     */
    private static final app.compose.components.Emojis emojiIcons = new app.compose.components.Emojis() {
        private final Painter getPainter(Emoji emoji, float fontsize, Composer composer, int $changed) {
            int drawableId;
            composer.startReplaceGroup(2140554242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2140554242, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.emojis.<no name provided>.getPainter (Emojis.kt:28)");
            }
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(1489411984);
            // The non-short-circuit | makes both changed calls run on every pass; each one reads
            // and stores its own slot, so skipping the second would leave the slot layout
            // different from the previous composition.
            boolean sizeChanged = composer.changed(density) | composer.changed(fontsize);
            Object remembered = composer.rememberedValue();
            // The slot is filled on first composition and recomputed whenever fontsize or density
            // changes at this position.
            if (sizeChanged || remembered == Composer.Companion.getEmpty()) {
                // Worked example: if toPx yields 47.6 pixels, roundToInt stores 48 and the
                // drawable below is loaded at 48 by 48.
                remembered = Integer.valueOf(MathKt.roundToInt(Interop.toPx(density, fontsize)));
                composer.updateRememberedValue(remembered);
            }
            int emojiSize = ((Number) remembered).intValue();
            composer.endReplaceGroup();
            // Drawable resource ids
            switch (emoji) {
                case DISCOLORED_PHLEGM:
                    drawableId = 2131231401;
                    break;
                case CHECKLIST:
                    drawableId = 2131231399;
                    break;
                case INCREASED_AMOUNT_PHLEGM:
                    drawableId = 2131231402;
                    break;
                case SMILEY_CONFUSED:
                    drawableId = 2131231400;
                    break;
                case SMILEY_BREATHING_DIFFICULTY:
                    drawableId = 2131231404;
                    break;
                case SMILEY_FEVER:
                    drawableId = 2131231405;
                    break;
                case SMILEY_HAND_MOUTH_OPEN:
                    drawableId = 2131231406;
                    break;
                case SMILEY_MEDICAL_MASK:
                    drawableId = 2131231407;
                    break;
                case SMILEY_TAKING_INHALER_CLOSED_EYES_RED:
                    drawableId = 2131231409;
                    break;
                case SMILEY_TAKING_INHALER_OPEN_EYES_GREEN:
                    drawableId = 2131231410;
                    break;
                case SMILEY_TAKING_INHALER_OPEN_EYES_RED:
                    drawableId = 2131231411;
                    break;
                case SPIROMETER:
                    drawableId = 2131231408;
                    break;
                case INHALER:
                    drawableId = 2131230942;
                    break;
                case LIGHT_BULB_DARK:
                    drawableId = 2131230943;
                    break;
                case LIGHT_BULB_LIGHT:
                    drawableId = 2131230944;
                    break;
                case HEART:
                    drawableId = 2131230940;
                    break;
                case HOSPITAL:
                    drawableId = 2131230941;
                    break;
                case CALENDAR_WEEK:
                    drawableId = 2131231398;
                    break;
                case LUNGS:
                    drawableId = 2131231403;
                    break;
                case BELL:
                    drawableId = 2131231397;
                    break;
                case EARTH:
                    drawableId = 2131230938;
                    break;
                case EMAIL:
                    drawableId = 2131230939;
                    break;
                case TROPHY:
                    drawableId = 2131231412;
                    break;
                // A constant not listed above lands here and throws NoWhenBranchMatchedException,
                // so an Emoji value added later needs its own case.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Width and height both take emojiSize, so the painter is square; only the pixel size
            // is remembered, while fromDrawable is called on every pass.
            Painter painter = DrawablePainters.INSTANCE.fromDrawable((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), drawableId, emojiSize, emojiSize);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return painter;
        }

        @Override
        protected void EmojiImpl(Modifier modifier, Emoji emoji, float fontsize, Composer composer, int $changed) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(emoji, "emoji");
            composer.startReplaceGroup(-497161961);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-497161961, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.emojis.<no name provided>.EmojiImpl (Emojis.kt:19)");
            }
            // The box size and the pixel size in getPainter both come from the same fontsize, so
            // box and bitmap change together.
            Modifier wrapped = Interop.size(modifier, fontsize);
            // Shifting $changed right by three drops the modifier's slot so the emoji and fontsize
            // flags line up with getPainter's first two parameters; the null content description
            // marks the image as decorative.
            ImageKt.Image(getPainter(emoji, fontsize, composer, ($changed >> 3) & 1022), null, wrapped, null, null, 0.0f, null, composer, 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }
    };

    /**
     * Returns the single instance created when the class loads.
     */
    public static final app.compose.components.Emojis getEmojiIcons() {
        return emojiIcons;
    }
}
