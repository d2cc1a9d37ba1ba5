package app.ui.composables;

import A8.t_2;

import C8.a_2;

import R0.A_2;

import T.L0_2;
import T.X0_2;
import T.l_2;
import T.o_2;

import Y0.d_2;
import Y0.v_2;
import Y0.w_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.h0_2;

import app.compose.theme.AppTypography;

import l8.J_2;

import n0.v0_2;
import n0.x0_2;

/**
 * Shows HTML in a platform TextView hosted through the view interop layer.
 */
public abstract class HtmlTextKt {
    /**
     * Update step: runs against the existing view and sets its text from html.
     */
    public static J_2 applyHtml(String html, TextView view) {
        return setHtml(html, view);
    }

    public static J_2 restartHtmlText(e_2 modifier, String html, M0.Q_2 textStyle, v0_2 textColor,
            X0.i_2 textAlign, boolean linksClickable, int changed, int defaults, l_2 composer, int force) {
        return recomposeHtmlText(modifier, html, textStyle, textColor, textAlign, linksClickable, changed, defaults,
                composer, force);
    }

    public static TextView makeTextView(boolean linksClickable, X0.i_2 textAlign, v0_2 textColor,
            M0.Q_2 textStyle, d_2 density, Context context) {
        return createTextView(linksClickable, textAlign, textColor, textStyle, density, context);
    }

    public static final void HtmlText(e_2 modifier, String html, M0.Q_2 textStyle, v0_2 textColor, X0.i_2 textAlign,
            boolean linksClickable, l_2 composer, int changed, int defaults) {
        // Same 3-bit slot layout as DrugItem: modifier 0x6, html 0x30, style 0x180, color 0x1c00,
        // align 0xe000, linksClickable 0x70000.
        int dirty = changed;
        t_2.i(html, "html");
        l_2 composerStartRestartGroup = composer.q(-1343238864);
        // Record for each argument whether it is defaulted, known or has to be compared.
        int modifierDefault = defaults & 1;
        e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerStartRestartGroup.S(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.S(html) ? 32 : 16;
        }
        int styleDefault = defaults & 4;
        M0.Q_2 currentStyle;
        if (styleDefault != 0) {
            dirty |= 0x180;
            currentStyle = textStyle;
        } else if ((changed & 0x180) == 0) {
            currentStyle = textStyle;
            dirty |= composerStartRestartGroup.S(textStyle) ? 256 : 128;
        } else {
            currentStyle = textStyle;
        }
        int colorDefault = defaults & 8;
        v0_2 currentColor;
        if (colorDefault != 0) {
            dirty |= 0xc00;
            currentColor = textColor;
        } else if ((changed & 0xc00) == 0) {
            currentColor = textColor;
            dirty |= composerStartRestartGroup.S(textColor) ? 2048 : 1024;
        } else {
            currentColor = textColor;
        }
        int alignDefault = defaults & 0x10;
        X0.i_2 currentAlign;
        if (alignDefault != 0) {
            dirty |= 0x6000;
            currentAlign = textAlign;
        } else if ((changed & 0x6000) == 0) {
            currentAlign = textAlign;
            dirty |= composerStartRestartGroup.S(textAlign) ? 16384 : 8192;
        } else {
            currentAlign = textAlign;
        }
        int linksDefault = defaults & 0x20;
        if (linksDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerStartRestartGroup.c(linksClickable) ? 131072 : 65536;
        }
        // Nothing changed and skipping is allowed.
        if ((dirty & 0x12493) == 74898 && composerStartRestartGroup.u()) {
            composerStartRestartGroup.C();
        } else {
            if (modifierDefault != 0) {
                currentModifier = e_2.a_5;
            }
            // A defaulted style, color or align becomes null; createTextView then leaves the
            // view's own size, typeface and color, and uses start alignment (2).
            X0.i_2 resolvedAlign = null;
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
            if (o_2.H()) {
                o_2.Q(-1343238864, dirty, -1, "se.selnedor.asthmatuner.compose.composables.HtmlText (HtmlText.kt:31)");
            }
            d_2 density = (d_2) composerStartRestartGroup.s(h0_2.d());
            composerStartRestartGroup.T(-235279318);
            // The factory depends on links, align, color, style and density; html is left out, so
            // new text rebuilds only the update lambda.
            boolean factoryChanged = (0x70000 & dirty) == 131072 | (0xe000 & dirty) == 16384
                    | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256 | composerStartRestartGroup.S(density);
            Object rememberedFactory = composerStartRestartGroup.f();
            if (factoryChanged || rememberedFactory == l_2.a.a()) {
                boolean clickable = linksClickable;
                X0.i_2 align = resolvedAlign;
                v0_2 color = currentColor;
                M0.Q_2 style = currentStyle;
                rememberedFactory = (z8.l_2) context -> makeTextView(clickable, align, color, style, density,
                        (Context) context);
                composerStartRestartGroup.K(rememberedFactory);
            }
            z8.l_2 factory = (z8.l_2) rememberedFactory;
            composerStartRestartGroup.J();
            composerStartRestartGroup.T(-235234381);
            // 32 (0x20) in the html slot means the text was compared and found different.
            int htmlChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object rememberedUpdate = composerStartRestartGroup.f();
            if (htmlChanged != 0 || rememberedUpdate == l_2.a.a()) {
                rememberedUpdate = (z8.l_2) view -> applyHtml(html, (TextView) view);
                composerStartRestartGroup.K(rememberedUpdate);
            }
            z8.l_2 update = (z8.l_2) rememberedUpdate;
            composerStartRestartGroup.J();
            // Shifting by 3 moves the modifier slot (bits 1 to 3) into the callee's second slot
            // (bits 4 to 6), where its modifier argument sits; for example 4 becomes 32.
            androidx.compose.ui.viewinterop.e_2.a(factory, currentModifier, update, composerStartRestartGroup,
                    dirty << 3 & 0x70, 0);
            if (o_2.H()) {
                o_2.P();
            }
            // The restart scope receives null for a defaulted alignment, which matches the value
            // used here.
            currentAlign = resolvedAlign;
        }
        X0_2 scope = composerStartRestartGroup.z();
        if (scope != null) {
            e_2 finalModifier = currentModifier;
            M0.Q_2 finalStyle = currentStyle;
            v0_2 finalColor = currentColor;
            X0.i_2 finalAlign = currentAlign;
            boolean finalLinks = linksClickable;
            scope.a((nextComposer, force) -> restartHtmlText(finalModifier, html, finalStyle, finalColor, finalAlign,
                    finalLinks, changed, defaults, (l_2) nextComposer, (Integer) force));
        }
    }

