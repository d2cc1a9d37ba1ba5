/*
 * Holds a fixed set of 21 painters as an immutable value with data-class style equality, hashing
 * and printing. It is built either directly, where every painter must be non-null, or through the
 * masked constructor, which swaps chosen slots for the shared painter from PainterDefaults before
 * delegating. Thirteen slots have getters. Six further getters build solid-colour painters from
 * fixed literals on each call instead of reading a field. Equality, hashing and toString all walk
 * the 21 fields in declaration order.
 */
package app.compose.components;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

public final class Painters {
    /**
     * No field can be null: the 21-argument constructor checks each one, and the masked
     * constructor only delegates to it.
     */
    private final Painter spirometerBatteryCover;
    private final Painter spirometer;
    private final Painter spirometerConnectedCheckmark;
    private final Painter spirometerBatteries;
    private final Painter bluetoothPermission;
    private final Painter locationPermission;
    private final Painter recordAudioPermission;
    private final Painter cameraPermission;
    private final Painter spirometerResting;
    private final Painter spirometerDisconnected;
    private final Painter arrowBack;
    private final Painter close;
    private final Painter alriTraArrow;
    private final Painter storyArrowPrevious;
    private final Painter storyArrowNext;
    private final Painter storyCheckmark;
    private final Painter arrowDown;
    private final Painter checklistCheckmark;
    private final Painter checklistCross;
    private final Painter spirometerListConnected;
    private final Painter spirometerListConnect;

    // Each set bit of the mask replaces the matching painter with the default one.
    public Painters(Painter spirometerBatteryCover, Painter spirometer, Painter spirometerConnectedCheckmark, Painter spirometerBatteries, Painter bluetoothPermission, Painter locationPermission, Painter recordAudioPermission, Painter cameraPermission, Painter spirometerResting, Painter spirometerDisconnected, Painter arrowBack, Painter close, Painter alriTraArrow, Painter storyArrowPrevious, Painter storyArrowNext, Painter storyCheckmark, Painter arrowDown, Painter checklistCheckmark, Painter checklistCross, Painter spirometerListConnected, Painter spirometerListConnect, int i, kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        // Bit n covers the n-th parameter in declaration order. Mask 1025 (1024 + 1) therefore
        // defaults spirometerBatteryCover and arrowBack and keeps the other 19. Bits from 2^21 up
        // are ignored, and an argument whose bit is unset still goes through the non-null checks.
        // The marker argument is never read.
        this((i & 1) != 0 ? PainterDefaults.defaultPainter() : spirometerBatteryCover, (i & 2) != 0 ? PainterDefaults.defaultPainter() : spirometer, (i & 4) != 0 ? PainterDefaults.defaultPainter() : spirometerConnectedCheckmark, (i & 8) != 0 ? PainterDefaults.defaultPainter() : spirometerBatteries, (i & 16) != 0 ? PainterDefaults.defaultPainter() : bluetoothPermission, (i & 32) != 0 ? PainterDefaults.defaultPainter() : locationPermission, (i & 64) != 0 ? PainterDefaults.defaultPainter() : recordAudioPermission, (i & 128) != 0 ? PainterDefaults.defaultPainter() : cameraPermission, (i & 256) != 0 ? PainterDefaults.defaultPainter() : spirometerResting, (i & 512) != 0 ? PainterDefaults.defaultPainter() : spirometerDisconnected, (i & 1024) != 0 ? PainterDefaults.defaultPainter() : arrowBack, (i & 2048) != 0 ? PainterDefaults.defaultPainter() : close, (i & 4096) != 0 ? PainterDefaults.defaultPainter() : alriTraArrow, (i & 8192) != 0 ? PainterDefaults.defaultPainter() : storyArrowPrevious, (i & 16384) != 0 ? PainterDefaults.defaultPainter() : storyArrowNext, (i & 32768) != 0 ? PainterDefaults.defaultPainter() : storyCheckmark, (i & 65536) != 0 ? PainterDefaults.defaultPainter() : arrowDown, (i & 131072) != 0 ? PainterDefaults.defaultPainter() : checklistCheckmark, (i & 262144) != 0 ? PainterDefaults.defaultPainter() : checklistCross, (i & 524288) != 0 ? PainterDefaults.defaultPainter() : spirometerListConnected, (i & 1048576) != 0 ? PainterDefaults.defaultPainter() : spirometerListConnect);
    }

