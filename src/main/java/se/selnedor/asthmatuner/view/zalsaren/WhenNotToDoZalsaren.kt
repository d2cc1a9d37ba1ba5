/*
 * Lays out a full-size screen with two layers. The header wave image is drawn first, anchored to
 * the top, and a column is stacked over it. That column holds an app bar with only a back arrow,
 * then a padded, vertically scrolling block. The block holds a headline, a body subtitle and a
 * full-width large primary button. All sizes, colours and text styles come from the AppTheme
 * object imported as OurTheme.
 */
package se.selnedor.asthmatuner.view.zalsaren

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.components.BadgeSize
import app.compose.components.AppTheme as OurTheme
import app.ui.composables.AppBar
import app.ui.composables.waveBox
import se.selnedor.asthmatuner.R

/**
 * Screen shown before zalsaren. Both callbacks are passed through unchanged: the continue button
 * calls buttonOnClick and the back arrow calls backArrowOnClick.
 */
@Composable
fun WhenNotToDoZalsaren(buttonOnClick: () -> Unit, backArrowOnClick: () -> Unit) {
    // Children of a Box are stacked in order, so the Column declared after the image is drawn on
    // top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        // FillWidth scales the image to the screen width and derives its height from the
        // drawable's aspect ratio. It has no content description, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.header_wave),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )
        // The plain Modifier gives this column no size constraints of its own, so it measures to
        // its content inside the full-size Box.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is empty, so the bar shows only the back arrow. Its text colour is the
            // theme's background colour, drawn over the header image.
            AppBar(
                title = "",
                showBackArrow = true,
                textColor = OurTheme.colors.background,
                backArrowOnClick = { backArrowOnClick() }
            )
            waveBox {
                Box(modifier = Modifier.padding(horizontal = OurTheme.dimens.l)) {
                    // rememberScrollState keeps the scroll offset across recompositions, so a long
                    // translated title or subtitle can scroll without pushing the button
                    // off-screen for good.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Gaps of dimens l, g and n separate the top of the block, the headline,
                        // the subtitle and the button, in that order.
                        Spacer(modifier = Modifier.height(OurTheme.dimens.l))
                        Text(
                            text = stringResource(id = R.string.when_not_to_zalsaren_title),
                            color = OurTheme.colors.primaryText,
                            textAlign = TextAlign.Left,
                            style = OurTheme.typography.headline,
                        )
                        Spacer(modifier = Modifier.height(OurTheme.dimens.g))
                        Text(
                            text = stringResource(id = R.string.when_not_to_zalsaren_subtitle),
                            color = OurTheme.colors.secondaryText,
                            textAlign = TextAlign.Left,
                            style = OurTheme.typography.body,
                        )
                        Spacer(modifier = Modifier.height(OurTheme.dimens.n))
                        // The lambda calls buttonOnClick each time the button is clicked. The
                        // bottom padding of dimens u leaves space below the button when the column
                        // is scrolled to its end.
                        OurTheme.buttons.primaryButton(
                            text = stringResource(id = R.string.action_continue),
                            onClick = { buttonOnClick() },
                            size = BadgeSize.LARGE,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = OurTheme.dimens.u)
                        )
                    }
                }
            }
        }
    }
}
