package app.fenreto

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import navigation.navigateBack
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/**
 * The confidence survey after the inhalation training: how confident the patient is that the
 * technique is correct (1 to 5), why, and how regularly they practise it (1 to 5), one section at a
 * time; continue goes to the next section, and after the last one back.
 */
class FenreToViewModel : BaseViewModel() {

    enum class Section { CONFIDENT_TECHNIQUE_IS_CORRECT, TELL_US_WHY, REGULARLY_PRACTICE_TECHNIQUE }

    private val section = MutableStateFlow(Section.CONFIDENT_TECHNIQUE_IS_CORRECT)
    private val confidentSlider = MutableStateFlow<Int?>(null)
    private val regularSlider = MutableStateFlow<Int?>(null)
    private val why = MutableStateFlow("")

    /** Continue is enabled once the shown section's slider has a value (the why text is optional). */
    private val continueEnabled: StateFlow<Boolean> = combine(section, confidentSlider, regularSlider) { shown, confident, regular ->
        when (shown) {
            Section.CONFIDENT_TECHNIQUE_IS_CORRECT -> confident != null
            Section.TELL_US_WHY -> true
            Section.REGULARLY_PRACTICE_TECHNIQUE -> regular != null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Nothing is sent, so the continue button never waits. */
    private val loading = MutableStateFlow(false)

    // One flow each, so that the screen's collectors keep collecting across recompositions.
    private val sectionFlow = section.asStateFlow()
    private val confidentSliderFlow = confidentSlider.asStateFlow()
    private val regularSliderFlow = regularSlider.asStateFlow()
    private val whyFlow = why.asStateFlow()
    private val loadingFlow = loading.asStateFlow()

    fun sectionState(): StateFlow<Section> = sectionFlow
    fun confidentSliderState(): StateFlow<Int?> = confidentSliderFlow
    fun regularSliderState(): StateFlow<Int?> = regularSliderFlow
    fun whyState(): StateFlow<String> = whyFlow

    // The names the screen reads the continue button's enabled and loading states under.
    fun regularlyPracticingState(): StateFlow<Boolean> = continueEnabled
    fun confidentState(): StateFlow<Boolean> = loadingFlow

    fun setConfidentSliderValue(value: Int) { confidentSlider.value = value }
    fun setRegularSliderValue(value: Int) { regularSlider.value = value }
    fun setWhyText(text: String) { why.value = text }

    fun onContinueClicked() {
        val next = Section.entries.getOrNull(section.value.ordinal + 1)
        if (next != null) section.value = next else navigator.navigateBack()
    }
}