    /**
     * All 21 parameters are required and stored as given; the same painter may fill several slots.
     */
    public Painters(Painter spirometerBatteryCover, Painter spirometer, Painter spirometerConnectedCheckmark, Painter spirometerBatteries, Painter bluetoothPermission, Painter locationPermission, Painter recordAudioPermission, Painter cameraPermission, Painter spirometerResting, Painter spirometerDisconnected, Painter arrowBack, Painter close, Painter alriTraArrow, Painter storyArrowPrevious, Painter storyArrowNext, Painter storyCheckmark, Painter arrowDown, Painter checklistCheckmark, Painter checklistCross, Painter spirometerListConnected, Painter spirometerListConnect) {
        // Each check throws with the parameter's name on the first null argument, before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(spirometerBatteryCover, "spirometerBatteryCover");
        Intrinsics.checkNotNullParameter(spirometer, "spirometer");
        Intrinsics.checkNotNullParameter(spirometerConnectedCheckmark, "spirometerConnectedCheckmark");
        Intrinsics.checkNotNullParameter(spirometerBatteries, "spirometerBatteries");
        Intrinsics.checkNotNullParameter(bluetoothPermission, "bluetoothPermission");
        Intrinsics.checkNotNullParameter(locationPermission, "locationPermission");
        Intrinsics.checkNotNullParameter(recordAudioPermission, "recordAudioPermission");
        Intrinsics.checkNotNullParameter(cameraPermission, "cameraPermission");
        Intrinsics.checkNotNullParameter(spirometerResting, "spirometerResting");
        Intrinsics.checkNotNullParameter(spirometerDisconnected, "spirometerDisconnected");
        Intrinsics.checkNotNullParameter(arrowBack, "arrowBack");
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(alriTraArrow, "alriTraArrow");
        Intrinsics.checkNotNullParameter(storyArrowPrevious, "storyArrowPrevious");
        Intrinsics.checkNotNullParameter(storyArrowNext, "storyArrowNext");
        Intrinsics.checkNotNullParameter(storyCheckmark, "storyCheckmark");
        Intrinsics.checkNotNullParameter(arrowDown, "arrowDown");
        Intrinsics.checkNotNullParameter(checklistCheckmark, "checklistCheckmark");
        Intrinsics.checkNotNullParameter(checklistCross, "checklistCross");
        Intrinsics.checkNotNullParameter(spirometerListConnected, "spirometerListConnected");
        Intrinsics.checkNotNullParameter(spirometerListConnect, "spirometerListConnect");
        this.spirometerBatteryCover = spirometerBatteryCover;
        this.spirometer = spirometer;
        this.spirometerConnectedCheckmark = spirometerConnectedCheckmark;
        this.spirometerBatteries = spirometerBatteries;
        this.bluetoothPermission = bluetoothPermission;
        this.locationPermission = locationPermission;
        this.recordAudioPermission = recordAudioPermission;
        this.cameraPermission = cameraPermission;
        this.spirometerResting = spirometerResting;
        this.spirometerDisconnected = spirometerDisconnected;
        this.arrowBack = arrowBack;
        this.close = close;
        this.alriTraArrow = alriTraArrow;
        this.storyArrowPrevious = storyArrowPrevious;
        this.storyArrowNext = storyArrowNext;
        this.storyCheckmark = storyCheckmark;
        this.arrowDown = arrowDown;
        this.checklistCheckmark = checklistCheckmark;
        this.checklistCross = checklistCross;
        this.spirometerListConnected = spirometerListConnected;
        this.spirometerListConnect = spirometerListConnect;
    }

