package se.selnedor.asthmatuner.view.obtarix.aap

import android.view.View
import app.binding.AapBinding
import app.binding.PercentBarLayoutBinding
import app.binding.TreatmentLevelBinding3
import se.selnedor.asthmatuner.common.views.PercentBar

/*
 * The names the action plan's screens give their bindings' views. activity_aap (PercentBarLayoutBinding):
 * the progress bar. The recommendation (aap, AapBinding): the treatment level is its included
 * treatment_layout; the button closes the check; the image and the text show when no plan is set.
 */
val PercentBarLayoutBinding.progress: PercentBar get() = percentBar

val AapBinding.treatmentBinding: TreatmentLevelBinding3 get() = treatmentPlanView
val AapBinding.contentView: View get() = button
val AapBinding.noPlanView: View get() = image
val AapBinding.planMissingView: View get() = text

// The level's top part is shown once the user is loaded.
var TreatmentLevelBinding3.loaded: Boolean?
    get() = isShowTop
    set(value) = setShowTop(value)
