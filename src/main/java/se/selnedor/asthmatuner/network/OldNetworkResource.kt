/*
 * Builds a load-from-storage-then-network pipeline whose state is published as LiveData of
 * OldResource. The init block emits loading, gets the stored LiveData from loadFromDb, and passes
 * its current value to shouldFetch to choose between serving it as success or starting createCall.
 * While the call is in flight, stored values are re-emitted as loading. The single response then
 * selects one of three outcomes: save the response and reload it from storage as success, emit
 * success with null, or emit an error message. Hooks run from the superclass constructor, so
 * subclass properties are not yet initialized when they are called.
 */
package se.selnedor.asthmatuner.network

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonParseException
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.parseError
import se.selnedor.asthmatuner.model.models.ErrorResponseObject

@Suppress("unused")
abstract class OldNetworkResource<ResultType, RequestType>(private val appExecutors: AppExecutors) {
    /**
     * Every path writes to this one mediator, and callers observe it through asLiveData or
     * asMediatorLiveData.
     */
    private val result = MediatorLiveData<OldResource<ResultType>>()
    private val gson = Gson()

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val data = createCall()

        result.addSource(dbSource) { newData ->
            setValue(OldResource.loading(newData))
        }
        result.addSource(data, Observer<ApiResponse<RequestType>> { response ->
            result.removeSource(data)
            result.removeSource(dbSource)

            when (response) {
                is ApiSuccessResponse -> {
                    saveCallResult(processResponse(response))

                    //get back to main thread
                    appExecutors.mainThread().execute {
                        // Reloading from storage means the success value is what saveCallResult
                        // stored, not the raw response body.
                        val newSource = loadFromDb()
                        result.addSource(newSource) { newData ->
                            setValue(OldResource.success(newData))
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    appExecutors.mainThread().execute {
                        // A response with no body still counts as success, with null data.
                        result.value = OldResource.success(null)
                    }
                }
                is ApiErrorResponse -> {
                    onFetchFailed(response.httpErrorCode)
                    // A 401 calls onUnauthorized as well, after onFetchFailed has already run.
                    if (response.httpErrorCode == 401) {
                        onUnauthorized()
                    }
                    // parse error message
                    val s = try {
                        val errorObject = gson.fromJson(response.errorMessage, ErrorResponseObject::class.java)
                        errorObject?.run {
                            parseError(errorObject)
                        } ?: ""
                    } catch (e: JsonParseException) {
                        ""
                    }
                    result.value = OldResource.error(s, null)
                }
            }
        })
    }

    init {
        result.value =  OldResource.loading(null)
        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        // The value is read synchronously, so it is null unless the LiveData already holds one,
        // and shouldFetch must accept null.
        val data = dbSource.value

        if (shouldFetch(data)) {
            fetchFromNetwork(dbSource)
        } else {
            result.addSource(dbSource) { newData ->
                setValue(OldResource.success(newData))
            }
        }
    }

    @MainThread
    private fun setValue(newValue: OldResource<ResultType>) {
        // OldResource is a data class, so this compares status, data and message, and a repeated
        // loading(x) does not notify observers again.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    fun asLiveData(): LiveData<OldResource<ResultType>> = result

    fun asMediatorLiveData(): MediatorLiveData<OldResource<ResultType>> = result

    /**
     * By default the body passes through unchanged; override this to transform it before
     * saveCallResult.
     */
    @WorkerThread
    protected open fun processResponse(response: ApiSuccessResponse<RequestType>)
            = response.body

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>


    /**
     * Receives the HTTP error code of the failed response.
     */
    @MainThread
    protected open fun onFetchFailed(code: Int = 0) {}


    @MainThread
    protected open fun onUnauthorized() {}
}
