/*
 * Runs one spirometry session screen. It inflates the result panel, puts an FvcFragment in its
 * container and connects the screen to ZalsarenViewModel through LiveData observers, Compose
 * content and one lifecycle-bound flow collector. The partner session id and callback URL extras
 * go to the view model before any observer is registered. The back button and system back both
 * call handleFinish, and the screen then reacts to the end-session warning flag, doneWithSession
 * and finishPartnerPush. The two save streams show or hide the retry panel, and three Compose
 * hosts draw the warnings, the details sheet and the partner-push loading and error UI.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ReversibilityBinding2
import app.binding.ResultPanelBinding
import app.binding.TitleButtonBinding
import theme.AppTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.IntentUtils
import se.selnedor.asthmatuner.view.common.SpirometerActivity
import se.selnedor.asthmatuner.view.common.showDialog
import se.selnedor.asthmatuner.view.alritra.UpdateSpirometerActivity

/**
 * Runs one zalsaren session screen and reacts to the view model's save, reversibility and
 * partner-push state.
 */
class ZalsarenActivity : SpirometerActivity() {

    /**
     * Resolved through Koin's viewModel delegate and created on first access; it overrides the
     * property that SpirometerActivity declares.
     */
    override val viewModel: ZalsarenViewModel by viewModel()
    private lateinit var binding: ResultPanelBinding
    /**
     * Set on the first update-spirometer dialog and never reset, so this activity instance shows
     * that dialog at most once.
     */
    private var needToUpdateSpirometerShowing = false

    /**
     * Intent extra keys that onCreate reads; callers that start this screen use them to pass
     * partner session data.
     */
    companion object {
        const val PARTNER_SESSION_ID = "PARTNER_SESSION_ID"
        const val CALLBACK_URL = "CALLBACK_URL"
    }

