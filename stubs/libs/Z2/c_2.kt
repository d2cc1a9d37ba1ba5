// Stand-in: paging-compose's collectAsLazyPagingItems (see b_2.kt).
@file:JvmName("c_2")

package Z2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T : Any> Flow<PagingData<T>>.b(context: CoroutineContext = EmptyCoroutineContext): b_2<T> {
    val items = remember(this) { b_2(this) }
    LaunchedEffect(items) { withContext(context) { items.collectPagingData() } }
    LaunchedEffect(items) { withContext(context) { items.collectLoadState() } }
    return items
}
