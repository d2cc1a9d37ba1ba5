/*
 * Implements OpenDataRepository by wrapping each remote call in a network-resource helper and
 * returning the result as LiveData or, for the suspend variants, as a Flow. Most LiveData methods
 * build an anonymous OldNetworkResource that fetches on every call, writes the response into one
 * of the MutableLiveData fields below and returns that same field as its local source. Those
 * fields therefore act as an in-memory cache shared by all calls on this instance. Allergies go
 * through LocalStorage instead. Every call that sends a MemoryCache token also reports
 * unauthorized responses to the AuthenticationRepository, and the support email helpers build a
 * text block from device, spirometer and profile details.
 */
package se.selnedor.asthmatuner.model.repository

import kotlinx.coroutines.flow.Flow

import android.content.Context
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.startEmailIntent
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.Allergy
import se.selnedor.asthmatuner.model.models.Avatar
import se.selnedor.asthmatuner.model.models.ClinicOption
import se.selnedor.asthmatuner.model.models.CurrentWeather
import se.selnedor.asthmatuner.model.models.Email
import se.selnedor.asthmatuner.model.models.LatLng
import se.selnedor.asthmatuner.model.models.PollenForecast
import se.selnedor.asthmatuner.model.models.TreesPlanted
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.models.WeatherForecast
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiResponse
import se.selnedor.asthmatuner.network.NetworkResource
import se.selnedor.asthmatuner.network.NewApiImpl
import se.selnedor.asthmatuner.network.OldNetworkResource
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.Resource

/**
 * webService returns LiveData-wrapped ApiResponse values for the OldNetworkResource helpers, while
 * newWebService has suspend calls for NetworkResource. app supplies string resources and the
 * context for the email intent.
 */
