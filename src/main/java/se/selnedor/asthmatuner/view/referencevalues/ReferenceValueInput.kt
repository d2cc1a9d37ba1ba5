/*
 * Renders a form for age, gender, weight, height and ethnicity, bound to a
 * ReferenceValuesViewModel, through two public entry points that share one private body. Each
 * input gets its own field object from the view model, while visibility flags, the unit system and
 * the loading state are read from view-model flows with collectAsState, so the screen recomposes
 * when the view model changes them. User actions go back to the view model as plain calls. The
 * full-screen variant adds a bottom save button whose measured height pads the form, and error
 * flows are turned into toasts by a listener started inside the shared body, so both variants show
 * them.
 */
package se.selnedor.asthmatuner.view.referencevalues

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.components.BadgeSize
import app.compose.components.CardComponents as Cards
import app.compose.components.LinkComponents
import app.compose.components.AppTheme as OurTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.utils.ErrorUtils
import components.BottomButtonBox

@Composable
private fun ListenToErrorMessages(viewModel: ReferenceValuesViewModel) {
    val context: Context = LocalContext.current
    // Keyed on a constant, the effect starts both collectors once when this enters composition and
    // cancels them when it leaves; launchIn(this) ties each collector to the effect's scope, and
    // the context is the one captured on first composition.
    LaunchedEffect(true) {
        viewModel.saveProfileError.onEach {
            ErrorUtils.showErrorToast(context = context, it)
        }.launchIn(this)
        // The emitted value is ignored: every emission shows the same fixed message asking the
        // user to fix the fields.
        viewModel.showInvalidFieldMessage.onEach {
            ErrorUtils.showErrorToast(context = context, context.getString(R.string.errors_viewModel_fixFields_tryAgain))
        }.launchIn(this)
    }
}

/**
 * Full-screen form with a save button pinned to the bottom; saving goes through
 * viewModel.saveProfile, and its failures come back as toasts through the listener in SharedView.
 */
@Composable
fun ReferenceValueInput(modifier: Modifier = Modifier, viewModel: ReferenceValuesViewModel) {
    // Height of the bottom button box, reported back by the box so the form is padded above it
    val bottomHeight = remember { mutableStateOf(0.dp) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // The caller's modifier plus the bottom padding is chained inside the scroll modifier in
        // SharedView, so the padding adds to the scrollable content and the last items can scroll
        // above the button rather than stay hidden behind it; before the box reports its height
        // the padding is 0.dp.
        SharedView(modifier.padding(bottom = bottomHeight.value), viewModel)
        /**
         * Save button
         */
        BottomButtonBox(maxHeight = bottomHeight) {
            // The button shows its loading state for as long as saveProfileLoading is true.
            OurTheme.buttons.primaryButton(
                text = stringResource(2131952803),
                onClick = { viewModel.saveProfile() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = OurTheme.dimens.screenPadding),
                size = BadgeSize.LARGE,
                loading = viewModel.saveProfileLoading.collectAsState().value,
            )
        }
    }
}

/**
 * The same form with no save button and no bottom padding; nothing here calls saveProfile.
 */
@Composable
fun ReferenceValueInputView(modifier: Modifier, viewModel: ReferenceValuesViewModel) {
    SharedView(modifier = modifier, viewModel = viewModel)
}

