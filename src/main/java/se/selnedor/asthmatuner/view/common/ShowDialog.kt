package se.selnedor.asthmatuner.view.common

import android.view.View

/** The app's popup dialog (CareInstructionDialogUtils), under the top-level name the screens import. */
fun showDialog(rootView: View, cancelable: Boolean = true, wrapContent: Boolean = false) =
    CareInstructionDialogUtils.showDialog(rootView, cancelable, wrapContent)
