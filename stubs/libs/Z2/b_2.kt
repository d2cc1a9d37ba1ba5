// Stand-in: paging-compose's LazyPagingItems under the shortened name decompiled code gives it (no registry serves
// paging-compose). It presents the PagingData a flow gives through paging-common's PagingDataPresenter, keeps the
// loaded items and load states in compose state, and asks for more as items are read.
package Z2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class b_2<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter: PagingDataPresenter<T> = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            items = snapshot()
        }
    }
    private var items: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
    private var loadStates: CombinedLoadStates by mutableStateOf(
        LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)).let {
            CombinedLoadStates(it.refresh, it.prepend, it.append, it)
        },
    )

    init {
        presenter.addOnPagesUpdatedListener { items = presenter.snapshot() }
    }

    /** itemCount. */
    fun g(): Int = items.size

    /** get: the item at the index (null while a placeholder), telling the presenter it was read. */
    fun f(index: Int): T? {
        presenter[index]
        return items[index]
    }

    /** peek: the item at the index, without asking for more. */
    fun peek(index: Int): T? = items[index]

    /** loadState. */
    fun i(): LoadStateNames = LoadStateNames(loadStates)

    internal suspend fun collectPagingData() = flow.collectLatest { presenter.collectFrom(it) }

    internal suspend fun collectLoadState() = presenter.loadStateFlow.filterNotNull().collect { loadStates = it }

    companion object {
        /** The stability flags the compose compiler gave the class (none). */
        @JvmField val f: Int = 0
    }

    /** CombinedLoadStates under the short names the code reads. */
    class LoadStateNames(private val states: CombinedLoadStates) {
        fun a(): LoadState = states.append
        fun d(): LoadState = states.refresh
    }
}
