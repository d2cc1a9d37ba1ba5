package symptoms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.symptoms.EmergencySymptomFragmentKt
import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel

/** The action plan's emergency-symptom screen (app/symptoms' Java composable) as a Kotlin composable. */
@Composable
fun EmergencySymptomsScreen(viewModel: AapObtaRixViewModel) = EmergencySymptomFragmentKt.EmergencySymptomsScreen(viewModel, currentComposer, 0)

/** The symptom questions (app/symptoms' AapSymptomFragmentKt) as a Kotlin composable. */
@Composable
fun SymptomsScreen(viewModel: AapObtaRixViewModel) = app.symptoms.AapSymptomFragmentKt.Symptoms(viewModel, currentComposer, 0)
