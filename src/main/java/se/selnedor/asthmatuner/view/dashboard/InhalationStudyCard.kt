/*
 * Shows a brand-colored tool card about the inhalation technique studies, with an inhaler image,
 * an intro text and one text button whose clicks go straight to the caller's callback.
 */
package se.selnedor.asthmatuner.view.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.compose.components.CardComponents
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens
import app.compose.components.toolCard
import app.compose.theme.AppTheme
import se.selnedor.asthmatuner.R

@Composable
fun InhalationStudyCard(buttonOnClick: () -> Unit) {
    // The theme's tool card does the layout and styling. This call only supplies the string and
    // drawable resources and keeps the button enabled. The image has a null content description,
    // so accessibility services treat it as decorative.
    OurTheme.cards.toolCard(
        modifier = Modifier.padding(horizontal = OurTheme.dimens.spacing),
        color = CardComponents.ColorStyle.BRAND,
        title = stringResource(id = R.string.inhalation_techniques_studies_card_title),
        text = stringResource(id = R.string.study_information_dialog_intro_text),
        image = {
            Image(
                painter = painterResource(id = R.drawable.ic_inhaler_book_open),
                contentDescription = null
            )
        },
        textButton = stringResource(id = R.string.generic_access_button_text),
        textButtonEnabled = true,
        onTextButtonClick = buttonOnClick
    )
}

@Preview(showBackground = true)
@Composable
private fun InhalationStudyCardPreview() {
    // The preview renders the card inside AppTheme with a click handler that does nothing.
    AppTheme {
        InhalationStudyCard(buttonOnClick = {})
    }
}
