/*
 * Maps each NewApi method to one HTTP request. The request uses a relative path under api/ver1 for
 * app data or api/account for sign-in, auth for the header, json for a body, and query parameters
 * for filters and paging. Methods with a return type decode the reply body into it, while Unit
 * methods send the request and leave the reply unread. The sign-in and terms lookups send no
 * token, and cancelBankIdRequest hands back the raw HttpResponse.
 */
package se.selnedor.asthmatuner.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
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
import se.selnedor.asthmatuner.model.models.PartnerPushZalsarenSession
import se.selnedor.asthmatuner.model.models.PatientNotification
import se.selnedor.asthmatuner.model.models.PatientNotificationsPage
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.model.models.RefreshToken
import se.selnedor.asthmatuner.model.models.SelectDrugs
import se.selnedor.asthmatuner.model.models.StartDiagnosisPeriod
import se.selnedor.asthmatuner.model.models.TaldaNixAttempt
import se.selnedor.asthmatuner.model.models.TaldaNixSession
import se.selnedor.asthmatuner.model.models.TermsAndConditions
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.UpdatePatientNotification
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.UserApprovesTerms
import se.selnedor.asthmatuner.model.models.UserMode
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.models.bankid.BankIdModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdOtherModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdRequestModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdResponseOtherDevice
import se.selnedor.asthmatuner.model.models.pelrovio.AnswerMedicationsQuizQuestion
import se.selnedor.asthmatuner.model.models.pelrovio.CompleteInhalerPreparation
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryOverview
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuiz
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizAnswer
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizType
import se.selnedor.asthmatuner.model.models.pelrovio.NewMedicationsMasterQuiz

/**
 * The Ktor implementation of [NewApi]. The client carries the base address, JSON and logging
 * (di.NetworkModule) and answers a non-2xx reply with a ResponseException. The token is sent as
 * the Authorization header exactly as the caller passes it.
 */
class NewApiImpl(private val client: HttpClient) : NewApi {

    /**
     * No id in the path; the server has only the token to find the user.
     */
    override suspend fun getUser(token: String): User =
        client.get("api/ver1/users/current") { auth(token) }.body()

    /**
     * Reads the current user's following collection; stopFollowingFlow deletes one entry of it by
     * userId.
     */
    override suspend fun getRelativesFollowedFlow(token: String): List<FollowingRelation> =
        client.get("api/ver1/users/current/following") { auth(token) }.body()

    /**
     * Sessions sit under a mastery's numeric id, the same kind of Long that deleteTaldaNixSession
     * and postTaldaNixAttempt take.
     */
    override suspend fun getTaldaNixSessions(token: String, medicationsMasteriesId: Long): List<TaldaNixSession> =
        client.get("api/ver1/medicationsmasteries/$medicationsMasteriesId/inhalationsessions") { auth(token) }.body()

    /**
     * The DELETE's reply is decoded as a session list, not ignored.
     */
    override suspend fun deleteTaldaNixSession(token: String, medicationsMasteriesId: Long, sessionId: Long): List<TaldaNixSession> =
        client.delete("api/ver1/medicationsmasteries/$medicationsMasteriesId/inhalationsessions/$sessionId") { auth(token) }.body()

    /**
     * Posts one attempt and decodes a whole TaldaNixSession from the reply, not the attempt.
     */
    override suspend fun postTaldaNixAttempt(token: String, medicationMasteryId: Long, attempt: TaldaNixAttempt): TaldaNixSession =
        client.post("api/ver1/medicationsmasteries/$medicationMasteryId/inhalationattempts") { auth(token); json(attempt) }.body()

    /**
     * Looked up by the patient's string id, while the calls that change a mastery use its Long id.
     */
    override suspend fun getMedicationsMasteries(token: String, patientId: String): MedicationsMasteryOverview =
        client.get("api/ver1/patients/$patientId/medicationsmasteries") { auth(token) }.body()

    /**
     * parameter writes the Boolean with toString, for example
     * api/ver1/drugs?showOnlyInhalation=true.
     */
    override suspend fun getDrugs(token: String, showOnlyInhalation: Boolean): List<Drug> =
        client.get("api/ver1/drugs") { auth(token); parameter("showOnlyInhalation", showOnlyInhalation) }.body()