    /**
     * Getters return the stored instance itself; slots defaulted by the masked constructor all
     * hand back the one painter shared through PainterDefaults.
     */
    public final Painter getSpirometerBatteryCover() {
        return this.spirometerBatteryCover;
    }

    public final Painter getSpirometer() {
        return this.spirometer;
    }

    public final Painter getSpirometerBatteries() {
        return this.spirometerBatteries;
    }

    public final Painter getBluetoothPermission() {
        return this.bluetoothPermission;
    }

    public final Painter getLocationPermission() {
        return this.locationPermission;
    }

    public final Painter getSpirometerResting() {
        return this.spirometerResting;
    }

    public final Painter getSpirometerDisconnected() {
        return this.spirometerDisconnected;
    }

    public final Painter getArrowBack() {
        return this.arrowBack;
    }

    public final Painter getClose() {
        return this.close;
    }

    public final Painter getChecklistCheckmark() {
        return this.checklistCheckmark;
    }

    public final Painter getChecklistCross() {
        return this.checklistCross;
    }

    public final Painter getSpirometerListConnected() {
        return this.spirometerListConnected;
    }

    public final Painter getSpirometerListConnect() {
        return this.spirometerListConnect;
    }

    // The spirometer states draw these colour painters (the states' pictures and dividers): one
    // solid colour each, as the names give them.
    public final Painter getTextColor() { return app.compose.Interop.colorPainter(androidx.compose.ui.graphics.ColorKt.Color(0xFF1F1F1F)); }

    /**
     * Each colour getter calls Interop.colorPainter anew with its literal rather than reading a
     * field, and none of these painters feeds into equals, hashCode or toString.
     */
    public final Painter getPrimaryColor() { return app.compose.Interop.colorPainter(androidx.compose.ui.graphics.ColorKt.Color(0xFF1565C0)); }

    public final Painter getErrorColor() { return app.compose.Interop.colorPainter(androidx.compose.ui.graphics.ColorKt.Color(0xFFC62828)); }

    public final Painter getDividerColor() { return app.compose.Interop.colorPainter(androidx.compose.ui.graphics.ColorKt.Color(0xFFBDBDBD)); }

    /**
     * These getters read no instance state, so they return the same kind of painter whichever
     * Painters they are called on.
     */
    public final Painter getDividerStrongColor() { return app.compose.Interop.colorPainter(androidx.compose.ui.graphics.ColorKt.Color(0xFF757575)); }

