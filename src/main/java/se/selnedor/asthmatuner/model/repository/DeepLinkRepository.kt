package se.selnedor.asthmatuner.model.repository

import se.selnedor.asthmatuner.model.models.LaunchDeepLinkFeature

/**
 * Holds the feature a deep link asked for until the app is ready to open it.
 */
interface DeepLinkRepository {
    var featureToLaunch: LaunchDeepLinkFeature?
}
