package se.selnedor.asthmatuner.view.common;

import A8.k_2;
import A8.t_2;

public final class VideoRoute {

    private final String videoUrl;
    public static final Companion Companion = new Companion(null);

    public VideoRoute(String videoUrl) {
        t_2.i(videoUrl, "videoUrl");
        this.videoUrl = videoUrl;
    }

    public String getRoutePath() {
        // The URL is appended as is, without encoding, so any slash in it stays part of the route
        // path.
        return "video_route/" + videoUrl;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(k_2 constructorMarker) {
            this();
        }
    }
}
