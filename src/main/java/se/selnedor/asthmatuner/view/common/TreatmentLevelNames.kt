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

// The same names as properties, in the recommendation screens and the treatment plan.
var TreatmentLevelBinding3.level: TreatmentLevel?
    get() = treatmentLevel
    set(value) = setTreatmentLevel(value)
var TreatmentLevelBinding3.isPlanVisible: Boolean?
    get() = isShowMiddle
    set(value) = setShowMiddle(value)
var TreatmentLevelBinding3.planAvailable: Boolean?
    get() = isShowMiddle
    set(value) = setShowMiddle(value)
var TreatmentLevelBinding3.isTreatmentsVisible: Boolean?
    get() = isShowFirst
    set(value) = setShowFirst(value)
var TreatmentLevelBinding3.hasTreatments: Boolean?
    get() = isShowFirst
    set(value) = setShowFirst(value)
var TreatmentLevelBinding3.isActionsVisible: Boolean?
    get() = isShowSecond
    set(value) = setShowSecond(value)
@set:JvmName("setActionsShown")
var TreatmentLevelBinding3.treatmentsVisible: Boolean?
    get() = isShowSecond
    set(value) = setShowSecond(value)
var TreatmentLevelBinding3.isActionPlanVisible: Boolean?
    get() = isShowDivider
    set(value) = setShowDivider(value)
var TreatmentLevelBinding3.isHighlighted: Boolean?
    get() = isShowLabel
    set(value) = setShowLabel(value)
var TreatmentLevelBinding3.isInstructionVisible: Boolean
    get() = topText.visibility == View.VISIBLE
    set(value) = showHide(topText, value)
@get:JvmName("getInstructionShown")
@set:JvmName("setInstructionShown")
var TreatmentLevelBinding3.instructionVisible: Boolean
    get() = isInstructionVisible
    set(value) = showHide(topText, value)
var TreatmentLevelBinding3.isCommentVisible: Boolean
    get() = isInstructionVisible
    set(value) = showHide(topText, value)
val TreatmentLevelBinding3.headerView: View get() = startItem
val TreatmentLevelBinding3.instructionAnchor: View get() = startItem
val TreatmentLevelBinding3.anchorView: View get() = startItem
val TreatmentLevelBinding3.instructionText: TextView get() = topText
val TreatmentLevelBinding3.commentText: TextView get() = topText
val TreatmentLevelBinding3.treatmentList: android.widget.LinearLayout get() = container