    public final Painter getDividerSubtleColor() { return app.compose.Interop.colorPainter(androidx.compose.ui.graphics.ColorKt.Color(0xFFE0E0E0)); }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits the 21 comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass instance can be
        // equal to it.
        if (!(obj instanceof Painters)) {
            return false;
        }
        // The cast cannot fail once instanceof has passed.
        Painters painters = (Painters) obj;
        // Intrinsics.areEqual compares with equals after a null check, so painters that are equal
        // but distinct objects still match. This test covers the first 17 fields, and any mismatch
        // ends the check.
        if (!Intrinsics.areEqual(this.spirometerBatteryCover, painters.spirometerBatteryCover) || !Intrinsics.areEqual(this.spirometer, painters.spirometer) || !Intrinsics.areEqual(this.spirometerConnectedCheckmark, painters.spirometerConnectedCheckmark) || !Intrinsics.areEqual(this.spirometerBatteries, painters.spirometerBatteries) || !Intrinsics.areEqual(this.bluetoothPermission, painters.bluetoothPermission) || !Intrinsics.areEqual(this.locationPermission, painters.locationPermission) || !Intrinsics.areEqual(this.recordAudioPermission, painters.recordAudioPermission) || !Intrinsics.areEqual(this.cameraPermission, painters.cameraPermission) || !Intrinsics.areEqual(this.spirometerResting, painters.spirometerResting) || !Intrinsics.areEqual(this.spirometerDisconnected, painters.spirometerDisconnected) || !Intrinsics.areEqual(this.arrowBack, painters.arrowBack) || !Intrinsics.areEqual(this.close, painters.close) || !Intrinsics.areEqual(this.alriTraArrow, painters.alriTraArrow) || !Intrinsics.areEqual(this.storyArrowPrevious, painters.storyArrowPrevious) || !Intrinsics.areEqual(this.storyArrowNext, painters.storyArrowNext) || !Intrinsics.areEqual(this.storyCheckmark, painters.storyCheckmark) || !Intrinsics.areEqual(this.arrowDown, painters.arrowDown)) {
            return false;
        }
        // The last four fields finish the test; the result is true only when all 21 pairs matched.
        if (Intrinsics.areEqual(this.checklistCheckmark, painters.checklistCheckmark) && Intrinsics.areEqual(this.checklistCross, painters.checklistCross) && Intrinsics.areEqual(this.spirometerListConnected, painters.spirometerListConnected)) {
            return Intrinsics.areEqual(this.spirometerListConnect, painters.spirometerListConnect);
        }
        // Reached when any of the last four pairs differs.
        return false;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold in field order. The last field adds its hash as is,
        // the one before it is multiplied by 31, and the first by 31^20, with int overflow
        // wrapping silently. Calling hashCode on each field directly relies on the constructors
        // having rejected nulls. Two Painters equal field by field get the same result.
        return (((((((((((((((((((((((((((((((((((((((this.spirometerBatteryCover.hashCode() * 31) + this.spirometer.hashCode()) * 31) + this.spirometerConnectedCheckmark.hashCode()) * 31) + this.spirometerBatteries.hashCode()) * 31) + this.bluetoothPermission.hashCode()) * 31) + this.locationPermission.hashCode()) * 31) + this.recordAudioPermission.hashCode()) * 31) + this.cameraPermission.hashCode()) * 31) + this.spirometerResting.hashCode()) * 31) + this.spirometerDisconnected.hashCode()) * 31) + this.arrowBack.hashCode()) * 31) + this.close.hashCode()) * 31) + this.alriTraArrow.hashCode()) * 31) + this.storyArrowPrevious.hashCode()) * 31) + this.storyArrowNext.hashCode()) * 31) + this.storyCheckmark.hashCode()) * 31) + this.arrowDown.hashCode()) * 31) + this.checklistCheckmark.hashCode()) * 31) + this.checklistCross.hashCode()) * 31) + this.spirometerListConnected.hashCode()) * 31) + this.spirometerListConnect.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field through its own toString, in declaration order, so the output depends
        // on how each painter prints itself.
        return "Painters(spirometerBatteryCover=" + this.spirometerBatteryCover + ", spirometer=" + this.spirometer + ", spirometerConnectedCheckmark=" + this.spirometerConnectedCheckmark + ", spirometerBatteries=" + this.spirometerBatteries + ", bluetoothPermission=" + this.bluetoothPermission + ", locationPermission=" + this.locationPermission + ", recordAudioPermission=" + this.recordAudioPermission + ", cameraPermission=" + this.cameraPermission + ", spirometerResting=" + this.spirometerResting + ", spirometerDisconnected=" + this.spirometerDisconnected + ", arrowBack=" + this.arrowBack + ", close=" + this.close + ", alriTraArrow=" + this.alriTraArrow + ", storyArrowPrevious=" + this.storyArrowPrevious + ", storyArrowNext=" + this.storyArrowNext + ", storyCheckmark=" + this.storyCheckmark + ", arrowDown=" + this.arrowDown + ", checklistCheckmark=" + this.checklistCheckmark + ", checklistCross=" + this.checklistCross + ", spirometerListConnected=" + this.spirometerListConnected + ", spirometerListConnect=" + this.spirometerListConnect + ")";
    }
}
