/*
 * Resolves TrendViewModel through Koin against the activity's ViewModelStore, so repeated calls
 * for one activity share a stored instance. Creation extras come from the producer when one is
 * given, otherwise from the activity's defaults.
 */
package se.selnedor.asthmatuner.view.myasthma

import androidx.activity.ComponentActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.monthlyreport.TrendViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class GraphViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TrendViewModel> {

    override fun invoke(): TrendViewModel {
        return org.koin.androidx.viewmodel.resolveViewModel(
            TrendViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }

}
