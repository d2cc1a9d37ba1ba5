/*
 * Loads past COPD check results for the Paging library, using 1-based page numbers as keys. Each
 * load asks the web service for one page with the stored authorization and the requested load
 * size.
 */
package se.selnedor.asthmatuner.model.models.copd

import androidx.paging.PagingSource
import androidx.paging.PagingState

import io.ktor.client.plugins.ResponseException

import java.io.IOException

import se.selnedor.asthmatuner.model.models.PaginatedTreatmentCheckResultPage
import se.selnedor.asthmatuner.network.NewApiImpl

class PaginatedCopdPastChecks(
    private val webService: NewApiImpl,
    private val authorization: String,
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val currentPage = params.key ?: 1
            val response: PaginatedTreatmentCheckResultPage =
                webService.getCopdPastChecks(authorization, currentPage, params.loadSize)
            // A page with results points to the next page, for example page 3 gives nextKey 4; an
            // empty page gives null and ends paging. prevKey is always null, so pages are only
            // added forward.
            val nextPage = if (response.results.isNotEmpty()) currentPage + 1 else null
            LoadResult.Page(data = response.results, prevKey = null, nextKey = nextPage)
        } catch (e: IOException) {
            // Only IOException and ResponseException (the client's answer to an HTTP error status)
            // become LoadResult.Error; any other exception propagates.
            LoadResult.Error(e)
        } catch (e: ResponseException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }
}
