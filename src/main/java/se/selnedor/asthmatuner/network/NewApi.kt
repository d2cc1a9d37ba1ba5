/*
 * Declares the suspending network calls the app makes. Each takes the access token as a plain
 * String, except the token refresh, the terms version and the BankID calls, which take none.
 * Results come back as model objects, lists or pages, while calls with no declared return type
 * give Unit, and cancelBankIdRequest returns a raw HttpResponse.
 */
package se.selnedor.asthmatuner.network

import io.ktor.client.statement.HttpResponse
import se.selnedor.asthmatuner.model.models.AAPSymptomAnswers
import se.selnedor.asthmatuner.model.models.AAPSymptoms
import se.selnedor.asthmatuner.model.models.CheckShouldDisplayHealthcareModule
import se.selnedor.asthmatuner.model.models.CopdTreatmentCheck
import se.selnedor.asthmatuner.model.models.CopdTreatmentRecommendation
import se.selnedor.asthmatuner.model.models.ShouldDisplayHealthcareModule
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.Email
import se.selnedor.asthmatuner.model.models.FollowingRelation
import se.selnedor.asthmatuner.model.models.PaginatedTreatmentCheckResultPage
import se.selnedor.asthmatuner.model.models.PatientNotification
import se.selnedor.asthmatuner.model.models.PatientNotificationsPage
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.model.models.StartDiagnosisPeriod
import se.selnedor.asthmatuner.model.models.TaldaNixAttempt
import se.selnedor.asthmatuner.model.models.TermsAndConditions
import se.selnedor.asthmatuner.model.models.UpdatePatientNotification
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.UserApprovesTerms
import se.selnedor.asthmatuner.model.models.UserMode
import se.selnedor.asthmatuner.model.models.bankid.BankIdModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdOtherModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdRequestModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdResponseOtherDevice
import se.selnedor.asthmatuner.model.models.TaldaNixSession
import se.selnedor.asthmatuner.model.models.PartnerPushZalsarenSession
import se.selnedor.asthmatuner.model.models.RefreshToken
import se.selnedor.asthmatuner.model.models.SelectDrugs
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.models.pelrovio.AnswerMedicationsQuizQuestion
import se.selnedor.asthmatuner.model.models.pelrovio.CompleteInhalerPreparation
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryOverview
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuiz
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizAnswer
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizType

interface NewApi {
    suspend fun getUser(token: String): User

    suspend fun getRelativesFollowedFlow(token: String): List<FollowingRelation>

    /**
     * Sessions are addressed by a Long mastery id, while patients and users are addressed by
     * String ids.
     */
    suspend fun getTaldaNixSessions(token: String, medicationsMasteriesId: Long): List<TaldaNixSession>

    /**
     * Deleting a session returns a list of TaldaNixSession rather than Unit, so the caller gets
     * sessions back from the delete itself.
     */
    suspend fun deleteTaldaNixSession(
        token: String,
        medicationsMasteriesId: Long,
        sessionId: Long,
    ): List<TaldaNixSession>

    suspend fun postTaldaNixAttempt(
        token: String,
        medicationMasteryId: Long,
        attempt: TaldaNixAttempt,
    ): TaldaNixSession

    /**
     * The calls that change a mastery (torvoDor, deleteMedicationsMasteriesDrug and
     * completeInhalerPreparation) each return a whole MedicationsMasteryOverview, the same type
     * this read returns.
     */
    suspend fun getMedicationsMasteries(
        token: String,
        patientId: String,
    ): MedicationsMasteryOverview

    /**
     * showOnlyInhalation defaults to false, and defaults declared on an interface apply to every
     * call made through it, so callers that omit the flag pass false.
     */
    suspend fun getDrugs(
        token: String,
        showOnlyInhalation: Boolean = false,
    ): List<Drug>

    suspend fun torvoDor(
        token: String,
        medicationsMasteriesId: Long,
        selectDrugs: SelectDrugs,
    ): MedicationsMasteryOverview

    suspend fun deleteMedicationsMasteriesDrug(
        token: String,
        medicationsMasteriesId: Long,
        drugId: String,
    ): MedicationsMasteryOverview