    /**
     * The list is started and this activity finished, so back from the list does not return here;
     * the fade transition is applied after finish().
     */
    private fun goToZalsarenListActivity() {
        val intent = Intent(this, ZalsarenListActivity::class.java)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out)
    }

    /**
     * Makes the help button visible and points it at the popup variant for the given phase; a
     * later call replaces the earlier click listener.
     */
    private fun setUpRevHelpButton(isBefore: Boolean) {
        topRightHelpButton.visibility = View.VISIBLE

        if (isBefore) {
            topRightHelpButton.setOnClickListener { showReversibilityExplanationPopup(true) }
        } else {
            topRightHelpButton.setOnClickListener { showReversibilityExplanationPopup(false) }
        }
    }

    private fun showReversibilityExplanationPopup(isBeforeSession: Boolean) {
        // Inflated without a parent because showDialog supplies the window that holds the root
        // view.
        val binding = DataBindingUtil.inflate<ReversibilityBinding2>(
                layoutInflater,
                R.layout.reversibility_layout,
                null,
                false)
        val dialog = showDialog(binding.root)
        // The subtitle is the before-salbutamol title or the reversibility title, each with "?"
        // added.
        binding.subtitle.text = if (isBeforeSession) {
            String.format("${getString(R.string.rev_popup_text_before_salbutamol_title)}?")
        } else {
            String.format("${getString(R.string.reversibility_popup_text_title)}?")
        }
        // The third flag is always set; the before phase also sets the second flag and the after
        // phase sets the first.
        binding.reversibilityLayout.apply {
            setThirdFlag(true)
            if (isBeforeSession) {
                setSecondFlag(true)
            } else {
                setFirstFlag(true)
            }
        }
        binding.icon.setOnClickListener { dialog.dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_result_panel)
        // The test screen goes in the layout's fragment container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, FvcFragment()).commitNow()
        }

        setStatusBarWhite()
        setBackButtonImageCross()
        backButton.setOnClickListener { viewModel.handleFinish() }

        setActionBarTitle(getString(R.string.result_panel_title_doing_zalsaren))
        // Both extras are optional; when one is absent, the matching view model setter is never
        // called.
        val partnerId = intent.getStringExtra(PARTNER_SESSION_ID)
        partnerId?.let {
            viewModel.setPartnerSessionId(it)
        }
        val callbackUrl = intent?.getStringExtra(CALLBACK_URL)
        callbackUrl?.let { viewModel.setCallbackUrl(it) }

        // Registered enabled, so system back runs the same end-session handling as the back
        // button.
        onBackPressedDispatcher.addCallback(this, true) {
            viewModel.handleFinish()
        }

        // The action button belongs to the panel that the save observers reveal on error, so it
        // retries the failed save.
        binding.actionButton.setOnClickListener {
            viewModel.retrySave()
        }

        // Only a true value acts; false does not restore the default title or hide the help
        // button.
        viewModel.isAfterSession.observe(this) { afterSession ->
            if (afterSession) {
                setActionBarTitle(getString(R.string.reversibility_popup_text_title))
                setUpRevHelpButton(false)
            }
        }

        viewModel.isBeforeSession.observe(this) { beforeSession ->
            if (beforeSession) {
                setActionBarTitle(getString(R.string.rev_popup_text_before_salbutamol_title))
                setUpRevHelpButton(true)
            }
        }

        // Only content returned by getContentIfNotHandled leads to the dialog, and the flag above
        // blocks a second one.
        viewModel.showNeedToUpdateSpirometer.observe(this) {
            it.getContentIfNotHandled()?.let {
                if (needToUpdateSpirometerShowing.not()) {
                    needToUpdateSpirometerShowing = true
                    val binding = DataBindingUtil.inflate<TitleButtonBinding>(
                            layoutInflater,
                            R.layout.title_button,
                            null,
                            false)
                    showDialog(binding.root, false)
                    // The action opens the update screen and closes this session; tapping the
                    // title only closes it.
                    binding.actionButton.setOnClickListener {
                        val intent = Intent(this@ZalsarenActivity, UpdateSpirometerActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    binding.titleText.setOnClickListener {
                        finish()
                    }
                }
            }
        }

        // Each patient emission replaces the Compose content and passes the current profile's
        // country to the bottom sheet; its close callback goes back to the view model.
        viewModel.currentPatient.observe(this) {
            binding.composeSecond.setContent {
                val testDetailsBottomSheet by viewModel.testDetailsBottomSheet.collectAsState()
                val zalsarenTestsContainer by viewModel.zalsarenTestsContainer.collectAsState()
                val selectedTestId by viewModel.selectedTestId.collectAsState()
                ZalsarenDetailsBottomSheet(
                    testDetailsBottomSheet,
                    zalsarenTestsContainer,
                    it!!.currentProfile.country,
                    selectedTestId
                ) {
                    viewModel.closeTestDetailsBottomSheet()
                }
            }
        }

        // Both save streams are handled the same way: the resource is bound so the layout can
        // reflect it, an error shows a toast and the retry panel, success hides the panel, and
        // loading leaves visibility as it is.
        viewModel.postFullSpirometries.observe(this) {
            binding.resource = it
            when (it.status) {
                OldResource.Status.ERROR -> {
                    showErrorToast(this, it.message)
                    binding.rootLayout.visibility = View.VISIBLE
                }
                OldResource.Status.SUCCESS -> {
                    binding.rootLayout.visibility = View.GONE
                }
                OldResource.Status.LOADING -> {

                }
            }
        }
        viewModel.replaceZalsarenTest.observe(this) {
            binding.resource = it
            when (it.status) {
                OldResource.Status.ERROR -> {
                    showErrorToast(this, it.message)
                    binding.rootLayout.visibility = View.VISIBLE
                }
                OldResource.Status.SUCCESS -> {
                    binding.rootLayout.visibility = View.GONE
                }
                OldResource.Status.LOADING -> {

                }
            }
        }

        // Content returned by getContentIfNotHandled leads to the list screen.
        viewModel.doneWithSession.observe(this) {
            it.getContentIfNotHandled()?.let {
                goToZalsarenListActivity()
            }
        }

        // When the warning flag is true, the after-session variant wins over before-session, and
        // the generic warning covers neither. The LiveData values read as false until their first
        // emission.
        binding.composeThird.setContent {
            val showDialog by viewModel.showEndSessionWarningDialog.collectAsState()
            val isAfterSession by viewModel.isAfterSession.asFlow().collectAsState(false)
            val isBeforeSession by viewModel.isBeforeSession.asFlow().collectAsState(false)
            AppTheme {
                if (showDialog) {
                    if (isAfterSession) {
                        EndAfterSessionWarning(viewModel)
                    } else if (isBeforeSession) {
                        EndBeforeSessionWarning(viewModel)
                    } else {
                        EndSessionWarning(viewModel)
                    }
                }
            }
        }

        // On error, retry calls completeRevSession again; the optional exit button becomes "do not
        // save" and just finishes without saving.
        viewModel.completeRevSession.observe(this) {
            if (it.status == OldResource.Status.ERROR) {
                showErrorPopup(this, layoutInflater, it.message, false).apply {
                    retryButton.text = getString(R.string.retry)
                    retryButton.setOnClickListener { viewModel.completeRevSession() }
                    exitButton?.apply {
                        text = getString(R.string.do_not_save)
                        setOnClickListener { finish() }
                    }
                }
            }
        }

        binding.composeFirst.setContent {
            val showLoadingDialog by viewModel.pushPartnerSessionLoading.collectAsState()
            val showErrorBottomSheet by viewModel.pushPartnerSessionError.collectAsState()

            AppTheme {
                if (showLoadingDialog) {
                    // The empty onDismissRequest ignores back and outside taps, so only
                    // pushPartnerSessionLoading turning false removes the popup.
                    Dialog(onDismissRequest = {}) {
                        LoadingPopup()
                    }
                }
                if (showErrorBottomSheet) {
                    PartnerPushErrorBottomSheet(viewModel)
                }
            }
        }

        // Collection runs only while the activity is at least STARTED and restarts on each start.
        // Each emission finishes the activity, and a non-null value is first opened as a URL.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.finishPartnerPush.collect { data ->
                    data?.let { IntentUtils.openUrl(it, this@ZalsarenActivity) }
                    finish()
                }
            }
        }
    }
}
