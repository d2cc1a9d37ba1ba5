/*
 * Validates Nordic personal identity numbers given as text. Each country check first trims leading
 * and trailing characters at or below space, removes every '-' and '+', and then requires a fixed
 * length: 10 for Danish, 11 for Norwegian, 12 for Swedish. Danish numbers are checked only as a
 * date with a derived century. Norwegian numbers are checked by two weighted mod-11 check digits,
 * and Swedish numbers by a calendar check, a year range and a Luhn sum.
 */
package se.selnedor.asthmatuner.utils

import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.common.isValidDate

object IDValidator {
    /**
     * Fixed when the object is initialised; Swedish IDs with a later year are rejected.
     */
    private val currentYear: Int = LocalDate.now().year

    /**
     * Throws NumberFormatException for a non-digit character, which the Swedish check catches.
     */
    private fun getInt(c: Char) = c.toString().toInt()

    /**
     * One Int per character; any non-digit throws NumberFormatException, which validNorwegian
     * catches.
     */
    private fun stringToListOfInts(string: String): List<Int> {
        var list: MutableList<Int> = mutableListOf<Int>()

        for (i in 0..(string.length-1)) {
            list.add(string[i].toString().toInt())
        }

        return list
    }

    // Century is derived from the seventh digit combined with the two-digit year.
    fun getYearFromDanishId(value: String): Int {
        // Index 6 is the seventh character and indices 4-5 the two-digit year; non-digits throw
        // NumberFormatException.
        val century = value.substring(6, 7).toInt()
        var year = value.substring(4, 6).toInt()

        when {
            // Digits 0-3 give 19yy. Digits 4 or 9 give 20yy up to yy 36 and 19yy above, so 4 with
            // 37 gives 1937. Digits 5-8 give 18yy above yy 57 and 20yy otherwise, so 7 with 58
            // gives 1858 and 7 with 12 gives 2012.
            century in (4..9) && (year <= 36 || (century != 4 && century != 9)) ->
                year = if (century in (5..8) && year > 57) 1800 + year else 2000 + year

            else -> year = 1900 + year
        }

        return year
    }

    fun validDanish(value: String): Boolean {
        var st = 0
        var end = value.length - 1
        var hasDigit = false
        // st moves right past characters at or below ' ' until a visible one is found, then end
        // moves left the same way, so "  0101701234 " becomes "0101701234".
        while (st <= end) {
            val v =
                if (hasDigit == true)
                    end
                else
                    st
            val charAtSt = value[v]
            val charCheck = charAtSt <= ' '
            if (hasDigit == false) {
                if (charCheck == false) {
                    hasDigit = true
                } else {
                    st++
                }
            } else {
                if (charCheck == true) {
                    end--
                } else {
                    break
                }
            }
        }
        var cleanedValue = value.subSequence(st, end + 1).toString()
        // Separators are removed anywhere in the string, so "010170-1234" becomes the 10
        // characters this check requires.
        cleanedValue = cleanedValue.replace("-", "")
        cleanedValue = cleanedValue.replace("+", "")

        if (cleanedValue.length != 10) {
            return false
        }

        var validDate = false
        // Reads DDMMYY with the derived century, so "0101701234" gives 1 January 1970 and passes.
        // LocalDate.of throws for impossible dates such as 31 February, and any exception leaves
        // validDate false. A derived 18xx year fails the year test, and characters after the
        // seventh are not inspected.
        try {
            val fullYear = getYearFromDanishId(cleanedValue)
            val month = cleanedValue.substring(2, 4).toInt()
            val day = cleanedValue.substring(0, 2).toInt()

            val date = LocalDate.of(fullYear, month, day)
            validDate = date.year > 1899 && date.isBefore(LocalDate.now())
        } catch (e: Exception) {}

        return validDate
    }

    /**
     * Tries Swedish, Norwegian and then Danish, stopping at the first that passes.
     */
    fun validID(value: String): Boolean {
        return (validSwedish(value) || validNorwegian(value) || validDanish(value))
    }

