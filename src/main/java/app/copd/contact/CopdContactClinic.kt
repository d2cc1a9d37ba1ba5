/*
 * Builds a scrollable Compose screen for reaching a clinic: a header with the clinic name, one
 * tappable row for each contact field the ClinicInfo holds, an optional note card, a warning card
 * and, when tips are present, an accordion to read before calling. Tapping a row hands the value
 * to IntentUtils through small private wrappers. The accordion and the clipboard text read the
 * same CopdTipsForCall flags and use the same string helpers, so the copied text follows the
 * sections shown on screen. Every text helper calls stringResource, so each must run during
 * composition.
 */
package app.copd.contact

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.components.BadgeSize
import app.compose.components.CardComponents
import app.compose.components.Emojis
import app.compose.components.Icons
import app.compose.components.AppTheme as OurTheme
import app.compose.theme.SingleAccordion
import app.compose.theme.getImage
import se.selnedor.asthmatuner.common.AppTriggers
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.Address
import se.selnedor.asthmatuner.model.models.ClinicInfo
import se.selnedor.asthmatuner.model.models.CopdSymptoms
import se.selnedor.asthmatuner.model.models.CopdTipsForCall
import se.selnedor.asthmatuner.utils.IntentUtils
import se.selnedor.asthmatuner.utils.UIUtils
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.clinic.displayAddress
import se.selnedor.asthmatuner.view.referencevalues.dimens

/**
 * Shows the contact screen for one clinic. The caller's modifier is chained after width, scroll
 * and padding, so it adds to them rather than replacing them.
 */
