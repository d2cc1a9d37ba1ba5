/*
 * Drives a step-by-step inhaler technique flow: it collects the mastery overview to build the list
 * of inhalers for the inhalation technique activity, fetches the spirometer setup video, and
 * exposes every piece of state as a read-only StateFlow. Both collections start in init and run on
 * the injected dispatcher. The UI moves through Step by calling continueToNextStep and
 * setUsesSpacer. selectDrug sets the flag that adds or skips the confidence and spacer steps.
 * selectDrug must run before setConfidence or before continuing past PREPARE_SPIROMETER_VIDEO,
 * because both read the selected drug with !!.
 */
package lanmeren

import androidx.lifecycle.viewModelScope
import app.inhalation.InhalationRoute
import taldanix.TrainingRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.NavTarget
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.models.pelrovio.BeforeInhalationSurveyAnswer
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivityType
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.common.VideoRoute
import se.selnedor.asthmatuner.view.newview.BaseViewModel
import navigation.navigateBack

class InhalerTechniqueViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val openDataRepo: OpenDataRepository,
    private val pelroVioRepo: PelroVioRepository,
    private val localStorage: LocalStorage,
) : BaseViewModel() {
    /**
     * Flow order is SELECT_INHALER, optional HOW_CONFIDENT_IN_CURRENT_TECHNIQUE,
     * PREPARE_SPIROMETER_VIDEO, optional DO_YOU_USE_SPACER and LEARNING_TO_INHALE_WITHOUT_SPACER,
     * then SET_RESISTANCE, whose continue leaves for the inhalation setup route.
     */
    enum class Step {
        SELECT_INHALER,
        HOW_CONFIDENT_IN_CURRENT_TECHNIQUE,
        PREPARE_SPIROMETER_VIDEO,
        DO_YOU_USE_SPACER,
        LEARNING_TO_INHALE_WITHOUT_SPACER,
        SET_RESISTANCE
    }

    enum class SpacerAnswer {
        YES,
        NO,
        NOT_SURE
    }

    /**
     * Set by selectDrug to true when local storage says onboarding was not yet shown for that
     * drug; it gates both the confidence step and the spacer question.
     */
    private var showConfidenceStep = false

    private val stepMutable = MutableStateFlow(Step.SELECT_INHALER)
    private val stepFlow = stepMutable.asStateFlow()

    private val drugsMutable = MutableStateFlow<List<Drug>>(listOf())
    private val drugsFlow = drugsMutable.asStateFlow()

    private val confidenceMutable = MutableStateFlow<Int?>(null)
    private val confidenceFlow = confidenceMutable.asStateFlow()

    private val selectedDrugMutable = MutableStateFlow<Drug?>(null)
    private val selectedDrugFlow = selectedDrugMutable.asStateFlow()

    private val loadingMutable = MutableStateFlow(false)
    private val loadingFlow = loadingMutable.asStateFlow()

    private val sendSurveyLoadingMutable = MutableStateFlow(false)
    private val sendSurveyLoadingFlow = sendSurveyLoadingMutable.asStateFlow()

    private val usesSpacerMutable = MutableStateFlow<SpacerAnswer?>(null)
    private val usesSpacerFlow = usesSpacerMutable.asStateFlow()

    private val videoMutable = MutableStateFlow<Video?>(null)
    private val videoFlow = videoMutable.asStateFlow()

    init {
        loadMasteries()
        getVideo()
    }

    private fun loadMasteries() {
        viewModelScope.launch(dispatcher) {
            pelroVioRepo.medicationsMasteriesOverview
                .collect { overview ->
                    overview?.let {
                        // The list is rebuilt from scratch on every emission, keeping only
                        // INHALATION_TECHNIQUE activities in overview order; a null overview
                        // leaves the previous list untouched.
                        drugsMutable.value = arrayListOf<Drug>().apply {
                            overview.activities?.filter {
                                    activity -> activity.activityType == MedicationsMasteryActivityType.INHALATION_TECHNIQUE
                            }?.forEach { activity ->
                                    add(activity.drug!!)
                            }
                        }
                        // With a single inhaler there is nothing to choose, so select it directly
                        if (drugsMutable.value.size == 1) {
                            // Nothing in this class sets loading back to false, so after a
                            // one-inhaler emission it stays true, which is what getHasOneInhaler
                            // relies on.
                            loadingMutable.value = true
                            selectDrug(drugsMutable.value.first())
                        }
                    }
                }
        }
    }

    private fun getVideo() {
        viewModelScope.launch(dispatcher) {
            openDataRepo.getVideo(VideoTypes.INHALATION_SPIROMETER_SETUP)
                .collect { resource ->
                    when(resource.status) {
                        // An unauthorized error retries silently once the token is refreshed; any
                        // other error shows a popup whose actions retry or navigate back.
                        Resource.Status.ERROR -> {
                            if (!resource.unAuthorized) {
                                appTriggers.showErrorPopup(
                                    ErrorPopup(
                                        resource.message,
                                        { getVideo() },
                                        { navigator.navigateBack() },
                                        false
                                    )
                                )
                            } else {
                                setOnTokenRefreshed { getVideo() }
                            }
                        }
                        // Only SUCCESS stores data; other statuses leave the last video in place,
                        // so openVideo may still see null.
                        Resource.Status.SUCCESS -> videoMutable.value = resource.data
                        else -> {}
                    }
                }
        }
    }

    fun openHelp() {
        navigator.navigate(TrainingRoute.routePath)
    }

    /**
     * Example: a spray drug with onboarding already shown goes SELECT_INHALER,
     * PREPARE_SPIROMETER_VIDEO, SET_RESISTANCE, then navigates. With onboarding not shown it goes
     * SELECT_INHALER, HOW_CONFIDENT_IN_CURRENT_TECHNIQUE, PREPARE_SPIROMETER_VIDEO,
     * DO_YOU_USE_SPACER, where this method does nothing and setUsesSpacer must advance.
     */
    fun continueToNextStep() {
        when(stepFlow.value) {
            Step.SELECT_INHALER ->  stepMutable.value = if (showConfidenceStep) {
                Step.HOW_CONFIDENT_IN_CURRENT_TECHNIQUE
            } else {
                Step.PREPARE_SPIROMETER_VIDEO
            }
            Step.HOW_CONFIDENT_IN_CURRENT_TECHNIQUE -> {
                stepMutable.value = Step.PREPARE_SPIROMETER_VIDEO
            }
            Step.PREPARE_SPIROMETER_VIDEO -> {
                // Both the selected drug and its taldaNixDrugInfo must be non-null here or this
                // throws.
                val taldaNixDrugInfo = selectedDrugMutable.value!!.taldaNixDrugInfo
                // A non-spray inhaler skips the spacer questions even when onboarding is still
                // pending.
                stepMutable.value = if (taldaNixDrugInfo!!.isSpray && showConfidenceStep) {
                    Step.DO_YOU_USE_SPACER
                } else {
                    Step.SET_RESISTANCE
                }
            }
            Step.LEARNING_TO_INHALE_WITHOUT_SPACER -> {
                stepMutable.value = Step.SET_RESISTANCE
            }
            Step.SET_RESISTANCE -> navigateToSetup()
            else -> {}
        }
    }

    fun setUsesSpacer(usesSpacer: SpacerAnswer) {
        usesSpacerMutable.value = usesSpacer
        // YES and NOT_SURE both lead to the without-spacer lesson; only NO skips straight to
        // SET_RESISTANCE.
        stepMutable.value = if (usesSpacer == SpacerAnswer.YES || usesSpacer == SpacerAnswer.NOT_SURE) {
            Step.LEARNING_TO_INHALE_WITHOUT_SPACER
        } else {
            Step.SET_RESISTANCE
        }
    }

    fun setConfidence(i: Int) {
        confidenceMutable.value = i
        // The answer is stored in the repository tagged with the current drug's id and name, so a
        // later drug change must clear it; selectDrug does that.
        selectedDrugMutable.value!!.let { selectedDrug ->
            pelroVioRepo.beforeTestHowConfidentInTechniqueValue = (
                BeforeInhalationSurveyAnswer(
                    selectedDrug.id,
                    selectedDrug.name,
                    i
                )
            )
        }
    }

    fun openVideo() {
        // Throws if the video has not been loaded yet.
        videoMutable.value!!.videoUrl.let { navigator.navigate(VideoRoute(it).routePath) }
    }

    fun selectDrug(drug: Drug) {
        selectedDrugMutable.value = drug
        // Recomputed on each selection, so switching drugs can add or remove the optional steps
        // before continuing.
        showConfidenceStep = !localStorage.getInhalationDrugOnboardingShown(drug.id)
        // Drops any confidence answer recorded for a previously selected drug; the local
        // confidence flow is not reset here.
        pelroVioRepo.beforeTestHowConfidentInTechniqueValue = null
        pelroVioRepo.selectInhalationTechniqueDrug(drug)
    }

    private fun navigateToSetup() {
        navigator.navigate(
            NavTarget(
                InhalationRoute.INSTANCE.route,
                null,
                true
            )
        )
    }

    fun getSendSurveyLoading() = sendSurveyLoadingFlow

    fun getDrugs() = drugsFlow

    fun getConfidence() = confidenceFlow

    fun getLoading() = loadingFlow

    /** The inhaler selection's name for [getLoading], which is raised only when the overview holds one inhaler. */
    fun getHasOneInhaler() = loadingFlow

    /** The inhaler selection's secondary button: [openHelp]. */
    fun onSecondaryButtonClicked() = openHelp()

    fun getSelectedDrug() = selectedDrugFlow

    fun getStep() = stepFlow

    fun getUsesSpacer() = usesSpacerFlow

    fun getVideoState() = videoFlow
}
