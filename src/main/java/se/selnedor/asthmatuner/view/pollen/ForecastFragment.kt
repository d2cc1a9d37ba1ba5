/*
 * Shows the pollen and weather forecast screen, fed by an AllergyViewModel shared through Koin.
 * onCreateView inflates the data-bound layout and attaches two instances of the inner adapter: one
 * for all pollen types and one for the user's allergies. onViewCreated then subscribes to the view
 * model's LiveData, and onResume asks it to refresh. Combined weather and pollen data flows
 * through bindAllergyData into bindPollenForecast and bindWeatherForecast, while three status
 * observers write loading or error states into binding.location. When location services are off, a
 * button launches a settings resolution, and a successful result schedules a location refresh.
 */
package se.selnedor.asthmatuner.view.pollen

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FieldRowBinding
import app.binding.LocationScreenBinding
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.DayOfWeek
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.getImageIdFromWeatherInt
import se.selnedor.asthmatuner.common.getParticleAnimIdFromPollenLevel
import se.selnedor.asthmatuner.common.getForecastDrawableFromPollenLevel
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.model.models.CurrentWeather
import se.selnedor.asthmatuner.model.models.PollenAllergyForecast
import se.selnedor.asthmatuner.model.models.PollenForecast
import se.selnedor.asthmatuner.model.models.Season
import se.selnedor.asthmatuner.model.models.WeatherForecast
import se.selnedor.asthmatuner.model.models.WeatherPollenAllergy
import se.selnedor.asthmatuner.network.LocationResource
import se.selnedor.asthmatuner.network.OldResource
import viewmodel.AllergyViewModel

class ForecastFragment : Fragment() {

    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments in that
     * activity see the same LiveData and allergy list.
     */
    private val viewModel by sharedViewModel<AllergyViewModel>()

    private lateinit var binding: LocationScreenBinding

    /**
     * Stays at SWEDEN until the nationality observer emits. bindWeatherForecast reads it only
     * while binding, so a later change appears only after weatherPollen emits again.
     */
    private var nationality = PatientNationality.SWEDEN

    /**
     * Both lists use the same adapter class; submitForecasts passes false here and true for the
     * allergy list, which sets every row's checkbox state.
     */
    private val forecastAdapter = PollenForecastAdapter()
    private val allergyAdapter = PollenForecastAdapter()

    /**
     * Bound to the main looper so the delayed refresh runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment reaches STARTED.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onLocationSettingsResult(
                result
            )
        }

    private fun onLocationSettingsResult(result: ActivityResult) {
        // A cancelled or failed settings dialog leaves the location state as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            // The refresh runs 100 ms after the result arrives instead of at once.
            handler.postDelayed({ refreshLocationDelayed() }, 100)
        }
    }

    private fun refreshLocationDelayed() {
        viewModel.refreshLocation()
    }

    private fun onRefreshClicked(view: View) {
        viewModel.refreshLocation()
    }

    /**
     * Null emissions are ignored. A non-null value marks the location as SUCCESS, replacing any
     * LOADING or ERROR state written by the status observers, before the views are filled.
     */
    private fun bindAllergyData(allergy: WeatherPollenAllergy?) {
        allergy?.let {
            binding.location = LocationResource(
                LocationResource.LocationStatus.SUCCESS,
                null,
                ""
            )

            bindPollenForecast(allergy.pollenForecast, allergy.weather, allergy.season)
            bindWeatherForecast(allergy.weatherForecast, allergy.weather)
        }
    }

    /**
     * Only ERROR and LOADING change the view; SUCCESS is left to bindAllergyData. The three status
     * methods share binding.location, so the latest emission from any of them wins.
     */
    private fun showForecastStatus(
        resource: OldResource<*>
    ) {
        if (resource.status == OldResource.Status.ERROR)
            binding.location = LocationResource(
                LocationResource.LocationStatus.ERROR,
                null,
                ""
            )
        if (resource.status == OldResource.Status.LOADING)
            binding.location = LocationResource(
                LocationResource.LocationStatus.LOADING,
                null,
                ""
            )
    }

    private fun showLocationStatus(
        resource: OldResource<*>
    ) {
        if (resource.status == OldResource.Status.ERROR)
            binding.location = LocationResource(
                LocationResource.LocationStatus.ERROR,
                null,
                ""
            )
        if (resource.status == OldResource.Status.LOADING)
            binding.location = LocationResource(
                LocationResource.LocationStatus.LOADING,
                null,
                ""
            )
    }