@Composable
fun CopdContactClinic(
    modifier: Modifier,
    clinic: ClinicInfo,
    patientNationality: PatientNationality,
    onFillInMelneNexClicked: Callback,
    appTriggers: AppTriggers,
) {
    // Read once during composition because the click lambdas below are not composable and cannot
    // read LocalContext themselves.
    val context = LocalContext.current
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = OurTheme.dimens.spacingSmall)
                .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OurTheme.emojis.Emoji(
            modifier = Modifier.padding(top = OurTheme.dimens.spacingMedium),
            emoji = Emojis.Emoji.HOSPITAL,
            sizeInDp = 80.dp,
        )
        // String.format puts clinic.name into the placeholders of the header resource.
        Text(
            modifier = Modifier.padding(top = OurTheme.dimens.spacingSmall),
            text = String.format(stringResource(R.string.copd_contact_clinic_header), clinic.name),
            color = OurTheme.colors.headingColor,
            textAlign = TextAlign.Start,
            style = OurTheme.typography.title,
        )

        // Contact rows follow in a fixed order (phone, chat, email, web, address), and each
        // appears only when its field is non-null. The chat row shows a fixed label rather than
        // the link itself.
        Spacer(modifier = Modifier.height(OurTheme.dimens.spacingSmall))

        // Phone number row
        clinic.phoneNumber?.let { phone ->
            ContactInformationRow(Icons.IconType.PHONE, phone) { dialPhone(phone, context) }
        }
        // Chat link row
        clinic.chatLink?.let { link ->
            ContactInformationRow(Icons.IconType.CHAT, stringResource(R.string.copd_contact_chat)) {
                // The row passes its stored value to the click handler, so the handler always acts
                // on the same value the row was built from.
                openChatLink(link, context)
            }
        }
        // Email row
        clinic.email?.let { email ->
            ContactInformationRow(Icons.IconType.EMAIL, email) { sendEmail(email, context) }
        }
        // Web row
        clinic.webAddress?.let { web ->
            ContactInformationRow(Icons.IconType.HOUSE, web) { openWebsite(web, context) }
        }
        // Address row
        clinic.address?.let { address ->
            ContactInformationRow(
                Icons.IconType.PIN,
                address.displayAddress,
            ) { openAddressInMap(address, context) }
        }
        // The note card and the spacer after it appear together, so a missing otherInfo leaves no
        // extra gap.
        Spacer(modifier = Modifier.height(OurTheme.dimens.spacingXSmall))
        // Other info, if any
        clinic.otherInfo?.let {
            // Neutral card with no title or icon, showing the clinic's free text as it is.
            OurTheme.cards.informationCard(
                title = null,
                body = it,
                showIcon = false,
                severity = CardComponents.Severity.NEUTRAL,
            )
            // Kept inside the let so the gap appears only when the card above does.
            Spacer(modifier = Modifier.height(OurTheme.dimens.spacingSmall))
        }

        // Warning card
        OurTheme.cards.informationCard(
            title = stringResource(R.string.copd_contact_clinic_warning_header),
            body =
                "${String.format(
                    stringResource(R.string.copd_contact_clinic_header),
                    getEmergencyService(nationality = patientNationality),
                )}. \n\n${stringResource(R.string.copd_warning_update_contact_details)}",
            severity = CardComponents.Severity.WARNING,
        )

        // Collapsable "read before calling" card
        clinic.copdTipsForCall?.let { tips ->
            val tipsOptions = mutableListOf<@Composable (() -> Unit)?>()
            // The list holds section builders in display order. Nothing is drawn here; each entry
            // runs later inside the accordion body.
            Spacer(modifier = Modifier.height(OurTheme.dimens.spacingSmall))
            // Built once during composition and captured by the copy button, so the copied text
            // matches the tips used for this composition.
            val text =
                getCopyToClipboardString(
                    call = tips,
                )
            // Read here because the onClick lambda below is not composable.
            val clipboardManager = LocalClipboardManager.current

            // Resolved before the click for the same reason: stringResource cannot be called from
            // inside onClick.
            val toastText = stringResource(R.string.copy_to_clipboard_toast)
            // Set up copy to clipboard button
            val button =
                @Composable {
                    // Copies the text built above and then shows the toast through appTriggers.
                    OurTheme.buttons.secondaryButton(
                        text = stringResource(R.string.copd_contact_clinic_read_before_calling_copy),
                        onClick = {
                            clipboardManager.setText(AnnotatedString(text))
                            appTriggers.showToast(toastText)
                        },
                        modifier = Modifier.padding(top = OurTheme.dimens.spacingMedium),
                        trailingIcon =
                            getImage(
                                iconType = Icons.IconType.COPY,
                                size = Icons.IconSize.SMALL,
                            ),
                        size = BadgeSize.MEDIUM,
                    )
                }

            // Bold text from a string resource id, used for the intro line.
            val stringRes =
                @Composable { string: Int ->
                    Text(
                        text = stringResource(string),
                        color = OurTheme.colors.emphasisColor,
                        textAlign = TextAlign.Start,
                        style = OurTheme.typography.bodyBold,
                    )
                }
            // Bold text from a String that is already built, used for section bodies.
            val bodyRes =
                @Composable { string: String ->
                    Text(
                        text = string,
                        color = OurTheme.colors.emphasisColor,
                        textAlign = TextAlign.Start,
                        style = OurTheme.typography.bodyBold,
                    )
                }
            // Heading from a resource id, with top padding that separates it from the section
            // before.
            val headingRes =
                @Composable { string: Int ->
                    Text(
                        modifier = Modifier.padding(top = OurTheme.dimens.spacingSmall),
                        text = stringResource(string),
                        color = OurTheme.colors.headingColor,
                        textAlign = TextAlign.Start,
                        style = OurTheme.typography.heading,
                    )
                }
            // Add introductory text
            tipsOptions.add {
                // The intro is always the first entry, whichever sections follow.
                stringRes(R.string.copd_contact_clinic_read_before_calling_info)
            }
            // When showSymptomsSection is set, copdSymptoms must be non-null, because the !! below
            // throws otherwise.
            if (tips.showSymptomsSection) {
                // Add symptoms section headline
                tipsOptions.add {
                    // Each section adds a headline entry followed by its body entry, so the list
                    // order is the on-screen order.
                    headingRes(R.string.copd_contact_clinic_symptoms_headline)
                }

                // Add symptoms
                tipsOptions.add {
                    // Shows the same comma-joined symptom text that the clipboard string uses.
                    bodyRes(
                        getSymptomsString(
                            symptoms = tips.copdSymptoms!!,
                        ),
                    )
                }
            }
            // The CAT headline is added whenever the flag is set, but its body draws something
            // only when currentCATScore is non-null.
            if (tips.showCatSection) {
                // Add CAT section headline
                tipsOptions.add {
                    // Headline entry for the CAT section, added as its own list item ahead of the
                    // body.
                    headingRes(R.string.copd_contact_clinic_cat_headline)
                }

                // Add CAT Text
                tipsOptions.add {
                    // The score is converted with toInt() before it is compared with
                    // previousCATScore in getCATString.
                    tips.currentCATScore?.let {
                        bodyRes(
                            getCATString(
                                currentScore = it.toInt(),
                                previousScore = tips.previousCATScore,
                            ),
                        )
                    }
                }

                // The form button is checked only inside the CAT branch, so fillInMelneNex has no
                // effect while showCatSection is false.
                if (tips.fillInMelneNex) {
                    // Add button to fill in new CAT form
                    tipsOptions.add {
                        OurTheme.buttons.secondaryButton(
                            text = stringResource(R.string.copd_contact_clinic_read_before_calling_fill_in_cat_form),
                            onClick = { onFillInMelneNexClicked() },
                            modifier = Modifier.padding(top = OurTheme.dimens.spacingMedium),
                            size = BadgeSize.MEDIUM,
                        )
                    }
                }
            }

            // The lung function body is always added when the flag is set, and getObtaRixString
            // returns "" when there is no current value.
            if (tips.showObtaRixSection) {
                // Add lung function section headline
                tipsOptions.add {
                    // Headline entry for the lung function section, placed ahead of its body like
                    // the other sections.
                    headingRes(R.string.copd_contact_clinic_lung_function_headline)
                }

                // Add lung function Text
                tipsOptions.add {
                    // Shows the same lung function sentence that the clipboard string uses.
                    bodyRes(
                        getObtaRixString(
                            currentValue = tips.currentObtaRix,
                            baselineValue = tips.baselineObtaRix,
                        ),
                    )
                }
            }
            // Add copy to clipboard button
            tipsOptions.add(button)

            // Add collapsable section to call guide
            SingleAccordion.singleAccordion.Accordion(
                headerString = stringResource(R.string.copd_contact_clinic_read_before_calling_header),
                insideAccordion = {
                    Column {
                        // Runs the builders in insertion order. ?.invoke skips any null entry,
                        // which the list type allows.
                        tipsOptions.forEach { tipOption ->
                            tipOption?.invoke()
                        }
                    }
                },
                openByDefault = true,
                showSectionDivider = true,
            )
        }
        // Spacer below all cards
        Spacer(modifier = Modifier.height(OurTheme.dimens.spacingLarge))
    }
}