    private static final TextView createTextView(boolean linksClickable, X0.i_2 textAlign, v0_2 textColor,
            M0.Q_2 textStyle, d_2 density, Context context) {
        t_2.i(context, "context");
        TextView view = new TextView(context);
        // Links respond to taps only with LinkMovementMethod installed; otherwise they are drawn
        // but inert.
        if (linksClickable) {
            view.setLinksClickable(true);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Map the text alignment to View.TEXT_ALIGNMENT_CENTER (4), TEXT_END (3) or TEXT_START (2).
        X0.i_2.a_2 alignCompanion = X0.i_2.b;
        int centerAlign = alignCompanion.a();
        boolean noMatch = false;
        int alignment;
        // A null textAlign matches none of the checks and ends at start alignment (2).
        if (textAlign == null ? false : X0.i_2.k(textAlign.n(), centerAlign)) {
            alignment = 4;
        } else {
            int firstEndAlign = alignCompanion.b();
            if (textAlign == null ? true : !X0.i_2.k(textAlign.n(), firstEndAlign)) {
                int firstStartAlign = alignCompanion.f();
                if (textAlign == null ? true : !X0.i_2.k(textAlign.n(), firstStartAlign)) {
                    int secondStartAlign = alignCompanion.d();
                    if (textAlign == null ? true : !X0.i_2.k(textAlign.n(), secondStartAlign)) {
                        int secondEndAlign = alignCompanion.e();
                        if (textAlign != null ? X0.i_2.k(textAlign.n(), secondEndAlign) : noMatch) {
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
        if (textColor != null) {
            long colorValue = textColor.u();
            view.setTextColor(x0_2.j(colorValue));
            // Links use the same color as the body text.
            view.setLinkTextColor(x0_2.j(colorValue));
        }
        // "ss01" enables the font's first stylistic set on every view, whatever the style.
        view.setFontFeatureSettings("ss01");
        if (textStyle != null) {
            view.setLetterSpacing(v_2.h(textStyle.q()));
            // TextView.setTextSize(float) reads its value in scaled pixels.
            view.setTextSize(v_2.h(textStyle.l()));
            view.setTypeface(resolveTypeface(textStyle, context));
            // TextView.setLineHeight exists only from API 28; older versions keep the font's
            // default line height.
            if (Build.VERSION.SDK_INT >= 28) {
                view.setLineHeight(Integer.valueOf(a_2.d(density.v1(w_2.d(v_2.h(textStyle.s()))))).intValue());
            }
        }
        return view;
    }

    private static final J_2 setHtml(String html, TextView view) {
        t_2.i(view, "view");
        // 63 is Html.FROM_HTML_MODE_COMPACT, which separates block-level elements with single line
        // breaks.
        view.setText(Html.fromHtml(html, 63));
        return J_2.a;
    }

    private static final J_2 recomposeHtmlText(e_2 modifier, String html, M0.Q_2 textStyle, v0_2 textColor,
            X0.i_2 textAlign, boolean linksClickable, int changed, int defaults, l_2 composer, int force) {
        // changed | 1 sets the force bit, so a restart never skips.
        HtmlText(modifier, html, textStyle, textColor, textAlign, linksClickable, composer, L0_2.a(changed | 1),
                defaults);
        return J_2.a;
    }

    /**
     * The heading family maps to one resource, the body family to a resource chosen by weight, and
     * any other family to the regular body resource.
     */
    private static final Typeface resolveTypeface(M0.Q_2 textStyle, Context context) {
        R0.k_2 family = textStyle.j();
        Typeface font;
        if (t_2.d(family, AppTypography.getHeadingFont())) {
            font = context.getResources().getFont(2131296258);
            t_2.h(font, "getFont(...)");
        } else if (t_2.d(family, AppTypography.getBodyFont())) {
            // Only the weight given by A_2.y.e() gets the second body resource; every other weight
            // gets the regular one.
            if (t_2.d(textStyle.o(), A_2.y.e())) {
                font = context.getResources().getFont(2131296257);
                t_2.f(font);
            } else {
                font = context.getResources().getFont(2131296256);
                t_2.f(font);
            }
        } else {
            font = context.getResources().getFont(2131296256);
            t_2.h(font, "getFont(...)");
        }
        return font;
    }
}
