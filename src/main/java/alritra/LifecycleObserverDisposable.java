/*
 * Pairs a lifecycle owner with one observer, and removes that observer from the owner's lifecycle
 * when the DisposableEffect is disposed.
 */
package alritra;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    final LifecycleOwner owner;
    final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
