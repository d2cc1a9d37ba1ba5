/*
 * Runs the home dashboard screen: it inflates a data-bound layout, wires a navigation drawer,
 * hosts several Compose cards, and swaps tool and relatives fragments as the view model asks.
 * onCreate assigns the bindings and drawer, then calls setupScrollingLogic, setupObservers and
 * setComposableContent in that order. The observers react to view-model LiveData and to one Flow
 * collected while started. Scrolling keeps the content resting at an anchor offset below a
 * pull-down header, and the scroll and touch listeners coordinate through the shared isScrolling
 * and isTouching flags. A bound UpdateService, connected in onStart and released in onStop,
 * decides which spirometer screen the drawer opens.
 */
package se.selnedor.asthmatuner.view.dashboard

import se.selnedor.asthmatuner.view.dashboard.copd.CopdContainerCard
import wrapper.ThemeWrapper
import android.animation.Animator
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.navigation.NavigationView
import app.binding.DashboardActivityBinding
import app.binding.ImageButtonBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.convertDpToPx
import se.selnedor.asthmatuner.common.getScreenHeight
import se.selnedor.asthmatuner.model.models.AsthmaTools
import se.selnedor.asthmatuner.model.models.RelativesFragment
import se.selnedor.asthmatuner.model.models.Tip
import se.selnedor.asthmatuner.model.models.TreatmentModeType
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.BaseActivity
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.alritra.AlriTraActivity
import se.selnedor.asthmatuner.view.alritra.UpdateService
import se.selnedor.asthmatuner.view.alritra.UpdateSpirometerActivity
import se.selnedor.asthmatuner.view.dashboard.highlight.RaldeTiaHighlight
import se.selnedor.asthmatuner.view.exertion.ExertionListActivity
import se.selnedor.asthmatuner.view.password.PasswordActivity
import se.selnedor.asthmatuner.view.profile.ExtendedProfileActivity
import se.selnedor.asthmatuner.view.relativesasthma.RelativesAsthmaActivity
import se.selnedor.asthmatuner.view.reminders.RemindersActivity
import se.selnedor.asthmatuner.view.terms.TermsConditionsActivity
import se.selnedor.asthmatuner.view.treatmentplan.TreatmentPlanActivity
import theme.AppTheme

/**
 * Besides being the screen, the activity is the drawer's item listener, so every menu tap arrives
 * in onNavigationItemSelected.
 */
