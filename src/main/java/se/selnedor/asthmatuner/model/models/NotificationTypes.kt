/*
 * Gives each notification type the string identifier held in its type property.
 */
package se.selnedor.asthmatuner.model.models

enum class NotificationTypes(val type: String) {
    ASTHMA_CONTROL_LEVEL_ADVISOR_REACTION("AsthmaControlLevelAdvisorReaction"),
}
