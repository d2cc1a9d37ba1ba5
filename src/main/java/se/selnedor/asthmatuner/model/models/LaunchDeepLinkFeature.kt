/*
 * Carries a deep-link feature together with an optional partner session id and callback URL.
 */
package se.selnedor.asthmatuner.model.models

data class LaunchDeepLinkFeature(val feature: DeepLinkFeature, val partnerSessionId: String?, val callbackUrl: String?)
