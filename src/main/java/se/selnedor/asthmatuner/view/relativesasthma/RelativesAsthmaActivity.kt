/*
 * Displays a relative's asthma overview by observing a view model and binding what it emits. The
 * chosen relation sets the title and asks the view model to load that patient. The patient
 * resource fills the header, footer and care instruction, and a sections event adds or removes
 * tagged fragments in one transaction. One-shot events are consumed with getContentIfNotHandled,
 * so each dialog, scroll or navigation happens once; the relation event is only peeked. The
 * parent-mode popup sends the user's choice back to the view model, whose dismissal event opens
 * the customize-home screen and finishes this activity.
 */
package se.selnedor.asthmatuner.view.relativesasthma

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.CareInstructionBinding2
import app.binding.UserNameBinding
import app.view.fragment.EvaluationListFragment
import app.view.fragment.PatientSummaryFragment
import app.view.fragment.TrendCalendarFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.addSAfterName
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.model.models.CareInstruction
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.Relation
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.clinic.ClinicActivity
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils.createCareInstructionDialog
import se.selnedor.asthmatuner.view.common.showDialog
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenListActivity
import se.selnedor.asthmatuner.view.treatmentplan.TreatmentPlanActivity

/**
 * Shows one relative's asthma overview and lets the user open that relative's treatment plan,
 * zalsaren and clinic screens.
 */
class RelativesAsthmaActivity : BaseToolbarActivity() {

  private val viewModel: RelativesAsthmaViewModel by viewModel()
  private lateinit var binding: CareInstructionBinding2
  /**
   * Set by onRelationChanged and read by showConfirmDialog for the popup's first name. It stays
   * empty until a relation with a non-null name arrives.
   */
  private var relationName = ""

