/*
 * load turns one page key into one getFullSpirometriesPaginated call and uses loadSize as the page
 * size. It derives the neighbouring keys from the page number and the server's page count. Network
 * and Retrofit HTTP failures become LoadResult.Error instead of escaping.
 */
package se.selnedor.asthmatuner.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import retrofit2.HttpException
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.network.Api
import java.io.IOException

/**
 * Pages through a patient's full spirometry sessions, newest first. Page numbers start at 1; the
 * last page is the one the server reports as totalNumberOfPages.
 */
class PaginatedFullSpirometries(
    private val webService: Api,
    private val authorization: String,
    private val patientId: String,
) : PagingSource<Int, ZalsarenTestsContainer>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ZalsarenTestsContainer> {
        return try {
            val currentPage = params.key ?: 1
            val response = webService.getFullSpirometriesPaginated(authorization, patientId, currentPage, params.loadSize)
            // With 3 pages, key 2 gives nextKey 3 and key 3 gives null; a count of 0 also ends at
            // page 1.
            val nextPage = if (currentPage < response.totalNumberOfPages) currentPage + 1 else null
            LoadResult.Page(data = response.results, prevKey = if (currentPage > 1) currentPage - 1 else null, nextKey = nextPage)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes every refresh start over from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ZalsarenTestsContainer>): Int? = null
}
