package se.selnedor.asthmatuner.view.dashboard.copd

import se.selnedor.asthmatuner.model.models.EmailType

/** The contact-healthcare survey's Email as the card's view model names its fields (no sender, a plain body). */
internal fun Email(to: String, subject: String, body: String, emailType: EmailType) =
    se.selnedor.asthmatuner.model.models.Email(from = "", subject = subject, htmlBody = null, body = body, to = to, type = emailType)
