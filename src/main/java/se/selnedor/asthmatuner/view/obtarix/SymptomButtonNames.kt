package se.selnedor.asthmatuner.view.obtarix

import android.view.View
import app.binding.SymptomButtonBinding

// symptom_question's answers: its binding marks subtitle for YES and title for NO.
val SymptomButtonBinding.yesButton: View get() = subtitle
val SymptomButtonBinding.noButton: View get() = title
