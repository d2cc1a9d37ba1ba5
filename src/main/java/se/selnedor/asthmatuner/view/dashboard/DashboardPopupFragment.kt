package se.selnedor.asthmatuner.view.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ActionRowBinding
import app.binding.ButtonLabelBinding
import app.binding.ReadingLayoutBinding
import app.binding.SimpleBindingBase
import app.binding.TitleButtonBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getMonthYear
import se.selnedor.asthmatuner.model.models.DashboardMonthlyReport
import se.selnedor.asthmatuner.model.models.DashboardMonthlyReportCase
import se.selnedor.asthmatuner.model.models.Invite
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils
import se.selnedor.asthmatuner.view.tutorial.TutorialActivity

// Shows the dashboard popups as dialogs, using the view model shared with the host activity.
class DashboardPopupFragment : Fragment() {
    private lateinit var binding: SimpleBindingBase

    /**
     * References are kept so the isShowing guards and the click handlers can reach the dialog that
     * is currently open.
     */
    private var diagnosisOffBoardingDialog: AlertDialog? = null
    private var relativeInviteDialog: AlertDialog? = null
    private var monthlyReportDialog: AlertDialog? = null
    private var updateSpiroDialog: AlertDialog? = null

    /**
     * Shared through Koin with the host activity, so these popups react to events posted by other
     * screens of that activity.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()

    private fun showDiagnosisOffBoardingPopup() {
        // Returns early while the dialog is open, so a repeated trigger cannot open a second copy.
        if (diagnosisOffBoardingDialog?.isShowing == true) return
        // Inflated with no parent and not attached, because the dialog created by showDialog hosts
        // the view.
        val diagnosisOffboarding = DataBindingUtil.inflate<ButtonLabelBinding>(
            layoutInflater, R.layout.binding_button_label, null, false
        )
        diagnosisOffBoardingDialog = CareInstructionDialogUtils.showDialog(
            diagnosisOffboarding.root
        )
        diagnosisOffboarding.button.setOnClickListener {
            startActivity(Intent().setClassName(requireContext(), "se.selnedor.asthmatuner.view.diagnosis.DiagnosisOffBoardingActivity"))
            diagnosisOffBoardingDialog?.dismiss()
        }
    }

    private fun showMonthlyReportPopup(monthlyReport: DashboardMonthlyReport) {
        if (monthlyReportDialog?.isShowing == true) return
        val binding = DataBindingUtil.inflate<ReadingLayoutBinding>(
            layoutInflater, R.layout.binding_reading_layout, null, false
        )
        monthlyReportDialog = CareInstructionDialogUtils.showDialog(
            binding.root
        )
        binding.detailView.text = monthlyReport.testAmount.toString()
        // The report covers the previous calendar month, and the tutorial intent below is given
        // the same month.
        binding.subtitleView.text = LocalDate.now().minusMonths(1).getMonthYear()
        binding.valueView.text =
            if (monthlyReport.case == DashboardMonthlyReportCase.TESTS_NOT_ENOUGH)
                getString(R.string.compareSame)
            else
                getString(R.string.monthly_report_markup_title)
        // Used as an expression, this when must cover every DashboardMonthlyReportCase. A new case
        // will not compile until it is handled here and in the icon mapping.
        binding.footerView.text = when (monthlyReport.case) {
            DashboardMonthlyReportCase.TESTS_INCREASED -> {
                String.format(
                    getString(R.string.monthly_report_footer_increased),
                    monthlyReport.patientName
                )
            }
            DashboardMonthlyReportCase.TESTS_SAME -> {
                String.format(
                    getString(R.string.monthly_report_footer_same),
                    monthlyReport.patientName
                )
            }
            DashboardMonthlyReportCase.TESTS_LESS -> getString(R.string.monthly_report_footer_less)
            DashboardMonthlyReportCase.TESTS_NOT_ENOUGH -> getString(R.string.monthly_report_footer_not_enough)
        }
        binding.iconView.setImageDrawable(
            when (monthlyReport.case) {
                DashboardMonthlyReportCase.TESTS_INCREASED,
                DashboardMonthlyReportCase.TESTS_SAME -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_16
                )
                DashboardMonthlyReportCase.TESTS_LESS -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_15
                )
                DashboardMonthlyReportCase.TESTS_NOT_ENOUGH -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_14
                )
            }
        )
        // The animation plays only for the cases that use the ic_16 icon.
        if (monthlyReport.case == DashboardMonthlyReportCase.TESTS_INCREASED
            || monthlyReport.case == DashboardMonthlyReportCase.TESTS_SAME) {
            binding.animationView.playAnimation()
        }
        // The intent is chosen once here and captured by the click listener. TESTS_NOT_ENOUGH
        // leads to reminders, and every other case leads to the tutorial.
        val intent: Intent
        if (monthlyReport.case == DashboardMonthlyReportCase.TESTS_NOT_ENOUGH) {
            binding.actionButton.text = getString(R.string.markup_action_homescreen_remind)
            intent = Intent().setClassName(requireContext(), "se.selnedor.asthmatuner.view.reminders.RemindersActivity")
        } else {
            binding.actionButton.text = getString(R.string.monthly_report_markup_action)
            intent = TutorialActivity.createIntent(requireContext(),
                LocalDate.now().minusMonths(1), true)
        }
        binding.actionButton.setOnClickListener {
            startActivity(intent)
            monthlyReportDialog?.dismiss()
        }
        binding.labelView.text = if (monthlyReport.case == DashboardMonthlyReportCase.TESTS_NOT_ENOUGH)
            getString(R.string.markup_action_homescreen_later)
        else
            getString(R.string.markup_action_homescreen_done)
        binding.labelView.setOnClickListener { monthlyReportDialog?.dismiss() }
    }

    private fun showRelativeInvitePopup(invite: Invite) {
        if (relativeInviteDialog?.isShowing == true) return
        val relativeInvite = DataBindingUtil.inflate<ActionRowBinding>(
            layoutInflater, R.layout.binding_action_row, null, false
        )
        relativeInvite.primaryText.text =
                String.format(getString(R.string.relative_markup_title), invite.from)
        relativeInviteDialog = CareInstructionDialogUtils.showDialog(
            relativeInvite.root
        )
        relativeInvite.actionButton.setOnClickListener {
            // Accepting or rejecting may update user data. The dialog is dismissed afterwards, so
            // a later emission can show the next invite.
            viewModel.acceptPatientInvite(invite)
            relativeInviteDialog?.dismiss()
        }
        relativeInvite.secondaryText.setOnClickListener {
            viewModel.rejectPatientInvite(invite)
            relativeInviteDialog?.dismiss()
        }
    }

    private fun showUpdateSpirometerPopup() {
        if (updateSpiroDialog?.isShowing == true) return
        val updateSpiro = DataBindingUtil.inflate<TitleButtonBinding>(
            layoutInflater, R.layout.binding_title_button, null, false
        )
        updateSpiroDialog = CareInstructionDialogUtils.showDialog(
            updateSpiro.root
        )
        updateSpiro.actionButton.setOnClickListener {
            startActivity(Intent().setClassName(requireContext(), "se.selnedor.asthmatuner.view.alritra.UpdateSpirometerActivity"))
            updateSpiroDialog?.dismiss()
        }
        updateSpiro.titleText.setOnClickListener {
            updateSpiroDialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_popup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This observer re-runs the invite popup on every SUCCESS emission, since user data is not
        // a one-shot event. The isShowing guard in showRelativeInvitePopup keeps a repeat emission
        // from stacking a second dialog while the first is open.
        viewModel.user.observe(viewLifecycleOwner) {
            when (it.status) {
                OldResource.Status.SUCCESS -> {
                    val user = it.data
                    // Only the first pending invite is shown. Null or empty invites, or a null
                    // user, show nothing.
                    if (user != null && user.invites?.isNotEmpty() == true)
                        showRelativeInvitePopup(user.invites[0])
                }
                OldResource.Status.ERROR -> { /* Do nothing */ }
                OldResource.Status.LOADING -> { /* Do nothing */ }
            }
        }
        // Each popup event is acted on only when getContentIfNotHandled yields content, so an
        // event that was already handled does not reopen its popup.
        viewModel.showDiagnosisOffBoardingPopup.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showDiagnosisOffBoardingPopup() }
        }
        viewModel.showUpdateSpirometerPopup.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showUpdateSpirometerPopup() }
        }
        viewModel.showMonthlyReportPopup.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showMonthlyReportPopup(it) }
        }
    }
}
