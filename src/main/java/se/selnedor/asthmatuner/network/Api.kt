/*
 * Declares the Retrofit endpoints for account login and token flows, patient and profile data,
 * weather and pollen lookups, spirometry and diagnosis measurements, exertion tests,
 * questionnaires, follower invites, test streaks, terms and e-mail. Retrofit builds the
 * implementation from these annotations. Each method maps to one HTTP request: its path, query and
 * header values come from the parameters, and the @Body argument is serialized as the request
 * body. The paginated spirometry fetch suspends and returns its model directly. Logout hands back
 * a Call that sends nothing until the caller runs it.
 */
package se.selnedor.asthmatuner.network

import androidx.lifecycle.LiveData
import annotations.SerializerAnnotation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import se.selnedor.asthmatuner.model.models.AddFullZalsaren
import se.selnedor.asthmatuner.model.models.Allergy
import se.selnedor.asthmatuner.model.models.Avatar
import se.selnedor.asthmatuner.model.models.ChangePassword
import se.selnedor.asthmatuner.model.models.ClinicOption
import se.selnedor.asthmatuner.model.models.CurrentWeather
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.DiagnosisWeek
import se.selnedor.asthmatuner.model.models.Email
import se.selnedor.asthmatuner.model.models.ExertionSession
import se.selnedor.asthmatuner.model.models.FireBaseTokenWithSessionExpiration
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.LogoutModel
import se.selnedor.asthmatuner.model.models.ObtaRix
import se.selnedor.asthmatuner.model.models.PaginatedZalsaren
import se.selnedor.asthmatuner.model.models.Password
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.PhoneNumber
import se.selnedor.asthmatuner.model.models.PollenForecast
import se.selnedor.asthmatuner.model.models.PostSymptom
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.model.models.QuestionnaireAnswer
import se.selnedor.asthmatuner.model.models.RefreshToken
import se.selnedor.asthmatuner.model.models.RegisterWithCode
import se.selnedor.asthmatuner.model.models.RelativeInvite
import se.selnedor.asthmatuner.model.models.RelativeProfile
import se.selnedor.asthmatuner.model.models.Reward
import se.selnedor.asthmatuner.model.models.SendNotification
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.model.models.StartDiagnosisPeriod
import se.selnedor.asthmatuner.model.models.Symptom
import se.selnedor.asthmatuner.model.models.TermsAndConditions
import se.selnedor.asthmatuner.model.models.TestStreak
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.TreesPlanted
import se.selnedor.asthmatuner.model.models.Trend
import se.selnedor.asthmatuner.model.models.TriggersAnswer
import se.selnedor.asthmatuner.model.models.UpdateMeasurementComment
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.UpdateZalsarenSession
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.UserApprovesTerms
import se.selnedor.asthmatuner.model.models.UserMode
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.models.WeatherForecast

/**
 * Every call except the paginated zalsaren fetch and logout returns LiveData<ApiResponse<...>>,
 * so Retrofit needs a call adapter that produces that type. Each Authorization value is sent
 * exactly as the caller passes it; nothing here adds a scheme or token.
 */
@SerializerAnnotation
interface Api {

    /**
     * Returns a Token body on success, while setPassword below returns only a raw ResponseBody.
     */
    @POST("api/Account/changePassword")
    fun changePassword(
        @Header("Authorization") header: String,
        @Body changePassword: ChangePassword
    ): LiveData<ApiResponse<Token>>

    /**
     * Sends no Authorization header, and the reply stays a raw ResponseBody. Among the SMS calls,
     * only loginWithSmsVerification yields a typed Token.
     */
    @POST("api/account/loginsms")
    fun loginWithSms(
        @Body login: LoginWithSms ): LiveData<ApiResponse<ResponseBody>>

    @POST("api/account/loginsmsverification")
    fun loginWithSmsVerification(
        @Body login: LoginWithSmsVerification): LiveData<ApiResponse<Token>>

    /**
     * Kotlin callers that omit isPatient send isPatient=true, so a code of abc becomes
     * ?code=abc&isPatient=true.
     */
    @GET("api/account/LoginWithSignicatCode")
    fun loginWithSignicatCode(
        @Query("code") code: String,
        @Query("isPatient") isPatient: Boolean = true): LiveData<ApiResponse<Token>>


    /// Refresh the token
    @POST("api/account/refreshtoken")
    fun refreshToken(
        @Body refreshToken: RefreshToken): LiveData<ApiResponse<Token>>

    /// Retrieve the url where a patient login
    @GET("api/account/signicatauthenticationurl")
    fun getSignicatAuthenticationUrl(
        @Query("state") state: String,
        @Query("nationalId") nationalId: String,
        @Query("authenticationMethod") signicatAuthenticationMethod: String = "BIS",
        @Query("isPatient") isPatient: Boolean = true
    ):LiveData<ApiResponse<String>>