    private fun showWeatherStatus(
        resource: OldResource<*>
    ) {
        if (resource.status == OldResource.Status.ERROR)
            binding.location = LocationResource(
                LocationResource.LocationStatus.ERROR,
                null,
                ""
            )
        if (resource.status == OldResource.Status.LOADING)
            binding.location = LocationResource(
                LocationResource.LocationStatus.LOADING,
                null,
                ""
            )
    }

    /**
     * Runs on each locationServiceOff emission and replaces the click listener, so a click uses
     * the sender from the latest emission.
     */
    private fun bindLocationSettingsButton(sender: IntentSender?) {
        binding.locationSettingsButton.setOnClickListener {
            launchLocationSettings(
                sender,
                it
            )
        }
    }

    private fun launchLocationSettings(sender: IntentSender?, view: View) {
        locationSettingsLauncher.launch(IntentSenderRequest.Builder(sender!!).build())
    }

    /**
     * Non-success states, such as loading or error, go straight to the binding. SUCCESS is skipped
     * because bindAllergyData sets it once data has arrived.
     */
    private fun handleLocationResult(it: LocationResource<*>) {
        when (it.status) {
            LocationResource.LocationStatus.SUCCESS -> {
                //nothing to do
            }
            else ->
                binding.location = it
        }
    }

    private fun bindSaveProfileResource(event: Event<*>) {
        // The cast assumes the event content is an OldResource; any other type throws
        // ClassCastException.
        binding.resource = event.peekContent() as OldResource<*>
    }

    /**
     * A null event or null content shows no toast; non-String content fails the cast.
     */
    private fun showErrorFromEvent(event: Event<*>?) {
        (event?.getContentIfNotHandled() as String?)?.let {
            showErrorToast(requireContext(), it)
        }
    }

    private fun setNationality(patientNationality: PatientNationality) {
        nationality = patientNationality
    }

