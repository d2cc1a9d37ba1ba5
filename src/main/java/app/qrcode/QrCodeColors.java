/*
 * Immutable pair of long color values that QrCodeView uses: background for the canvas and the
 * inner finder layer, foreground for set modules and the outer finder layers. The nested Companion
 * builds the default pair inside a composer replace group. Equality, hashing and text all go
 * through v0_2 helpers on both fields, so two instances match only when both colors match.
 */
package app.qrcode;

import A8.k_2;

import androidx.compose.runtime.Composer;
import T.o_2;

import n0.v0_2;

public final class QrCodeColors {

    private final long background;
    private final long foreground;

    public static final class Companion {

        public Companion(k_2 marker) {
            this();
        }

        private Companion() {}

        /**
         * Needs a composer during composition; the replace group opens before the construction and
         * closes after it, so nothing may return between the two calls.
         */
        public final QrCodeColors defaultColors(Composer $composer, int $changed) {
            $composer.startReplaceGroup(-1229369933);
            if (o_2.H()) {
                o_2.Q(-1229369933, $changed, -1, "com.example.app.view.qrcode.QrCodeColors.Companion.default (QrCodeColors.kt:11)");
            }
            QrCodeColors colors = new QrCodeColors(v0_2.b.f(), v0_2.b.a(), null);
            if (o_2.H()) {
                o_2.P();
            }
            $composer.endReplaceGroup();
            return colors;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * The k_2 argument is never read; callers pass null, as Companion does, to reach the private
     * constructor.
     */
    public QrCodeColors(long background, long foreground, k_2 marker) {
        this(background, foreground);
    }

    private QrCodeColors(long background, long foreground) {
        this.background = background;
        this.foreground = foreground;
    }

    public final long getBackground() {
        return this.background;
    }

    public final long getForeground() {
        return this.foreground;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrCodeColors)) {
            return false;
        }
        QrCodeColors qrCodeColors = (QrCodeColors) other;
        if (v0_2.m(this.background, qrCodeColors.background) && v0_2.m(this.foreground, qrCodeColors.foreground)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (v0_2.s(this.background) * 31) + v0_2.s(this.foreground);
    }

    @Override
    public String toString() {
        return "QrCodeColors(background=" + v0_2.t(this.background) + ", foreground=" + v0_2.t(this.foreground) + ")";
    }
}
