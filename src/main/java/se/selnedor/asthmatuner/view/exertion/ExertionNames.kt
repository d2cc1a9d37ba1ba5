package se.selnedor.asthmatuner.view.exertion

import android.widget.TextView
import androidx.lifecycle.LiveData
import app.binding.ZalsarenConfigItemBinding
import exertion.ExertionTestViewModel
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.view.diagnosis.qualityMessageText
import se.selnedor.asthmatuner.view.diagnosis.setHasErrors

// The exertion view model's live data under the names ExertionCountDownFragment reads them by (paired by type and
// role: the names don't fix them).

/** The exertion's timer was stopped (stopExertion). */
val ExertionTestViewModel.timerStoppedLive: LiveData<Event<Boolean>> get() = showTimeUpWarning

/** The maximal heart rate the session form takes (sent as the session's maxHeartRate). */
@Suppress("UNCHECKED_CAST")
val ExertionTestViewModel.targetHeartRate: LiveData<String> get() = chestPainState as LiveData<String>

/** A follow-up blow's result: whether FEV1 fell below 70% of the best baseline. */
val ExertionTestViewModel.fev1: LiveData<Event<Boolean>> get() = showRetryPrompt

/** The end of the test was asked for (the end dialog). */
val ExertionTestViewModel.breathingState: LiveData<Event<Boolean>> get() = showEndDialog

// ExertionObtaRixFragment's names for the rejected blow's message in the results block (the PEF screen's).
val ZalsarenConfigItemBinding.qualityText: TextView get() = qualityMessageText

fun ZalsarenConfigItemBinding.setRejected(rejected: Boolean) = setHasErrors(rejected)
