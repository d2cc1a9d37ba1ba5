/*
 * Uses the same paging as the spirometry source, but over NewApiImpl.getNotifications. The key is
 * a page number from 1, loadSize is sent as pageSize, and a Ktor ResponseException is caught in
 * place of Retrofit's HttpException.
 */
package se.selnedor.asthmatuner.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.ktor.client.plugins.ResponseException
import se.selnedor.asthmatuner.model.models.PatientNotification
import se.selnedor.asthmatuner.network.NewApiImpl
import java.io.IOException

/**
 * Pages through a patient's notifications. Page numbers start at 1; the last page is the one the
 * server reports as totalNumberOfPages.
 */
class PaginatedPatientNotifications(
    private val api: NewApiImpl,
    private val authorization: String,
    private val patientId: String,
) : PagingSource<Int, PatientNotification>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PatientNotification> {
        return try {
            val currentPage = params.key ?: 1
            val response = api.getNotifications(authorization, patientId, currentPage, params.loadSize)
            val nextPage = if (currentPage < response.totalNumberOfPages) currentPage + 1 else null
            // Page 1 gets no prevKey; page 4 gets 3.
            LoadResult.Page(data = response.results, prevKey = if (currentPage > 1) currentPage - 1 else null, nextKey = nextPage)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: ResponseException) {
            // The client throws this on a non-2xx reply, so an HTTP error ends this load rather
            // than escaping it.
            LoadResult.Error(e)
        }
    }

    /**
     * Null restarts every refresh at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PatientNotification>): Int? = null
}
