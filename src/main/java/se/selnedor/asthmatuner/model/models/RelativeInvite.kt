/*
 * Plain invite data giving the invitee's national ID and phone number, plus a PatientNationality
 * country.
 */
package se.selnedor.asthmatuner.model.models

import se.selnedor.asthmatuner.common.PatientNationality

data class RelativeInvite (val inviteeNationalId: String,
                      val inviteePhoneNumber: String,
                      val country: PatientNationality)