/**
 * Passes the web address straight to IntentUtils.openUrl.
 */
private fun openWebsite(
    url: String,
    context: Context,
) {
    IntentUtils.openUrl(url, context)
}

/**
 * Opens the map with displayAddress, the same text the address row shows.
 */
private fun openAddressInMap(
    address: Address,
    context: Context,
) {
    IntentUtils.openMap(
        address.displayAddress,
        context,
    )
}

/**
 * Hands the number unchanged to IntentUtils.dialPhoneNumber.
 */
private fun dialPhone(
    phoneNumber: String,
    context: Context,
) {
    IntentUtils.dialPhoneNumber(phoneNumber, context)
}

/**
 * Chat links open through the same openUrl call as websites.
 */
private fun openChatLink(
    link: String,
    context: Context,
) {
    IntentUtils.openUrl(link, context)
}

/**
 * The context is passed by name to IntentUtils.sendEmail.
 */
private fun sendEmail(
    email: String,
    context: Context,
) {
    IntentUtils.sendEmail(email, context = context)
}

/**
 * Reports a change only when a previous score exists and differs. Example: previous 18 and current
 * 22 fill the change string with 18 and 22. A previous score of null or 22 gives the no-change
 * string with 22.
 */
@Composable
private fun getCATString(
    currentScore: Int,
    previousScore: Int?,
): String =
    if (previousScore != null && currentScore != previousScore) {
        stringResource(R.string.copd_contact_clinic_cat_score, previousScore, currentScore)
    } else {
        stringResource(R.string.copd_contact_clinic_cat_score_no_change, currentScore)
    }

