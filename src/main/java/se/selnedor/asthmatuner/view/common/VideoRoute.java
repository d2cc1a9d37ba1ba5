/*
 * Holds a non-null video URL and builds a route path string by appending the URL to a fixed
 * prefix.
 */
package se.selnedor.asthmatuner.view.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoRoute {

    private final String videoUrl;
    public static final Companion Companion = new Companion(null);

    public VideoRoute(String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.videoUrl = videoUrl;
    }

    /**
     * Appends the URL as is, with no encoding, so a URL with slashes adds path segments; for
     * example "a/b.mp4" gives "video_route/a/b.mp4".
     */
    public String getRoutePath() {
        return "video_route/" + videoUrl;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