    /**
     * Sends SelectDrugs by PUT to the mastery's drugs collection; deleteMedicationsMasteriesDrug
     * removes one drug by id under the same path.
     */
    override suspend fun torvoDor(token: String, medicationsMasteriesId: Long, selectDrugs: SelectDrugs): MedicationsMasteryOverview =
        client.put("api/ver1/medicationsmasteries/$medicationsMasteriesId/drugs") { auth(token); json(selectDrugs) }.body()

    override suspend fun deleteMedicationsMasteriesDrug(token: String, medicationsMasteriesId: Long, drugId: String): MedicationsMasteryOverview =
        client.delete("api/ver1/medicationsmasteries/$medicationsMasteriesId/drugs/$drugId") { auth(token) }.body()

    /**
     * The reply is not read, so any 2xx ends the call; a non-2xx still throws from the client.
     */
    override suspend fun stopFollowingFlow(token: String, userId: String) {
        client.delete("api/ver1/users/current/following/$userId") { auth(token) }
    }

    /**
     * Targets followers, where stopFollowingFlow targets following.
     */
    override suspend fun removeFollowerFlow(token: String, userId: String) {
        client.delete("api/ver1/users/current/followers/$userId") { auth(token) }
    }

    /**
     * parameter sends videoTypes through its toString.
     */
    override suspend fun getVideo(token: String, videoTypes: VideoTypes): Video =
        client.get("api/ver1/video") { auth(token); parameter("videoType", videoTypes) }.body()

    override suspend fun sendEmail(token: String, email: Email) {
        client.post("api/ver1/emails") { auth(token); json(email) }
    }

    /**
     * PUTs to the mastery's preparation path and decodes the overview, as the drug calls do.
     */
    override suspend fun completeInhalerPreparation(token: String, medicationsMasteriesId: Long, completeLanmeRen: CompleteInhalerPreparation): MedicationsMasteryOverview =
        client.put("api/ver1/medicationsmasteries/$medicationsMasteriesId/preparation") { auth(token); json(completeLanmeRen) }.body()

    /**
     * Posts to fullspirometries/partner and ignores the reply body.
     */
    override suspend fun pushPartnerZalsarenData(token: String, body: PartnerPushZalsarenSession) {
        client.post("api/ver1/fullspirometries/partner") { auth(token); json(body) }
    }

    /**
     * Accept and reject differ only in the last path segment; neither sends a body.
     */
    override suspend fun acceptClinicInvitation(token: String, patientId: String, clinicInviteId: Int) {
        client.put("api/ver1/patients/$patientId/clinicinvites/$clinicInviteId/accept") { auth(token) }
    }

    override suspend fun rejectClinicInvitation(token: String, patientId: String, clinicInviteId: Int) {
        client.put("api/ver1/patients/$patientId/clinicinvites/$clinicInviteId/reject") { auth(token) }
    }

    /**
     * Only the quiz type is sent, wrapped here in a NewMedicationsMasterQuiz body.
     */
    override suspend fun createNewMedicationsQuiz(token: String, quizType: MedicationsMasteryQuizType): MedicationsMasteryQuiz =
        client.post("api/ver1/medicationsquizzes") { auth(token); json(NewMedicationsMasterQuiz(quizType)) }.body()

    /**
     * Each answer is posted under its quiz's id.
     */
    override suspend fun answerMedicationsQuiz(token: String, quizId: Long, answer: AnswerMedicationsQuizQuestion): MedicationsMasteryQuizAnswer =
        client.post("api/ver1/medicationsquizzes/$quizId/answers") { auth(token); json(answer) }.body()

    /**
     * No Authorization header: the refresh token travels in the JSON body.
     */
    override suspend fun refreshToken(refreshToken: RefreshToken): Token =
        client.post("api/account/refreshtoken") { json(refreshToken) }.body()

    /**
     * Sends no Authorization header.
     */
    override suspend fun getTermsAndConditionsVersion(): TermsAndConditions =
        client.get("api/ver1/terms/latest").body()

    /**
     * PUTs the approval to the patient's terms/latest path and ignores the reply.
     */
    override suspend fun acceptTermsAndConditions(token: String, patientId: String, terms: UserApprovesTerms) {
        client.put("api/ver1/patients/$patientId/terms/latest") { auth(token); json(terms) }
    }

    /**
     * The same path takes a POST in loginBankIdSameDevice; this GET sends no token.
     */
    override suspend fun getUserRefCodeSameDevice(): BankIdModel =
        client.get("api/account/bankid/samedevice").body()

