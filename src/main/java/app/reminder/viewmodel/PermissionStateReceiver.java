/*
 * Reacts to any exact-alarm permission broadcast it is registered for without reading the intent.
 * It records that a change arrived, publishes a new Event holding true, runs the supplied callback
 * and asks the view model to reinitialize reminders.
 */
package app.reminder.viewmodel;

import androidx.compose.runtime.MutableState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import se.selnedor.asthmatuner.common.Event;

import kotlin.jvm.functions.Function0;

public final class PermissionStateReceiver extends BroadcastReceiver {
    final MutableState $grantedState;
    final MutableState $eventState;
    final Function0 $onChanged;
    final ExactAlarmViewModel $viewModel;

    PermissionStateReceiver(MutableState $grantedState, MutableState $eventState, Function0 $onChanged, ExactAlarmViewModel $viewModel) {
        this.$grantedState = $grantedState;
        this.$eventState = $eventState;
        this.$onChanged = $onChanged;
        this.$viewModel = $viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Setting this flag to true is what later stops the sheet's dismiss handler from disabling
        // all reminders.
        $grantedState.setValue(true);
        $eventState.setValue(new Event(true));
        $onChanged.invoke();
        $viewModel.reinitializeReminders();
    }
}
