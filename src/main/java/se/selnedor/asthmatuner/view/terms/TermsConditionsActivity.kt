package se.selnedor.asthmatuner.view.terms

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.binding.ResourceDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.model.models.TermsAndConditions
import se.selnedor.asthmatuner.model.models.UserApprovesTerms
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseActivity
import viewmodel.ToggleViewModel
import java.util.Locale

class TermsConditionsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any handler reads it, so every later use relies on onCreate
     * having run first.
     */
    private lateinit var binding: ResourceDetailBinding
    private val viewModel by viewModel<ToggleViewModel>()
    private lateinit var conditionsView: WebView
    /**
     * Defaults to false when the launching intent has no "READ_ONLY_TERMS" extra, so terms must be
     * approved through the view model.
     */
    private var readOnly = false
    /**
     * Becomes true only in acceptTerms. onDestroy reads it to decide whether to report a decline.
     */
    private var termsAccepted = false
    /**
     * Stays null until the terms resource reports SUCCESS. Until then onAcceptClicked returns
     * without doing anything.
     */
    private var terms: TermsAndConditions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = DataBindingUtil.setContentView<ResourceDetailBinding>(this, R.layout.activity_terms_conditions)
        binding = b
        conditionsView = findViewById<WebView>(R.id.webView)!!

        readOnly = intent?.extras?.getBoolean("READ_ONLY_TERMS") ?: false

        b.viewModel = viewModel
        setupWebViewClient()
        b.subtitleText.setOnClickListener { onDeclineClicked(it) }
        b.actionButton.setOnClickListener {
            onAcceptClicked(it)
        }

        // Both observers write binding.resource, so the layout shows whichever resource, terms or
        // approval, emitted most recently.
        viewModel.termsData.observe(this, ::handleTermsResource)
        viewModel.acceptData.observe(this, ::handleAcceptResource)
    }

    override fun onDestroy() {
        // A configuration change such as rotation recreates the activity. Reporting false then
        // would count as a decline the user never made.
        if (!termsAccepted && !isChangingConfigurations) {
            viewModel.setAccepted(false)
        }
        super.onDestroy()
    }

    private fun acceptTerms() {
        termsAccepted = true
        viewModel.setAccepted(true)
        finish()
    }

    private fun onAcceptClicked(it: View) {
        // Taps that arrive before the terms have loaded are ignored.
        val terms = terms ?: return
        // Read-only mode closes without sending an approval
        if (readOnly) {
            acceptTerms()
            return
        }
        val latestVersion = terms.latestVersion
        // Nothing finishes here. The activity closes only when acceptData reports SUCCESS and
        // handleAcceptResource calls acceptTerms.
        viewModel.approveTerms(UserApprovesTerms(latestVersion))
    }

    private fun onDeclineClicked(it: View) {
        // finish leads to onDestroy, which reports setAccepted(false) because this flag is false.
        termsAccepted = false
        finish()
    }


    private fun setupWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {
            // WebView can report errors for any request the page makes, so only main frame
            // failures show the popup.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                if (request.isForMainFrame) showLoadError()
            }

            // An HTTP error status on the main document is treated the same as a failure to load
            // it.
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request.isForMainFrame) showLoadError()
            }
        }
    }

    private fun showLoadError() {
        // Retry in showLoadErrorPopup sets this back to false before reloading the page.
        binding.collapsed = true
        showLoadErrorPopup()
    }

    private fun handleAcceptResource(resource: OldResource<*>?) {
        binding.resource = resource
        when (resource?.status) {
            OldResource.Status.SUCCESS -> {
                acceptTerms()
            }
            OldResource.Status.ERROR -> {
                // On failure the activity stays open, so the user can tap accept again to resend
                // the approval.
                Toast.makeText(application, getString(R.string.network_error_description), Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    private fun handleTermsResource(resource: OldResource<TermsAndConditions>?) {
        binding.resource = resource
        when (resource?.status) {
            OldResource.Status.SUCCESS -> {
                // The page load and the terms assignment run in the same main-thread callback, so
                // accept cannot see a loaded page with null terms.
                loadTermsPage()
                terms = resource.data
            }
            OldResource.Status.ERROR -> {
                val buttons = showErrorPopup(layoutInflater, resource.message, false)
                // Retry asks the view model to refetch. The result arrives again through the
                // termsData observer.
                buttons.retryButton.setOnClickListener { viewModel.retry() }
                buttons.exitButton?.setOnClickListener { finish() }
            }
            else -> Unit
        }
    }

    private fun loadTermsPage() {
        // The query uses the two-letter ISO language of the default locale, for example "sv" for a
        // Swedish locale. It does not include the region.
        conditionsView.loadUrl("https://api.service.example/home/termsat/?language=" + Locale.getDefault().language)
    }

    private fun showLoadErrorPopup() {
        // A null message is passed because WebView errors carry no server text to show.
        val buttons = showErrorPopup(layoutInflater, null, false)
        buttons.retryButton.setOnClickListener {
            binding.collapsed = false
            loadTermsPage()
        }
        buttons.exitButton?.setOnClickListener {
            finish()
        }
    }
}