    /// The mobile app register a patient using api/account/RegisterWithCode
    @POST("api/account/RegisterWithCode")
    fun registerWithCode(
        @Body login: RegisterWithCode): LiveData<ApiResponse<Token>>

    /**
     * Unlike the SMS login calls, this requires an Authorization value. The reply is a raw body,
     * so any content must be read from ResponseBody by the caller.
     */
    @POST("api/account/requestverificationcode")
    fun requestVerificationCode(
        @Header("Authorization") header: String,
        @Body phoneNumber: PhoneNumber
    ): LiveData<ApiResponse<ResponseBody>>

    @POST("api/Account/setPassword")
    fun setPassword(
        @Header("Authorization") header: String,
        @Body password: Password): LiveData<ApiResponse<ResponseBody>>

    @GET("api/ver1/patients/{patientId}")
    fun getPatient(
            @Header("Authorization") header: String,
            @Path("patientId") patientId: String
    ):  LiveData<ApiResponse<Patient>>

    /**
     * All six query values are non-null Kotlin types, so every one is always sent. An empty string
     * still appears as a bare name such as date= in the URL.
     */
    @GET("api/ver1/patients/{patientId}/data")
    fun getTrend(
            @Header("Authorization") header: String,
            @Path("patientId") patientId: String,
            @Query("filter") filter: String,
            @Query("date") date: String,
            @Query("fromDate") fromDate: String,
            @Query("toDate") toDate: String,
            @Query("includeCalculation") includeCalculation: Boolean
    ):  LiveData<ApiResponse<Trend>>

    /**
     * No id is passed, so the server can identify the user only from the Authorization value.
     */
    @GET("api/ver1/users/current")
    fun getUser(
        @Header("Authorization") header: String
    ):  LiveData<ApiResponse<User>>


    /// Profile
    @GET("api/ver1/profiles/avatars")
    fun getAvatars(
        @Header("Authorization") header: String
    ) : LiveData<ApiResponse<List<Avatar>>>

    /// Patient
    @PUT("api/ver1/patients/{id}/profiles")
    fun updateProfile(
        @Header("Authorization") header: String,
        @Path("id") patientId: String,
        @Body profile: UpdateProfile
    ) : LiveData<ApiResponse<Profile>>

    /// Update patients data
    @POST("api/ver1/patients/{id}/symptoms")
    fun postSymptoms(
        @Header("Authorization") header: String,
        @Path("id") patientId: String,
        @Body symptom: PostSymptom): LiveData<ApiResponse<Symptom>>

    /**
     * The same ObtaRix type is both sent and returned.
     */
    @POST("api/ver1/patients/{id}/obtarix")
    fun postSpirometerResult(
            @Header("Authorization") header: String,
            @Path("id") patientId: String,
            @Body obtaRix: ObtaRix): LiveData<ApiResponse<ObtaRix>>

    /**
     * A reply holding an empty JSON array still has a non-null body. ApiResponse.create therefore
     * yields a success with an empty list, not ApiEmptyResponse, which it uses only for a null
     * body or status 204.
     */
    @GET("api/ver1/Allergies")
    fun getAllergies(
            @Header("Authorization") header: String
    ): LiveData<ApiResponse<List<Allergy>>>

    /**
     * No patient id is in the path, so only the TriggersAnswer body and the Authorization value
     * reach the server.
     */
    @POST("api/ver1/triggers")
    fun postTriggers(
            @Header("Authorization") header: String,
            @Body triggersAndComment: TriggersAnswer) : LiveData<ApiResponse<ResponseBody>>


    // Weather
    @GET("api/ver1/weather/currentweather/location")
    fun getCurrentWeather(
        @Header("Authorization") header: String,
        @Query("location.latitude") lat: Double,
        @Query("location.longitude") lon: Double
    ) : LiveData<ApiResponse<CurrentWeather>>

    /**
     * Dotted query names are sent literally. For example, lat 59.33 and lon 18.06 become
     * ?location.latitude=59.33&location.longitude=18.06, the same shape the current-weather call
     * uses.
     */
    @GET("api/ver1/weather/weatherforecast/location")
    fun getWeatherForecast(
        @Header("Authorization") header: String,
        @Query("location.latitude") lat: Double,
        @Query("location.longitude") lon: Double
    ) : LiveData<ApiResponse<List<WeatherForecast>>>

    /**
     * Uses the same latitude and longitude query shape as the weather calls. The station-id
     * variant below reaches pollen forecasts through the path instead.
     */
    @GET("api/ver1/weather/pollenforecast/location")
    fun getPollenForecastWithLocation(
        @Header("Authorization") header: String,
        @Query("location.latitude") lat: Double,
        @Query("location.longitude") lon: Double
    ) : LiveData<ApiResponse<List<PollenForecast>>>

