/*
 * Passes b's value before a's to compareValues, which reverses the natural Integer order; an entry
 * whose value is not an Integer fails the cast.
 */
package onboarding3;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

// Orders map entries by their count, highest first
public final class SymptomCountComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(
                (Integer) ((Map.Entry) b).getValue(),
                (Integer) ((Map.Entry) a).getValue()
        );
    }
}
