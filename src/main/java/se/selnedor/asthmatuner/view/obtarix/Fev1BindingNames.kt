package se.selnedor.asthmatuner.view.obtarix

import android.view.View
import android.widget.TextView
import app.binding.OneSecondBarBinding2

/*
 * The FEV1 screen's names for its test block (fragment_base_zalsaren's progressBlock,
 * OneSecondBarBinding2): the FEV1, the second FEV1 and the difference to the personal best in
 * valueText, labelText and scoreText, the blow hint in hintText, the result in detailsLayout, the
 * intro in topLayout, start and skip on the primary and secondary buttons.
 */
val OneSecondBarBinding2.fev1Text: TextView get() = valueText
val OneSecondBarBinding2.secondaryFev1Text: TextView get() = labelText
val OneSecondBarBinding2.diffPbText: TextView get() = scoreText
val OneSecondBarBinding2.blowHintView: View get() = hintText
val OneSecondBarBinding2.resultContainer: View get() = detailsLayout
val OneSecondBarBinding2.introContainer: View get() = topLayout
val OneSecondBarBinding2.startTestButton: View get() = primaryButton
val OneSecondBarBinding2.skipButton: View get() = secondaryButton

fun OneSecondBarBinding2.setViewModel(viewModel: ObtaRixViewModel) = setObtaRixState(viewModel)
// The block's root fades with the binding's loading (fev1_layout's variable), which the screen's defaults set false.
fun OneSecondBarBinding2.setTestVisible(visible: Boolean) = setLoading(visible)

// new_pb_big_difference_popup (ResourceActionsBinding): the result text and its two buttons.
val app.binding.ResourceActionsBinding.subtitleView: TextView get() = secondTextView
val app.binding.ResourceActionsBinding.primaryButton: View get() = firstButton
val app.binding.ResourceActionsBinding.secondaryButton: View get() = secondButton
