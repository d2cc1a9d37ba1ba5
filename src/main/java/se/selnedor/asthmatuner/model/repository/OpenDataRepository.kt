/*
 * Declares the open-data operations: the support email and clinic suggestion, videos, allergies,
 * trees planted, avatars, weather, pollen forecasts and clinic options. Sending email and fetching
 * video come in two forms each, a deprecated one returning LiveData of OldResource and a suspend
 * one returning a Flow of Resource. Most of the other reads return LiveData of OldResource, and
 * getCurrentWeatherIfFetched returns the bare model.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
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
import se.selnedor.asthmatuner.network.NetworkResource
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.Resource

interface OpenDataRepository {
    /**
     * Returns a plain String at once, with no resource wrapper and no suspension.
     */
    fun getTechnicalInformationString(): String

    /**
     * Superseded by sendEmail, which returns a Flow of Resource instead of LiveData.
     */
    @Deprecated("")
    fun oldSendEmail(email: Email): LiveData<OldResource<Unit>>
    suspend fun sendEmail(email: Email): Flow<Resource<Unit>>

    /**
     * shouldFetch defaults to true, so existing callers that omit it keep requesting a network
     * fetch; passing false is the only way to opt out.
     */
    @Deprecated("")
    fun oldGetVideo(videoType: VideoTypes, shouldFetch: Boolean = true): LiveData<OldResource<Video>>
    /**
     * Unlike oldGetVideo, this takes no shouldFetch flag, so any choice about fetching is left to
     * the implementation.
     */
    suspend fun getVideo(videoType: VideoTypes): Flow<Resource<Video>>
    fun getAllergies(): LiveData<OldResource<List<Allergy>>>
    fun getTotalTreesPlanted(): LiveData<OldResource<TreesPlanted>>
    fun getAvatars(): LiveData<OldResource<List<Avatar>>>
    fun getWeatherForecast(location: LatLng): LiveData<OldResource<List<WeatherForecast>>>
    fun getCurrentWeather(location: LatLng): LiveData<OldResource<CurrentWeather>>
    /**
     * Takes no location and returns the bare CurrentWeather without a resource wrapper, so there
     * is no loading or error state for callers to observe.
     */
    fun getCurrentWeatherIfFetched(): LiveData<CurrentWeather>
    /**
     * Pollen forecasts can be requested by coordinates or by a station id through
     * getPollenForecastWithStationId, and both return the same list type.
     */
    fun getPollenForecastWithLocation(location: LatLng): LiveData<OldResource<List<PollenForecast>>>
    fun getPollenForecastWithStationId(stationId: Int): LiveData<OldResource<List<PollenForecast>>>
    fun getClinicOptions(): LiveData<OldResource<List<ClinicOption>>>
    /**
     * Returns Unit and takes no email model, unlike sendEmail and suggestClinic, which take an
     * Email and report a result.
     */
    fun startSupportEmailIntent(): Unit
    fun suggestClinic(suggestionEmail: Email): LiveData<OldResource<Unit>>
}
