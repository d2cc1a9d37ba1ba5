/*
 * Pairs an Invite with the Boolean answer given to it.
 */
package se.selnedor.asthmatuner.model.models

data class RelativeInviteAnswer (val invite: Invite, val answer: Boolean) {
}
