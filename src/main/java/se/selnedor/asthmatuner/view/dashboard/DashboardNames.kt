package se.selnedor.asthmatuner.view.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.binding.AbstractZalsarenBinding
import app.binding.CaregiverMessageBinding
import app.binding.CareInstructionBinding3
import app.binding.DashboardActivityBinding
import app.binding.ImageButtonBinding
import app.binding.LocationStatusBinding
import app.binding.TreatmentPlanBinding
import app.binding.TreeStreakBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.navigation.NavigationView
import se.selnedor.asthmatuner.common.showHide
import se.selnedor.asthmatuner.common.views.PercentCircle
import se.selnedor.asthmatuner.model.models.CareInstruction
import se.selnedor.asthmatuner.model.models.CurrentZalsarenSession
import se.selnedor.asthmatuner.network.LocationResource
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.reminders.RemindersActivity

/*
 * The names the dashboard's screens give the views and variables of the bindings the mapper
 * makes. Tags fix the tabs (their click ids), the care instruction card (the include), the
 * navigation view, the refresh and exertion buttons and the two compose views whose visibility
 * the binding sets (the inhalation study card, the tips); the others are paired by type, as
 * activity_dashboard places them.
 */
val DashboardActivityBinding.contentBinding: CaregiverMessageBinding get() = caregiverMessage
val DashboardActivityBinding.evaluationTab: RelativeLayout get() = firstRelativeLayout
val DashboardActivityBinding.zalsarenTab: RelativeLayout get() = thirdRelativeLayout
val DashboardActivityBinding.treatmentTab: RelativeLayout get() = fifthRelativeLayout
val DashboardActivityBinding.navView: NavigationView get() = navigationView
val DashboardActivityBinding.refreshButton: View get() = appCompatButton
val DashboardActivityBinding.actionButton: View get() = button
val DashboardActivityBinding.statusComposeView: ComposeView get() = secondComposeView
val DashboardActivityBinding.extraComposeView: ComposeView get() = fifthComposeView
val DashboardActivityBinding.headerComposeView: ComposeView get() = firstComposeView
val DashboardActivityBinding.composeView: ComposeView get() = thirdComposeView
val DashboardActivityBinding.footerComposeView: ComposeView get() = fourthComposeView
val DashboardActivityBinding.sidebarComposeView: ComposeView get() = sixthComposeView
val DashboardActivityBinding.chartComposeView: ComposeView get() = seventhComposeView
val DashboardActivityBinding.contentLayout: ViewGroup get() = secondRelativeLayout
val DashboardActivityBinding.extraLayout: View get() = linearLayout
val DashboardActivityBinding.emptyStateView: LottieAnimationView get() = firstAnimationView
val DashboardActivityBinding.lottieView: LottieAnimationView get() = secondAnimationView
val DashboardActivityBinding.iconView: ImageView get() = firstImageView
val DashboardActivityBinding.avatarView: ImageView get() = secondImageView
val DashboardActivityBinding.extraTextView: TextView get() = firstTextView
val DashboardActivityBinding.cautionInvestigationalDeviceText: TextView get() = thirdTextView
var DashboardActivityBinding.isLoading: Boolean?
    get() = caregiverMessage.root.visibility == View.VISIBLE
    set(value) = setLoading(value)
var DashboardActivityBinding.resource: OldResource<*>?
    get() = null
    set(value) = setResource(value)
var DashboardActivityBinding.viewModel: DashboardViewModel?
    get() = null
    set(value) = setViewModel(value)

/* The care instruction card: "read more" and the dismiss hint, the instruction texts that point at the tabs. */
val CaregiverMessageBinding.readMoreButton: TextView get() = expandLink
val CaregiverMessageBinding.dismissButton: TextView get() = visibleHintText
val CaregiverMessageBinding.evaluationInstruction: TextView get() = diagnosisInstructionText
val CaregiverMessageBinding.actionPlanInstruction: TextView get() = actionPlanInstructionText
val CaregiverMessageBinding.treatmentInstruction: TextView get() = treatmentInstructionText
val CaregiverMessageBinding.revTestInstruction: TextView get() = reversibilityTestInstructionText
val CaregiverMessageBinding.zalsarenInstruction: TextView get() = zalsarenInstructionText
var CaregiverMessageBinding.instruction: CareInstruction?
    get() = null
    set(value) = setCareInstruction(value)
var CaregiverMessageBinding.showInstruction: Boolean?
    get() = visibleHintText.visibility == View.VISIBLE
    set(value) = setIsVisible(value)
/** With the tabs shown, the card keeps the instruction texts that point at them, and its questionnaires open at a touch. */
var CaregiverMessageBinding.showTabs: Boolean?
    get() = diagnosisInstructionText.visibility == View.VISIBLE
    set(value) { setOnlyMessage(value != true); setIsExpanded(value) }

/** The drawer header's avatar URL. */
var ImageButtonBinding.text: String?
    get() = null
    set(value) = setText(value)

