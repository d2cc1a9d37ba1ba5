/*
 * Opens web pages, deep links and email composers through Android intents, and shows a short toast
 * instead of crashing when no app can handle the intent. createCustomTabsIntent builds a Custom
 * Tab with a toolbar color and sharing turned off, then hands it to launchUrlSafe. Both
 * launchUrlSafe and openUrl pass their text through getUriFromString, so a bare host gets a scheme
 * added. openDeepLink parses its URI exactly as given and names the target app in its error toast.
 * startEmailIntent catches nothing, so a missing mail handler throws to the caller.
 */
package se.selnedor.asthmatuner.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import se.selnedor.asthmatuner.R

/**
 * Launches the tab right away and returns nothing, so callers never get the built intent.
 */
fun createCustomTabsIntent(url: String, @ColorInt color: Int, context: Context) {
    val builder = CustomTabsIntent.Builder()
    builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)

    val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(color)
            .build()
    builder.setDefaultColorSchemeParams(params)

    val customTabsIntent = builder.build()
    customTabsIntent.launchUrlSafe(context, url)
}

private fun getUriFromString(uriString: String): Uri {
    return if (!uriString.startsWith("http://", ignoreCase = true) && !uriString.startsWith(
            "https://",
            ignoreCase = true
        )
    ) Uri.parse("http://$uriString") else Uri.parse(uriString)
}

fun CustomTabsIntent.launchUrlSafe(context: Context, uriString: String) {
    try {
        launchUrl(context, getUriFromString(uriString))
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
        val text = context.getString(R.string.common_string_error)
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

fun openDeepLink(context: Context, uriString: String?, appName: String?) {
    // A null URI returns silently, without a toast.
    if (uriString == null) return
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        ContextCompat.startActivity(context, intent, null)
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
        // A null appName is put into the message as an empty string.
        val text = context.getString(R.string.error_no_app_installed, appName ?: "")
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

/** The same as [openUrl], called on the context. */
@JvmName("openUrlOn")
fun Context.openUrl(uriString: String?) = openUrl(this, uriString)

@Deprecated("")
fun openUrl(context: Context, uriString: String?) {
    if (uriString == null) return
    try {
        val intent = Intent(Intent.ACTION_VIEW, getUriFromString(uriString))
        ContextCompat.startActivity(context, intent, null)
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
        val text = context.getString(R.string.common_string_error)
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

@Deprecated("")
fun startEmailIntent(to: String, subject: String, body: String, context: Context) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "plain/text"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(to))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    // Launch the email client in a new activity stack not in our current stack
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