/**
 * Each branch fills its own resource with values formatted by UIUtils.toLocaleString. Better or
 * worse is reported as a percentage of the baseline.
 */
@Composable
private fun getObtaRixString(
    currentValue: Float?,
    baselineValue: Float?,
): String =
    when {
        // With no current value the section body is empty, whatever the baseline is.
        currentValue == null -> ""
        // Without a baseline, only the latest measurement is reported.
        baselineValue == null ->
            stringResource(
                R.string.copd_last_lung_measurement,
                UIUtils.toLocaleString(currentValue),
            )
        // Both values are smart-cast to Float here, so this is a plain float comparison.
        currentValue == baselineValue ->
            stringResource(
                R.string.copd_contact_clinic_lung_function_score_no_change,
                UIUtils.toLocaleString(currentValue),
            )
        // Example: current 3.0 and baseline 2.0 give (3.0 - 2.0) / 2.0 * 100 = 50, and "%" is
        // appended after formatting.
        currentValue > baselineValue ->
            stringResource(
                R.string.copd_contact_clinic_lung_function_score_better,
                "${UIUtils.toLocaleString((currentValue - baselineValue) / baselineValue * 100)}%",
                UIUtils.toLocaleString(baselineValue),
                UIUtils.toLocaleString(currentValue),
            )
        // Example: current 1.5 and baseline 2.0 give (2.0 - 1.5) / 2.0 * 100 = 25. The difference
        // is taken as baseline minus current, so the percentage stays positive.
        currentValue < baselineValue ->
            stringResource(
                R.string.copd_contact_clinic_lung_function_score_worse,
                "${UIUtils.toLocaleString((baselineValue - currentValue) / baselineValue * 100)}%",
                UIUtils.toLocaleString(baselineValue),
                UIUtils.toLocaleString(currentValue),
            )
        else -> ""
    }

/**
 * Builds plain text for the clipboard from the same flags, headlines and helpers as the accordion.
 * A blank line goes before a section only when an earlier section flag is set.
 */
@Composable
private fun getCopyToClipboardString(call: CopdTipsForCall): String {
    // Starts empty. If no section flag is set, the copied text is empty.
    var message = ""
    // Write symptoms section headline
    if (call.showSymptomsSection) {
        // The same !! precondition on copdSymptoms applies here as in the accordion.
        message += "${stringResource(R.string.copd_contact_clinic_symptoms_headline)}\n"
        // Write symptoms
        message += getSymptomsString(symptoms = call.copdSymptoms!!)
    }

    // Write CAT section headline
    call.currentCATScore?.let { currentCATScore ->
        if (call.showCatSection) {
            // The CAT text is written only when both currentCATScore is non-null and
            // showCatSection is set.
            if (call.showSymptomsSection) message += "\n\n"

            // Headline and score follow the same toInt() conversion and getCATString rules as the
            // screen.
            message += "${stringResource(R.string.copd_contact_clinic_cat_headline)}\n"
            // Write CAT
            message +=
                getCATString(
                    currentScore = currentCATScore.toInt(),
                    previousScore = call.previousCATScore,
                )
        }
    }

    // Write lung function section headline
    if (call.showObtaRixSection) {
        // The separator follows the flags, not whether the CAT text was actually written. Example:
        // with showCatSection set, currentCATScore null and showSymptomsSection unset, the text
        // starts with two newlines.
        if (call.showSymptomsSection || call.showCatSection) message += "\n\n"

        // The headline and the lung function sentence sit on separate lines, matching the
        // heading-then-body layout on screen.
        message +=
            "${stringResource(R.string.copd_contact_clinic_lung_function_headline)}\n${getObtaRixString(
                currentValue = call.currentObtaRix,
                baselineValue = call.baselineObtaRix,
            )}"
    }
    // Returns the joined sections. Nothing comes after the last section.
    return  message
}

