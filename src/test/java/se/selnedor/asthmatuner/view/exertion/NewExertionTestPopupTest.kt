package se.selnedor.asthmatuner.view.exertion

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.binding.SymptomButtonsBinding
import exertion.SymptomViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.SymptomButtonState

/** The new exertion test popup: the test can start only once both questions are answered no. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class NewExertionTestPopupTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startIsEnabledOnlyWhenBothAnswersAreNo() {
        val koin = GlobalContext.get()
        val viewModel = SymptomViewModel(koin.get(), koin.get(), koin.get())
        val root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
            .inflate(R.layout.new_exertion_test_popup, null)
        val binding = SymptomButtonsBinding(null, root)

        viewModel.setSubmitState(SymptomButtonState.NO)
        binding.setStatusInfo(viewModel)
        binding.executePendingBindings()
        assertFalse(binding.clearButton.isEnabled)

        viewModel.setRecordState(SymptomButtonState.NO)
        binding.invalidateAll()
        binding.executePendingBindings()
        assertTrue(binding.clearButton.isEnabled)

        viewModel.setRecordState(SymptomButtonState.YES)
        binding.invalidateAll()
        binding.executePendingBindings()
        assertFalse(binding.clearButton.isEnabled)
    }
}
