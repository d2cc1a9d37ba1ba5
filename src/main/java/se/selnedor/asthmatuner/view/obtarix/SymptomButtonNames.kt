package se.selnedor.asthmatuner.view.obtarix

import android.view.View
import app.binding.LottieButtonBinding
import app.binding.SymptomButtonBinding

// symptom_question's answers: its binding marks subtitle for YES and title for NO.
val SymptomButtonBinding.yesButton: View get() = subtitle
val SymptomButtonBinding.noButton: View get() = title

// symptoms_past_seven_days_layout (the symptom reminder): its button dismisses the reminder and shows the questions.
// AbstractObtaRixBinding marks the reminder's binding nullable; fragment_symptoms always includes it.
val LottieButtonBinding?.submitButton: View get() = this!!.retryButton