/**
 * The when is an expression, so it must cover every PatientNationality value; adding a nationality
 * stops compilation until a branch is added here.
 */
@Composable
fun getEmergencyService(nationality: PatientNationality): String =
    when (nationality) {
        PatientNationality.SWEDEN -> ""
        PatientNationality.NORWAY -> ""
        PatientNationality.DENMARK -> ""
        PatientNationality.USA -> ""
        PatientNationality.ICELAND -> ""
    }

/**
 * Lists the labels of the symptoms that are set, in a fixed order, separated by ", " and ending
 * with a period. Example: coldSymptoms and increasedPhlegm give "<cold label>, <phlegm label>.".
 * With no symptom set, the result is just ".".
 */
@Composable
private fun getSymptomsString(symptoms: CopdSymptoms): String {
    val trueSymptoms = mutableListOf<String>()
    if (symptoms.coldSymptoms) trueSymptoms.add(stringResource(R.string.copd_control_cold_symptoms))
    if (symptoms.increasedCough) trueSymptoms.add(stringResource(R.string.copd_control_increased_cough))
    if (symptoms.hardToBreathe) trueSymptoms.add(stringResource(R.string.copd_control_symptoms_hard_to_breathe))
    if (symptoms.sickOrFeverish) trueSymptoms.add(stringResource(R.string.copd_control_sick_or_feverish))
    if (symptoms.discolouredPhlegm) trueSymptoms.add(stringResource(R.string.copd_control_discoloured_phlegm))
    if (symptoms.increasedPhlegm) trueSymptoms.add(stringResource(R.string.copd_control_increased_phlegm))
    if (symptoms.lessEffectOfInhaler) trueSymptoms.add(stringResource(R.string.copd_control_effect_of_inhaler))
    return "${trueSymptoms.joinToString(separator = ", ")}."
}

/**
 * One contact line: an icon and tappable text. Only the text receives clicks.
 */
@Composable
private fun ContactInformationRow(
    icon: Icons.IconType,
    text: String,
    onClick: Callback,
) {
    // The bottom padding spaces the rows apart, so the last row also carries space below it.
    Row(
        modifier = Modifier.padding(bottom = OurTheme.dimens.spacingMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no click handler, so tapping it does nothing.
        OurTheme.icons.Icon(
            color = OurTheme.colors.iconColor,
            iconType = icon,
            size = Icons.IconSize.MEDIUM,
        )
        // clip comes before clickable, so the press feedback is confined to the rounded corners.
        // defaultMinSize keeps short values at least touchTargetSize wide.
        Text(
            modifier =
                Modifier
                    .defaultMinSize(minWidth = OurTheme.dimens.touchTargetSize)
                    .padding(start = OurTheme.dimens.spacingMedium)
                    .clip(RoundedCornerShape(OurTheme.dimens.cornerRadius))
                    .clickable(
                        onClick = { onClick() },
                    ),
            text = text,
            color = OurTheme.colors.textColor,
            textAlign = TextAlign.Start,
            style = OurTheme.typography.body,
        )
    }
}

/** [CopdContactClinic], under the name the recommendation screen calls it. */
@Composable
fun copdContactClinic(
    modifier: Modifier, clinic: ClinicInfo, patientNationality: PatientNationality, onFillInMelneNexClicked: () -> Any?, appTriggers: AppTriggers,
) = CopdContactClinic(modifier, clinic, patientNationality, { onFillInMelneNexClicked() }, appTriggers)
