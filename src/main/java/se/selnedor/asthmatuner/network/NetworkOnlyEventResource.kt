/*
 * Builds a LiveData stream of one-shot events. While a network call runs, it shows cached database
 * data as loading; it then saves the network result and re-reads the database to emit success. All
 * work starts in the constructor: it emits loading(null), asks the subclass for the database
 * source, then wires that source and the call into one MediatorLiveData. The first network reply
 * detaches both sources, so later database changes no longer emit loading. Errors become a text
 * parsed from the JSON error body, with hooks for any failure and for a 401.
 */
package se.selnedor.asthmatuner.network

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.parseError
import se.selnedor.asthmatuner.model.models.ErrorResponseObject

/**
 * A resource that always fetches from network, saves the response and then
 * emits what is loaded from the database, wrapped in events.
 */
abstract class NetworkOnlyEventResource<ResultType, RequestType>
@MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Event<OldResource<ResultType>>>()
    private val gson = Gson()

    init {
        result.value = Event(OldResource.loading(null))
        // loadFromDb is abstract and runs from the superclass constructor, before any subclass
        // property is initialized, so implementations must not depend on subclass state.
        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        fetchFromNetwork(dbSource)
    }

    @MainThread
    private fun setValue(newValue: Event<OldResource<ResultType>>) {
        // Compares with equals, so an event equal to the current value is not posted again.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()

        result.addSource(dbSource) { newData ->
            setValue(Event(OldResource.loading(newData)))
        }

        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)

            when (response) {
                is ApiSuccessResponse -> {
                    val item = processResponse(response)

                    // We save the result, no matter what it is
                    saveCallResult(item)

                    // A fresh database source is used and removed after its first value, so
                    // success is emitted once, carrying the data as stored after saving.
                    appExecutors.mainThread().execute {
                        // reload from disk whatever we had
                        val loadFromDb = loadFromDb()
                        result.addSource(loadFromDb) { newData ->
                            result.removeSource(loadFromDb)
                            setValue(Event(OldResource.success(newData)))
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    appExecutors.mainThread().execute {
                        result.value = Event(OldResource.success(null))
                    }
                }
                is ApiErrorResponse -> {
                    onFetchFailed()
                    // onFetchFailed runs for every error response; onUnauthorized is called in
                    // addition only when the code is exactly 401.
                    if (response.httpErrorCode == 401)
                        onUnauthorized()

                    // Gson gives null for an empty body; both that and malformed JSON leave the
                    // error text empty.
                    val errorText = try {
                        val responseObject = gson.fromJson(
                            response.errorMessage,
                            ErrorResponseObject::class.java
                        )
                        responseObject?.let { parseError(it) } ?: ""
                    } catch (e: JsonParseException) {
                        ""
                    }

                    result.value = Event(OldResource.error(errorText, null))
                }
            }
        }
    }

    protected open fun onFetchFailed() {}

    protected open fun onUnauthorized() {}

    fun asEventLiveData() = result as LiveData<Event<OldResource<ResultType>>>

    @WorkerThread
    protected open fun processResponse(response: ApiSuccessResponse<RequestType>) = response.body

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

}
