/*
 * Supplies the lazy initializer that resolves MeasurementsViewModel through Koin for a given
 * activity. Each call resolves against the activity's ViewModelStore and Koin scope, so the
 * activity's store supplies the instance.
 */
package se.selnedor.asthmatuner.view.diagnosis

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import onboarding3.MeasurementsViewModel

@OptIn(KoinInternalApi::class)
internal class PefGraphViewModelInitializer(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> MeasurementsViewModel {
    override operator fun invoke(): MeasurementsViewModel {
        val viewModelStore = owner.viewModelStore
        // If no extras producer is given, the activity's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        return resolveViewModel(
            MeasurementsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
