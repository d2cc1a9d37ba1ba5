package se.selnedor.asthmatuner.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.ActionButtonsBinding
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils.showDialog

@SuppressLint("ClickableViewAccessibility")
fun showErrorPopup(context: Context, layoutInflater: LayoutInflater, message: String?, cancelable: Boolean = true): ErrorPopupButtons {
    val messageToShow: String =
        if (!message.isNullOrEmpty()) message else (context.resources.getString(
            R.string.default_error_message
        ))
    val actionButtons: ActionButtonsBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.error_popup, null, false)
    val popupContent = actionButtons.root
    // Size the dialog to wrap its content
    val dialog = showDialog(popupContent, cancelable, false)
    dialog.window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    actionButtons.value = cancelable
    actionButtons.titleText.text = messageToShow
    // Dismiss the dialog when the button is released
    actionButtons.primaryButton.setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            dialog.dismiss()
            // performClick is called because a touch listener is set, so click listeners and
            // accessibility still see the release.
            view.performClick()
        }
        // The release is consumed because performClick already ran; other events stay
        // unconsumed, so the button keeps its normal touch handling.
        event.action == MotionEvent.ACTION_UP
    }

    // The confirm button is returned as retryButton and the subtitle text as exitButton, so
    // callers can attach their own actions.
    return ErrorPopupButtons(
        actionButtons.primaryButton,
        actionButtons.subtitleText
    )
}

/** The same popup, shown over this context (the screens that call it without one). */
@JvmName("showErrorPopupOver")
fun Context.showErrorPopup(layoutInflater: LayoutInflater, message: String?, cancelable: Boolean = true) =
    showErrorPopup(this, layoutInflater, message, cancelable)
