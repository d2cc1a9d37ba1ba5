/*
 * Hosts the pollen location navigation graph under a toolbar with a save button, and mirrors the
 * shared AllergyViewModel into that toolbar. The button starts hidden and is shown only once a
 * weather/pollen state arrives whose forecast is supported. Its text follows the editing flag, and
 * the title follows the location name. Tapping it drops keyboard focus and flips the view model's
 * editing state, which then relabels the button through the editing observer.
 */
package se.selnedor.asthmatuner.view.pollen

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.findNavController
import viewmodel.AllergyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.WeatherPollenAllergy
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity

class PollenWeatherActivity : BaseToolbarActivity() {

    private val viewModel: AllergyViewModel by viewModel()

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pollen_activity_weather)

        setActionBarTitle(getString(R.string.pollen_location))
        // Stays hidden until showSaveButtonIfSupported sees a supported forecast; nothing in this
        // activity hides it again once it is shown.
        saveButton.visibility = View.GONE

        saveButton.setOnClickListener { onSaveClicked(it) }
        // Show or hide the action bar depending on the current destination
        findNavController(R.id.pollen_nav_host_fragment).addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.action_locationFragment -> showActionBar()
                R.id.pollenLocationFragment -> hideActionBar()
            }
        }

        viewModel.weatherPollen.observe(this, ::showSaveButtonIfSupported)

        viewModel.editing.observe(this, ::updateSaveButtonText)

        viewModel.locationName.observe(this, ::updateTitle)
    }

    private fun onSaveClicked(view: View) {
        // Clears focus and hides the soft keyboard before the editing mode changes; if nothing has
        // focus, this step is skipped.
        currentFocus?.let {
            it.clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        viewModel.toggleEditing()
    }

    private fun showSaveButtonIfSupported(state: WeatherPollenAllergy) {
        if (state.pollenForecast.supported) {
            saveButton.visibility = View.VISIBLE
        }
    }

    private fun updateSaveButtonText(editing: Boolean) {
        if (editing) {
            saveButton.text = getString(R.string.save)
        } else {
            saveButton.text = getText(R.string.edit_action)
        }
    }

    private fun updateTitle(name: String) {
        // A blank name keeps the current title, so the pollen_location string stays until a real
        // name arrives.
        if (name.isNotBlank()) {
            setActionBarTitle(name)
        }
    }
}
