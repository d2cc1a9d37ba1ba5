/*
 * Undoes a receiver registration when the owning disposable effect ends, using the same context
 * that registered it.
 */
package app.reminder.viewmodel;

import androidx.compose.runtime.DisposableEffectResult;

import android.content.Context;

public final class ReceiverUnregisterHandle implements DisposableEffectResult {
    final Context $context;
    final PermissionStateReceiver $receiver;

    public ReceiverUnregisterHandle(Context $context, PermissionStateReceiver $receiver) {
        super();
        this.$context = $context;
        this.$receiver = $receiver;
    }

    @Override
    public void dispose() {
        // Android throws if this receiver is not currently registered.
        $context.unregisterReceiver($receiver);
    }
}
