/*
 * Exercises ReferenceValuesViewModel's validation and saving, with a SpiroSession opened for the
 * test instance and closed after each test. Two SharedFlow<Unit> signals are counted: one for the
 * invalid-field message and one for a saved profile. Each of four out-of-range height and weight
 * pairs must raise exactly one more invalid signal. Only the pair at the edges of the ranges must
 * be saved, and it is read back through the user repository.
 */
package se.selnedor.asthmatuner.view.referencevalues

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.models.Ethnicity
import se.selnedor.asthmatuner.model.models.Gender
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.until
import se.selnedor.asthmatuner.view.alritra.waitFor

/** B2: the reference values are saved only when height (60-230 cm) and weight (15-700 kg) are valid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ReferenceValuesViewModelTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    /**
     * Starts a collector on the main dispatcher that counts emissions and returns a reader of the
     * count. CoroutineStart.UNDISPATCHED runs the collector up to its first suspension at once, so
     * it is subscribed before any later emission; emissions made before subscribing would not be
     * counted. The collector is never cancelled.
     */
    private fun SharedFlow<Unit>.count(): () -> Int {
        var n = 0
        CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) { collect { n++ } }
        return { n }
    }

    @Test
    fun anOutOfRangeHeightOrWeightIsFlaggedAndValidValuesAreSaved() {
        val viewModel = GlobalContext.get().get<ReferenceValuesViewModel>()
        // The user must be loaded before the fields are validated and the profile saved.
        viewModel.getUser().until { it.status == OldResource.Status.SUCCESS }
        val invalid = viewModel.getShowInvalidFieldMessage().count()
        val saved = viewModel.getProfileSaved().count()
        viewModel.genderField.setValueAndValidate(Gender.WOMAN)
        viewModel.ethnicityField.setValueAndValidate(Ethnicity.values().first())
        // Each pair puts exactly one value just past a bound: height 59 and 231 against 60-230,
        // weight 14 and 701 against 15-700. After the pair at index i the invalid count must reach
        // i + 1, so it is 4 after the last one.
        listOf("59" to "70", "231" to "70", "180" to "14", "180" to "701").forEachIndexed { i, (height, weight) ->
            viewModel.heightField.setValueAndValidate(height)
            viewModel.weightField.setValueAndValidate(weight)
            viewModel.saveProfile()
            waitFor { invalid() == i + 1 }
        }
        // 230 cm and 15 kg are the inclusive upper height bound and lower weight bound, so this
        // save must succeed and raise the saved signal once.
        viewModel.heightField.setValueAndValidate("230")
        viewModel.weightField.setValueAndValidate("15")
        viewModel.saveProfile()
        waitFor { saved() == 1 }
        // Reloading the user checks the stored profile holds the bound values as floats, not only
        // the view model's fields.
        val profile = GlobalContext.get().get<UserRepository>().loadUser().until { it.status == OldResource.Status.SUCCESS }.data!!.patient!!.currentProfile!!
        assertEquals(230f to 15f, profile.height to profile.weight)
    }
}
