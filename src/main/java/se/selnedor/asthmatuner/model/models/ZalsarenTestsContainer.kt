/*
 * Holds one spirometry session's tests and looks up particular tests by their flags. Each
 * best-test lookup returns the first match in list order, so the order of spirometries decides if
 * several tests are flagged best.
 */
package se.selnedor.asthmatuner.model.models

import ha.ZonedTimestamp

/**
 * Wrapper for a zalsaren test session
 */
data class ZalsarenTestsContainer
(
    val testSessionId: String?,

    val spirometries: List<ZalsarenTest>,

    val timestamp_Local: ZonedTimestamp,

    val device: String?,

    val position: String?,

    val flowStepVolume_Litres: Float,

    val referenceValues: List<ReferenceValue>?,

    val reversibility: Reversibility?
) {

    // Ignores hasTakenMedication, so it may return a before- or after-inhaler test.
    fun getBestRegularTest(): ZalsarenTest? {
        return spirometries.find {
            it.isBestInSession
        }
    }

    // Only an explicit false matches; a null medication flag is excluded.
    fun getBestBeforeInhalerTest(): ZalsarenTest? {
        return spirometries.find {
            it.isBestInSession && (it.hasTakenMedication == false)
        }
    }

    // A best test whose medication flag is unknown counts as taken after the inhaler
    fun getBestAfterInhalerTest(): ZalsarenTest? {
        return spirometries.find {
            it.isBestInSession && (it.hasTakenMedication != false)
        }
    }

    // Unlike getBestAfterInhalerTest, a null flag does not count here; only an exact true does.
    fun hasAfterSessions(): Boolean {
        return spirometries.any{ it ->
            it.hasTakenMedication == true
        }
    }

    // Returns null when referenceValues is null or no entry has the Quanjer method id.
    fun getQuanjerReferenceValue() : ReferenceValue? {
        return this.referenceValues?.find { ref ->
            ref.methodId == ReferenceValueMethodIds.Quanjer.id
        }
    }

}
