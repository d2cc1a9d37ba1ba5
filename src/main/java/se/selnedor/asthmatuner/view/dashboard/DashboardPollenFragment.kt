/*
 * Shows a dashboard card with the patient's pollen level and current weather, driven by LiveData
 * and a Flow from a view model that Koin scopes to the host activity. When user data loads, the
 * patient's country is stored and a location refresh is requested. A successful location then
 * triggers a pollen and weather fetch, and that result is drawn by setupPollenAndWeather.
 * Location, user and fetch failures instead push an error or status resource into the binding. The
 * stored country must be set before drawing, because it chooses the pollen view or the humidity
 * view and is passed to temperature formatting.
 */
package se.selnedor.asthmatuner.view.dashboard

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.LocationStatusBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.common.checkIfPollenDataIsAvailable
import se.selnedor.asthmatuner.common.getColorFromPollenLevel
import se.selnedor.asthmatuner.common.getImageIdFromWeatherInt
import se.selnedor.asthmatuner.common.getParticleAnimIdFromPollenLevel
import se.selnedor.asthmatuner.common.getStringFromWeatherInt
import se.selnedor.asthmatuner.common.pollenLevelPercentage
import se.selnedor.asthmatuner.common.sortPollenListWithAllergies
import se.selnedor.asthmatuner.model.models.Allergy
import se.selnedor.asthmatuner.model.models.CurrentWeather
import se.selnedor.asthmatuner.model.models.LatLng
import se.selnedor.asthmatuner.model.models.PollenForecast
import se.selnedor.asthmatuner.network.LocationResource
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.pollen.PollenWeatherActivity

class DashboardPollenFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LocationStatusBinding
    private val viewModel: DashboardViewModel by sharedViewModel()
    /**
     * Stays SWEDEN until user data arrives; setupPollenAndWeather reads it on every redraw.
     */
    private var patientNationality = PatientNationality.SWEDEN

    private fun setupObservers() {

        // Each emission replaces the click listener, so a tap always launches the most recent
        // intent sender; request code 1 is matched in onActivityResult.
        viewModel.locationServiceOff.observe(viewLifecycleOwner, Observer { intentSender ->
            binding.firstLayout.setOnClickListener {
                startIntentSenderForResult(intentSender, 1, null, 0, 0, 0, null)
            }
        })

        viewModel.currentWeatherPollenAllergy.observe(
            viewLifecycleOwner,
            Observer { currentWeatherPollenAllergy ->

                // Update display with new pollen values
                binding.location = LocationResource(LocationResource.LocationStatus.SUCCESS, null, "")
                setupPollenAndWeather(
                    currentWeatherPollenAllergy.pollenForecast,
                    currentWeatherPollenAllergy.weather,
                    currentWeatherPollenAllergy.allergies
                )
            }
        )

        viewModel.location.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                LocationResource.LocationStatus.SUCCESS -> {
                    // A SUCCESS status with null data is ignored and starts no fetch.
                    it.data?.let { loc ->
                        // Refresh pollen and weather with the location
                        viewModel.getPollenAndWeatherWithLocation(LatLng(loc.latitude, loc.longitude))
                    }
                }
                else -> {
                    // Any non-success status goes to the layout as it is, so the view can reflect
                    // it.
                    binding.location = it
                }
            }
        })

        viewModel.user.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                OldResource.Status.ERROR -> {
                    binding.location = LocationResource(LocationResource.LocationStatus.ERROR, null, "")
                }
                OldResource.Status.SUCCESS -> {
                    // A missing user or country falls back to SWEDEN; both paths refresh the
                    // location, which feeds the location observer. Statuses other than ERROR and
                    // SUCCESS do nothing.
                    if ((it.data != null) && (it.data.patient?.currentProfile?.country != null)) {
                        patientNationality = it.data.patient.currentProfile.country
                        viewModel.refreshLocation()
                    } else {
                        patientNationality = PatientNationality.SWEDEN
                        viewModel.refreshLocation()
                    }
                }
                else -> { }
            }
        })

        // Collection runs only while the fragment's view is at least STARTED; it is cancelled on stop and
        // restarted from scratch on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pollenWeatherError.collect {
                    // False emissions leave the display unchanged; only true switches it to the
                    // error state.
                    if (it) {
                        binding.location =
                            LocationResource(LocationResource.LocationStatus.ERROR, null, "")
                    }
                }
            }
        }
    }

    private fun setupPollenAndWeather(pollenForecast: List<PollenForecast>, weather: CurrentWeather, allergies: List<Allergy>?) {

        val availablePollen = checkIfPollenDataIsAvailable(pollenForecast)

        // Patient in Sweden and pollen data is available
        if (availablePollen && patientNationality == PatientNationality.SWEDEN) {
            binding.connected = true
            // The allergies list may be null and is passed through unchanged to the sort.
            val listPollen = sortPollenListWithAllergies(
                pollenForecast,
                allergies
            )
            var pollenTypes = "-"
            var pollenIntLevel = 0
            var pollenStringLevel = "-"

            when {
                // Empty pollen list
                listPollen.isEmpty() -> {
                    pollenTypes = getString(R.string.no_pollen_text)
                    pollenStringLevel = "-"
                }
                // With two or more entries, the caption names the first two types but the level
                // comes from the first only. For example, [A at level 3, B at level 2] shows "A,
                // B" with level 3.
                listPollen.size != 1 -> {
                    pollenTypes = "${listPollen[0].pollenType}, ${listPollen[1].pollenType}"
                    pollenIntLevel = listPollen[0].currentDayForecastLevel.level
                    pollenStringLevel = listPollen[0].currentDayForecastLevel.levelString
                }
                else -> {
                    pollenTypes = listPollen[0].pollenType
                    pollenIntLevel = listPollen[0].currentDayForecastLevel.level
                    pollenStringLevel = listPollen[0].currentDayForecastLevel.levelString
                }
            }

            binding.captionText.text = pollenTypes
            binding.valueText.text = pollenStringLevel

            // An empty list keeps level 0 here, so the circle and color use level 0. The arc is
            // the percentage times 360, so a value of 0.5 gives 180.
            val percentLevel = pollenLevelPercentage(pollenIntLevel)

            // Set color of circle
            binding.percentCircle.arcColor = getColorFromPollenLevel(requireContext(), pollenIntLevel)
            // Set the percentage of circle
            binding.percentCircle.arc = percentLevel * 360

            // No animation is started when the helper returns null for this level.
            getParticleAnimIdFromPollenLevel(requireContext(), pollenIntLevel)?.let {
                binding.loadingAnimation.apply {
                    setAnimation(it.toInt())
                    playAnimation()
                }
            }
        } else { // Patient who is not in Sweden (or pollen data is not available)
            // Only the caption is replaced with humidity here; valueText and the circle are not
            // touched in this branch.
            binding.connected = false

            binding.captionText.text = "${getString(R.string.humidity_text)} ${weather.humidity.roundToInt()}%"
        }

        // Display temperature
        getImageIdFromWeatherInt(requireContext(), weather.symbol)?.let {
            binding.statusIcon.setImageResource(it.toInt())
        }
        // Runs for both branches and fills the template with the temperature, localized by the
        // stored country, and the weather description.
        binding.footerText.text = String.format(
            getString(R.string.footer_text_template),
            weather.localizedTemp(patientNationality).toString(),
            getStringFromWeatherInt(requireContext(), weather.symbol)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK triggers a refresh; any other result is ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The refresh runs 100 ms later through a Handler on the calling thread's looper,
                // not right away.
                Handler().postDelayed({
                    viewModel.refreshLocation()
                }, 100)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create the binding for the view
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.location_status,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached here, after the binding and viewLifecycleOwner exist, so the
        // LiveData observers stop when the view is destroyed.
        setupObservers()
        binding.thirdLayout.setOnClickListener {
            // The click is reported to the view model before the detail activity opens.
            viewModel.clickOnPollenWeatherView()
            startActivity(Intent(requireActivity(), PollenWeatherActivity::class.java))
        }
        binding.actionButton.setOnClickListener {
            // Lets the user retry by starting the location chain again.
            viewModel.refreshLocation()
        }
    }
}