/* The evaluation card (fragment_dashboard_diagnosis): the test button shows while a period runs. */
val TreatmentPlanBinding.primaryButton: Button get() = switchOffButton
val TreatmentPlanBinding.secondaryButton: Button get() = switchOnButton
val TreatmentPlanBinding.descriptionView: TextView get() = countView
val TreatmentPlanBinding.evaluationCircle get() = circleProgress
val TreatmentPlanBinding.dateView: TextView get() = timestamp
val TreatmentPlanBinding.nameView: TextView get() = testTimestamp
val TreatmentPlanBinding.levelBar get() = progressBar
val TreatmentPlanBinding.timestampView: TextView get() = footerView
val TreatmentPlanBinding.statusIcon: ImageView get() = statusImage
var TreatmentPlanBinding.careMessage: String?
    get() = caregiverName.text?.toString()
    set(value) = setCareMessage(value)
var TreatmentPlanBinding.isDiagnosisModeActive: Boolean?
    get() = switchOnButton.visibility == View.VISIBLE
    set(value) = setDiagnosisModeActive(value)
var TreatmentPlanBinding.isTreatmentModeActive: Boolean?
    get() = statusImage.visibility == View.VISIBLE
    set(value) = setTreatmentModeActive(value)
var TreatmentPlanBinding.isActionPlanModeActive: Boolean?
    get() = null
    set(value) = setActionPlanModeActive(value)
var TreatmentPlanBinding.careInstruction: CareInstruction?
    get() = null
    set(value) = setCareInstruction(value)
var TreatmentPlanBinding.resource: OldResource<*>?
    get() = null
    set(value) = setResource(value)

/* The spirometry card (fragment_dashboard_zalsaren): "don't want to finish" is the one text the binding leaves alone. */
val AbstractZalsarenBinding.dontWantToFinishButton: TextView get() = value2
var AbstractZalsarenBinding.status: OldResource.Status?
    get() = null
    set(value) = setStatus(value)
var AbstractZalsarenBinding.session: CurrentZalsarenSession?
    get() = null
    set(value) = setSession(value)
var AbstractZalsarenBinding.instruction: CareInstruction?
    get() = null
    set(value) = setInstruction(value)
var AbstractZalsarenBinding.flag: Boolean?
    get() = null
    set(value) = setFlag(value)
var AbstractZalsarenBinding.label: String?
    get() = null
    set(value) = setLabel(value)

/* The treatment card (fragment_base_treatment): its three buttons, the streak and the evaluation header. */
val CareInstructionBinding3.myAsthmaButton: Button get() = firstButton
val CareInstructionBinding3.asthmaEvaluationButton: Button get() = secondButton
val CareInstructionBinding3.actionPlanButton: Button get() = thirdButton
val CareInstructionBinding3.testStreakLayout: TreeStreakBinding get() = listItem
val CareInstructionBinding3.descriptionText: TextView get() = dateView
val CareInstructionBinding3.evaluationCard: CareInstructionBinding3 get() = this
val CareInstructionBinding3.headerText: TextView get() = titleView
fun CareInstructionBinding3.setShowContent(show: Boolean) = setSelected(show)
fun CareInstructionBinding3.setActionPlanActive(active: Boolean) = setExpanded(active)
fun CareInstructionBinding3.setSubtitle(subtitle: String?) = setInstructionText(subtitle)
fun CareInstructionBinding3.setLoading(loading: Boolean) = showHide(arrowView, !loading)
val TreeStreakBinding.streakCard: View get() = leftPanel
val TreeStreakBinding.streakCountButton: View get() = rightPanel
val TreeStreakBinding.progressCircle get() = percentCircle
val TreeStreakBinding.streakAnimation get() = treeView
fun TreeStreakBinding.setShowStreak(show: Boolean) = setShowProgress(show)
fun TreeStreakBinding.setTestStreak(streak: se.selnedor.asthmatuner.model.models.TestStreak) = setStreak(streak)

/** The spirometry card reads the update check as a property. */
internal val DashboardActivity.isUpdateInProgress: Boolean get() = isUpdateInProgress()

/** RemindersActivity's intents under the name the dashboard gives them. */
val RemindersActivity.RemindersIntents.intentFactory: RemindersActivity.RemindersIntents get() = this

/** The evaluation card asks the period as a call. */
fun se.selnedor.asthmatuner.model.models.DiagnosisPeriod.isPreviousTestDayCompleted(): Boolean = isPreviousTestDayCompleted

/*
 * The pollen card (fragment_dashboard_pollen): the views the binding leaves alone, paired by type
 * (the pollen types or humidity, the temperature line, the weather symbol, the particle animation,
 * the retry button); detailText is the header the binding words by the connected flag.
 */
val LocationStatusBinding.captionText: TextView get() = errorIcon2
val LocationStatusBinding.footerText: TextView get() = errorPermissionIcon
val LocationStatusBinding.statusIcon: ImageView get() = standbyPermissionIcon
val LocationStatusBinding.loadingAnimation: LottieAnimationView get() = envIcon2
val LocationStatusBinding.actionButton: Button get() = locationErrorImage2
var LocationStatusBinding.location: LocationResource<*>?
    get() = null
    set(value) = setLocation(value)
var LocationStatusBinding.connected: Boolean?
    get() = percentCircle.visibility == View.VISIBLE
    set(value) = setConnected(value)
var PercentCircle.arcColor: Int
    get() = 0
    set(value) = setArcColor(value)
var PercentCircle.arc: Float
    get() = 0f
    set(value) = setArc(value)
