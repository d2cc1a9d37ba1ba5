package se.selnedor.asthmatuner.view.myasthma

import androidx.activity.ComponentActivity
import org.koin.core.parameter.ParametersHolder
import app.monthlyreport.TrendViewModel

/**
 * Lazy initializer for TrendViewModel, kept in the activity's viewModelStore. It uses the
 * activity's default creation extras when no producer is given.
 */
class GraphViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Pa.a_2?,
    private val extrasProducer: (() -> N1.a_2)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TrendViewModel> {

    override fun invoke(): TrendViewModel {
        return Ca.a_2.c(
            TrendViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            ya.a_2.a(activity),
            parameters
        )
    }

}
