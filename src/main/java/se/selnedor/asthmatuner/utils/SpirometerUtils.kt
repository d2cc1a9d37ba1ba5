/*
 * Turns spirometer readings into status levels, colors and user-facing text. A reading is first
 * expressed as a percent of the personal best by getPercentOfPersonalBest, then sorted into
 * buckets by fixed thresholds: getZalsarenLevel and getColorForPercentOfPersonalBest share TOP and
 * MID, while getCopdLevelColor uses the COPD thresholds and gives RED for any unapproved test. The
 * QualityMessage extensions map a message, possibly null, to localized strings from Android
 * resources, with an empty string for null or unmapped values. Several COPD messages are picked at
 * random, so repeated calls with the same inputs can return different text.
 */
package se.selnedor.asthmatuner.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import se.selnedor.asthmatuner.R
import app.alrovik.QualityMessage
import app.compose.components.AppTheme as OurTheme

/**
 * Zalsaren thresholds, and the mapping of blow quality to user-facing text.
 */
object SpirometerUtils {

    // constants for PB status
    private const val TOP = 79
    /**
     * Both thresholds are compared with a strict greater-than, so a percent exactly equal to TOP
     * or MID falls into the lower bucket.
     */
    private const val MID = 59

    // thresholds for COPD
    private const val TOP_COPD = 92
    private const val MID_COPD = 90
    /**
     * Only a percent strictly above ATH_COPD, that is above the personal best itself, earns GOLD.
     */
    private const val ATH_COPD = 100

    /**
     * Level codes returned by getZalsarenLevel, where a smaller number means better control.
     */
    private const val CONTROLLED = 1
    private const val PARTIALLY_CONTROLLED = 2
    private const val NOT_CONTROLLED = 3

    // Exhale before start related intervals
    const val EXHALE_BEFORE_START_TIME_MILLIS = 4000L

    /**
     * Example: 80 gives CONTROLLED, exactly 79 gives PARTIALLY_CONTROLLED, 60 gives
     * PARTIALLY_CONTROLLED and 59 gives NOT_CONTROLLED.
     */
    fun getZalsarenLevel(diffPercent: Float):Int =
        if(diffPercent > TOP)
            CONTROLLED
        else if(diffPercent > MID)
            PARTIALLY_CONTROLLED
        else
            NOT_CONTROLLED


    // copd -- see also getZalsarenLevel
    fun getCopdLevelColor(fev1: Float, personalBest: Float, approved: Boolean): CopdStatusColor {
        // An unapproved test is RED whatever its value, so the percent is computed only for
        // approved tests.
        return if(!approved)
            CopdStatusColor.RED
        else {
            val difference = getPercentOfPersonalBest(fev1, personalBest)
            // Branches are checked from the highest threshold down. Example: fev1 460 with
            // personal best 500 gives 92, which is not above TOP_COPD but is above MID_COPD, so
            // YELLOW. A missing personal best gives 100, which is GREEN.
            when {
                difference > ATH_COPD -> CopdStatusColor.GOLD
                difference > TOP_COPD -> CopdStatusColor.GREEN
                difference > MID_COPD -> CopdStatusColor.YELLOW
                else -> CopdStatusColor.RED
            }
        }
    }

    /**
     * A personal best of zero or less yields 100 instead of dividing by it. Otherwise 400 against
     * 500 gives 80.
     */
    fun getPercentOfPersonalBest(fev1: Float, personalBest: Float): Float  =
        if (personalBest <= 0) 100f else (fev1 / personalBest) * 100

    /**
     * Returns the inverse ratio as a plain factor, not a percent: 500 against 400 gives 1.25. A
     * zero fev1 gives Infinity, or NaN when both are zero, under float division.
     */
    fun getDifferenceToPersonalBest(fev1: Float, personalBest: Float): Float  =
            personalBest / fev1

    /**
     * Chains the two helpers, so a personal best of zero or less always lands in CONTROLLED
     * through the 100 fallback.
     */
    fun getZalsarenLevel(fev1: Float, personalBest: Float):Int =
            getZalsarenLevel(getPercentOfPersonalBest(fev1, personalBest))

