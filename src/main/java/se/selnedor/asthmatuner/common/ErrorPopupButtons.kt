package se.selnedor.asthmatuner.common

import android.widget.Button
import android.widget.TextView

/**
 * A data class containing a pair of buttons. This is commonly also sent together with inflated components as multiple components
 * may have to be handled.
 */
data class ErrorPopupButtons(val retryButton: Button, val exitButton: TextView?)
