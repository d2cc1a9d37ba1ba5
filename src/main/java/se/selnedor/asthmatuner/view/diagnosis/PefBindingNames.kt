package se.selnedor.asthmatuner.view.diagnosis

import android.view.View
import android.widget.TextView
import app.binding.ZalsarenConfigItemBinding
import app.binding.ZalsarenTestBinding2

/*
 * The PEF screen's names for fragment_base_zalsaren's blocks: in the test block (dialogBlock) the
 * restart button and the result and test-mode variables; in the results block the quality
 * message of a rejected blow. With errors the block fades in (the binding's fade variable), its
 * message with its restart and proceed buttons.
 */
val ZalsarenTestBinding2.btnStartTestAgain: View get() = startButton

// The block shows while a test runs (the screen's default hides it on the other tests); the best value's panel and
// the restart button come with the value.
fun ZalsarenTestBinding2.setValueShown(shown: Boolean) = setRunning(shown)
fun ZalsarenTestBinding2.setInTestMode(inTestMode: Boolean) = setHasResult(inTestMode)

val ZalsarenConfigItemBinding.qualityMessageText: TextView get() = subtitleText

fun ZalsarenConfigItemBinding.setHasErrors(hasErrors: Boolean) = setShowLoading(hasErrors)
