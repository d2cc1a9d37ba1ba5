package copd

import androidx.compose.runtime.Composable
import app.copd.TestInstructionSteps

/** The lung test's steps, as the instructions sheet names them: the test instructions' how-to steps. */
@Composable
fun InstructionSteps() = TestInstructionSteps()