@Suppress("TooManyFunctions")
internal class DashboardActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Resolved lazily through Koin's viewModel delegate on first access, which happens in onCreate
     * when it is handed to the binding.
     */
    private val viewModel: DashboardViewModel by viewModel()

    /**
     * These lateinit fields are assigned in onCreate before any listener or observer that reads
     * them is registered; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DashboardActivityBinding
    private lateinit var drawer: DrawerLayout
    private lateinit var navHeader: ImageButtonBinding
    private lateinit var layoutTransition: LayoutTransition

    /**
     * Guards scrollToAnchor so repeated scroll callbacks during one snap-back do not post more
     * scrolls; it is cleared when the anchor is reached or a finger moves or lifts.
     */
    private var isScrolling: Boolean = false
    /**
     * True between an ACTION_MOVE and the next ACTION_UP, so the scroll listener does not snap
     * back while the user is dragging.
     */
    private var isTouching: Boolean = false

    /**
     * Resting scroll offset, 170 dp converted to pixels; the avatar and empty-state area above it
     * only show when the user pulls past it.
     */
    private var scrollAnchorPoint = convertDpToPx(170)
    /**
     * Main-thread handler used for posted snap-back scrolls, the clip reset after a tool swap and
     * the delayed drawer actions.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps the care-instruction dialog built by readMoreButton, so a newer instruction can cancel
     * one that is still showing.
     */
    private var careGiverMessageDialog: AlertDialog? = null

    /**
     * Only assigned in onServiceConnected, so it must be read only while isBound is true, as
     * isUpdateInProgress does.
     */
    private lateinit var updateService: UpdateService
    private var isBound = false
    /**
     * Passed to bindService in onStart and to unbindService in onStop.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast assumes the service hands back its own LocalBinder; any other binder type
            // would throw ClassCastException here.
            val binder = service as UpdateService.LocalBinder
            updateService = binder.getService()
            isBound = true
        }

        // Android calls this when the service's process is lost, not on unbindService, which is
        // why onStop clears isBound itself.
        override fun onServiceDisconnected(arg0: ComponentName) {
            isBound = false
        }
    }
    /**
     * Returns false until the connection callback has run after onStart, and after onStop; only
     * while bound does it ask the service.
     */
    fun isUpdateInProgress(): Boolean {
        if (isBound) {
            return updateService.isRunning()
        }
        return false
    }
    /**
     * Marks isScrolling before posting, so scroll callbacks fired during the 500 ms smooth scroll
     * do not queue further scrolls. Posting moves the scroll out of the current scroll or touch
     * callback. It also stops the icon animation that the top-hold runnable starts.
     */
    private fun scrollToAnchor() {
        if (!isScrolling) {
            isScrolling = true
            handler.post {
                binding.iconView.clearAnimation()
                binding.scrollView.smoothScrollTo(0, scrollAnchorPoint, 500)
            }
        }
    }

    /**
     * Sets each ComposeView's content once from onCreate; footerComposeView and composeView are
     * filled later by observers instead.
     */
    private fun setComposableContent() {
        binding.sidebarComposeView.setContent { AppTheme { RaldeTia() } }
        binding.extraComposeView.setContent { TipPager(viewModel) }
        binding.statusComposeView.setContent {
            AppTheme {
                InhalationStudyCard {
                    startActivity(
                        ComposeActivity.launcher.createIntent(this, AppScreen.MASTER_MEDICATIONS)
                    )
                }
            }
        }
        binding.headerComposeView.setContent { AppTheme { ProfileSelector() } }
        // The COPD card (the binding shows this view while the patient's COPD mode is active), as
        // copdTestingComposable in DashboardActivityComposables.kt gives it.
        binding.ninthComposeView.setContent { ThemeWrapper { CopdContainerCard() } }
        // The clinic's unread notifications, one by one, and the push permission sheets.
        binding.eighthComposeView.setContent(notificationsComposable)
    }

    /**
     * Tapping an instruction text shakes the tab it refers to, but only while that tab is visible;
     * requestLayout forces a pass so the newly assigned animation is drawn.
     */
    private fun setupInstructionOnTouchTabReaction(instruction: TextView, tab: View) {
        instruction.setOnClickListener {
            if (tab.isVisible) {
                tab.animation = AnimationUtils.loadAnimation(this, R.anim.shake)
                tab.requestLayout()
            }
        }
    }

    /**
     * All observers are tied to this activity's lifecycle. They use binding and drawer, so this
     * must run after those are assigned in onCreate.
     */
    private fun setupObservers() {
        viewModel.startAcceptTerms.observe(this) {
            it.contentIfNotHandled?.let {
                startActivity(Intent(this, TermsConditionsActivity::class.java))
            }
        }
        // The drawer is locked closed on every emission and unlocked only on SUCCESS, so users
        // cannot swipe it open while loading or after an error. LOADING with cached data still
        // fills the header, while ERROR only updates binding.resource.
        viewModel.user.observe(this) { resource ->
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            binding.resource = resource
            when (resource.status) {
                OldResource.Status.ERROR -> {
                }
                OldResource.Status.SUCCESS -> {
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

                    resource.data?.let { setupWithProfile(it) }
                }
                OldResource.Status.LOADING ->
                    resource.data?.let { setupWithProfile(it) }
            }
        }

        // Closes the dashboard only when the event holds false; null, meaning already handled, and
        // true both leave it open.
        viewModel.termsAccepted.observe(this) { success ->
            if (success.contentIfNotHandled == false) finish()
        }

        // openDrawer works even while the user observer has the drawer locked closed, because the
        // lock only blocks user gestures.
        viewModel.openMenu.observe(this) { drawer.openDrawer(GravityCompat.START) }

        viewModel.patientSelected.observe(this) {
            it.contentIfNotHandled?.let {
                startActivity(Intent(this, RelativesAsthmaActivity::class.java))
            }
        }

        // A null tool falls to the else branch in showToolFragment, which just removes the current
        // tool fragment.
        viewModel.showingTool.observe(this) { showingTool ->
            showToolFragment(showingTool)
        }

        viewModel.showRelativesFragment.observe(this) { event ->
            event.contentIfNotHandled?.let { showRelativesFragment(it) }
        }

        // Scrolls to 16 dp above the extra layout in 200 ms; for example a top of 900 px with 32
        // px spacing targets 868.
        viewModel.scrollToTopOfToolFragment.observe(this) { event ->
            event?.contentIfNotHandled?.let {
                binding.scrollView.smoothScrollTo(
                    0,
                    binding.extraLayout.top - resources.getDimension(R.dimen.spacing_16).roundToInt(),
                    200
                )
            }
        }

        // A handled or absent event takes the run branch and hides the card by setting isLoading
        // false. A new instruction replaces any dialog still showing with one for the new
        // instruction, rebinds both buttons to it, and shows the card by setting isLoading true.
        viewModel.showCareInstruction.observe(this) { event ->
            event?.contentIfNotHandled?.let { careInstruction ->
                if (careGiverMessageDialog?.isShowing == true) {
                    careGiverMessageDialog?.cancel()
                    careGiverMessageDialog = CareInstructionDialogUtils.createCareInstructionDialog(
                        layoutInflater,
                        careInstruction,
                        true
                    )
                }

                val contentBinding = binding.contentBinding

                contentBinding.readMoreButton.setOnClickListener {
                    careGiverMessageDialog = CareInstructionDialogUtils.createCareInstructionDialog(
                        layoutInflater,
                        careInstruction,
                        true
                    )
                }

                // Passes the instruction's id to the view model and hides the card.
                contentBinding.dismissButton.setOnClickListener {
                    viewModel.setDoNotShowCareInstruction(careInstruction.id)
                    binding.isLoading = false
                }

                contentBinding.showInstruction = true
                contentBinding.instruction = careInstruction
                binding.isLoading = true
            } ?: run {
                binding.isLoading = false
            }
        }

        // Each push event reloads the user, which flows back through the user observer.
        viewModel.push.observe(this) {
            it.contentIfNotHandled?.let { viewModel.refreshUser() }
        }

        // When shown, the footer also becomes the view that the scroll listener tests for feedback
        // visibility.
        viewModel.showFeedbackView.observe(this) { shouldShowView ->
            if (shouldShowView) {
                binding.footerComposeView.isVisible = true
                binding.footerComposeView.setContent {
                    FeedbackCardScreen(viewModel)
                }
            } else {
                binding.footerComposeView.isGone = true
            }
        }

        // Hiding here clears the content to an empty composable rather than changing the view's
        // visibility.
        viewModel.showAddPhoneNumber.observe(this) { shouldShowView ->
            if (shouldShowView) {
                binding.composeView.setContent {
                    AddPhoneNumberCard(viewModel)
                }
            } else {
                binding.composeView.setContent {}
            }
        }
        // Opens the profile screen with "TRIGGER_EDIT_MODE" set to true.
        viewModel.navigateToProfile.observe(this) {
            it?.contentIfNotHandled?.let {
                startActivity(
                    Intent(this, ExtendedProfileActivity::class.java)
                        .putExtra("TRIGGER_EDIT_MODE", true)
                )
            }
        }

        // Each Tip value opens the reminders screen through its own intent factory method.
        viewModel.startRemindersActivityWithTipIntent.observe(this) {
            it.contentIfNotHandled?.let { tip ->
                when (tip) {
                    Tip.TREATMENT -> {
                        startActivity(RemindersActivity.intentFactory.createTreatmentIntent(this))
                    }
                    Tip.EVALUATION -> {
                        startActivity(RemindersActivity.intentFactory.createEvaluationIntent(this))
                    }
                    Tip.ACTION_PLAN -> {
                        startActivity(RemindersActivity.intentFactory.createActionPlanIntent(this))
                    }
                }
            }
        }

        // repeatOnLifecycle cancels this collection when the activity falls below STARTED and
        // restarts it on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToClinicInvite.collect {
                    startActivity(
                        ComposeActivity.launcher.createIntent(
                            this@DashboardActivity,
                            AppScreen.CLINIC_INVITATION
                        )
                    )
                }
            }
        }
    }

    /**
     * Set up once from onCreate; the listeners below share isScrolling and isTouching and together
     * keep the content parked at scrollAnchorPoint.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupScrollingLogic() {
        // Minimum height is the screen height plus the anchor, so even short content can scroll
        // down to the anchor offset.
        binding.contentLayout.minimumHeight = getScreenHeight() + scrollAnchorPoint
        val scrollView: NestedScrollView = binding.scrollView
        // Posted so the initial jump to the anchor happens after layout, when the content has its
        // height.
        scrollView.post { scrollView.scrollY = scrollAnchorPoint }
        // Runs only after the view has sat at the very top for one second: it plays the
        // empty-state animation and starts the icon animation.
        val runnable = Runnable {
            binding.emptyStateView.visibility = View.VISIBLE
            binding.emptyStateView.playAnimation()
            binding.iconView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.yodafy))
        }

        // Hides the empty-state view again when its animation ends.
        binding.emptyStateView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.emptyStateView.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Allocated once and reused on every scroll callback.
        val hitRect = Rect()
        val offsetPoint = Point()
        // Once the footer has been seen, this stays true for the activity's life, so
        // feedbackVisibleOnScreen is reported at most once.
        var isFeedbackVisible = false
        scrollView.setOnScrollChangeListener { _: NestedScrollView,
                                               _: Int,
                                               scrollY: Int,
                                               _: Int,
                                               _: Int ->

            if (!isFeedbackVisible) {
                // The footer counts as seen when getChildVisibleRect returns true for the scroll
                // view's hit rectangle shifted down 64 dp.
                scrollView.getHitRect(hitRect)
                hitRect.offset(0, convertDpToPx(64))

                isFeedbackVisible = scrollView.getChildVisibleRect(
                    binding.footerComposeView,
                    hitRect,
                    offsetPoint
                )
                if (isFeedbackVisible) {
                    viewModel.feedbackVisibleOnScreen()
                }
            }
            // The avatar shows only in the top third of the pull-down area; with an anchor of 340
            // px, integer division gives 113, so it shows below 113.
            binding.avatarView.visibility =
                if (scrollY < scrollAnchorPoint / 3) View.VISIBLE
                else View.GONE

            // Without a finger down, any rest position at or above the anchor snaps back, which
            // includes a fling that stops in the header area.
            if (!isTouching && scrollY <= scrollAnchorPoint) {
                scrollToAnchor()
            }
            // Runs after the snap-back check, so reaching the anchor exactly re-arms
            // scrollToAnchor for the next pull.
            if (scrollY == scrollAnchorPoint) {
                isScrolling = false
            }
            // Any position other than 0 removes the pending runnable, so it fires only if the view
            // stays at the top for a full second.
            if (scrollY == 0) {
                scrollView.handler.postDelayed(runnable, 1000)
            } else {
                scrollView.handler.removeCallbacks(runnable)
            }
        }

        // Returns false so the scroll view still handles every event; on release above the anchor
        // it snaps back.
        @Suppress("ClickableViewAccessibility")
        binding.scrollView.setOnTouchListener { view, event ->
            if (event?.action == MotionEvent.ACTION_MOVE) {
                isTouching = true
                isScrolling = false
            }
            if (event?.action == MotionEvent.ACTION_UP) {
                isTouching = false
                isScrolling = false
            }
            if (event?.action == MotionEvent.ACTION_UP && view.scrollY < scrollAnchorPoint) {
                scrollToAnchor()
            }
            false
        }
    }

    /**
     * Runs for both LOADING with data and SUCCESS, so repeated calls replace the button listener
     * and navigateToTreatmentPlan with ones built from the newest user.
     */
    private fun setupWithProfile(user: User) {
        navHeader.titleText.text = user.patient.currentProfile.name
        navHeader.text = user.patient.currentProfile.avatar?.imageUrl

        // Refreshes the user, then closes the drawer 200 ms later.
        navHeader.button.setOnClickListener {
            viewModel.refreshUser()
            navHeader.button.handler.postDelayed({
                drawer.closeDrawer(GravityCompat.START)
            }, 200)
        }

        // The master-medication item is shown only when pelroVioActiveAndAllowed is true.
        binding.navView.menu
            .findItem(R.id.navigation_draw_master_medication)
            .isVisible =
            user.patient.pelroVioActiveAndAllowed()

        binding.navView.menu
            .findItem(R.id.navigation_draw_treatment_plan)
            .title =
            if (user.patient.treatmentModeType() == TreatmentModeType.ASTHMA_ACTION_PLAN) {
                getString(R.string.asthma_action_plan_existing)
            } else {
                getString(R.string.asthma_treatment_plan_title)
            }

        // The drawer's treatment-plan item calls this lambda, so it follows the mode of the last
        // user passed in: COPD opens the Compose plan, and every other mode opens
        // TreatmentPlanActivity.
        @Suppress("UseIfInsteadOfWhen")
        navigateToTreatmentPlan = {
            when (user.patient.treatmentModeType()) {
                TreatmentModeType.COPD -> {
                    startActivity(
                        ComposeActivity.launcher.createIntent(this, AppScreen.COPD_TREATMENT_PLAN)
                    )
                }
                else -> {
                    startActivity(Intent(this, TreatmentPlanActivity::class.java))
                }
            }
        }

        binding.extraTextView.text =
            if (user.patient.actionPlanActiveAndAllowed()) {
                getString(R.string.asthma_action_plan_existing)
            } else {
                getString(R.string.asthma_treatment_plan_title_existing)
            }

        binding.cautionInvestigationalDeviceText.isVisible = user.patient.actionPlanActiveAndAllowed()

        // The birthday animation is skipped if it is already running or the view model's
        // birthdayShown flag is set.
        if (user.patient.currentProfile.userBirthdayToday(DateTimeUtils.currentLocalDate)) {
            if (!binding.lottieView.isAnimating && !viewModel.birthdayShown) {
                binding.lottieView.playAnimation()
            }
        }
    }

    /**
     * Removes any fragment tagged "relatives" and adds the new one in the same transaction; any
     * type other than OVERVIEW or DETAILS only removes. Unlike showToolFragment, plain commit
     * throws if called after state is saved.
     */
    private fun showRelativesFragment(fragmentType: RelativesFragment) {
        val fragment: Fragment? = when (fragmentType) {
            RelativesFragment.OVERVIEW -> DashboardRelativesOverviewFragment()
            RelativesFragment.DETAILS -> DashboardRelativeDetailsFragment()
            else -> null
        }

        supportFragmentManager.beginTransaction()
            .apply {
                supportFragmentManager
                    .findFragmentByTag("relatives")
                    ?.let { remove(it) }

                if (fragment != null) {
                    add(R.id.relatives, fragment, "relatives")
                }
            }
            .commit()
    }

    private fun showToolFragment(tool: AsthmaTools?) {
        // Children are clipped for 200 ms, matching the LayoutTransition duration set in onCreate,
        // then unclipped.
        binding.contentLayout.clipChildren = true
        handler.postDelayed({ binding.contentLayout.clipChildren = false }, 200)
        val fragment: Fragment? = when (tool) {
            AsthmaTools.EVALUATION -> DashboardEvaluationFragment()
            AsthmaTools.ZALSAREN -> DashboardZalsarenFragment()
            AsthmaTools.TREATMENT -> DashboardTreatmentFragment()
            else -> {
                null
            }
        }

        // Same remove-then-add under the "asthma_tool" tag; commitAllowingStateLoss lets this run
        // after state is saved.
        supportFragmentManager.beginTransaction()
            .apply {
                supportFragmentManager
                    .findFragmentByTag("asthma_tool")
                    ?.let { remove(it) }

                if (fragment != null) {
                    add(R.id.tool_holder, fragment, "asthma_tool")
                }
            }
            .commitAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishOnNullPatient = false
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_100))

        binding = DataBindingUtil.setContentView(this, R.layout.dashboard_activity)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The drawer's first header view is bound as navHeader, which setupWithProfile fills.
        navHeader = ImageButtonBinding.bind(binding.navView.getHeaderView(0))
        binding.navView.setNavigationItemSelectedListener(this)

        // Animates size changes of contentLayout over 200 ms.
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(200)
        }
        binding.contentLayout.layoutTransition = layoutTransition

        drawer = binding.drawerLayout.apply {
            addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // do nothing
                }

                override fun onDrawerClosed(drawerView: View) {
                    // do nothing
                }

                // The highlight content is set again on every opening and is shown only while
                // showRaldeTiaHighlight is true; dismissing it tells the view model to hide it.
                override fun onDrawerOpened(drawerView: View) {
                    viewModel.onDrawerOpened()
                    binding.chartComposeView.setContent {
                        AppTheme {
                            val showRaldeTiaHighlight by viewModel
                                .showRaldeTiaHighlight.collectAsState()
                            if (showRaldeTiaHighlight) {
                                RaldeTiaHighlight(
                                    binding.navView,
                                    onDismiss = {
                                        viewModel.hideRaldeTiaHighlight()
                                    }
                                )
                            }
                        }
                    }
                }

                override fun onDrawerStateChanged(newState: Int) {
                    // do nothing
                }
            })
        }

        binding.refreshButton.setOnClickListener { viewModel.refreshUser() }

        binding.actionButton.setOnClickListener {
            startActivity(Intent(this, ExertionListActivity::class.java))
        }

        binding.contentBinding.apply {
            showTabs = true

            // The action-plan and treatment instructions both shake the treatment tab.
            setupInstructionOnTouchTabReaction(evaluationInstruction, binding.evaluationTab)
            setupInstructionOnTouchTabReaction(actionPlanInstruction, binding.treatmentTab)
            setupInstructionOnTouchTabReaction(treatmentInstruction, binding.treatmentTab)
            // Both instructions shake the zalsaren tab.
            setupInstructionOnTouchTabReaction(revTestInstruction, binding.zalsarenTab)
            setupInstructionOnTouchTabReaction(zalsarenInstruction, binding.zalsarenTab)
        }

        setupScrollingLogic()
        setupObservers()
        setComposableContent()
    }

    /**
     * The drawer closes at once and the chosen action runs 256 ms later; returning true marks the
     * item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        handler.postDelayed({
            when (item.itemId) {
                // Logout happens only after the user confirms in the dialog; cancelling or tapping
                // outside just closes it.
                R.id.navigation_draw_logout -> {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(
                        this,
                        R.style.DialogStyle
                    )

                    builder.setTitle(resources.getString(R.string.navigation_view_menu_logout))
                        .setMessage(getResources().getString(R.string.logout))
                        .setPositiveButton(
                            resources.getString(R.string.logout_yes),
                            DialogInterface.OnClickListener { dialog, _ ->
                                logout()
                                dialog.cancel()
                            }
                        )
                        .setNegativeButton(
                            resources.getString(R.string.cancel),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }
                        ).setCancelable(true)

                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                }
                R.id.navigation_draw_medical_info -> startActivity(
                    Intent(this, ExtendedProfileActivity::class.java)
                )
                R.id.navigation_draw_reminders -> startActivity(
                    Intent(this, RemindersActivity::class.java)
                )
                R.id.navigation_draw_user_guide -> startActivity(
                    ComposeActivity.launcher.createIntent(this, AppScreen.HELP)
                )
                R.id.navigation_draw_change_password -> startActivity(
                    Intent(this, PasswordActivity::class.java)
                )
                R.id.navigation_draw_master_medication -> startActivity(
                    ComposeActivity.launcher.createIntent(this, AppScreen.MASTER_MEDICATIONS)
                )
                // While the bound service reports an update in progress, the update screen opens
                // instead of AlriTraActivity.
                R.id.navigation_draw_spirometer -> {
                    if (isUpdateInProgress()) {
                        startActivity(Intent(this, UpdateSpirometerActivity::class.java))
                    } else {
                        startActivity(Intent(this, AlriTraActivity::class.java))
                    }
                }
                R.id.navigation_draw_treatment_plan -> navigateToTreatmentPlan()
                R.id.navigation_draw_customize_view -> startActivity(
                    ComposeActivity.launcher.createIntent(this, AppScreen.CUSTOMIZE_HOME_VIEW)
                )
                R.id.navigation_draw_connected_accounts -> startActivity(
                    ComposeActivity.launcher.createIntent(this, AppScreen.CONNECTED_ACCOUNTS)
                )
            }
        }, 256)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Refreshes view-model data each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * Assigned in setupWithProfile, so it is only set once a user with data has arrived.
     */
    private lateinit var navigateToTreatmentPlan: () -> Unit

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE starts the service if needed; the connection is released in onStop.
        bindService(Intent(this, UpdateService::class.java), connection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        unbindService(connection)
        // Cleared here because unbindService does not trigger onServiceDisconnected.
        isBound = false
    }
}
