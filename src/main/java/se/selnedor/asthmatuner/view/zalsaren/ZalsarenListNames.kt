@file:JvmName("ZalsarenListNames")

package se.selnedor.asthmatuner.view.zalsaren

import androidx.lifecycle.LiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.recyclerview.widget.RecyclerView
import app.binding.ZalsarenInfoBinding
import app.binding.ZalsarenInfoBinding3
import app.binding.ZalsarenInfoBinding5
import app.binding.ZalsarenTestsBinding2
import se.selnedor.asthmatuner.view.blowanimations.DemoRollercoaster

// The session list's short names for the paging and list library members, and its names for the
// unfinished reversibility row's blocks (by their bindings' types).

/** The list's load state as a whole (refresh). */
fun CombinedLoadStates.d(): LoadState = refresh

/** The paging source's load states. */
fun CombinedLoadStates.e(): LoadStates = source

/** The loading of more rows at the end (append). */
fun CombinedLoadStates.a(): LoadState = append

fun LoadStates.f(): LoadState = refresh

/** Whether the paging source has no more rows. */
fun LoadState.a(): Boolean = endOfPaginationReached

fun RecyclerView.s1(position: Int) = scrollToPosition(position)

fun RecyclerView.B1(position: Int) = smoothScrollToPosition(position)

/** Starts the empty list's demo animation. */
fun DemoRollercoaster.c() = start()

/** The view model's LiveData called as the screen calls it. */
operator fun <T> LiveData<T>.invoke(): LiveData<T> = this

val ZalsarenTestsBinding2.beforeInhalerLayout: ZalsarenInfoBinding get() = listBlock
val ZalsarenTestsBinding2.countDownLayout: ZalsarenInfoBinding3 get() = historyBlock
val ZalsarenTestsBinding2.timesUpLayout: ZalsarenInfoBinding5 get() = toolbarBlock