    /**
     * The Int station id is written into the path as its decimal string, so 12 gives
     * api/ver1/weather/pollenforecast/12.
     */
    @GET("api/ver1/weather/pollenforecast/{measurementStationId}")
    fun getPollenForecastWithStationId(
        @Header("Authorization") header: String,
        @Path("measurementStationId") stationId: Int
    ) : LiveData<ApiResponse<List<PollenForecast>>>


    // Fulspirometry
    @POST("api/ver1/fullspirometries")
    fun postFullZalsaren(
            @Header("Authorization") header: String,
            @Body fullSpirometries: AddFullZalsaren
    ): LiveData<ApiResponse<ZalsarenTestsContainer>>

    /**
     * As a suspend function, Retrofit returns the parsed body directly and throws on a non-2xx
     * status, so failures here never arrive as ApiErrorResponse. Omitting ascending sends
     * ascending=false, so page 2 with size 20 becomes ?page=2&pageSize=20&ascending=false.
     */
    @GET("api/ver1/patients/{patientId}/fullspirometries/paginated")
    suspend fun getFullSpirometriesPaginated(
            @Header("Authorization") header: String,
            @Path("patientId") patientId: String,
            @Query("page") page: Int,
            @Query("pageSize")  pageSize: Int,
            @Query("ascending") ascending: Boolean = false
    ): PaginatedZalsaren

    /**
     * PUT sends a whole ZalsarenTest for the given id. The session update below uses PATCH with
     * a separate UpdateZalsarenSession model.
     */
    @PUT("api/ver1/fullspirometries/{zalsarenId}")
    fun replaceFullZalsaren(
            @Header("Authorization") header: String,
            @Path("zalsarenId") zalsarenId: String,
            @Body zalsarenTest: ZalsarenTest ): LiveData<ApiResponse<ZalsarenTestsContainer>>

    /**
     * Keyed by sessionId rather than zalsarenId, so the caller must hold the session's id, not the
     * test's. The reply has the same ZalsarenTestsContainer type as the full PUT.
     */
    @PATCH("api/ver1/fullspirometries/sessions/{sessionId}")
    fun patchFullZalsarenSession(
            @Header("Authorization") header: String,
            @Path("sessionId") sessionId: String,
            @Body updateZalsarenSession: UpdateZalsarenSession ): LiveData<ApiResponse<ZalsarenTestsContainer>>

    /// Firebase
    @POST("api/ver1/notifications/settings")
    fun postFirebaseToken(
            @Header("Authorization") header: String,
            @Body firebaseToken: FireBaseTokenWithSessionExpiration) : LiveData<ApiResponse<ResponseBody>>

    // Videos
    @GET("api/ver1/video")
    fun getVideo(
            @Header("Authorization") header: String,
            @Query("videoType") videoType: VideoTypes) : LiveData<ApiResponse<Video>>

    // Diagnosis
    @POST("api/ver1/diagnosisperiods")
    fun newDiagnosisPeriod(
            @Header("Authorization") header: String,
            @Body startDiagnosisPeriod: StartDiagnosisPeriod
    ) : LiveData<ApiResponse<ResponseBody>>

    /**
     * PUT and POST share the lungfunctions path. This PUT sends the whole list of comment updates
     * as one body, while the POST below sends a single DiagnosisMeasurement.
     */
    @PUT("api/ver1/spirotuner/lungfunctions")
    fun updateDiagnosisComments(
            @Header("Authorization") header: String,
            @Body comments: List<UpdateMeasurementComment>
    ) : LiveData<ApiResponse<ResponseBody>>

    @POST("api/ver1/spirotuner/lungfunctions")
    fun postDiagnosisMeasurement(
            @Header("Authorization") header: String,
            @Body obtaRix: DiagnosisMeasurement
    ) : LiveData<ApiResponse<ResponseBody>>

    /**
     * Readings come back as a list of DiagnosisWeek items, not as the DiagnosisMeasurement objects
     * posted above.
     */
    @GET("api/ver1/spirotuner/patients/{patientId}/lungfunctions")
    fun getDiagnosisMeasurements(
            @Header("Authorization") header: String,
            @Path("patientId") patientId: String
    ) : LiveData<ApiResponse<List<DiagnosisWeek>>>

    // Post exertiontest

    @POST("api/ver1/exertiontests")
        fun postExertionTest(
            @Header("Authorization") header: String,
            @Body exertionSession: ExertionSession
    ) : LiveData<ApiResponse<ExertionSession>>


    //No, it's not the same exertiontests as above

    @GET("api/ver1/patients/{patientId}/exertiontests")
    fun getExertionTests(
        @Header("Authorization") header: String,
        @Path("patientId") patientId: String
    ) : LiveData<ApiResponse<List<ExertionSession>>>

