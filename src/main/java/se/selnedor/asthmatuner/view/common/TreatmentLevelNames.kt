package se.selnedor.asthmatuner.view.common

import android.view.View
import android.widget.TextView
import app.binding.TreatmentLevelBinding3
import se.selnedor.asthmatuner.common.showHide
import se.selnedor.asthmatuner.model.models.TreatmentLevel

/*
 * The names the treatment screens give treatment_layout's binding (TreatmentLevelBinding3): the
 * treatment rows go into container after startItem (and before endItem); the instruction is
 * topText, shown on its own; the level title is bottomText (level_text); showFirst and showSecond
 * show the treatments and their actions, as TreatmentPlanActivity sets them; showMiddle shows the
 * recommendation; showDivider the action plan's zone messages; showLabel the highlight.
 */
val TreatmentLevelBinding3.startItem: View get() = bottomImage
val TreatmentLevelBinding3.endItem: View get() = secondBar
val TreatmentLevelBinding3.messageView: TextView get() = topText
val TreatmentLevelBinding3.levelText: TextView get() = bottomText
val TreatmentLevelBinding3.percentBarItem: View get() = firstBar

fun TreatmentLevelBinding3.setAapMode(aapMode: Boolean) = setShowDivider(aapMode)
fun TreatmentLevelBinding3.setMessageVisible(visible: Boolean) = showHide(topText, visible)
fun TreatmentLevelBinding3.setRecommendationVisible(visible: Boolean) = setShowMiddle(visible)
fun TreatmentLevelBinding3.setTreatmentsVisible(visible: Boolean) = setShowFirst(visible)
fun TreatmentLevelBinding3.setAddButtonVisible(visible: Boolean) = setShowSecond(visible)
