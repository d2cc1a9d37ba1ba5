package se.selnedor.asthmatuner.model.repository

import se.selnedor.asthmatuner.model.models.LaunchDeepLinkFeature

/**
 * Kept in memory for the life of the process; the reader clears it once it has launched the feature.
 */
class DeepLinkRepositoryImpl : DeepLinkRepository {
    override var featureToLaunch: LaunchDeepLinkFeature? = null
}