    // Questionnaire
    @PATCH("api/ver1/questionnaires/{questionnaireId}")
    fun completeQuestionnaire(
            @Header("Authorization") header: String,
            @Path("questionnaireId") questionnaireId: String,
            @Body questionnaireAnswer: QuestionnaireAnswer
    ) : LiveData<ApiResponse<ResponseBody>>


    @PUT("api/ver1/patients/completeonboarding")
    fun completeOnBoarding(
            @Header("Authorization") header: String
    ) : LiveData<ApiResponse<ResponseBody>>

    // Notifications
    @POST("api/ver1/notifications/sendNotification")
    fun sendNotification(
            @Header("Authorization") header: String,
            @Body sendNotification: SendNotification
    ) : LiveData<ApiResponse<ResponseBody>>

    // Relative
    @POST("api/account/registerrelative")
    fun registerRelative(
            @Header("Authorization") header: String,
            @Body relativeProfile: RelativeProfile
    ) : LiveData<ApiResponse<ResponseBody>>

    /**
     * The reply is a raw ResponseBody, so any invite id needed later by accept or reject has to be
     * read from it by the caller.
     */
    @POST("api/ver1/invites/patients/{patientId}")
    fun sendFollowerInvite(
            @Header("Authorization") header: String,
            @Path("patientId") patientId: String,
            @Body invite: RelativeInvite
    ) : LiveData<ApiResponse<ResponseBody>>

    /**
     * A PUT with no body, keyed by invite id; rejectFollowerInvite differs only in its final path
     * segment.
     */
    @PUT("api/ver1/invites/{inviteId}/accept")
    fun acceptFollowerInvite(
            @Header("Authorization") header: String,
            @Path("inviteId") inviteId: String
    ) : LiveData<ApiResponse<ResponseBody>>

    @PUT("api/ver1/invites/{inviteId}/reject")
    fun rejectFollowerInvite(
            @Header("Authorization") header: String,
            @Path("inviteId") inviteId: String
    ) : LiveData<ApiResponse<ResponseBody>>

    // TestStreak

    @POST("api/ver1/teststreaks")
    fun startTestStreak(
            @Header("Authorization") header: String
    ) : LiveData<ApiResponse<TestStreak>>

    /**
     * A bodyless PUT on the same path that startTestStreak POSTs to. Its result is typed as a
     * Reward rather than a TestStreak.
     */
    @PUT("api/ver1/teststreaks")
    fun completeTestStreak(
            @Header("Authorization") header: String
    ) : LiveData<ApiResponse<Reward>>

    /**
     * Takes no Authorization header, as do suggestClinic and the account login, refresh and
     * registration calls.
     */
    @GET("api/ver1/teststreaks/statistics")
    fun getTotalTreesPlanted(
    ) : LiveData<ApiResponse<TreesPlanted>>

    @GET("api/ver1/teststreaks/rewards")
    fun getStreakRewards(
            @Header("Authorization") header: String
    ) : LiveData<ApiResponse<List<Reward>>>

    // Terms

    @GET("api/ver1/terms/latest")
    fun getTermsAndConditions(
        @Header("Authorization") header: String
    ): LiveData<ApiResponse<TermsAndConditions>>

    /**
     * Targets terms/latest under the patient's path, while getTermsAndConditions reads
     * terms/latest without a patient id.
     */
    @PUT("api/ver1/patients/{patientId}/terms/latest")
    fun acceptTermsAndConditions(
        @Header("Authorization") header: String,
        @Path("patientId") patientId: String,
        @Body body: UserApprovesTerms
    ) : LiveData<ApiResponse<ResponseBody>>

    @POST("api/ver1/emails")
    fun sendEmail(
            @Header("Authorization") header: String,
            @Body email: Email
    ): LiveData<ApiResponse<ResponseBody>>

    /**
     * Sends the same Email body type as sendEmail but without an Authorization header.
     */
    @POST("api/ver1/suggestClinic")
    fun suggestClinic(
            @Body suggestionEmail: Email
    ) : LiveData<ApiResponse<ResponseBody>>

    @GET("api/ver1/clinics")
    fun getClinicOptions(
            @Header("Authorization") header: String
    ) : LiveData<ApiResponse<List<ClinicOption>>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL,
     * dropping any path segment the base URL carries. Every other path in this interface is
     * relative.
     */
    @PUT("/api/ver1/patients/{patientId}/usermode")
    fun updateUserMode(
            @Header("Authorization") header: String,
            @Path("patientId") patientId: String,
            @Body userMode: UserMode
    ) : LiveData<ApiResponse<ResponseBody>>

    @HTTP(method = "DELETE", path = "api/account/logout", hasBody = true)
    fun logout(
        @Header("Authorization") header: String,
        @Body logoutModel: LogoutModel
    ): Call<ResponseBody>
}
