package se.selnedor.asthmatuner.view.common

import android.content.Context
import app.binding.ZalsarenResultBinding3
import org.threeten.bp.LocalDateTime
import se.selnedor.asthmatuner.model.models.Symptom

/** ObtaRixCardBinder.bindSummary in the form MyAsthmaActivity calls it in. */
fun ZalsarenResultBinding3.bindSummary(obtaRix: Float?, date: LocalDateTime?, symptom: Symptom?, context: Context, animate: Boolean = false) =
    ObtaRixCardBinder.bindSummary(this, obtaRix, date, symptom, context, animate)
