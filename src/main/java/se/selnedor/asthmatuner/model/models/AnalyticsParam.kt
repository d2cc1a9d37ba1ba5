/*
 * Pairs the two login methods with the strings held in event.
 */
package se.selnedor.asthmatuner.model.models

enum class AnalyticsParam(val event: String) {
    LOGIN_METHOD_BANKID("bankID"),
    LOGIN_METHOD_SMS("sms")
}