  /**
   * The no-argument Handler uses the looper of the thread that builds the activity, which is the
   * main thread, so the delayed visibility changes run on the UI thread.
   */
  private val handler = Handler()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_relatives_asthma)

    // CHANGING is added to the default transition types, so changes in the bounds of
    // contentLayout's children are animated over 200 ms.
    val transition = LayoutTransition()
    transition.enableTransitionType(LayoutTransition.CHANGING)
    transition.setDuration(200)
    binding.contentLayout.setLayoutTransition(transition)

    // Button mapping: doneButton opens the zalsaren list, closeButton opens the treatment plan,
    // and audioButton opens the clinic.
    binding.doneButton.setOnClickListener(this::openZalsaren)
    binding.closeButton.setOnClickListener(this::openTreatmentPlan)
    binding.audioButton.setOnClickListener(this::openClinic)

    // All observers use this activity as lifecycle owner, so LiveData delivers only while it is
    // started. The relation observer drives selectPatient, which the patient observer below
    // depends on.
    viewModel.selectedRelative.observe(this, this::onRelationChanged)
    viewModel.trend.observe(this, this::bindResource)
    viewModel.showParentModePopup.observe(this, this::onShowDialogEvent)
    viewModel.parentModePopupDismissed.observe(this, this::onCustomizeHomeRequested)
    viewModel.treatmentNavigation.observe(this, this::onScrollRequested)
    viewModel.patient.observe(this, this::handlePatientResource)
    viewModel.sections.observe(this, this::onFragmentsRequested)
  }

  override fun onBackPressed() {
    // These three observers are detached before super, so results that arrive while the activity
    // finishes are not bound.
    viewModel.sections.removeObservers(this)
    viewModel.patient.removeObservers(this)
    viewModel.trend.removeObservers(this)
    super.onBackPressed()
  }

  private fun onScrollRequested(event: Event<Unit>?) {
    event?.getContentIfNotHandled()?.let {
      // Scrolls back to the top over 200 ms, each time a new treatment-navigation event arrives.
      binding.scrollView.smoothScrollTo(0, 0, 200)
    }
  }

  private fun handlePatientResource(patientResource: OldResource<Patient>) {
    // Every status is passed to the binding, so the layout can show loading and error states.
    // SUCCESS with null data binds nothing.
    binding.setProgress(patientResource)

    when (patientResource.status) {
      OldResource.Status.ERROR -> {
        // The retry button on the error popup reloads through viewModel.refresh.
        showErrorPopup(this, layoutInflater, patientResource.message).retryButton.setOnClickListener {
          retryLoadPatient(it)
        }
      }
      OldResource.Status.SUCCESS -> {
        patientResource.data?.let { patient ->
          bindPatient(patient)
          patient.currentCareInstruction?.let { careInstruction ->
            careInstruction.clinicImgUrl = patient.clinicInfo?.logotypeSmall
            binding.careInstruction = careInstruction
            binding.caregiverMessage.root.setOnClickListener {
              showCareInstruction(careInstruction, it)
            }
          }
        }
      }
      else -> {
        // Nothing to do here
      }
    }
  }

  private fun retryLoadPatient(view: View) = viewModel.refresh()

  private fun showCareInstruction(careInstruction: CareInstruction, view: View) {
    createCareInstructionDialog(layoutInflater, careInstruction)
  }

  private fun openClinic(view: View) {
    startActivity(Intent(this, ClinicActivity::class.java))
  }

  private fun openTreatmentPlan(view: View) {
    startActivity(Intent(this, TreatmentPlanActivity::class.java))
  }

  private fun openZalsaren(view: View) {
    startActivity(Intent(this, ZalsarenListActivity::class.java))
  }

  private fun onFragmentsRequested(event: Event<List<RelativesAsthmaViewModel.Section>>) {
    event.getContentIfNotHandled()?.let { showFragments(it) }
  }

  /**
   * Each section has a fixed container: TREATMENTPLAN uses imageFrame, CALENDAR uses
   * progressFrame, EVALUATION uses overlayFrame. Fragment tags equal the enum names, which is why
   * the removal loop can look them up by it.name. Example: config [CALENDAR, ZALSAREN] adds a
   * TrendCalendarFragment if none is tagged, schedules doneButton to appear, and removes any
   * existing TREATMENTPLAN and EVALUATION fragments.
   */
  private fun showFragments(config: List<RelativesAsthmaViewModel.Section>) {
    val viewIds = mutableListOf(R.id.imageFrame, R.id.progressFrame, R.id.overlayFrame)
    val tx = supportFragmentManager.beginTransaction()

    val remaining = mutableListOf(RelativesAsthmaViewModel.Section.EVALUATION,
        RelativesAsthmaViewModel.Section.TREATMENTPLAN,
        RelativesAsthmaViewModel.Section.CALENDAR)

    config.forEach {
      when (it) {
        RelativesAsthmaViewModel.Section.TREATMENTPLAN -> {
          // The tag check stops a second copy from being added on later events or after
          // recreation, when the fragment manager has restored the existing one.
          if (supportFragmentManager.findFragmentByTag("TREATMENTPLAN") == null) {
            tx.add(viewIds[0], PatientSummaryFragment(), "TREATMENTPLAN")
          }
          remaining.remove(RelativesAsthmaViewModel.Section.TREATMENTPLAN)
        }
        RelativesAsthmaViewModel.Section.CALENDAR -> {
          if (supportFragmentManager.findFragmentByTag("CALENDAR") == null) {
            tx.add(viewIds[1], TrendCalendarFragment(), "CALENDAR")
          }
          remaining.remove(RelativesAsthmaViewModel.Section.CALENDAR)
        }
        RelativesAsthmaViewModel.Section.EVALUATION -> {
          if (supportFragmentManager.findFragmentByTag("EVALUATION") == null) {
            tx.add(viewIds[2], EvaluationListFragment(), "EVALUATION")
          }
          remaining.remove(RelativesAsthmaViewModel.Section.EVALUATION)
        }
        // Zalsaren has no fragment and is not in remaining. Its button is only ever faded in,
        // never hidden again.
        RelativesAsthmaViewModel.Section.ZALSAREN -> {
          fadeInView(binding.doneButton)
        }
      }
    }

    // Remove fragments of sections that are not in the config
    remaining.forEach {
      supportFragmentManager.findFragmentByTag(it.name)?.let { tx.remove(it) }
    }

    // A single commit applies all adds and removes together. It runs asynchronously.
    tx.commit()
  }

  private fun onDialogYes(dialog: AlertDialog, view: View) {
    // true means the user accepted. The view model decides what follows, which may include the
    // parentModePopupDismissed event handled by onCustomizeHomeRequested.
    viewModel.dismissParentModePopup(true)
    dialog.dismiss()
  }

  private fun onDialogNo(dialog: AlertDialog, view: View) {
    viewModel.dismissParentModePopup(false)
    dialog.dismiss()
  }

  private fun onShowDialogEvent(event: Event<Unit>?) {
    event?.getContentIfNotHandled()?.let { showConfirmDialog() }
  }

  /**
   * The popup's actionButton maps to yes and detail maps to no. Both pass the shown AlertDialog,
   * so the handler can dismiss it.
   */
  private fun showConfirmDialog() {
    val dialogBinding = DataBindingUtil.inflate<UserNameBinding>(layoutInflater,
        R.layout.parent_mode_popup, null, false)
    val alertDialog = showDialog(dialogBinding.root)
    dialogBinding.setUser(relationName.getFirstName())
    dialogBinding.actionButton.setOnClickListener {
      onDialogYes(alertDialog, it)
    }
    dialogBinding.detail.setOnClickListener {
      onDialogNo(alertDialog, it)
    }
  }

  private fun onRelationChanged(event: Event<Relation>?) {
    event?.let {
      // peekContent is used instead of getContentIfNotHandled, so the relation is applied again
      // each time it is delivered and selectPatient is called again. If the name is null, the
      // title and relationName are left unchanged, but the patient is still selected.
      it.peekContent()?.let { relation ->
        relation.name?.let {
          setActionBarTitle(it)
          this.relationName = it
        }
        viewModel.selectPatient(relation.id)
        binding.relation = relation
      }
    }
  }

  private fun onCustomizeHomeRequested(event: Event<Unit>?) {
    event?.getContentIfNotHandled()?.let {
      // finish removes this screen from the back stack, so back from customize-home does not
      // return here.
      startActivity(ComposeActivity.createIntent(this, AppScreen.CUSTOMIZE_HOME_VIEW))
      finish()
    }
  }

  private fun bindResource(imageResource: OldResource<*>) {
    // Trend results are bound through setPlan. On error, the popup's retry calls openCalendar
    // rather than refresh.
    binding.setPlan(imageResource)
    if (imageResource.status == OldResource.Status.ERROR) {
      showErrorPopup(this, layoutInflater, imageResource.message).retryButton.setOnClickListener { retryLoad(it) }
    }
  }

  private fun retryLoad(view: View) = viewModel.openCalendar()

  private fun bindPatient(patient: Patient) {
    patient.currentProfile.name?.let {
      // The title uses the patient's first name, passed through addSAfterName inside the
      // how_are_you string.
      binding.titleView.text = getString(R.string.how_are_you, addSAfterName(this, it.getFirstName()))
    }

    val currentTreatmentPlan = patient.currentTreatmentPlan
    // The footer appears only when both a treatment plan and its asthma plan exist. Its text
    // depends on actionPlanActiveAndAllowed.
    if (currentTreatmentPlan != null && currentTreatmentPlan.asthmaPlan != null) {
      val text = if (patient.actionPlanActiveAndAllowed()) {
        R.string.action_chart
      } else {
        R.string.eval_not_breathing_well
      }
      binding.footerText.text = getString(text)
      fadeInView(binding.footerLayout)
    }

    patient.clinicInfo?.let {
      // The header and its logotype appear only when the patient has clinic info.
      fadeInView(binding.headerLayout)
      binding.instructionText = it.logotypeSmall
    }
  }

  private fun fadeInView(view: View) {
    // The view only becomes VISIBLE after 500 ms; there is no alpha animation here. Nothing hides
    // it again, so repeated calls have no further effect.
    handler.postDelayed({ makeVisible(view) }, 500L)
  }

  private fun makeVisible(view: View) {
    view.visibility = View.VISIBLE
  }
}
