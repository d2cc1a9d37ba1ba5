/*
 * Draws the light-bulb emoji from the theme's emoji set at 40 dp as a shared composable body.
 * invoke casts its arguments to a Composer and a Number, so any other argument types fail with a
 * ClassCastException.
 */
package help.screen;

import androidx.compose.runtime.Composer;
import runtime.ComposerTracing;

import unit.Dimensions;

import app.compose.components.Emojis;
import app.compose.components.OurTheme;

import events.EventPayload;

import functions.Function2;

final class HelpScreenLambda1 implements Function2 {
	public static final HelpScreenLambda1 INSTANCE = new HelpScreenLambda1();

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
				ComposerTracing.traceEventStart(-129232626, changed, -1, "se.selnedor.asthmatuner.view.help.ComposableSingletons$HelpScreenKt.lambda-1.<anonymous> (HelpScreen.kt:367)");
			}
			OurTheme.INSTANCE.getEmojis(composer, 6).Emoji(null, Emojis.Emoji.LIGHT_BULB_LIGHT, Dimensions.dp(40), composer, 432, 1);
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventEnd();
			}
		}
	}
}
