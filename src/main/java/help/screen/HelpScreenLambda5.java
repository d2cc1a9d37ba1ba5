/*
 * Draws an image from a drawable resource as a shared composable body, tinted with the theme's
 * icon tint color. invoke casts its arguments to a Composer and a Number and returns the shared
 * payload instance.
 */
package help.screen;

import resources.PainterResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerTracing;

import unit.Dimensions;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import app.compose.components.OurTheme;

import events.EventPayload;

import graphics.ColorFilter;

import foundation.ImageKt;

import functions.Function2;

final class HelpScreenLambda5 implements Function2 {
	public static final HelpScreenLambda5 INSTANCE = new HelpScreenLambda5();

	@Override
	public Object invoke(Object composer, Object changed) {
		Content((Composer) composer, ((Number) changed).intValue());
		return EventPayload.INSTANCE;
	}

	public final void Content(Composer composer, int changed) {
		// The body is skipped only when the low two bits of changed equal 2 and the composer is
		// skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and
		// always draws.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventStart(-602143435, changed, -1, "se.selnedor.asthmatuner.view.help.ComposableSingletons$HelpScreenKt.lambda-5.<anonymous> (HelpScreen.kt:441)");
			}
			// The tint color is read from the theme on each composition, so a theme change
			// recolors the image without changing the resource. ColorFilter.tint is called through
			// its default-argument form, so only the color is given and the blend mode keeps its
			// default.
			ImageKt.Image(PainterResources.painterResource(2131231076, composer, 6), null, m_2.i(p_2.p(e_2.a_5, Dimensions.dp(40)), Dimensions.dp(5)), null, null, 0.0f, ColorFilter.Companion.tint$default(ColorFilter.Companion, OurTheme.INSTANCE.getColors(composer, 6).getIconTint(), 0, 2, null), composer, 432, 56);
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventEnd();
			}
		}
	}
}