@Composable
private fun SharedView(modifier: Modifier, viewModel: ReferenceValuesViewModel) {
    val useImperial by viewModel.useImperial.collectAsState()
    val showChangeHeightWeight by viewModel.showChangeHeightWeight.collectAsState()
    // Installed in the shared body so that both entry points get the error toasts.
    ListenToErrorMessages(viewModel)
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = OurTheme.dimens.screenPadding)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(OurTheme.dimens.itemSpacing))
        Text(
            text = stringResource(2131952100),
            modifier = Modifier.width(OurTheme.dimens.titleWidth),
            color = OurTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = OurTheme.typography.title,
        )

        Spacer(modifier = Modifier.height(OurTheme.dimens.itemSpacing))
        Text(
            text = stringResource(2131952488),
            modifier = Modifier.fillMaxWidth(),
            color = OurTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = OurTheme.typography.body,
        )

        // Age is entered as a plain number, so the field shows no unit.
        Spacer(modifier = Modifier.height(OurTheme.dimens.screenPadding))
        /**
         * Age
         */
        OurTheme.inputFields.textInputField(
            modifier = Modifier.fillMaxWidth(),
            viewModel = viewModel.ageField,
            showUnit = false,
        )

        /**
         * Gender
         */
        Spacer(modifier = Modifier.height(OurTheme.dimens.itemSpacing))
        OurTheme.inputFields.dropdownField(
            modifier = Modifier.fillMaxWidth(),
            viewModel = viewModel.genderField,
        )

        // The card opens the biological-sex explanation sheet declared after the column, which
        // stays visible while biologicalSexExplanationBottomSheet is true.
        if (viewModel.showBiologicalSexExplanationCard.collectAsState().value) {
            Spacer(modifier = Modifier.height(OurTheme.dimens.itemSpacing))
            OurTheme.cards.informationCard(
                Modifier.widthIn(max = OurTheme.dimens.cardMaxWidth),
                null,
                null,
                stringResource(2131953538),
                false,
                Cards.Severity.INFORMATION,
                onClick = { viewModel.showBiologicalSexExplanation() }
            )
        }

        /**
         * Weight
         */
        Spacer(modifier = Modifier.height(OurTheme.dimens.itemSpacing))
        // The view model keeps separate field state for each unit system; useImperial only picks
        // which one is shown and edited.
        if (useImperial) {
            OurTheme.inputFields.textInputField(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel.weightLbsField,
            )
        } else {
            OurTheme.inputFields.textInputField(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel.weightField,
            )
        }

        /**
         * Height
         */
        Spacer(modifier = Modifier.height(OurTheme.dimens.itemSpacing))
        // Imperial height is a compound feet-and-inches field, whereas metric height is a single
        // text field.
        if (useImperial) {
            OurTheme.inputFields.feetInchesField(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel.heightFeetInchesField,
            )
        } else {
            OurTheme.inputFields.textInputField(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel.heightField,
            )
        }

        // The caption sits directly under the height input, with the small spacing, only while
        // showChangeHeightWeight is true.
        if (showChangeHeightWeight) {
            Spacer(modifier = Modifier.height(OurTheme.dimens.smallSpacing))
            Text(
                text = stringResource(2131953465),
                color = OurTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = OurTheme.typography.caption,
            )
        }

        /**
         * Ethnicity
         */
        Spacer(modifier = Modifier.height(OurTheme.dimens.itemSpacing))
        OurTheme.inputFields.dropdownField(
            modifier = Modifier.fillMaxWidth(),
            viewModel = viewModel.ethnicityField,
        )

        /**
         * Why do we ask about ethnicity link
         */
        val ethnicityText = if (viewModel.useRaceString.collectAsState().value) {
            stringResource(2131953638)
        } else {
            stringResource(2131953637)
        }
        // The link text and the sheet below both follow useRaceString, so the wording of the link
        // matches the sheet it opens; align(Alignment.Start) overrides the column's centred
        // alignment for this link only.
        OurTheme.links.Link(
            modifier = Modifier
                .padding(top = OurTheme.dimens.smallSpacing)
                .align(Alignment.Start),
            text = ethnicityText,
            onClick = { viewModel.showWhyDoWeAskAboutEthnicity() },
            size = LinkComponents.LinkSize.MEDIUM,
        )
        Spacer(modifier = Modifier.height(OurTheme.dimens.itemSpacing))
    }
    // Both sheets sit outside the scrolling column, so they are not part of the scrolled content;
    // each is shown while its view-model flag is true and the close callback asks the view model
    // to clear that flag.
    WhyDoWeAskAboutEthnicityBottomSheet(
        useRaceString = viewModel.useRaceString.collectAsState().value,
        showBottomSheet = viewModel.whyDoWeAskAboutEthnicityBottomSheet.collectAsState().value,
        onCloseClicked = { viewModel.hideWhyDoWeAskAboutEthnicity() },
    )
    BiologicalSexExplanationBottomSheet(
        showBottomSheet = viewModel.biologicalSexExplanationBottomSheet.collectAsState().value,
        onCloseClicked = { viewModel.hideBiologicalSexExplanation() },
    )
}

/** [ReferenceValueInputView], under the name the COPD check's onboarding calls it. */
@Composable
fun referenceValueInputView(modifier: Modifier, viewModel: ReferenceValuesViewModel) = ReferenceValueInputView(modifier, viewModel)