    /**
     * Both follow-relation calls return nothing, so a caller can learn of a failure only through a
     * thrown exception.
     */
    suspend fun stopFollowingFlow(token: String, userId: String)

    suspend fun removeFollowerFlow(token: String, userId: String)

    suspend fun getVideo(
        token: String,
        videoTypes: VideoTypes,
    ): Video

    suspend fun sendEmail(
        token: String,
        email: Email,
    )

    suspend fun completeInhalerPreparation(
        token: String,
        medicationsMasteriesId: Long,
        completeLanmeRen: CompleteInhalerPreparation,
    ): MedicationsMasteryOverview

    suspend fun pushPartnerZalsarenData(token: String, body: PartnerPushZalsarenSession)

    /**
     * Clinic invitations are identified by an Int, unlike the Long ids used for masteries and
     * quizzes.
     */
    suspend fun acceptClinicInvitation(
        token: String,
        patientId: String,
        clinicInviteId: Int,
    )

    suspend fun rejectClinicInvitation(
        token: String,
        patientId: String,
        clinicInviteId: Int,
    )

    suspend fun createNewMedicationsQuiz(
        token: String,
        quizType: MedicationsMasteryQuizType,
    ): MedicationsMasteryQuiz

    suspend fun answerMedicationsQuiz(
        token: String,
        quizId: Long,
        answer: AnswerMedicationsQuizQuestion,
    ): MedicationsMasteryQuizAnswer

    /**
     * Takes no access token; the RefreshToken body alone yields a new Token.
     */
    suspend fun refreshToken(
        refreshToken: RefreshToken,
    ): Token

    // Calls the repositories make on NewApiImpl.
    suspend fun getTermsAndConditionsVersion(): TermsAndConditions

    suspend fun acceptTermsAndConditions(token: String, patientId: String, terms: UserApprovesTerms)

    /**
     * The BankID start calls take no arguments and return a different model for the same-device
     * flow and the other-device flow.
     */
    suspend fun getUserRefCodeSameDevice(): BankIdModel

    suspend fun getUserRefCodeOtherDevice(): BankIdOtherModel

    /**
     * Only the same-device login returns a Token directly; the other-device login returns a
     * BankIdResponseOtherDevice instead.
     */
    suspend fun loginBankIdSameDevice(body: BankIdRequestModel): Token

    suspend fun loginBankIdOtherDevice(body: BankIdRequestModel): BankIdResponseOtherDevice

    /**
     * The body is an untyped String map and the raw ktor HttpResponse is returned, leaving status
     * handling to the caller.
     */
    suspend fun cancelBankIdRequest(body: Map<String, String>): HttpResponse

    suspend fun postAAPSymptoms(token: String, symptoms: AAPSymptomAnswers): AAPSymptoms

    /**
     * page and pageSize are plain Ints with no defaults, and the interface sets no range for them;
     * getNotifications below takes the same pair plus a patient id.
     */
    suspend fun getCopdPastChecks(token: String, page: Int, pageSize: Int): PaginatedTreatmentCheckResultPage

    suspend fun getNotifications(token: String, patientId: String, page: Int, pageSize: Int): PatientNotificationsPage

    suspend fun startNewDiagnosisPeriod(token: String, startDiagnosisPeriod: StartDiagnosisPeriod)

    suspend fun completeOnboarding(token: String)

    /**
     * The notification and profile updates return a PatientNotification and a Profile, while
     * updateTools returns nothing.
     */
    suspend fun updateNotification(token: String, patientId: String, notification: UpdatePatientNotification): PatientNotification

    suspend fun updateProfile(token: String, patientId: String, profile: UpdateProfile): Profile

    suspend fun updateTools(token: String, patientId: String, userMode: UserMode)

    // COPD treatment check
    suspend fun shouldDisplayHealthcareModule(token: String, check: CheckShouldDisplayHealthcareModule): ShouldDisplayHealthcareModule

    /**
     * Returns a CopdTreatmentRecommendation, so saving a check also yields its recommendation in
     * the same call.
     */
    suspend fun saveCopdTreatmentCheck(token: String, treatmentCheck: CopdTreatmentCheck): CopdTreatmentRecommendation
}
