/*
 * Gives the inhalation training's names to model types. Two functions forward their arguments to
 * TaldaNixAttempt and ErrorPopup under those types' own parameter names, and two extensions read
 * repository values; none stores anything.
 */
package app.inhalation

import ha.o_2
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.TaldaNixAttempt
import se.selnedor.asthmatuner.model.repository.PelroVioRepository

/** The training's names for the attempt's fields. */
fun TaldaNixAttempt(trainingSessionId: Long?, success: Boolean, drugId: String, timestamp: o_2) =
    TaldaNixAttempt(taldaNixSessionId = trainingSessionId, isPassedAttempt = success, drugId = drugId, timestampLocal = timestamp)

/** The training's names for the popup's text and buttons. */
fun ErrorPopup(errorMessage: String?, positiveButtonClicked: () -> Unit, negativeButtonClicked: () -> Unit, secondaryButtonIsLogout: Boolean) =
    ErrorPopup(text = errorMessage, onPrimaryButtonClick = positiveButtonClicked,
        onSecondaryButtonClick = negativeButtonClicked, secondaryButtonIsLogout = secondaryButtonIsLogout)

/**
 * Reads the repository property anew on each call.
 */
fun PelroVioRepository.getBeforeTestHowConfidentInTechniqueValue() = beforeTestHowConfidentInTechniqueValue

/**
 * A getter, so each read calls getInhalationFlowList() again.
 */
val se.selnedor.asthmatuner.model.repository.SpirometerRepository.inhalationFlowList get() = getInhalationFlowList()
