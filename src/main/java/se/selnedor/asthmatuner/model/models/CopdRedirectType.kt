/*
 * Four fixed redirect kinds, stored as the type in CopdRedirectSection.
 */
package se.selnedor.asthmatuner.model.models

enum class CopdRedirectType {
    TREATMENT_PLAN,
    FILL_CAT,
    CLINIC,
    CAT_COMPLETED,
}
