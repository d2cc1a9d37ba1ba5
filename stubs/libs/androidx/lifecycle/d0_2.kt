// Alias: the shortened name the code gives androidx.lifecycle's ViewModelKt; hands its member on to the served library.
package androidx.lifecycle

/** ViewModelKt's viewModelScope. */
object d0_2 {
    fun a(viewModel: ViewModel) = viewModel.viewModelScope
}
