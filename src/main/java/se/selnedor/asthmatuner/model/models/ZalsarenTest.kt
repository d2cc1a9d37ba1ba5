package se.selnedor.asthmatuner.model.models

import app.alrovik.TestResult
import ha.ZonedTimestamp

/**
 * The secondary constructor divides each TestResult field by 100 (readings arrive in hundredths),
 * and also multiplies pef by 60 to give L/min: code 850 becomes 8.5, then 510. The test starts
 * with no id and is never marked best in session; the caller sets that flag.
 */
data class ZalsarenTest (
        var id: String? = null,

    /**
     * "Test number" or order index
     */
    var order: Int,

    /**
     * Test quality score.
     */
    val testQualityCode: Int,

    /**
     * PEF in L/min
     */
    val pef: Float,

    /**
     * Forced Expiratory Volume in one second (L)
     */
    val fev1: Float,

    /**
     * Forced Expiratory Volume in six seconds (L)
     */
    val fev6: Float,

    /**
     * FEF25-75%:, forced expiratory flow between 25% and 75% of the FVC, measured in L/s.
     */
    val fef2575: Float,

    /**
     * Forced Vital Capacity (L)
     */
    val fvc: Float,

    /**
     * FEV1% i.e. ratio between FEV1 and FVC as percentage value
     */
    val fev1FvcPcnt: Float,

    /**
     * All the flow values in liters per second.
     */
    var flowValues_LitresPerSecond: List<Float>,

    /**
     * True if this test was the best in its session.
     */
    var isBestInSession: Boolean,

    val timestamp_Local: ZonedTimestamp? = null,

    var qualityMessage: String? = null,

    var hasTakenMedication: Boolean? = null,

    var isZalsarenAccepted: Boolean? = null
) {

    /**
     * Mapping a [TestResult] to ZalsarenTest
     */
    constructor(
        order: Int,
        testQualityCode: Int,
        zalsarenAccepted : Boolean,
        resultsFvc: TestResult,
        flowList: List<Float>
    ) : this(
        null,
        order,
        testQualityCode,
        pef = (60 * (resultsFvc.code / 100.0f)),
        fev1 = resultsFvc.value / 100.0f,
        fev6 = resultsFvc.errorCount / 100.0f,
        fef2575 = resultsFvc.flags / 100.0f,
        fvc = resultsFvc.maxValue / 100.0f,
        fev1FvcPcnt = resultsFvc.percent,
        flowValues_LitresPerSecond = flowList,
        false,
        isZalsarenAccepted = zalsarenAccepted
    )
}
