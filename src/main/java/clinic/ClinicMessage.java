/*
 * Immutable value pairing one patient notification with a flag saying whether more are available;
 * the constructor rejects a null message through Kotlin's parameter check. Equality and hash both
 * combine the two fields, so the same notification with different flags gives unequal instances.
 */
package clinic;

import kotlin.jvm.internal.Intrinsics;

import se.selnedor.asthmatuner.model.models.PatientNotification;

public final class ClinicMessage {
    private final PatientNotification message;
    private final boolean moreAvailable;

    public ClinicMessage(PatientNotification message, boolean moreAvailable) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.moreAvailable = moreAvailable;
    }

    public final PatientNotification getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClinicMessage)) {
            return false;
        }
        ClinicMessage clinicMessage = (ClinicMessage) other;
        return Intrinsics.areEqual(this.message, clinicMessage.message) && this.moreAvailable == clinicMessage.moreAvailable;
    }

    @Override
    public int hashCode() {
        // Example: a message hashing to 10 with the flag true gives 10 * 31 +
        // Boolean.hashCode(true) = 310 + 1231 = 1541; with false it is 310 + 1237 = 1547.
        return (this.message.hashCode() * 31) + Boolean.hashCode(this.moreAvailable);
    }

    @Override
    public String toString() {
        PatientNotification patientNotification = this.message;
        boolean moreAvailable = this.moreAvailable;
        return "ClinicMessage(message=" + patientNotification + ", moreAvailable=" + moreAvailable + ")";
    }
}