    /**
     * Codes 4, 5 and 6 are accepted; every other integer is rejected.
     */
    fun Int.isQualityCodeAcceptable() = when(this){
        4,5,6 -> true
        else -> false
    }

    /**
     * Three messages count as acceptable. Besides GOOD_BLOW, a test that started too early or had
     * coughing still passes.
     */
    fun QualityMessage.isAcceptable() = (
            this == QualityMessage.GOOD_BLOW
                    || this == QualityMessage.DONT_START_TOO_EARLY
                    || this == QualityMessage.AVOID_COUGHING)

    enum class CopdStatusColor {
        GOLD,
        GREEN,
        YELLOW,
        RED
    }

    // These are messages displayed to the user related to quality of a test
    fun QualityMessage?.getLocalizedMessageFvc(context: Context, name: String) = when (this) {
        QualityMessage.DONT_HESITATE -> String.format(context.getString(R.string.test_quality_fvc_wait), name)
        QualityMessage.GOOD_BLOW -> String.format(context.getString(R.string.test_quality_fvc_ok), name)
        QualityMessage.BLOW_OUT_FASTER -> String.format(context.getString(R.string.test_result_exhale_harder), name)
        QualityMessage.BLOW_OUT_LONGER -> String.format(context.getString(R.string.test_quality_fvc_blow_longer), name)
        // ABRUPT_END shares the blow-longer text with BLOW_OUT_LONGER. Every FVC string is filled
        // with the name through String.format.
        QualityMessage.ABRUPT_END -> String.format(context.getString(R.string.test_quality_fvc_blow_longer), name)
        QualityMessage.DONT_START_TOO_EARLY -> String.format(context.getString(R.string.test_quality_fvc_start_later), name)
        QualityMessage.AVOID_COUGHING -> String.format(context.getString(R.string.test_quality_fvc_avoid_cough), name)
        else -> ""
    }

    /**
     * Unlike the FVC variant, these strings take no name. A null receiver falls to the else branch
     * and yields an empty string.
     */
    fun QualityMessage?.getLocalizedMessageFev1Pef(context: Context) = when (this) {
            QualityMessage.DONT_HESITATE -> context.getString(R.string.test_quality_fev1_pef_wait)
            QualityMessage.GOOD_BLOW -> context.getString(R.string.test_quality_fev1_pef_ok)
            QualityMessage.BLOW_OUT_FASTER -> context.getString(R.string.test_quality_fev1_pef_blow_faster)
            QualityMessage.BLOW_OUT_LONGER -> context.getString(R.string.test_quality_fev1_pef_blow_longer)
            QualityMessage.ABRUPT_END -> context.getString(R.string.test_quality_fev1_pef_stop_slowly)
            QualityMessage.DONT_START_TOO_EARLY -> context.getString(R.string.test_quality_start_later)
            QualityMessage.AVOID_COUGHING -> context.getString(R.string.test_quality_fev1_pef_avoid_cough)
            else -> ""
        }

    // test quality messages for COPD
    fun QualityMessage?.getLocalizedMessageCopd(context: Context, approved: Boolean,
                                                name: String, isPersonalBest: Boolean,
                                                copdLevelColor: CopdStatusColor) = when {
        // if personal best and acceptable test
        approved && isPersonalBest -> getCopdPBMessage(context)
        // else, get msg matching test quality
        else -> when (this) {
                // Reached unless the test is both approved and a personal best. Only GOOD_BLOW
                // leads to the level-based message, and that depends on copdLevelColor.
                QualityMessage.DONT_HESITATE -> context.getString(R.string.copd_test_quality_fev1_wait)
                QualityMessage.GOOD_BLOW -> getCopdApprovedMessageForLevel(context, name, copdLevelColor)
                // BLOW_OUT_FASTER reuses the wait text of DONT_HESITATE, and ABRUPT_END below
                // reuses the blow-longer text.
                QualityMessage.BLOW_OUT_FASTER -> context.getString(R.string.copd_test_quality_fev1_wait)
                QualityMessage.BLOW_OUT_LONGER -> context.getString(R.string.copd_test_quality_fev1_blow_longer)
                QualityMessage.ABRUPT_END -> context.getString(R.string.copd_test_quality_fev1_blow_longer)
                QualityMessage.DONT_START_TOO_EARLY -> context.getString(R.string.test_quality_start_later)
                QualityMessage.AVOID_COUGHING -> context.getString(R.string.copd_test_quality_avoid_cough)
                else -> ""
            }
    }