    /**
     * The views persist across emissions, so visibility is reset first and the pollen container is
     * shown by default; the season branch below hides it when no forecast is available.
     */
    private fun bindPollenForecast(
        pollenForecast: PollenAllergyForecast,
        currentWeather: CurrentWeather,
        season: Season
    ) {

        binding.pollenContainer.visibility = View.VISIBLE
        binding.seasonIcon.visibility = View.GONE

        // The particle animation plays only if the helper returns an animation id for the highest
        // pollen level; otherwise it is left unchanged.
        getParticleAnimIdFromPollenLevel(
            requireContext(),
            pollenForecast.highestPollenLevel
        )
            ?.let { id ->
                binding.particleAnimation.setAnimation(id)
                binding.particleAnimation.playAnimation()
            }

        binding.measurementStation.text = String.format(
            getString(R.string.measurement_station),
            pollenForecast.measurementStationName
        )

        // Keeps copies of the submitted lists in fragment fields; the adapters take their own
        // copies in submitForecasts.
        forecasts = pollenForecast.pollenForecast.toMutableList()
        allergies = pollenForecast.allergiesPollenForecast.toMutableList()

        forecastAdapter.submitForecasts(forecasts, false)
        allergyAdapter.submitForecasts(allergies, true)

        // When pollen data is unavailable, the lists are hidden and a season-specific icon or
        // animation is shown instead.
        if (!pollenForecast.available) {
            binding.pollenContainer.visibility = View.GONE
            when (season) {
                Season.AUTUMN -> {
                    binding.seasonIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_leaf))
                    binding.seasonIcon.visibility = View.VISIBLE
                    binding.autumnAnimation.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                }
                Season.WINTER -> {
                    binding.seasonIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_snowflake
                        )
                    )
                    binding.seasonIcon.visibility = View.VISIBLE
                    // The winter animation plays only when the current weather symbol is one of
                    // the listed codes; for other symbols only the snowflake icon shows.
                    if (arrayListOf(7, 8, 19, 25, 26).contains(currentWeather.symbol) ||
                        arrayListOf(12, 13, 14).contains(currentWeather.symbol)
                    ) {
                        binding.winterAnimation.visibility = View.VISIBLE
                        binding.winterAnimation.playAnimation()
                    }
                }
                else -> {
                    binding.sunAnimation.progress
                    binding.sunAnimation.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                    binding.pollenIcon.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                }
            }
        }
    }

    /**
     * Expects at least three forecast entries and reads indices 0 to 2; a shorter list throws
     * IndexOutOfBoundsException. Entry 0 gets no day name, while entries 1 and 2 are labelled from
     * their forecastTime weekday.
     */
    private fun bindWeatherForecast(
        weatherForecast: List<WeatherForecast>,
        currentWeather: CurrentWeather
    ) {
        getImageIdFromWeatherInt(requireContext(), currentWeather.symbol)?.let {
            binding.currentIcon.setImageResource(it)
        }

        // The temperature comes from localizedTemp with the cached nationality and is inserted
        // into the temp string resource.
        binding.currentTemp.text = String.format(
            getString(R.string.temp),
            currentWeather.localizedTemp(nationality).toString()
        )
        // Humidity is rounded to a whole number; for example 67.5 becomes 68, because roundToInt
        // rounds ties up.
        binding.currentHumidity.text = String.format(
            getString(R.string.percentage),
            currentWeather.humidity.roundToInt().toString()
        )

        getImageIdFromWeatherInt(requireContext(), weatherForecast[0].symbol)?.let {
            binding.forecast0Icon.setImageResource(it)
        }

        binding.forecast0Max.text = String.format(
            getString(R.string.temp),
            weatherForecast[0].localizedTempMax(nationality).toString()
        )
        binding.forecast0Min.text = String.format(
            getString(R.string.temp),
            weatherForecast[0].localizedTempMin(nationality).toString()
        )

        getImageIdFromWeatherInt(requireContext(), weatherForecast[1].symbol)?.let {
            binding.forecast1Icon.setImageResource(it)
        }

        binding.forecast1Max.text = String.format(
            getString(R.string.temp),
            weatherForecast[1].localizedTempMax(nationality).toString()
        )
        binding.forecast1Min.text = String.format(
            getString(R.string.temp),
            weatherForecast[1].localizedTempMin(nationality).toString()
        )
        binding.forecast1Name.text = getLocalizedDayName(weatherForecast[1].forecastTime.dayOfWeek)

        getImageIdFromWeatherInt(requireContext(), weatherForecast[2].symbol)?.let {
            binding.forecast2Icon.setImageResource(it)
        }

        binding.forecast2Max.text = String.format(
            getString(R.string.temp),
            weatherForecast[2].localizedTempMax(nationality).toString()
        )
        binding.forecast2Min.text = String.format(
            getString(R.string.temp),
            weatherForecast[2].localizedTempMin(nationality).toString()
        )
        binding.forecast2Name.text = getLocalizedDayName(weatherForecast[2].forecastTime.dayOfWeek)
    }

    /**
     * The when covers every DayOfWeek constant, so no else branch is needed for the expression to
     * compile.
     */
    private fun getLocalizedDayName(dayOfWeek: DayOfWeek): String = when (dayOfWeek) {
        DayOfWeek.MONDAY -> getString(R.string.monday)
        DayOfWeek.TUESDAY -> getString(R.string.tuesday)
        DayOfWeek.WEDNESDAY -> getString(R.string.wednesday)
        DayOfWeek.THURSDAY -> getString(R.string.thursday)
        DayOfWeek.FRIDAY -> getString(R.string.friday)
        DayOfWeek.SATURDAY -> getString(R.string.saturday)
        DayOfWeek.SUNDAY -> getString(R.string.sunday)
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed. This
     * matters because each callback writes to the binding of the current view.
     */
    private fun setupObservers() {
        viewModel.locationServiceOff.observe(viewLifecycleOwner, ::bindLocationSettingsButton)
        viewModel.location.observe(viewLifecycleOwner, ::handleLocationResult)
        viewModel.saveProfile.observe(viewLifecycleOwner, ::bindSaveProfileResource)

        viewModel.errorEvent.observe(viewLifecycleOwner, ::showErrorFromEvent)

        viewModel.nationality.observe(viewLifecycleOwner, ::setNationality)

        viewModel.weatherPollen.observe(viewLifecycleOwner, ::bindAllergyData)
        viewModel.pollenForecast.observe(viewLifecycleOwner, ::showForecastStatus)
        viewModel.currentWeather.observe(viewLifecycleOwner, ::showLocationStatus)
        viewModel.weatherForecast.observe(viewLifecycleOwner, ::showWeatherStatus)

    }

    /**
     * Written only by bindPollenForecast.
     */
    private var forecasts: List<PollenForecast> = arrayListOf()

    private var allergies: List<PollenForecast> = arrayListOf()

    /**
     * Inner class so rows can reach the fragment's viewModel, requireContext and lifecycle.
     */
    private inner class PollenForecastAdapter :
        RecyclerView.Adapter<PollenForecastAdapter.PollenForecastViewHolder>() {

        private var items: List<PollenForecast> = arrayListOf()
        // One flag for the whole list. It sets the same checkbox state on every row until the next
        // submitForecasts call.
        private var allergy = false

        inner class PollenForecastViewHolder(private val itemBinding: FieldRowBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            lateinit var forecast: PollenForecast

            /**
             * Each call updates all three level columns: current day, first day and second day. A
             * level of -1 still sets the icon from the helper but skips the text, so the label
             * keeps whatever content the row already had.
             */
            fun bind(forecast: PollenForecast) {
                this.forecast = forecast

                itemBinding.fieldModel = viewModel
                // The row binding observes with the fragment's own lifecycle, not the view
                // lifecycle used by the screen binding.
                itemBinding.lifecycleOwner = this@ForecastFragment
                itemBinding.checked = allergy

                itemBinding.hintText.text = forecast.pollenType

                itemBinding.leadingIcon.setImageDrawable(
                    getForecastDrawableFromPollenLevel(
                        requireContext(),
                        this.forecast.currentDayForecastLevel.level
                    )
                )
                if (this.forecast.currentDayForecastLevel.level != -1) {
                    itemBinding.titleText.text = this.forecast.currentDayForecastLevel.levelString
                }

                itemBinding.statusIcon.setImageDrawable(
                    getForecastDrawableFromPollenLevel(
                        requireContext(),
                        this.forecast.firstDayForecastLevel.level
                    )
                )
                if (this.forecast.firstDayForecastLevel.level != -1) {
                    itemBinding.valueText.text = this.forecast.firstDayForecastLevel.levelString
                }

                itemBinding.endIcon.setImageDrawable(
                    getForecastDrawableFromPollenLevel(
                        requireContext(),
                        this.forecast.secondDayForecastLevel.level
                    )
                )
                if (this.forecast.secondDayForecastLevel.level != -1) {
                    itemBinding.subtitleText.text = this.forecast.secondDayForecastLevel.levelString
                }

                // The listener is replaced on every bind, so it uses the forecast this row
                // currently shows. It reads isChecked after the click has toggled it, so checking
                // adds the allergy id and unchecking removes it.
                itemBinding.checkBox.setOnClickListener {
                    if (itemBinding.checkBox.isChecked) {
                        viewModel.addAllergy(forecast.allergyId)
                    } else {
                        viewModel.removeAllergy(forecast.allergyId)
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PollenForecastViewHolder {
            val remindersRowBinding = FieldRowBinding.inflate(LayoutInflater.from(parent.context))
            return PollenForecastViewHolder(remindersRowBinding)
        }

        // Replaces the items and checkbox flag together. notifyDataSetChanged then rebinds every
        // visible row, because no item-level diff is computed.
        fun submitForecasts(forecast: List<PollenForecast>, checkBoxState: Boolean) {
            items = forecast.toMutableList()
            allergy = checkBoxState
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: PollenForecastViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false; the fragment framework adds the returned root to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.location_screen,
            container,
            false
        )
        // Exposes the shared view model to the layout's data-binding expressions, and the
        // lifecycle owner lets those expressions observe LiveData.
        binding.plan = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.refreshButton.setOnClickListener { onRefreshClicked(it) }

        binding.allergyList.layoutManager =
            LinearLayoutManager(activity)
        // Nested scrolling is turned off for both lists.
        binding.allergyList.isNestedScrollingEnabled = false
        binding.allergyList.adapter = allergyAdapter

        binding.forecastList.layoutManager =
            LinearLayoutManager(activity)
        binding.forecastList.isNestedScrollingEnabled = false
        binding.forecastList.adapter = forecastAdapter

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including a return from another screen or app, not only on
        // first display.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered here, after onCreateView has created the binding that their
        // callbacks write to.
        setupObservers()
    }
}
