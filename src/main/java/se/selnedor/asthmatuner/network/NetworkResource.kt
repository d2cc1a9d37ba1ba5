/*
 * Produces a cold Flow of Resource states that either loads local data or calls the network,
 * saving a successful result before emitting it. fetch chooses the branch when it is called, but
 * nothing runs until the returned flow is collected.
 */
package se.selnedor.asthmatuner.network

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class NetworkResource<ResultType> {

    /**
     * Emits loading with the local data, then exactly one terminal state; a failing call ends the
     * flow before anything is saved.
     */
    private suspend fun fetchFromNetwork() = flow {
        // Emit loading
        emit(Resource.loading(loadLocal()))
        val data = try {
            createCall()
        } catch (exception: ResponseException) {
            if (isUnAuthorized(exception))
                onUnauthorized()

            emit(Resource.error(errorMessage(exception), null, isUnAuthorized(exception)))
            return@flow
        } catch (e: Exception) {
            // Exceptions other than ResponseException give an error with no message and no data.
            emit(Resource.error(null, null))
            return@flow
        }
        try {
            saveCallResult(data)
            // Success carries the network value itself, not a reload of local storage.
            emit(Resource.success(data))
        } catch (exception: ResponseException) {
            if (isUnAuthorized(exception))
                onUnauthorized()

            emit(Resource.error(errorMessage(exception), null, isUnAuthorized(exception)))
        } catch (e: Exception) {
            emit(Resource.error(null, null))
        }
    }

    private suspend fun fetchLocally(): Flow<Resource<ResultType>> = flow {
        val localData = loadLocal()
        // With no local data this flow completes without emitting anything, so collectors receive
        // no state at all.
        if (localData != null)
            emit(Resource.success(localData))
    }

    @WorkerThread
    protected abstract suspend fun createCall(): ResultType

    /**
     * Fetches the data from the network or loads it locally, depending on [shouldFetchFromNetwork].
     */
    @MainThread
    suspend fun fetch(): Flow<Resource<ResultType>> {
        return if (shouldFetchFromNetwork()) {
            fetchFromNetwork()
        } else {
            fetchLocally()
        }
    }

    @MainThread
    protected abstract suspend fun loadLocal(): ResultType?

    protected open fun onUnauthorized() {}

    @WorkerThread
    protected abstract fun saveCallResult(result: ResultType)

    /**
     * Determines whether to fetch data from the network.
     */
    protected abstract fun shouldFetchFromNetwork(): Boolean
}
