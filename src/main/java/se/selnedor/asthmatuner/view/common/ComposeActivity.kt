/*
 * Opens the compose screen named in its intent, then moves between screens on commands from
 * NavigationHelper. createIntent writes the screen's name and any arguments as extras. onCreate
 * turns the name into a start route through startRoute, finishes at once when there is none, and
 * otherwise builds a NavHost over the route table in routes(). While the activity is started, it
 * sends most commands to the NavHostController and a few to other activities, and it shows the
 * toasts and the error popup that AppTriggers emits. navController is set only when composition
 * runs; before that, To commands are dropped and a Back command closes the activity.
 */
package se.selnedor.asthmatuner.view.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.compose.components.AppTheme
import kotlinx.coroutines.launch
import navigation.NavDestinations
import navigation.Destinations
import navigation.NavigationHelper
import org.koin.android.ext.android.inject
import se.selnedor.asthmatuner.common.AppTriggers
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.utils.ErrorUtils
import se.selnedor.asthmatuner.view.splash.SplashActivity
import medications.mastery.MedicationsMasteryDirections
import medications.mastery.PelroVioActivitiesScreen
import view.pelrovio.PelroVioRoute
import view.pelrovio.PelroVioScreenKt
import lanleren.LanleRenRoute
import app.fenreto.FenreToKt
import app.fenreto.SurveyRoutes
import lanleren.LanleRenScreenKt
import app.copd.pastchecks.CopdPastChecksRoute
import app.copd.pastchecks.CopdPastChecksScreenKt
import copd.ui.CopdTreatmentPlanScreenKt
import navigation.CopdTreatmentDirections
import app.medications.quiz.MedicationsQuizRoute
import app.medications.quiz.MedicationsQuizScreenKt
import app.pelrovio.prepareinhaler.PrepareInhalerRoute
import app.pelrovio.prepareinhaler.PrepareInhalerScreenKt

/**
 * Hosts the compose screens: the intent names an [AppScreen], whose route is the start of a
 * NavHost holding the route table. The view models move between routes through the shared
 * [NavigationHelper]; going back from the first screen closes the activity.
 */
class ComposeActivity : AppCompatActivity() {

    /** A value handed to the opened screen, as an intent extra under [name]. */
    data class NavArgument(val name: String, val value: Any?)

