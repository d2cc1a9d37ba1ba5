/*
 * Posts three full spirometry sessions through the LiveData Api, each echoing back its own
 * timestamp. It then reads them through PaginatedFullSpirometries, the PagingSource over the same
 * endpoint, with a page size of two, and checks that they come back newest first and that the last
 * page has no next key.
 */
package se.selnedor.asthmatuner.network

import androidx.paging.PagingSource
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import se.selnedor.asthmatuner.model.models.AddFullZalsaren
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.network.paging.PaginatedFullSpirometries

class FullSpirometryTest : BackendTest() {

    @Test
    fun postedSessionsComeBackPagedNewestFirst() {
        val bearer = logIn()
        val patientId = call { newApi.getUser(bearer) }.patient.id
        for (day in 1..3) {
            // FEV1 rises with the day: day 1 gives 3.1, day 2 gives 3.2 and day 3 gives 3.3, so
            // the order of the pages can be read from the values.
            val test = ZalsarenTest(order = 1, testQualityCode = 0, pef = 7.5f, fev1 = 3.0f + day / 10f, fev6 = 3.9f, fef2575 = 3.1f,
                fvc = 4.2f, fev1FvcPcnt = 76f, flowValues_LitresPerSecond = listOf(0f, 5.2f, 7.5f, 3.1f), isBestInSession = true)
            val posted = api.postFullZalsaren(bearer, AddFullZalsaren(null, listOf(test), LocalDateTime(2026, 12, day, 9, 30),
                "SO-004", null, 0.01f, location = null)).await()
            assertEquals(LocalDateTime(2026, 12, day, 9, 30), (posted as ApiSuccessResponse<ZalsarenTestsContainer>).body.timestamp_Local)
        }

        // The paging source is built directly from the client, the bearer and the patient id,
        // without any repository.
        val pages = PaginatedFullSpirometries(api, bearer, patientId)
        val first = call { pages.load(PagingSource.LoadParams.Refresh(null, 2, false)) } as PagingSource.LoadResult.Page
        // A first page of size two holds the two newest sessions, 3.3 and then 3.2.
        assertEquals(listOf(3.3f, 3.2f), first.data.map { it.spirometries.single().fev1 })
        val second = call { pages.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf(3.1f), second.data.map { it.spirometries.single().fev1 })
        // The single remaining session fills the second page, and a null nextKey marks the end of
        // the list.
        assertNull(second.nextKey)
    }
}
