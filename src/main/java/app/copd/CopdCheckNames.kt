package app.copd

import se.selnedor.asthmatuner.model.models.CopdSymptomStart
import se.selnedor.asthmatuner.model.models.CopdSymptoms
import se.selnedor.asthmatuner.model.models.ErrorPopup

/** CopdSymptoms under the names the COPD treatment check gives its fields. */
fun CopdSymptoms(
    hasCold: Boolean,
    hasIncreasedCough: Boolean,
    hasHarderToBreathe: Boolean,
    hasFeverish: Boolean,
    hasDiscoloredPhlegm: Boolean,
    hasIncreasedAmountOfPhlegm: Boolean,
    hasBeenInContactWithHealthcareSince: Boolean,
    hasStartedLastThreeDays: CopdSymptomStart?,
) = CopdSymptoms(
    coldSymptoms = hasCold, increasedCough = hasIncreasedCough, hardToBreathe = hasHarderToBreathe, sickOrFeverish = hasFeverish,
    discolouredPhlegm = hasDiscoloredPhlegm, increasedPhlegm = hasIncreasedAmountOfPhlegm,
    lessEffectOfInhaler = hasBeenInContactWithHealthcareSince, symptomStart = hasStartedLastThreeDays,
)

/** ErrorPopup as the COPD view models build it: the text as content, a logout secondary as destructive. */
fun ErrorPopup(content: String?, onPrimaryButtonClick: () -> Unit, onSecondaryButtonClick: () -> Unit, destructiveSecondaryButton: Boolean) =
    ErrorPopup(text = content, onPrimaryButtonClick = onPrimaryButtonClick, onSecondaryButtonClick = onSecondaryButtonClick,
        secondaryButtonIsLogout = destructiveSecondaryButton)
