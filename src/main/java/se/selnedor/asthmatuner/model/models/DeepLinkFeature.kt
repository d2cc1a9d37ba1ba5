/*
 * Enumerates deep link features, with ZALSAREN as the sole entry.
 */
package se.selnedor.asthmatuner.model.models

enum class DeepLinkFeature{
    ZALSAREN,
}
