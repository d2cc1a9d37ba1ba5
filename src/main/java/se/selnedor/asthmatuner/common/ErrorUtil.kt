package se.selnedor.asthmatuner.common

import android.content.Context
import android.widget.Toast
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.ErrorResponseObject

/**
 * Each field error is followed by a space, so errors "a" and "b" give "a b ". A null or empty list
 * falls back to statusMessage.
 */
fun parseError(error: ErrorResponseObject): String =
    // TODO: Localize
    // TODO: Should the field_errors be localized somehow, on the field label or name field instead?
    error.fieldErrors?.fold("") { acc, errorField ->
        acc + errorField.error + " "
    }?.let {
        if (it.isEmpty())
            error.statusMessage
        else
            it
    } ?: error.statusMessage

fun showErrorToast(context: Context, message: String?) {
    val messageToShow: String = if (!message.isNullOrEmpty()) message else (context.resources.getString(R.string.default_error_message))
    val netErrorToast = Toast.makeText(context, messageToShow, Toast.LENGTH_SHORT)
    netErrorToast.show()
}
