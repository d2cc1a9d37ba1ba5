/*
 * Hosts one tutorial fragment, named in the intent's EXTRA_FRAGMENT and instantiated by class name
 * through the fragment factory. The companion's factories build those intents. The monthly report
 * factories also add their date, tip flag or tip name as more intent extras. Each new fragment's
 * arguments hold only TUTORIAL_CODE set to true.
 */
package se.selnedor.asthmatuner.view.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.binding.FrameBinding
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.MonthlyReportTip

/**
 * Shows one tutorial in activity_tutorial's frame: an onboarding in tutorial mode, the monthly
 * report or its tip. The fragment is named by class, so a tutorial whose screen is not built
 * yet closes the activity.
 */
class TutorialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FrameBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        // On recreation the fragment manager restores the fragment already in the container, so
        // adding one here would stack a second copy.
        if (savedInstanceState != null) return
        val fragment = try {
            // Without the extra, the diagnosis tutorial opens. The name is resolved with the app's
            // class loader, and an unknown class makes instantiate throw a RuntimeException.
            supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT) ?: DIAGNOSIS)
        } catch (e: RuntimeException) {
            finish()
            return
        }
        // This replaces any arguments. The monthly report's date, tip flag and tip name stay on
        // the activity's intent and are not in the fragment's arguments.
        fragment.arguments = bundleOf("TUTORIAL_CODE" to true)
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment).commit()
    }

    companion object {
        const val EXTRA_FRAGMENT = "tutorial_fragment"
        private const val TREATMENT = "onboarding.OnboardingFragment"
        private const val DIAGNOSIS = "onboarding3.OnboardingFragment"
        private const val ACTION_PLAN = "app.symptoms.OnboardingFragment"
        private const val ZALSAREN = "se.selnedor.asthmatuner.view.zalsaren.ZalsarenOnBoardingFragment"
        private const val GENERAL = "onboarding3.IntroPagerFragment"
        private const val MONTHLY_REPORT = "app.monthlyreport.MonthlyReportFragment"
        private const val MONTHLY_REPORT_TIP = "app.monthlyreport.MonthlyReportTipsFragment"

        /**
         * Every factory goes through here, so their intents always carry EXTRA_FRAGMENT.
         * createIntent(context) and createDiagnosisIntent build the same intent.
         */
        private fun intent(context: Context, fragment: String) =
            Intent(context, TutorialActivity::class.java).putExtra(EXTRA_FRAGMENT, fragment)

        /** The diagnosis period's tutorial. */
        fun createIntent(context: Context) = intent(context, DIAGNOSIS)

        /** The monthly report from [startDate]'s month, with its tip when [showTip]. */
        fun createIntent(context: Context, startDate: LocalDate, showTip: Boolean): Intent =
            intent(context, MONTHLY_REPORT)
                .putExtra("monthly_report_start_date", startDate.toString())
                .putExtra("monthly_report_show_tip", showTip)

        fun createIntent(context: Context, tip: MonthlyReportTip): Intent =
            intent(context, MONTHLY_REPORT_TIP).putExtra("monthly_report_tip", tip.name)

        fun createTreatmentIntent(context: Context) = intent(context, TREATMENT)
        fun createDiagnosisIntent(context: Context) = intent(context, DIAGNOSIS)
        fun createActionPlanIntent(context: Context) = intent(context, ACTION_PLAN)
        fun createZalsarenIntent(context: Context) = intent(context, ZALSAREN)
        fun createGeneralIntent(context: Context) = intent(context, GENERAL)
    }
}
