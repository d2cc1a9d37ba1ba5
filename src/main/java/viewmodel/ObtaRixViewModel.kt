package viewmodel

import kotlinx.coroutines.flow.StateFlow

/**
 * The lung function test as its bottom bar (obtarix's AnchoredButtons) sees it: the test's stage and
 * the actions its buttons call. The COPD treatment check's view model is one.
 */
interface ObtaRixViewModel {
    enum class Stage { BREATHE_BEFORE_START, EXHALE_WHEN_READY, TEST_IN_PROGRESS, REST, LUNG_FUNCTION_DIP_1, LUNG_FUNCTION_DIP_2, ACCEPTED_TEST, FAILED_TEST }

    fun stage(): StateFlow<Stage?>

    /** True where a redo of an accepted test would be one test too many. */
    fun isRetryHidden(): StateFlow<Boolean>

    fun continueAfterBreathing()

    fun skipTest()

    fun endRest()

    fun retryTest()

    fun acceptResult()
}
