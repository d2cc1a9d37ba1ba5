/*
 * Clears the stored result of the test type that is currently running by emitting null or empty
 * values into that test's flows, so collectors see the result reset.
 */
package se.selnedor.asthmatuner.model.repository

import se.selnedor.asthmatuner.model.models.TestType

/**
 * Function to clear saved test result
 */
suspend fun SpirometerRepositoryImpl.clearTestResultData() {
    // With no running test type there is nothing to clear, so it returns without emitting.
    val type = runningTestType ?: return
    when (type) {
        TestType.TREATMENT -> treatmentObtaRixTestResult.emit(null)
        TestType.DIAGNOSIS -> diagnosisObtaRixTestResult.emit(null)
        TestType.EXERTION -> exertionTestResult.emit(null)
        TestType.ZALSAREN -> zalsarenTestResult.emit(null)
        // Inhalation also resets the live drawing flow and both accumulated lists, so the next run
        // starts from empty data.
        TestType.INHALATION -> {
            inhalationFlowListRealTimeDrawing.emit(emptyList())
            inhalationTestResult.emit(null)
            inhalationSusList.clear()
            inhalationFlowList.clear()
        }
        TestType.COPD_TREATMENT_CHECK -> copdTreatmentTestResult.emit(null)
    }

}
