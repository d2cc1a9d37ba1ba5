/*
 * Holds a serializable snapshot of a patient: profile, current clinical records, per-mode switches
 * and granted feature permissions. The helper methods mostly pair a mode switch with its
 * permission, and treatmentModeType builds on two of them to choose one treatment mode.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * Each featurePermissions element goes through FeaturePermissionsSerializer rather than the
 * default enum serialization.
 */
@Serializable
data class Patient(
    val id: String,
    val uniqueIdentifier: String,
    val currentProfile: Profile,
    val currentObtaRix: ObtaRix?,
    val currentSymptoms: Symptom?,
    val currentDiagnosis: Diagnosis?,
    val currentTreatmentPlan: TreatmentPlan?,
    val clinicInfo: ClinicInfo?,
    val currentDiagnosisPeriod: DiagnosisPeriod?,
    val currentTestStreak: TestStreak?,
    val currentZalsarenSession: CurrentZalsarenSession?,
    val diagnosisModeActive: Boolean,
    val treatmentModeActive: Boolean,
    val actionPlanModeActive: Boolean,
    val fullZalsarenModeActive: Boolean,
    val reversibilityTestModeActive: Boolean,
    val copdModeActive: Boolean,
    val featurePermissions: List<@Serializable(with = FeaturePermissionsSerializer::class) FeaturePermissions>,
    val currentCareInstruction: CareInstruction?,
    val hasCompletedOnboarding: Boolean,
    val unreadNotifications: List<PatientNotification>?,
    val currentNotification: PatientNotification?,
    val currentCopdTreatmentRecommendation: CopdTreatmentRecommendation?
) {
    fun actionPlanActiveAndAllowed(): Boolean = actionPlanModeActive && featurePermissions.contains(FeaturePermissions.ACTION_PLAN)
    fun copdActiveAndAllowed(): Boolean = copdModeActive && featurePermissions.contains(FeaturePermissions.COPD)
    fun evaluationActiveAndAllowed(): Boolean = diagnosisModeActive && featurePermissions.contains(FeaturePermissions.DIAGNOSIS)
    /**
     * Unlike its neighbours, this check reads no mode switch; the MEDICATIONS_MASTERY permission
     * alone decides it.
     */
    fun pelroVioActiveAndAllowed(): Boolean = featurePermissions.contains(FeaturePermissions.MEDICATIONS_MASTERY)

    // A pending (not yet completed) reversibility test session blocks another one
    fun shouldDoRevTestBeforeInhalerSession(): Boolean = reversibilityTestModeActive && !(currentZalsarenSession?.isReversibilityTest == true && currentZalsarenSession.isCompleted != true)
    fun zalsarenActiveAndAllowed(): Boolean = fullZalsarenModeActive && featurePermissions.contains(FeaturePermissions.ZALSAREN)
    fun treatmentActiveAndAllowed(): Boolean = treatmentModeActive && featurePermissions.contains(FeaturePermissions.TREATMENT)

    /**
     * Order sets priority: a patient allowed both COPD and action plan gets COPD.
     */
    fun treatmentModeType(): TreatmentModeType = when {
        copdActiveAndAllowed() -> TreatmentModeType.COPD
        actionPlanActiveAndAllowed() -> TreatmentModeType.ASTHMA_ACTION_PLAN
        else -> TreatmentModeType.STANDARD_ASTHMA
    }

}
