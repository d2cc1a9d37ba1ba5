/*
 * Holds mutable, nullable fields for a relative's account details, including password confirmation
 * and verification code.
 */
package se.selnedor.asthmatuner.model.models

import se.selnedor.asthmatuner.common.PatientNationality

data class RelativeProfile(var name : String?, var phoneNumber : String?, var nationalId : String?, var password : String?, var confirmPassword : String?,
                           var country : PatientNationality?, var verificationCode : String?)
