/*
 * Mutable holder for a list of trigger kinds plus an optional comment.
 */
package se.selnedor.asthmatuner.model.models

data class TriggersAnswer(
    var triggers: MutableList<TriggerName>,
    var comment: String?
)
