/*
 * Lists the kinds of email that an Email's optional type can hold.
 */
package se.selnedor.asthmatuner.model.models

enum class EmailType {
    INHALATION,
    COPD_CONTACT_HEALTHCARE,
    TREATMENT_TIP
}