class OpenDataRepositoryImpl(
  private val webService: Api,
  private val newWebService: NewApiImpl,
  private val memoryCache: MemoryCache,
  private val localStorage: LocalStorage,
  private val appExecutors: AppExecutors,
  private val authRepo: AuthenticationRepository,
  private val app : Context
) : OpenDataRepository {

  /**
   * Each field is both where a saveCallResult stores a response and what the matching loadFromDb
   * returns, so its observers see the latest response from any call that writes it. A
   * MutableLiveData created without an argument holds no value until the first write.
   */
  private val pollenForecast = MutableLiveData<List<PollenForecast>>()
  private val weatherForecast = MutableLiveData<List<WeatherForecast>>()
  private val currentWeather = MutableLiveData<CurrentWeather>()
  private val clinicOptions = MutableLiveData<List<ClinicOption>>()
  private val avatars = MutableLiveData<List<Avatar>>()
  /**
   * These two carry no data; setting Unit only signals a successful request and gives the resource
   * something to load back.
   */
  private val _suggestClinic = MutableLiveData<Unit>()
  private val _sendEmail = MutableLiveData<Unit>()
  private val _video = MutableLiveData<Video>()
  private val _treesPlanted = MutableLiveData<TreesPlanted>()



  override fun getAllergies(): LiveData<OldResource<List<Allergy>>> {
    return object : OldNetworkResource<List<Allergy>, List<Allergy>>(appExecutors) {
      /**
       * The base handling runs first, and then the authentication repository is told that a
       * request was rejected, so one place can react to any unauthorized call.
       */
      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()
      }

      /**
       * Returning true ignores whatever loadFromDb already holds, so each call goes to the
       * network.
       */
      override fun shouldFetch(data: List<Allergy>?): Boolean {
        return true
      }

      override fun saveCallResult(item: List<Allergy>) {
        // Unlike the other lists, allergies are stored through LocalStorage, and loadFromDb reads
        // them back from there rather than from a field of this instance.
        localStorage.insertAllergies(item)
      }

      override fun createCall(): LiveData<ApiResponse<List<Allergy>>> =
        webService.getAllergies(memoryCache.oldGetTokenString())

      override fun loadFromDb(): LiveData<List<Allergy>> = localStorage.loadAllergies()
    }.asLiveData()
  }


  override fun getAvatars(): LiveData<OldResource<List<Avatar>>> {
    return object : OldNetworkResource<List<Avatar>, List<Avatar>>(appExecutors) {
      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()

      }

      override fun shouldFetch(data: List<Avatar>?): Boolean {
        return true
      }

      override fun saveCallResult(item: List<Avatar>) {
        // Assigning value is LiveData's main-thread setter, so this and the other field-writing
        // overrides rely on the base class calling saveCallResult on the main thread.
        avatars.value = (item)
      }

      override fun createCall(): LiveData<ApiResponse<List<Avatar>>> =
        webService.getAvatars(memoryCache.oldGetTokenString())

      override fun loadFromDb(): LiveData<List<Avatar>> {
        return avatars
      }
    }.asLiveData()
  }

  override fun getClinicOptions(): LiveData<OldResource<List<ClinicOption>>> {
    return object : OldNetworkResource<List<ClinicOption>, List<ClinicOption>>(appExecutors) {

      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()

      }
      override fun shouldFetch(data: List<ClinicOption>?): Boolean {
        return true
      }

      override fun saveCallResult(item: List<ClinicOption>) {
        clinicOptions.value = item
      }

      override fun createCall(): LiveData<ApiResponse<List<ClinicOption>>> =
        webService.getClinicOptions(memoryCache.oldGetTokenString())

      override fun loadFromDb(): LiveData<List<ClinicOption>> {
        return clinicOptions
      }

    }.asLiveData()
  }

  override fun getCurrentWeather(location: LatLng): LiveData<OldResource<CurrentWeather>> {
    return object : OldNetworkResource<CurrentWeather, CurrentWeather>(appExecutors) {

      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()

      }
      override fun shouldFetch(data: CurrentWeather?): Boolean = true
      override fun saveCallResult(item: CurrentWeather) {
        currentWeather.value = item
      }

      override fun createCall(): LiveData<ApiResponse<CurrentWeather>> =
        webService.getCurrentWeather(memoryCache.oldGetTokenString(), location.latitude, location.longitude)

      override fun loadFromDb(): LiveData<CurrentWeather> {
        return currentWeather
      }
    }.asLiveData()
  }

  /**
   * Returns the field that getCurrentWeather fills, without starting a request. Before any
   * successful fetch it has no value.
   */
  override fun getCurrentWeatherIfFetched(): LiveData<CurrentWeather> {
    return currentWeather
  }

  override fun getPollenForecastWithLocation(location: LatLng): LiveData<OldResource<List<PollenForecast>>> {
    return object : OldNetworkResource<List<PollenForecast>, List<PollenForecast>>(appExecutors) {

      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()

      }

      override fun shouldFetch(data: List<PollenForecast>?): Boolean {
        return true
      }

      override fun saveCallResult(item: List<PollenForecast>) {
        // The location-based and station-based pollen calls share this field, so whichever
        // response arrives last replaces the other for every observer.
        pollenForecast.value = item
      }

      override fun createCall(): LiveData<ApiResponse<List<PollenForecast>>> =
        webService.getPollenForecastWithLocation(memoryCache.oldGetTokenString(), location.latitude, location.longitude)

      override fun loadFromDb(): LiveData<List<PollenForecast>> {
        return pollenForecast
      }
    }.asLiveData()
  }

  override fun getPollenForecastWithStationId(stationId: Int): LiveData<OldResource<List<PollenForecast>>> {
    return object : OldNetworkResource<List<PollenForecast>, List<PollenForecast>>(appExecutors) {

      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()
      }
      override fun shouldFetch(data: List<PollenForecast>?): Boolean {
        return true
      }

      override fun saveCallResult(item: List<PollenForecast>) {
        // This writes the same pollenForecast field as the location variant.
        pollenForecast.value = item
      }

      override fun createCall(): LiveData<ApiResponse<List<PollenForecast>>> =
        webService.getPollenForecastWithStationId(memoryCache.oldGetTokenString(), stationId)

      override fun loadFromDb(): LiveData<List<PollenForecast>> {
        return pollenForecast
      }}.asLiveData()

  }

  /**
   * Builds a block for the support email body. For example, with no device info and no profile,
   * the spirometer and region lines read "-", and the Android version and model come from Build.
   */
  override fun getTechnicalInformationString(): String {
    val androidVersion = Build.VERSION.RELEASE
    val deviceModel = Build.MODEL
    // loadDeviceInfo is called once for each value. A null result, or a null field inside it,
    // falls back to "-".
    val spirometerSoftwareVersion = localStorage.loadDeviceInfo()?.softwareVersion ?: "-"
    val spirometerBluetoothVersion = localStorage.loadDeviceInfo()?.bluetoothVersion ?: "-"
    // Any null step in the user, patient, profile and country chain gives "-".
    val region = memoryCache.user.value?.patient?.currentProfile?.country ?: "-"
    // The leading blank lines keep this block apart from whatever the user types above it.
    return "\n\n\n--- Support information ---\n" +
        "Android version: $androidVersion\n" +
        "Device model: $deviceModel\n" +
        "App version: 5.4.13.20\n" +
        "Spirometer software version: $spirometerSoftwareVersion\n" +
        "Spirometer bluetooth version: $spirometerBluetoothVersion\n" +
        "Region: $region\n"
  }

  /**
   * This call sends no token and does not override onUnauthorized, so a rejection does not reach
   * authRepo.
   */
  override fun getTotalTreesPlanted(): LiveData<OldResource<TreesPlanted>> {
    return object : OldNetworkResource<TreesPlanted, TreesPlanted>(appExecutors) {
      override fun shouldFetch(data: TreesPlanted?): Boolean = true
      override fun saveCallResult(item: TreesPlanted) {
        _treesPlanted.value = item
      }

      override fun createCall(): LiveData<ApiResponse<TreesPlanted>> = webService.getTotalTreesPlanted()
      override fun loadFromDb(): LiveData<TreesPlanted> = _treesPlanted
    }.asLiveData()
  }

  /**
   * The result is emitted as a Flow. loadLocal returns null and saveCallResult keeps nothing, so
   * each result comes only from the network.
   */
  override suspend fun getVideo(videoType: VideoTypes): Flow<Resource<Video>> {
    return object : NetworkResource<Video>() {
      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()

      }

      override fun shouldFetchFromNetwork(): Boolean = true

      override fun saveCallResult(result: Video) {
        // nothing being saved
      }

      override suspend fun createCall(): Video {
        // The suspend API takes tokenString, while the LiveData calls use oldGetTokenString.
        return newWebService.getVideo(memoryCache.tokenString, videoType)
      }

      override suspend fun loadLocal(): Video? {
        return null
      }
    }.fetch()
  }

  override fun getWeatherForecast(location: LatLng): LiveData<OldResource<List<WeatherForecast>>> {
    return object : OldNetworkResource<List<WeatherForecast>, List<WeatherForecast>>(appExecutors) {

      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()

      }
      override fun shouldFetch(data: List<WeatherForecast>?): Boolean {
        return true
      }

      override fun saveCallResult(item: List<WeatherForecast>) {
        weatherForecast.value = item
      }

      override fun createCall(): LiveData<ApiResponse<List<WeatherForecast>>> =
        webService.getWeatherForecast(memoryCache.oldGetTokenString(), location.latitude, location.longitude)

      override fun loadFromDb(): LiveData<List<WeatherForecast>> {
        return weatherForecast
      }

    }.asLiveData()
  }

  /**
   * The caller's flag replaces the constant true used elsewhere. _video keeps the last video
   * stored by any call to this method, whatever its type.
   */
  @Deprecated("Old LiveData-based variant")
  override fun oldGetVideo(videoType: VideoTypes, shouldFetch: Boolean): LiveData<OldResource<Video>> {
    return object : OldNetworkResource<Video, Video>(appExecutors) {

      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()

      }
      override fun saveCallResult(item: Video) {
        _video.value = item
      }

      override fun shouldFetch(data: Video?): Boolean {
        return shouldFetch
      }

      override fun createCall(): LiveData<ApiResponse<Video>> =
        webService.getVideo(memoryCache.oldGetTokenString(), videoType)

      override fun loadFromDb(): LiveData<Video> {
        return _video
      }

    }.asLiveData()
  }

  @Deprecated("Old LiveData-based variant")
  override fun oldSendEmail(email: Email): LiveData<OldResource<Unit>> {
    // The raw ResponseBody is never read. A successful response is turned into a Unit signal on
    // _sendEmail.
    return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {

      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()

      }
      override fun saveCallResult(item: ResponseBody) {
        _sendEmail.value = Unit
      }

      override fun shouldFetch(data: Unit?): Boolean = true

      override fun createCall(): LiveData<ApiResponse<ResponseBody>> =
        webService.sendEmail(memoryCache.oldGetTokenString(), email)

      override fun loadFromDb(): LiveData<Unit> {
        return _sendEmail
      }

    }.asLiveData()
  }

  /**
   * No local copy exists here, because loadLocal gives null and nothing is saved, so the Flow
   * reflects only the network call.
   */
  override suspend fun sendEmail(email: Email): Flow<Resource<Unit>> {
    return object : NetworkResource<Unit>() {
      override fun onUnauthorized() {
        super.onUnauthorized()
        authRepo.triggerUnAuthorizedRequestMade()
      }


      override fun shouldFetchFromNetwork(): Boolean = true
      override fun saveCallResult(result: Unit) {
        //nothing being saved
      }

      override suspend fun createCall(): Unit {
        newWebService.sendEmail(memoryCache.tokenString, email)
        // newWebService.sendEmail's own result is discarded, and finishing without an exception is
        // what yields Unit.
        return Unit
      }

      override suspend fun loadLocal(): Unit? {
       return null
      }
    }.fetch()
  }

  /**
   * The recipient comes from a string resource, the subject is fixed, and the body starts with the
   * technical information block, which the user writes above.
   */
  override fun startSupportEmailIntent() {
    val to = app.getString(R.string.support_email_address)
    val techInfo = getTechnicalInformationString()
    return startEmailIntent(to,"Support", techInfo, app)
  }

  /**
   * No token is sent and onUnauthorized is not overridden. The response body is replaced by a Unit
   * on _suggestClinic.
   */
  override fun suggestClinic(suggestionEmail: Email): LiveData<OldResource<Unit>> {
    return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {

      override fun saveCallResult(item: ResponseBody) {
        _suggestClinic.value = Unit
      }

      override fun shouldFetch(data: Unit?): Boolean = true

      override fun createCall(): LiveData<ApiResponse<ResponseBody>> {
        return webService.suggestClinic(suggestionEmail)
      }

      override fun loadFromDb(): LiveData<Unit> = _suggestClinic

    }.asLiveData()
  }
}
