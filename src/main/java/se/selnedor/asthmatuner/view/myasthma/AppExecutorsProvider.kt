package se.selnedor.asthmatuner.view.myasthma

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersHolder
import se.selnedor.asthmatuner.common.AppExecutors

/**
 * Lazy initializer that resolves AppExecutors through Koin for this component. Qualifier and
 * parameters are passed through, and null means none.
 */
class AppExecutorsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Pa.a_2?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AppExecutors> {
    override operator fun invoke(): AppExecutors =
        ya.a_2.a(callbacks).b(AppExecutors::class, qualifier, parameters)
}
