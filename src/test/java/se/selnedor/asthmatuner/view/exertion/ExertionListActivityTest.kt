/*
 * Posts two exertion sessions through the API with the cached token, one with six measurements and
 * one with two. It then opens the list activity and checks its rows. A row counts as complete when
 * one of its texts matches a looked-up resource string, and the assertion requires a match only in
 * the first row.
 */
package se.selnedor.asthmatuner.view.exertion

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.binding.ResourceListBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.ExertionMeasurement
import se.selnedor.asthmatuner.model.models.ExertionSession
import se.selnedor.asthmatuner.model.models.ExertionSymptoms
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.waitFor

/** F2: the past exertion tests from the backend, one row each; only a test with all six lung functions is complete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ExertionListActivityTest {
    /**
     * Created for each test instance and closed after each test.
     */
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    @Test
    fun pastTestsAreListedAndOnlyCompleteOnesEnabled() {
        // One all-false symptoms value is shared by the sessions and all of their measurements.
        val symptoms = ExertionSymptoms(false, false, false, false, false, false, false)
        val api: Api = GlobalContext.get().get()
        // Posted in this order: six blows, then two.
        for (blows in listOf(6, 2)) {
            // Each session starts one hour before now and ends now.
            api.postExertionTest(GlobalContext.get().get<MemoryCache>().oldGetTokenString(), ExertionSession(3f, 3.1f, 3.2f, 180, 20, null, "sun", "run",
                150, true, symptoms, false, false, false, null, LocalDateTime.now().minusHours(1), LocalDateTime.now(),
                MutableList(blows) { ExertionMeasurement(3f, symptoms, LocalDateTime.now()) }, "device", null)).await()
        }
        val activity = Robolectric.buildActivity(ExertionListActivity::class.java).setup().get()
        val binding = DataBindingUtil.getBinding<ResourceListBinding>((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
        // Waits until both posted sessions appear as list items.
        waitFor { binding.list.adapter?.itemCount == 2 }
        assertEquals(View.INVISIBLE, binding.subtitle.visibility)
        // Measuring and laying out the list creates the row views that
        // findViewHolderForAdapterPosition reads below.
        binding.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.list.layout(0, 0, 1080, 1920)
        // Collects the text of every TextView under the view, depth first; other views contribute
        // nothing.
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.text?.toString())
        val complete = activity.resources.getString(2131951925)
        // Pending bindings are executed before the texts are read, so the rows show their bound
        // values; the rows expect [true, false].
        assertEquals(listOf(true, false), (0..1).map { complete in binding.list.findViewHolderForAdapterPosition(it)!!.itemView.let { row -> DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings(); texts(row) } })
    }
}
