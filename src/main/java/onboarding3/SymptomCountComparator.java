package onboarding3;

import java.util.Comparator;
import java.util.Map;

import p8.a_2;

// Orders map entries by their count, highest first
public final class SymptomCountComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Passing b before a reverses the natural order. Both values must be Integer or the casts
        // fail.
        return a_2.d(
                (Integer) ((Map.Entry) b).getValue(),
                (Integer) ((Map.Entry) a).getValue()
        );
    }
}
