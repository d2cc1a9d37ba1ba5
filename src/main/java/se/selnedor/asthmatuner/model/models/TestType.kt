package se.selnedor.asthmatuner.model.models

import app.alrovik.ZalsarenTest2.TestType2

enum class TestType {
    TREATMENT,
    DIAGNOSIS,
    EXERTION,
    ZALSAREN,
    COPD_TREATMENT_CHECK,
    INHALATION;

    /**
     * Exhaustive when with no else, so a new constant must get a mapping here. Only ZALSAREN and
     * INHALATION differ from PefFev1.
     */
    fun deviceTestType(): TestType2 {
        return when (this) {
            TREATMENT -> TestType2.PefFev1
            DIAGNOSIS -> TestType2.PefFev1
            EXERTION -> TestType2.PefFev1
            ZALSAREN -> TestType2.Fvc
            INHALATION -> TestType2.FT_Monitor
            COPD_TREATMENT_CHECK -> TestType2.PefFev1
        }
    }
}
