// Stand-in: the shortened name the code gives recyclerview's PagerSnapHelper, attachToRecyclerView as b.
package androidx.recyclerview.widget

class t_2 : PagerSnapHelper() {
    fun b(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
}