    /**
     * Paired with the POST in loginBankIdOtherDevice on the same path, and also sent without a
     * token.
     */
    override suspend fun getUserRefCodeOtherDevice(): BankIdOtherModel =
        client.get("api/account/bankid/otherdevice").body()

    override suspend fun loginBankIdSameDevice(body: BankIdRequestModel): Token =
        client.post("api/account/bankid/samedevice") { json(body) }.body()

    override suspend fun loginBankIdOtherDevice(body: BankIdRequestModel): BankIdResponseOtherDevice =
        client.post("api/account/bankid/otherdevice") { json(body) }.body()

    /**
     * The response is returned unread; since the client throws on a non-2xx reply, a returned
     * value carries a 2xx status.
     */
    override suspend fun cancelBankIdRequest(body: Map<String, String>): HttpResponse =
        client.post("api/account/bankid/cancel") { json(body) }

    override suspend fun postAAPSymptoms(token: String, symptoms: AAPSymptomAnswers): AAPSymptoms =
        client.post("api/ver1/actionplans/symptoms") { auth(token); json(symptoms) }.body()

    /**
     * The query carries page and pageSize, for example page=2&pageSize=20; the same path takes a
     * POST in saveCopdTreatmentCheck.
     */
    override suspend fun getCopdPastChecks(token: String, page: Int, pageSize: Int): PaginatedTreatmentCheckResultPage =
        client.get("api/ver1/copd/treatmentchecks") { auth(token); parameter("page", page); parameter("pageSize", pageSize) }.body()

    /**
     * PaginatedPatientNotifications calls this with its page number and Paging's loadSize as
     * pageSize.
     */
    override suspend fun getNotifications(token: String, patientId: String, page: Int, pageSize: Int): PatientNotificationsPage =
        client.get("api/ver1/patients/$patientId/notifications") { auth(token); parameter("page", page); parameter("pageSize", pageSize) }.body()

    override suspend fun startNewDiagnosisPeriod(token: String, startDiagnosisPeriod: StartDiagnosisPeriod) {
        client.post("api/ver1/diagnosisperiods") { auth(token); json(startDiagnosisPeriod) }
    }

    /**
     * No patient id in the path; the token alone names the patient.
     */
    override suspend fun completeOnboarding(token: String) {
        client.put("api/ver1/patients/completeonboarding") { auth(token) }
    }

    /**
     * Like updateProfile, the PUT's reply is decoded and returned; updateTools below ignores its
     * reply.
     */
    override suspend fun updateNotification(token: String, patientId: String, notification: UpdatePatientNotification): PatientNotification =
        client.put("api/ver1/patients/$patientId/notifications") { auth(token); json(notification) }.body()

    override suspend fun updateProfile(token: String, patientId: String, profile: UpdateProfile): Profile =
        client.put("api/ver1/patients/$patientId/profiles") { auth(token); json(profile) }.body()

    override suspend fun updateTools(token: String, patientId: String, userMode: UserMode) {
        client.put("api/ver1/patients/$patientId/tools") { auth(token); json(userMode) }
    }

    /**
     * The header value is token unchanged, so a scheme prefix is sent only if the caller put it in
     * the string.
     */
    private fun io.ktor.client.request.HttpRequestBuilder.auth(token: String) = header(HttpHeaders.Authorization, token)

    /**
     * reified lets setBody, itself reified, capture the body's full type, such as Map<String,
     * String> for cancelBankIdRequest, so the JSON converter can serialize it. The content type
     * set first is what picks that converter.
     */
    private inline fun <reified T> io.ktor.client.request.HttpRequestBuilder.json(body: T) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    /**
     * A POST, so the check's answers go in the JSON body.
     */
    override suspend fun shouldDisplayHealthcareModule(token: String, check: CheckShouldDisplayHealthcareModule): ShouldDisplayHealthcareModule =
        client.post("api/ver1/copd/treatmentchecks/shoulddisplayhealthcaremodule") { auth(token); json(check) }.body()

    /**
     * Posts to the same path that getCopdPastChecks reads, and decodes the recommendation from the
     * reply.
     */
    override suspend fun saveCopdTreatmentCheck(token: String, treatmentCheck: CopdTreatmentCheck): CopdTreatmentRecommendation =
        client.post("api/ver1/copd/treatmentchecks") { auth(token); json(treatmentCheck) }.body()
}
