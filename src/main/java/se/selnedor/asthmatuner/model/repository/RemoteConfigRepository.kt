/*
 * Contract for setting up remote configuration once through initialize.
 */
package se.selnedor.asthmatuner.model.repository

interface RemoteConfigRepository {
    fun initialize();
}