    /**
     * Message to display for ideal test result , but not a personal best
     */
    private fun getCopdApprovedMessageForLevel(context: Context, name:String, copdLevelColor: CopdStatusColor): String =
            when (copdLevelColor) {
            // GREEN draws one of six texts from the inclusive range 0..5. Only the first one
            // inserts the name.
            CopdStatusColor.GREEN -> {
                (0..5).random().let {
                    when (it) {
                        0 -> String.format(context.getString(R.string.test_result_copd_good), name)
                        1 -> context.getString(R.string.test_result_copd_good_more)
                        2 -> context.getString(R.string.test_result_copd_good_continue)
                        3 -> context.getString(R.string.test_result_copd_good_every_morning_evening)
                        4 -> context.getString(R.string.test_result_copd_good_goal)
                        5 -> context.getString(R.string.test_result_copd_good_show)
                        else -> ""
                    }
                }
            }
            else -> {
                (0..8).random().let {
                    // Any color other than GREEN, including GOLD, YELLOW and RED, draws one of
                    // nine texts from 0..8. Only index 7 inserts the name.
                    when (it) {
                        0 -> context.getString(R.string.test_result_copd_preserve_ok)
                        1 -> context.getString(R.string.test_result_copd_quitting_worse)
                        2 -> context.getString(R.string.test_result_copd_med_as_prescribed)
                        3 -> context.getString(R.string.test_result_copd_how_am_i_doing)
                        4 -> context.getString(R.string.test_result_copd_end_exercise_before)
                        5 -> context.getString(R.string.test_result_copd_prioritize_sleep)
                        6 -> context.getString(R.string.test_result_copd_reduce_alcohol)
                        7 -> String.format(context.getString(R.string.test_result_copd_see_doctor), name)
                        8 -> context.getString(R.string.test_result_copd_contact_doctor)
                        else -> ""
                    }
                }
            }
    }

    /**
     * Message to display at ideal test result and a personal best
     */
    private fun getCopdPBMessage(context: Context): String {
        // Picks one of five praise texts at random; none of them uses the name.
        return (0..4).random().let {
            when (it) {
                0 -> context.getString(R.string.test_result_copd_personal_best_great)
                1 -> context.getString(R.string.test_result_copd_personal_best_shining)
                2 -> context.getString(R.string.test_result_copd_personal_best_great_job)
                3 -> context.getString(R.string.test_result_copd_personal_best_wow)
                4 -> context.getString(R.string.test_result_copd_personal_best_outstanding)
                else -> ""
            }
        }
    }


    // subtitle under the measurement message
    fun QualityMessage?.getLocalizedMessageCopdSubtitle(context: Context, testAcceptable: Boolean) = when {
        // Only an acceptable GOOD_BLOW gets no subtitle. Any other acceptable message gets the
        // genuine subtitle, and an unacceptable test gets the encouragement subtitle whatever its
        // message.
        this == QualityMessage.GOOD_BLOW && testAcceptable -> ""
        testAcceptable -> context.getString(R.string.copd_test_quality_fvc_subtitle_genuine)
        else -> context.getString(R.string.copd_test_quality_fev1_subtitle_dont_give_up)
    }

    /**
     * Color for a percent of personal best, with the same thresholds as getZalsarenLevel
     */
    @Composable
    fun getColorForPercentOfPersonalBest(percent:Float):Color {
        // These thresholds are the same as in getZalsarenLevel, so change both together.
        if(percent > TOP){
            // Reads theme colors, which is why the function is @Composable and can only be called
            // from composition. Example: 79 is not above TOP, so it maps to partiallyControlled.
            return OurTheme.colors.controlled
        } else if(percent > MID){
            return OurTheme.colors.partiallyControlled
        } else {
            return OurTheme.colors.notControlled
        }
    }

}
