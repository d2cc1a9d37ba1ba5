/*
 * Resolves AppExecutors from the Koin scope of the given component on each invoke, passing the
 * optional qualifier and parameters; GraphActivity hands it to lazy so the lookup runs once, on
 * first use.
 */
package se.selnedor.asthmatuner.view.myasthma

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import se.selnedor.asthmatuner.common.AppExecutors

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class AppExecutorsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AppExecutors> {
    override operator fun invoke(): AppExecutors =
        callbacks.getKoinScope().get(AppExecutors::class, qualifier, parameters)
}
