/*
 * Shows an HTML string in Compose by hosting an Android TextView through AndroidView. HtmlText
 * records change bits for its six arguments, stores a factory lambda that builds the view with
 * createTextView and an update lambda that sets the HTML with setHtml, and skips its body when
 * nothing changed. The factory is rebuilt when style, color, alignment, link handling or density
 * change. A changed html string only rebuilds the update lambda. A restart lambda registered on
 * exit reruns HtmlText through restartHtmlText and recomposeHtmlText.
 */
package app.ui.composables;
import app.compose.Interop;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.compose.theme.AppTypography;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class HtmlTextKt {
    /**
     * Public forwarder called by the stored update lambda for each view update.
     */
    public static Unit applyHtml(String html, TextView view) {
        return setHtml(html, view);
    }

    /**
     * Public entry used by the restart lambda registered at the end of HtmlText; it forwards to
     * recomposeHtmlText.
     */
    public static Unit restartHtmlText(Modifier modifier, String html, TextStyle textStyle, Color textColor,
            TextAlign textAlign, boolean linksClickable, int changed, int defaults, Composer composer, int force) {
        return recomposeHtmlText(modifier, html, textStyle, textColor, textAlign, linksClickable, changed, defaults,
                composer, force);
    }

    /**
     * Public forwarder called by the stored factory lambda; it passes its arguments to
     * createTextView in the same order.
     */
    public static TextView makeTextView(boolean linksClickable, TextAlign textAlign, Color textColor,
            TextStyle textStyle, Density density, Context context) {
        return createTextView(linksClickable, textAlign, textColor, textStyle, density, context);
    }

    /**
     * Only html is required. Defaults bits 4, 8 and 0x10 turn style, color and alignment into
     * null, 0x20 turns linksClickable into false, and 1 gives Modifier.Companion. The change bits
     * use the same per-argument pairs as DrugItem, from 0x6 up to 0x30000.
     */
    public static final void HtmlText(Modifier modifier, String html, TextStyle textStyle, Color textColor, TextAlign textAlign,
            boolean linksClickable, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(html, "html");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1343238864);
        // Record for each argument whether it is defaulted, known or has to be compared.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // html is compared with changed rather than by instance, so an equal new string counts
            // as the same and sets 16.
            dirty |= composerStartRestartGroup.changed(html) ? 32 : 16;
        }
        int styleDefault = defaults & 4;
        TextStyle currentStyle;
        if (styleDefault != 0) {
            dirty |= 0x180;
            currentStyle = textStyle;
        } else if ((changed & 0x180) == 0) {
            currentStyle = textStyle;
            dirty |= composerStartRestartGroup.changed(textStyle) ? 256 : 128;
        } else {
            currentStyle = textStyle;
        }
        int colorDefault = defaults & 8;
        Color currentColor;
        if (colorDefault != 0) {
            dirty |= 0xc00;
            currentColor = textColor;
        } else if ((changed & 0xc00) == 0) {
            currentColor = textColor;
            dirty |= composerStartRestartGroup.changed(textColor) ? 2048 : 1024;
        } else {
            currentColor = textColor;
        }
        int alignDefault = defaults & 0x10;
        TextAlign currentAlign;
        if (alignDefault != 0) {
            dirty |= 0x6000;
            currentAlign = textAlign;
        } else if ((changed & 0x6000) == 0) {
            currentAlign = textAlign;
            dirty |= composerStartRestartGroup.changed(textAlign) ? 16384 : 8192;
        } else {
            currentAlign = textAlign;
        }
        int linksDefault = defaults & 0x20;
        if (linksDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerStartRestartGroup.changed(linksClickable) ? 131072 : 65536;
        }
        // Nothing changed and skipping is allowed.
        if ((dirty & 0x12493) == 74898 && composerStartRestartGroup.getSkipping()) {
            // The mask keeps bit 0 and each same bit. Only the value 0x12492, meaning all six
            // arguments are the same and the call is not forced, may skip.
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // resolvedAlign stays null for a defaulted alignment and otherwise holds the caller's
            // value; it is this value, not currentAlign, that reaches the factory.
            TextAlign resolvedAlign = null;
            if (styleDefault != 0) {
                currentStyle = null;
            }
            if (colorDefault != 0) {
                currentColor = null;
            }
            if (alignDefault == 0) {
                resolvedAlign = currentAlign;
            }
            int unchanged = 0;
            if (linksDefault != 0) {
                linksClickable = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1343238864, dirty, -1, "se.selnedor.asthmatuner.compose.composables.HtmlText (HtmlText.kt:31)");
            }
            // Density is read from the composition so the line height can be turned into pixels,
            // and it is part of the factory's rebuild condition.
            Density density = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            composerStartRestartGroup.startReplaceGroup(-235279318);
            // The non-short-circuit | makes composer.changed(density) run on every pass, which
            // keeps its stored slot in step. Each other term tests a pair's different value:
            // 0x20000 links, 0x4000 alignment, 0x800 color, 0x100 style. For example, a new
            // textColor sets 2048, (dirty & 0x1c00) equals 2048, and a new factory is stored.
            boolean factoryChanged = (0x70000 & dirty) == 131072 | (0xe000 & dirty) == 16384
                    | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256 | composerStartRestartGroup.changed(density);
            Object rememberedFactory = composerStartRestartGroup.rememberedValue();
            if (factoryChanged || rememberedFactory == Composer.Companion.getEmpty()) {
                // Copying into locals lets the lambda capture the values of this pass.
                boolean clickable = linksClickable;
                TextAlign align = resolvedAlign;
                Color color = currentColor;
                TextStyle style = currentStyle;
                rememberedFactory = (Function1) context -> makeTextView(clickable, align, color, style, density,
                        (Context) context);
                composerStartRestartGroup.updateRememberedValue(rememberedFactory);
            }
            Function1 factory = (Function1) rememberedFactory;
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(-235234381);
            // Only the html pair decides here: 0x20 marks a different string, and a new update
            // lambda then captures it.
            int htmlChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object rememberedUpdate = composerStartRestartGroup.rememberedValue();
            if (htmlChanged != 0 || rememberedUpdate == Composer.Companion.getEmpty()) {
                rememberedUpdate = (Function1) view -> applyHtml(html, (TextView) view);
                composerStartRestartGroup.updateRememberedValue(rememberedUpdate);
            }
            Function1 update = (Function1) rememberedUpdate;
            composerStartRestartGroup.endReplaceGroup();
            // dirty << 3 & 0x70 moves the modifier pair from 0x6 into the slot AndroidView uses
            // for its second argument; a modifier reported same (2) becomes 16.
            AndroidView_androidKt.AndroidView(factory, currentModifier, update, composerStartRestartGroup,
                    dirty << 3 & 0x70, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Storing the resolved alignment means the restart lambda captures null for a
            // defaulted alignment, just as it does for style and color.
            currentAlign = resolvedAlign;
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            TextStyle finalStyle = currentStyle;
            Color finalColor = currentColor;
            TextAlign finalAlign = currentAlign;
            boolean finalLinks = linksClickable;
            scope.updateScope((nextComposer, force) -> restartHtmlText(finalModifier, html, finalStyle, finalColor, finalAlign,
                    finalLinks, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Builds one TextView per factory call. Color settings apply only when textColor is non-null,
     * and style settings only when textStyle is non-null; otherwise the view keeps its own
     * defaults.
     */
    private static final TextView createTextView(boolean linksClickable, TextAlign textAlign, Color textColor,
            TextStyle textStyle, Density density, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TextView view = new TextView(context);
        // Links in the HTML spans react to taps only with a LinkMovementMethod set; when
        // linksClickable is false, neither setting is touched.
        if (linksClickable) {
            view.setLinksClickable(true);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Map the text alignment to View.TEXT_ALIGNMENT_CENTER (4), TEXT_END (3) or TEXT_START (2).
        TextAlign.Companion alignCompanion = TextAlign.Companion;
        int centerAlign = Interop.textAlignValue("Center");
        boolean noMatch = false;
        int alignment;
        // A null alignment matches nothing: the first test yields false, later tests treat null as
        // a miss, and it ends at 2. Right maps to 3 like End, while Start, Left and any other
        // value map to 2.
        if (textAlign == null ? false : Interop.textAlignValue(textAlign) == centerAlign) {
            alignment = 4;
        } else {
            int firstEndAlign = Interop.textAlignValue("End");
            if (textAlign == null ? true : !(Interop.textAlignValue(textAlign) == firstEndAlign)) {
                int firstStartAlign = Interop.textAlignValue("Start");
                if (textAlign == null ? true : !(Interop.textAlignValue(textAlign) == firstStartAlign)) {
                    int secondStartAlign = Interop.textAlignValue("Left");
                    if (textAlign == null ? true : !(Interop.textAlignValue(textAlign) == secondStartAlign)) {
                        int secondEndAlign = Interop.textAlignValue("Right");
                        if (textAlign != null ? Interop.textAlignValue(textAlign) == secondEndAlign : noMatch) {
                            alignment = 3;
                        } else {
                            alignment = 2;
                        }
                    } else {
                        alignment = 2;
                    }
                } else {
                    alignment = 2;
                }
            } else {
                alignment = 3;
            }
        }
        view.setTextAlignment(alignment);
        // The same color is used for both plain text and link text.
        if (textColor != null) {
            long colorValue = Interop.unbox(textColor);
            view.setTextColor(Interop.toArgb(colorValue));
            view.setLinkTextColor(Interop.toArgb(colorValue));
        }
        // The ss01 font feature is set on every view, whatever style is given.
        view.setFontFeatureSettings("ss01");
        if (textStyle != null) {
            view.setLetterSpacing(Interop.letterSpacing(textStyle));
            view.setTextSize(Interop.fontSize(textStyle));
            view.setTypeface(resolveTypeface(textStyle, context));
            // setLineHeight exists only from API level 28, so older devices keep the default line
            // height. The style's line height is converted to pixels with density and rounded to
            // an int.
            if (Build.VERSION.SDK_INT >= 28) {
                view.setLineHeight(Integer.valueOf(MathKt.roundToInt(Interop.lineHeightPx(density, textStyle))).intValue());
            }
        }
        return view;
    }

    /**
     * Parses the string into styled text each time the update lambda runs; view must not be null.
     */
    private static final Unit setHtml(String html, TextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setText(Html.fromHtml(html, 63));
        return Unit.INSTANCE;
    }

    private static final Unit recomposeHtmlText(Modifier modifier, String html, TextStyle textStyle, Color textColor,
            TextAlign textAlign, boolean linksClickable, int changed, int defaults, Composer composer, int force) {
        // ORs 1 into changed before updateChangedFlags; bit 0 is the bit the skip test in HtmlText
        // needs to be clear.
        HtmlText(modifier, html, textStyle, textColor, textAlign, linksClickable, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Picks a font resource from the style's font family. The heading family has its own resource.
     * The body family uses a separate resource when the weight equals SemiBold and a regular one
     * otherwise. Any other family falls back to that regular body resource. Resources.getFont
     * throws if an id is not found.
     */
    private static final Typeface resolveTypeface(TextStyle textStyle, Context context) {
        FontFamily family = textStyle.getFontFamily();
        Typeface font;
        if (Intrinsics.areEqual(family, AppTypography.getHeadingFont())) {
            font = context.getResources().getFont(2131296258);
            Intrinsics.checkNotNullExpressionValue(font, "getFont(...)");
        } else if (Intrinsics.areEqual(family, AppTypography.getBodyFont())) {
            if (Intrinsics.areEqual(textStyle.getFontWeight(), FontWeight.Companion.getSemiBold())) {
                font = context.getResources().getFont(2131296257);
                Intrinsics.checkNotNull(font);
            } else {
                font = context.getResources().getFont(2131296256);
                Intrinsics.checkNotNull(font);
            }
        } else {
            font = context.getResources().getFont(2131296256);
            Intrinsics.checkNotNullExpressionValue(font, "getFont(...)");
        }
        return font;
    }
}
