/*
 * Retrofit asks the factory once per Api method. It declines anything not returning LiveData,
 * requires a parameterized ApiResponse inside, and builds an adapter for that body type. Each
 * adapted Call becomes a LiveData that enqueues the call once and posts the response or the
 * failure through ApiResponse.create.
 */
package se.selnedor.asthmatuner.network

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets Api methods return LiveData<ApiResponse<T>>: the call starts when the LiveData first gets
 * an active observer, and its one result is posted as an [ApiResponse].
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null lets Retrofit try its other adapter factories.
        if (getRawType(returnType) != LiveData::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(responseType) == ApiResponse::class.java && responseType is ParameterizedType) {
            "LiveData must hold an ApiResponse<T>"
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, responseType))
    }
}

private class LiveDataCallAdapter<R>(private val bodyType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {
    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> = object : LiveData<ApiResponse<R>>() {
        // compareAndSet stops a later onActive from enqueuing the same Call again; a Retrofit Call
        // runs only once.
        private val started = AtomicBoolean(false)

        override fun onActive() {
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    // postValue may be called from any thread.
                    override fun onResponse(call: Call<R>, response: Response<R>) = postValue(ApiResponse.create(response))
                    override fun onFailure(call: Call<R>, t: Throwable) = postValue(ApiResponse.create(t))
                })
            }
        }
    }
}
