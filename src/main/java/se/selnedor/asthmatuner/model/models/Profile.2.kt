package se.selnedor.asthmatuner.model.models

// Used to translate the Gender enum to a spinner index (how the profile view works)
fun simplifiedGenderToSpinnerIndex(gender: Gender?) : Int {
    // Indices must match the spinner's entry order; OTHER and null both give 2.
    return when(gender) {
        Gender.WOMAN -> 0
        Gender.MAN -> 1
        else -> 2
    }
}

// Used to translate the spinner index to a (simplified) Gender enum (how the profile view works)
fun simplifiedGenderToSpinnerIndex(input: Int) : Gender? {
    // Index 2 or any other value gives null, so OTHER does not survive a round trip here.
    return when(input) {
        0 -> Gender.WOMAN
        1 -> Gender.MAN
        else -> null
    }
}

// Used to translate the ethnicity enum to a spinner index (how the profile view works)
fun ethnicityToSpinnerIndex(ethnicity: Ethnicity?) : Int{
    // Null lands on 5, which spinnerIndexToEthnicity turns back into null.
    return when(ethnicity) {
        Ethnicity.Caucasian -> 0
        Ethnicity.AfricanAmerican -> 1
        Ethnicity.NorthEastAsian -> 2
        Ethnicity.SouthEastAsian -> 3
        Ethnicity.Other -> 4
        else -> 5
    }
}

// Used to translate the gender enum to a spinner index (how the profile view works)
fun genderToSpinnerIndex(gender: Gender?) : Int {
    // Null maps to 3, one past OTHER; spinnerIndexToGender reverses this.
    return when(gender) {
        Gender.WOMAN -> 0
        Gender.MAN -> 1
        Gender.OTHER -> 2
        else -> 3
    }
}

// Used to translate the spinner index to an ethnicity enum (how the profile view works)
fun spinnerIndexToEthnicity(input: Int) : Ethnicity?{
    return when(input) {
        0 -> Ethnicity.Caucasian
        1 -> Ethnicity.AfricanAmerican
        2 -> Ethnicity.NorthEastAsian
        3 -> Ethnicity.SouthEastAsian
        4 -> Ethnicity.Other
        else -> null
    }
}

// Used to translate the spinner index to a gender enum (how the profile view works)
fun spinnerIndexToGender(input: Int) : Gender? {
    // Any index outside 0 to 2, such as 3 or -1, gives null.
    return when(input) {
        0 -> Gender.WOMAN
        1 -> Gender.MAN
        2 -> Gender.OTHER
        else -> null
    }
}