    /**
     * The same expressions build both the start routes and the table's destinations. A start route
     * therefore names a registered destination only while both sides keep using the same
     * expression.
     */
    companion object launcher {
        /**
         * The extra key under which createIntent stores the screen constant's name, and from which
         * onCreate reads it back.
         */
        private const val APP_SCREEN = "app_screen"

        /**
         * Each NavArgument becomes a bundle entry through bundleOf, so its value must be a type
         * bundleOf accepts; bundleOf throws IllegalArgumentException otherwise. When two arguments
         * share a name, the later one wins. These extras also feed the table's argument defaults.
         * For example, NavArgument("expanded", true) makes the check onboarding route's expanded
         * argument default to true.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, screen: AppScreen, arguments: List<NavArgument> = emptyList()): Intent =
            Intent(context, ComposeActivity::class.java)
                .putExtra(APP_SCREEN, screen.name)
                .putExtras(bundleOf(*arguments.map { it.name to it.value }.toTypedArray()))

        /** The start route of each screen whose composable is built; feature screens join as they come in. */
        fun startRoute(screen: AppScreen): String? = when (screen) {
            // The video start route is the pattern with the literal {videoUrl} slot, so the start
            // destination's value comes from the argument's default: the intent's video_url extra,
            // or empty when that extra is absent.
            AppScreen.VIDEO -> VIDEO_ROUTE
            // Medications mastery
            AppScreen.MASTER_MEDICATIONS -> PelroVioRoute.INSTANCE.route
            AppScreen.MASTER_MEDICATIONS_ACTIVITIES -> MedicationsMasteryDirections.ROUTE
            // Past results start on the training routePath, the same path the table registers for
            // PastInhalationResultsScreen.
            AppScreen.PAST_INHALATION_RESULTS -> taldanix.TrainingRoute.routePath
            // route() is called here and again in the table, so the two strings agree only while
            // it returns the same value each time.
            AppScreen.EDIT_MEDICATIONS -> LanleRenRoute.INSTANCE.route()
            AppScreen.INHALATION_TECHNIQUE_SURVEY -> SurveyRoutes.confidenceLevel
            AppScreen.MEDICATIONS_QUIZ -> MedicationsQuizRoute.INSTANCE.route()
            AppScreen.PREPARE_INHALER -> PrepareInhalerRoute.INSTANCE.route
            // Onboarding (profile and terms)
            AppScreen.ONBOARDING -> ONBOARDING_ROUTE
            // COPD
            AppScreen.COPD_PAST_CHECKS -> CopdPastChecksRoute.INSTANCE.route
            // toCopdTreatment() supplies the route string itself, and the table registers
            // TreatmentPlanScreen under the same call.
            AppScreen.COPD_TREATMENT_PLAN -> CopdTreatmentDirections.toCopdTreatment()
            AppScreen.COPD_TREATMENT_CHECK -> app.copd.CopdTreatmentCheckRoute.INSTANCE.route
            // Help and support, customise the home view (dashboard side menu)
            AppScreen.HELP -> HELP_ROUTE
            AppScreen.CUSTOMIZE_HOME_VIEW -> CUSTOMIZE_HOME_VIEW_ROUTE
            // Connected accounts
            AppScreen.CONNECTED_ACCOUNTS -> CONNECTED_ACCOUNTS_ROUTE
            // Spirometer pairing (compose)
            AppScreen.CONNECT_SPIROMETER -> CONNECT_SPIROMETER_ROUTE
            // Clinic invitation
            AppScreen.CLINIC_INVITATION -> clinic.ClinicRoutes.instance.route
            // COPD: the check's onboarding (its "expanded" extra: opened by the check)
            AppScreen.COPD_TREATMENT_CHECK_ONBOARDING -> copd.treatmentcheck.onboarding.OnboardingRoute.PATTERN
            // A fresh ReminderRoute is built here and another in the table, and each reads route
            // from its own instance.
            AppScreen.COPD_SET_REMINDER -> app.copd.reminder.ReminderRoute().route
            AppScreen.COPD_TREATMENT_RECOMMENDATION -> copd.contact.ContactRoute.ROUTE
            else -> null
        }

        /**
         * VideoRoute is given the literal placeholder {videoUrl}, so routePath is a pattern with
         * an argument slot. That slot matches navArgument("videoUrl") in the table; it is not a
         * concrete URL.
         */
        private val VIDEO_ROUTE = VideoRoute("{videoUrl}").routePath
        /**
         * These plain route strings belong to this activity. None of them declares arguments, so
         * navigating with the exact string reaches the screen.
         */
        private const val ONBOARDING_ROUTE = "onboarding"
        private const val HELP_ROUTE = "help"
        private const val CUSTOMIZE_HOME_VIEW_ROUTE = "customize_home_view"
        private const val CONNECTED_ACCOUNTS_ROUTE = "connected_accounts"
        private const val CONNECT_SPIROMETER_ROUTE = "connect_spirometer"
    }

    /**
     * Resolved lazily through Koin, on first use in onCreate. The screens' commands arrive through
     * its commands flow.
     */
    private val navigator by inject<NavigationHelper>()
    /**
     * The source of the error-popup state and of the two toast streams.
     */
    private val appTriggers by inject<AppTriggers>()
    /**
     * Null until setContent first composes. navigate and back both check it before use.
     */
    private var navController: NavHostController? = null

