package se.selnedor.asthmatuner.view.zalsaren

import android.widget.TextView

import androidx.databinding.BindingAdapter

import se.selnedor.asthmatuner.R

@BindingAdapter("setFinishZalsarenSessionButtonTitle", "setIsBeforeSession")
fun setFinishZalsarenSessionButtonTitle(
    textView: TextView,
    testAmount: Int,
    isBeforeSession: Boolean,
) {
    // Branch order matters: a pre-session state wins over the count. For example, 9 tests shows
    // "still ongoing", while 10 finalises.
    textView.text = when {
        isBeforeSession -> {
            textView.context.getString(R.string.feedback_button_your_not_feeling_well)
        }
        testAmount < 10 -> {
            textView.context.getString(R.string.feedback_button_your_session_is_still_ongoing)
        }
        else -> {
            textView.context.getString(R.string.finalize_button_title)
        }
    }
}
