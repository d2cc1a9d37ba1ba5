package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.ui.composables.HtmlTextKt;

/** The design system's HTML text, whose links open when [linksClickable], under the name the clinic invitation gives it. */
public final class LinkText {
    private LinkText() {
    }

    /** textAlign is the boxed TextAlign (X0.TextAlign.h). */
    public static void linkText(Modifier modifier, String text, TextStyle style, Color color, Object textAlign, boolean linksClickable,
            Composer composer, int changed, int defaults) {
        HtmlTextKt.HtmlText(modifier, text, style, color, (TextAlign) textAlign, linksClickable, composer, changed, defaults);
    }
}
