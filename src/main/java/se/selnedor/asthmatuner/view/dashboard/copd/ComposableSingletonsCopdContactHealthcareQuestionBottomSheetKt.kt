/*
 * Holds one reusable composable lambda for a bottom sheet body. It shows a single centred line of
 * text, taken from a string resource, inside a full-width column.
 */
package se.selnedor.asthmatuner.view.dashboard.copd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens

object ComposableSingletonsCopdContactHealthcareQuestionBottomSheetKt {
    /**
     * The sheet passes its content padding in. It is applied after the theme's horizontal padding,
     * so both insets add up rather than one replacing the other.
     */
    internal val lambda1: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = OurTheme.dimens.horizontalPadding)
                .padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = 2131952710),
                modifier = Modifier.padding(top = OurTheme.dimens.medium),
                color = OurTheme.colors.text,
                textAlign = TextAlign.Center,
                style = OurTheme.typography.body
            )
        }
    }
}