    fun validNorwegian(value: String): Boolean {
        var st = 0
        var end = value.length - 1
        var hasDigit = false
        while (st <= end) {
            val v =
                if (hasDigit == true)
                    end
                else
                    st
            val charAtSt = value[v]
            val charCheck = charAtSt <= ' '
            if (hasDigit == false) {
                if (charCheck == false) {
                    hasDigit = true
                } else {
                    st++
                }
            } else {
                if (charCheck == true) {
                    end--
                } else {
                    break
                }
            }
        }
        var cleanedValue = value.subSequence(st, end + 1).toString()
        cleanedValue = cleanedValue.replace("-", "")
        cleanedValue = cleanedValue.replace("+", "")

        // Nine digits followed by two check digits.
        if (cleanedValue.length != 11) {
            return false
        }

        try {
            val raw = stringToListOfInts(cleanedValue)

            // First check digit: weights 3,7,6,1,8,9,4,5,2 over the first nine digits, then 11
            // minus the sum mod 11, with 11 mapped to 0. A result of 10 can match no single digit,
            // so such numbers fail. For 010100123 the sum is 28, 28 mod 11 is 6, so k1 is 5.
            var k1 = 11 - (
                    raw[0]*3 +
                    raw[1]*7 +
                    raw[2]*6 +
                    raw[3] +
                    raw[4]*8 +
                    raw[5]*9 +
                    raw[6]*4 +
                    raw[7]*5 +
                    raw[8]*2
                    ) % 11
            if (k1 == 11) k1 = 0
            val c1 =  raw[9] == k1
            // Second check digit uses weights 5,4,3,2,7,6,5,4,3 plus 2 times k1. Continuing the
            // example, the sum is 38 and 38 mod 11 is 5, so k2 is 6 and 01010012356 passes.
            var k2 = 11 - (
                    raw[0]*5 +
                    raw[1]*4 +
                    raw[2]*3 +
                    raw[3]*2 +
                    raw[4]*7 +
                    raw[5]*6 +
                    raw[6]*5 +
                    raw[7]*4 +
                    raw[8]*3 +
                    k1*2
                    ) % 11
            if (k2 == 11) k2 = 0
            val c2 = raw[10] == k2

            return (c1 && c2)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return false
        }
    }

    fun validSwedish(value: String): Boolean {
        var st = 0
        var end = value.length - 1
        var hasDigit = false
        while (st <= end) {
            val v =
                    if (hasDigit == true)
                        end
                    else
                        st
            val charAtSt = value[v]
            val charCheck = charAtSt <= ' '
            if (hasDigit == false) {
                if (charCheck == false) {
                    hasDigit = true
                } else {
                    st++
                }
            } else {
                if (charCheck == true) {
                    end--
                } else {
                    break
                }
            }
        }
        var cleanedValue = value.subSequence(st, end + 1).toString()
        cleanedValue = cleanedValue.replace("-", "")
        cleanedValue = cleanedValue.replace("+", "")

        // Only the 12-character form with a four-digit year passes; a form with a two-digit year
        // fails here.
        if (cleanedValue.length != 12) {
            return false
        }

        val dateString = cleanedValue.substring(0, 4) + "-" +
                cleanedValue.substring(4,6) + "-" +
                cleanedValue.substring(6,8)
        // The first eight characters are rebuilt as yyyy-MM-dd for isValidDate before any digit
        // parsing.
        if (!isValidDate(dateString)) {
            return false
        }

        try {
            val year = cleanedValue.substring(0, 4).toInt()

            // Year bounds are inclusive: 1900 up to the cached currentYear.
            if (year <= currentYear && year >= 1900) {
                var checksum = 0
                // Luhn sum over the last ten characters: even indices, starting at index 2, are
                // doubled, and 9 is subtracted from results above 9. For 199001011239 the doubled
                // digits 9,0,0,1,3 give 9+0+0+2+6=17 and the others 0,1,1,2,9 give 13, for a total
                // of 30, so it passes.
                for (i in 2..(cleanedValue.length-1)) {
                    var e = if (i%2 == 0) getInt(cleanedValue[i]) * 2 else getInt(cleanedValue[i])
                    if (e > 9) {
                        e -= 9
                    }

                    checksum += e
                }

                return (checksum % 10 == 0)
            } else {
                return false
            }

        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return false
        }
    }

}
