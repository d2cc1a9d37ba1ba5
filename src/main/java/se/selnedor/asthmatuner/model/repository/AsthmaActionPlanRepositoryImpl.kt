/*
 * Posts symptom answers by building a one-off NetworkResource whose call sends them with the
 * cached token string, then returns that resource's fetch flow. Nothing is read from or saved to
 * local storage.
 */
package se.selnedor.asthmatuner.model.repository

import kotlinx.coroutines.flow.Flow
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.AAPSymptomAnswers
import se.selnedor.asthmatuner.model.models.AAPSymptoms
import se.selnedor.asthmatuner.network.NetworkResource
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.network.NewApiImpl

class AsthmaActionPlanRepositoryImpl(
    private val webService: NewApiImpl,
    private val memoryCache: MemoryCache,
    private val authRepo: AuthenticationRepository,
) : AsthmaActionPlanRepository {
    override suspend fun postSymptoms(symptoms: AAPSymptomAnswers): Flow<Resource<AAPSymptoms>>? {
        return object :
            NetworkResource<AAPSymptoms>() {
            override fun saveCallResult(result: AAPSymptoms) {
                // Nothing is stored locally
            }

            override suspend fun createCall(): AAPSymptoms {
                return webService.postAAPSymptoms(
                    memoryCache.tokenString,
                    symptoms
                )
            }

            override suspend fun loadLocal(): AAPSymptoms? {
                return null
            }

            /**
             * Runs the base handling first, then tells the authentication repository that an
             * unauthorized request was made.
             */
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

            /**
             * Every call goes to the network, since there is no local copy.
             */
            override fun shouldFetchFromNetwork(): Boolean {
                return true
            }
        }.fetch()
    }
}