    /** The route table: each route and its screen. */
    private fun NavGraphBuilder.routes() {
        // The video route's only argument defaults to the intent's video_url extra, or to empty.
        // The screen reads the value back from the back-stack entry's arguments, again empty when
        // they are missing.
        composable(
            VIDEO_ROUTE,
            listOf(navArgument("videoUrl") { defaultValue = intent.getStringExtra("video_url").orEmpty() })
        ) { VideoScreenKt.VideoScreen(it.arguments?.getString("videoUrl").orEmpty(), currentComposer, 0) }
        // Medications mastery
        composable(PelroVioRoute.INSTANCE.route) { PelroVioScreenKt.PelroVioScreen(currentComposer, 0) }
        // PelroVioActivitiesScreen is called as a plain composable, while most screens here take
        // the current composer and a flags value of 0.
        composable(MedicationsMasteryDirections.ROUTE) { PelroVioActivitiesScreen() }
        composable(LanleRenRoute.INSTANCE.route()) { LanleRenScreenKt.LanleRenScreen(currentComposer, 0) }
        // The inhaler technique's setup (the activities' inhalation technique)
        composable(lanmeren.LanmeRenRoute.INSTANCE.route) { lanmeren.LanmeRenScreenKt.LanmeRenScreen(T.Composer.wrap(currentComposer), 0) }
        // The past inhalation results (the decompiled screen takes the composer as T.Composer)
        composable(taldanix.TrainingRoute.routePath) { taldanix.PastInhalationResultsScreenKt.PastInhalationResultsScreen(T.Composer.wrap(currentComposer), 0) }
        composable(SurveyRoutes.confidenceLevel) { FenreToKt.FenreToScreen(currentComposer, 0) }
        composable(MedicationsQuizRoute.INSTANCE.route()) { MedicationsQuizScreenKt.MedicationsQuizScreen(currentComposer, 0) }
        composable(PrepareInhalerRoute.INSTANCE.route) { PrepareInhalerScreenKt.prepareInhalerScreen(T.Composer.wrap(currentComposer), 0) }
        // The inhalation training (K5's technique setup goes on to it; the decompiled screen takes the composer as T.Composer)
        composable(app.inhalation.InhalationRoute.INSTANCE.route) { app.inhalation.InhalationScreenKt.InhalationScreen(T.Composer.wrap(currentComposer), 0) }
        // Onboarding (profile and terms)
        composable(ONBOARDING_ROUTE) { onboarding2.OnboardingScreenKt.OnboardingScreen(currentComposer, 0) }
        // COPD (the decompiled screens take the composer as T.Composer)
        composable(CopdPastChecksRoute.INSTANCE.route) { CopdPastChecksScreenKt.CopdPastChecksScreen(T.Composer.wrap(currentComposer), 0) }
        composable(CopdTreatmentDirections.toCopdTreatment()) { CopdTreatmentPlanScreenKt.TreatmentPlanScreen(T.Composer.wrap(currentComposer), 0) }
        composable(app.copd.CopdTreatmentCheckRoute.INSTANCE.route) { app.copd.CopdTreatmentCheckScreenKt.CopdTreatmentCheckScreen(T.Composer.wrap(currentComposer), 0) }
        // Help and support, customise the home view (dashboard side menu)
        composable(HELP_ROUTE) { help.screen.HelpScreenKt.helpScreen(currentComposer, 0) }
        composable(CUSTOMIZE_HOME_VIEW_ROUTE) { se.selnedor.asthmatuner.view.dashboard.RaldeTia() }
        // Connected accounts
        composable(CONNECTED_ACCOUNTS_ROUTE) { connectedaccounts.ConnectedAccountsScreen() }
        // Spirometer pairing (compose)
        composable(CONNECT_SPIROMETER_ROUTE) { alritra.AlriTraScreenKt.AlriTraScreen(currentComposer, 0) }
        // Clinic invitation
        composable(clinic.ClinicRoutes.instance.route) { clinic.ClinicInvitationScreenKt.clinicInvitationScreen(currentComposer, 0) }
        // COPD: the check's onboarding, the COPD reminder, the recommendation (setup_for_treatment_check: from the card)
        composable(
            copd.treatmentcheck.onboarding.OnboardingRoute.PATTERN,
            listOf(navArgument("expanded") { type = androidx.navigation.NavType.BoolType; defaultValue = intent.getBooleanExtra("expanded", false) })
        ) { copd.treatmentcheck.onboarding.CopdTreatmentCheckOnboardingScreen.Screen(it.arguments?.getBoolean("expanded") ?: false, T.Composer.wrap(currentComposer), 0) }
        composable(app.copd.reminder.ReminderRoute().route) { app.copd.reminder.ReminderScreen() }
        // The recommendation route declares the SETUP_FOR_TREATMENT_CHECK boolean, with a default
        // taken from the intent extra of the same key. A navigation that passes no value gets that
        // default, which is false when the extra is absent.
        composable(
            copd.contact.ContactRoute.ROUTE,
            listOf(navArgument(copd.contact.ContactRoute.SETUP_FOR_TREATMENT_CHECK) {
                type = androidx.navigation.NavType.BoolType; defaultValue = intent.getBooleanExtra(copd.contact.ContactRoute.SETUP_FOR_TREATMENT_CHECK, false)
            })
        ) {
            // Reads the argument back, falling back to false when the entry carries no arguments
            // bundle.
            app.copd.contact.CopdTreatmentRecommendationScreenKt.CopdTreatmentRecommendationScreen(
                it.arguments?.getBoolean(copd.contact.ContactRoute.SETUP_FOR_TREATMENT_CHECK) ?: false, T.Composer.wrap(currentComposer), 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // valueOf rebuilds the constant that createIntent stored by name. When there is no extra,
        // screen is null.
        val screen = intent.getStringExtra(APP_SCREEN)?.let { AppScreen.valueOf(it) }
        val start = screen?.let { startRoute(it) }
        // With no screen or no route, the activity finishes and returns before setContent, so
        // nothing is composed and no collector starts.
        if (start == null) {
            finish()
            return
        }

        setContent {
            AppTheme {
                // rememberNavController keeps one controller across recompositions. Storing it in
                // the field lets the command handlers outside compose reach it.
                val controller = rememberNavController()
                navController = controller
                // Routes reached later through navigate must also be registered in routes();
                // navigate ignores any route the graph does not hold.
                NavHost(controller, startDestination = start) { routes() }

                // The screens' view models report errors through AppTriggers; the host shows them.
                val errorPopup by appTriggers.showErrorPopup.collectAsState()
                // The popup stays on screen while the flow's value is non-null, and leaves once
                // AppTriggers sets the value back to null.
                errorPopup?.let {
                    ErrorUtils.ShowErrorPopup(it.text, it.onPrimaryButtonClick, onSecondaryButtonClick = it.onSecondaryButtonClick)
                }
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels all three collectors when the activity stops and starts
            // them again on start. Toasts and navigation commands are therefore handled only while
            // the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { appTriggers.showErrorToast.collect { showErrorToast(this@ComposeActivity, it) } }
                launch { appTriggers.showToast.collect { Toast.makeText(this@ComposeActivity, it, Toast.LENGTH_SHORT).show() } }
                // This collect keeps the block suspended, while the two toast collectors run
                // beside it in child coroutines.
                navigator.commands.collect { command ->
                    when (command) {
                        is NavigationHelper.Command.To -> navigate(command)
                        is NavigationHelper.Command.Back -> back(command.popUpTo)
                    }
                }
            }
        }
    }

    /**
     * Four targets leave the NavHost. The start target restarts the app at SplashActivity, while
     * King, addConnection and bankIdConnection each open their own activity above this one. Every
     * other target goes to the controller.
     */
    private fun navigate(command: NavigationHelper.Command.To) {
        val target = command.target
        if (target.targetRoute == NavDestinations.start()) {
            // NEW_TASK together with CLEAR_TASK removes the task's existing activities before the
            // splash screen opens; finish then closes this activity as well.
            startActivity(
                Intent(this, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
            return
        }
        if (target.targetRoute == Destinations.King()) {
            startActivity(Intent(this, se.selnedor.asthmatuner.view.terms.TermsConditionsActivity::class.java))
            return
        }
        if (target.targetRoute == navigation.Routes.addConnection) {
            startActivity(Intent(this, se.selnedor.asthmatuner.view.connectedaccounts.SendInviteActivity::class.java))
            return
        }
        if (target.targetRoute == navigation.Routes.bankIdConnection) {
            startActivity(Intent(this, se.selnedor.asthmatuner.view.connectedaccounts.AddRelativeActivity::class.java))
            return
        }
        // A command that arrives before composition has set the controller is dropped.
        val controller = navController ?: return
        // A route whose screen is not in the table yet (README: COPD, the check) opens nothing.
        if (controller.graph.findNode(target.targetRoute) == null) return
        // When clearBackStack is set, the pop runs to the graph's own id inclusively, so the
        // target becomes the only entry. Otherwise the stack is popped only down to
        // popUpToTargetRoute when one is given, and that entry stays. saveState keeps the state of
        // the popped entries for a later restore.
        controller.navigate(target.targetRoute) {
            if (target.clearBackStack) {
                popUpTo(controller.graph.id) { inclusive = true; saveState = target.saveState }
            } else {
                target.popUpToTargetRoute?.let { popUpTo(it) { saveState = target.saveState } }
            }
            // restoreState brings back any state saved earlier for this route by a pop with
            // saveState. launchSingleTop stops a second copy from being added when the target is
            // already on top.
            restoreState = target.restoreState
            launchSingleTop = true
        }
    }

    /**
     * Pops either to a named route or one step. Whenever nothing remains to show, the activity
     * finishes. For example, back from the start screen leaves the stack empty, so the activity
     * closes.
     */
    private fun back(popUpTo: String?) {
        val controller = navController
        val popped = when {
            controller == null -> false
            // With popUpTo, the entries above that route are popped and the route itself stays.
            // The call returns false when the route is not on the stack, and the activity then
            // finishes.
            popUpTo != null -> controller.popBackStack(popUpTo, inclusive = false)
            else -> controller.popBackStack()
        }
        // Nothing left behind the first screen: back leaves the activity.
        if (!popped || controller?.currentDestination == null) finish()
    }
}
