/*
 * Grades one recorded breath against a drug's limits. getInhalationResult reduces the flow samples
 * to the strongest inhalation flow, when it happened and how long the recording lasted. It then
 * passes that summary to the spray or the powder rules, chosen by the drug's isSpray flag. Each
 * rule set returns an InhalationTestResult that pairs a pass flag with an InhalationQuality, and
 * getQualityMessage turns that quality into localized text inside a composable. Any positive flow
 * sample ends the check early as an exhalation.
 */
package se.selnedor.asthmatuner.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.InhalationFlow
import se.selnedor.asthmatuner.model.models.InhalationTestResult
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo

object InhalationUtils {

    data class InhalationTechniqueData(
        val PIF: Float,
        val PIFTimeMillis: Int,
        val inhalationTimeMillis: Int
    )

    enum class InhalationQuality {
        ACCEPTED,
        DO_NOT_EXHALE,
        INHALATION_TOO_HARD,
        INHALATION_TOO_SHORT,
        INHALATION_TOO_SOFT,
        INHALE_FASTER_IN_BEGINNING;

        @Composable
        fun getQualityMessage(): String {
            return when (this) {
                ACCEPTED -> ""
                DO_NOT_EXHALE -> stringResource(id = R.string.do_not_exhale)
                INHALATION_TOO_HARD -> stringResource(id = R.string.inhalation_too_hard)
                INHALATION_TOO_SHORT -> stringResource(id = R.string.inhalation_too_short)
                INHALATION_TOO_SOFT -> stringResource(id = R.string.inhalation_too_soft)
                INHALE_FASTER_IN_BEGINNING -> stringResource(id = R.string.inhale_faster_in_beginning)
            }
        }

    }

    private fun checkPowderInhalationTechnique(
        result: InhalationTechniqueData,
        drugInfo: TaldaNixDrugInfo
    ): InhalationTestResult {
        // The checks run in order, so a breath that is too short is reported as too short even if
        // its peak was also late or weak. With limits of 1000 ms, 500 ms and 30, a 1200 ms breath
        // peaking at 40 after 300 ms is accepted.
        return when {
            result.inhalationTimeMillis < drugInfo.minInhalationTimeMillis -> InhalationTestResult(
                false,
                InhalationQuality.INHALATION_TOO_SHORT
            )
            result.PIFTimeMillis > drugInfo.validStartCheckMillis -> InhalationTestResult(
                false,
                InhalationQuality.INHALE_FASTER_IN_BEGINNING
            )
            result.PIF >= drugInfo.minPIF -> InhalationTestResult(
                true,
                InhalationQuality.ACCEPTED
            )
            else -> InhalationTestResult(false, InhalationQuality.INHALATION_TOO_SOFT)
        }
    }

    private fun checkSprayInhalationTechnique(
        result: InhalationTechniqueData,
        drugInfo: TaldaNixDrugInfo
    ): InhalationTestResult {
        return when {
            // Acceptance needs both enough duration and a peak no higher than maxPIF. A breath
            // that fails both is reported as too hard, because that branch comes before the
            // too-short fallback.
            result.inhalationTimeMillis >=
                    drugInfo.minInhalationTimeMillis && result.PIF <= drugInfo.maxPIF -> InhalationTestResult(
                true,
                InhalationQuality.ACCEPTED
            )
            result.PIF > drugInfo.maxPIF -> InhalationTestResult(
                false,
                InhalationQuality.INHALATION_TOO_HARD
            )
            else -> InhalationTestResult(false, InhalationQuality.INHALATION_TOO_SHORT)
        }
    }

    fun getInhalationResult(
        result: List<InhalationFlow>,
        drugInfo: TaldaNixDrugInfo
    ): InhalationTestResult {
        // minBy and last throw on an empty list, and the last sample gives the duration, so the
        // samples must be in time order. Flows 0, -30, -60 and -20 at 0, 100, 200 and 300 ms give
        // a PIF of 60 at 200 ms over 300 ms.
        val stop = result.minBy { it.flow }
        val inhalationData = InhalationTechniqueData(
            stop.flow * -1,
            stop.millisAfterStart,
            result.last().millisAfterStart
        )

        // Inhalation is negative flow, so any positive sample means air was blown out. This is
        // checked before either rule set runs.
        if (result.any { it.flow > 0f }) {
            return InhalationTestResult(false, InhalationQuality.DO_NOT_EXHALE)
        }

        return if (drugInfo.isSpray) {
            checkSprayInhalationTechnique(inhalationData, drugInfo)
        } else {
            checkPowderInhalationTechnique(inhalationData, drugInfo)
        }
    }
}
