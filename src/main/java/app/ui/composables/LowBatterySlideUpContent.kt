/*
 * Builds the content of a bottom sheet warning that the battery is low: a title, a battery image
 * and spacing. The bottom spacer's height comes from a shared MutableIntState holding pixels.
 * drawContent reads that state during composition, so the spacing changes whenever the owner of
 * the state writes a new value. For example, 48 px at a density of 2 becomes 24 dp, and the
 * regular content padding is added to that.
 */
package app.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme as OurTheme
import se.selnedor.asthmatuner.R

/**
 * The caller keeps the state, so the sheet's bottom spacing can be changed from outside this
 * class.
 */
internal class LowBatterySlideUpContent(
    private val bottomPaddingPx: MutableIntState
) {

    @Composable
    fun drawContent() {
        // The background comes before the padding, so the surface colour covers the full width,
        // including the horizontal padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = OurTheme.colors.surface)
                .padding(horizontal = OurTheme.dimensions.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            BottomSheetTitle(text = stringResource(id = R.string.low_battery_warning))
            Spacer(modifier = Modifier.height(OurTheme.dimensions.spacingMedium))
            // Because the content description is null, accessibility services treat the image as
            // decorative.
            Image(
                painter = OurTheme.painters.spirometerBatteries,
                contentDescription = null,
                modifier = Modifier.height(OurTheme.dimensions.imageSize)
            )
            Spacer(modifier = Modifier.height(OurTheme.dimensions.spacingMedium))
            // Pixel value held in the state, converted to dp, plus the regular spacing
            Spacer(
                modifier = Modifier.height(
                    with(LocalDensity.current) { bottomPaddingPx.intValue.toDp() } +
                            OurTheme.dimensions.contentPadding
                )
            )
        }
    }
}
