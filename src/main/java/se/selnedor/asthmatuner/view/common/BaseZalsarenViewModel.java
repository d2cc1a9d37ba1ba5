/*
 * Shared state and device plumbing for spirometer test screens. It wraps an
 * OldSpirometerRepository for discovery, connection, flow updates and low-battery events, and
 * holds the LiveData and SharedFlow outputs that views observe. Connection results drive the
 * device state here: a success records the device's step volume and device info, a missing stored
 * device starts discovery, and a failed connection is logged to analytics. Subclasses run the test
 * itself through the protected handler, timer and PEF result list, and startTimer publishes a
 * two-digit minutes and seconds countdown.
 */
package se.selnedor.asthmatuner.view.common;

import app.alrovik.DeviceInfo;

import android.os.CountDownTimer;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import se.selnedor.asthmatuner.model.models.ZalsarenTest;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.model.models.FvcResult;
import se.selnedor.asthmatuner.model.models.AnalyticsEvent;
import se.selnedor.asthmatuner.model.models.ExertionResult;
import se.selnedor.asthmatuner.model.models.ConnectedDevice;
import se.selnedor.asthmatuner.model.models.FlowUpdate;
import se.selnedor.asthmatuner.model.models.NonConnectedDevice;
import se.selnedor.asthmatuner.model.models.PefResult;
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType;
import se.selnedor.asthmatuner.model.models.ZalsarenConfig;
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository;
import se.selnedor.asthmatuner.network.SpirometerResource;

/**
 * Base for zalsaren screens. Subclasses supply startTest and getConfig. The constructor starts a
 * forever-observer on the device connection, which onCleared removes.
 */
public abstract class BaseZalsarenViewModel extends ObservableViewModel {

    /**
     * Passed to the repository on every connect call.
     */
    private final SpirometerCallbackType callbackType;
    private final OldSpirometerRepository spiroRepo;
    /**
     * getFlowStepInLitres divides this by 1000, so the default of 50 gives 0.05; a successful
     * connection replaces it with the device's step volume.
     */
    private int flowStep = 50;
    /**
     * Null until a successful connection supplies it, and set back to null if a success carries no
     * device.
     */
    private DeviceInfo deviceInfo;
    /**
     * Subclasses fill and read this list through getPefResults.
     */
    private final List<PefResult> pefResults = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view model;
     * onCleared removes everything still pending on it.
     */
    private final Handler handler = new Handler();
    /**
     * Current countdown: startTimer replaces it and cancelTimer cancels it.
     */
    private CountDownTimer timer;

    private final MutableLiveData<List<ZalsarenTest>> zalsarenTests = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> continueToNextStep = new MutableLiveData<>();
    private final LiveData<NonConnectedDevice> deviceDiscovery;
    private final LiveData<SpirometerResource<ConnectedDevice>> deviceConnection;
    private final LiveData<Event<FlowUpdate>> flowUpdate;
    private final MutableLiveData<Object> showFev1Result = new MutableLiveData<>();
    private final MutableLiveData<Object> showPefResult = new MutableLiveData<>();
    private final MutableLiveData<Event<ExertionResult>> showExertionResult = new MutableLiveData<>();
    private final MutableLiveData<Event<FvcResult>> showFvcResult = new MutableLiveData<>();
    private final MutableLiveData<Object> showPerformTestView = new MutableLiveData<>();
    private final LiveData<Event<Unit>> showLowBattery;
    private final MutableLiveData<Integer> testsCompleted = new MutableLiveData<>();
    private final MutableLiveData<Object> allTestsCompleted = new MutableLiveData<>();
    private final MutableLiveData<Object> qualityMessage = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> timerStopped = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resting = new MutableLiveData<>();
    private final MutableLiveData<Object> timerMinutes = new MutableLiveData<>();
    private final MutableLiveData<Object> timerSeconds = new MutableLiveData<>();
    /**
     * No replay and a one-slot buffer: an emission with no collector is dropped, and with a slow
     * collector one value is buffered and further tryEmit calls return false until it is taken.
     */
    private final MutableSharedFlow<Unit> _finish = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    private final SharedFlow<Unit> finish;
    /**
     * Kept as a field so onCleared can remove the exact instance that was passed to
     * observeForever.
     */
    private final Observer<? super SpirometerResource<ConnectedDevice>> deviceObserver;

    public static final int $stable = 8;

    public abstract void startTest();

    /** Starts the device's test runner; a test that has one overrides this. */
    public void startTestRunner() {}

    public abstract ZalsarenConfig getConfig();

    public BaseZalsarenViewModel(
            SpirometerCallbackType callbackType,
            OldSpirometerRepository spiroRepo
    ) {
        super();
        this.callbackType = callbackType;
        this.spiroRepo = spiroRepo;

        deviceDiscovery = this.spiroRepo.getNonConnectedDevice();
        deviceConnection = this.spiroRepo.getConnectedDevice();
        flowUpdate = this.spiroRepo.oldGetFlowUpdates();
        showLowBattery = this.spiroRepo.oldLowBattery();
        finish = FlowKt.asSharedFlow(_finish);
        deviceObserver = connectionResult -> handleConnectionResult(this, connectionResult);

        // Start listening for device connection result
        deviceConnection.observeForever(deviceObserver);

        // Initiate ViewModel
        testsCompleted.setValue(0);
        pefResults.clear();
    }

    private static final void handleConnectionResult(
            BaseZalsarenViewModel viewModel,
            SpirometerResource connectionResult
    ) {
        // A null status does nothing, and so does any status other than the three handled below.
        SpirometerResource.Status status = connectionResult.getStatus();
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    ConnectedDevice connectedDevice = (ConnectedDevice) connectionResult.getData();
                    // Falls back to 50 when the success carries no device, e.g.
                    // getFlowStepInLitres then returns 0.05.
                    viewModel.flowStep = connectedDevice != null ? connectedDevice.getStepVolume() : 50;

                    ConnectedDevice connectedDevice2 = (ConnectedDevice) connectionResult.getData();
                    viewModel.deviceInfo = connectedDevice2 != null ? connectedDevice2.getDeviceInfo() : null;
                    return;
                case ERROR_NO_STORED_DEVICE:
                    // No device is stored yet, so scanning starts; what it finds arrives through
                    // getDeviceDiscovery.
                    viewModel.startDiscovery();
                    return;
                case ERROR_DEVICE_CONNECTION_FAILED:
                    // A failed connection is only logged here; the view sees the failure through
                    // getDeviceConnection.
                    viewModel.getAnalytics().logEvent(AnalyticsEvent.SPIROMETER_CONNECTION_FAILED);
                    return;
                default:
                    return;
            }
        }
    }

    public final void bluetoothTurnedOff() {
        spiroRepo.oldBluetoothTurnedOff();
    }

    protected final void cancelTimer() {
        // Blanks both display values even when no timer exists; the field keeps pointing at the
        // cancelled timer.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerSeconds.setValue("");
        timerMinutes.setValue("");
    }

    public final void connect() {
        spiroRepo.oldConnectDevice(callbackType);
    }

    public final void continueToNextStep() {
        continueToNextStep.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void disconnectDevice() {
        spiroRepo.oldDisconnectDevice();
    }

    public final void fineLocationDenied() {
        // With a continue button the flow moves on without the spirometer, otherwise the screen is
        // closed.
        if (getConfig().getShowContinueButton()) {
            continueToNextStep();
        } else {
            finish();
        }
    }

    public final void finish() {
        // Does not suspend, so see _finish for when this value is lost.
        _finish.tryEmit(Unit.INSTANCE);
    }

    public final MutableLiveData<Object> getAllTestsCompleted() {
        return allTestsCompleted;
    }

    public final MutableLiveData<Event<Unit>> getContinueToNextStep() {
        return continueToNextStep;
    }

    public final LiveData<SpirometerResource<ConnectedDevice>> getDeviceConnection() {
        return deviceConnection;
    }

    public final LiveData<NonConnectedDevice> getDeviceDiscovery() {
        return deviceDiscovery;
    }

    public final DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public final SharedFlow<Unit> getFinish() {
        return finish;
    }

    public final float getFlowStepInLitres() {
        // Float division, e.g. a step of 50 becomes 0.05.
        return flowStep / 1000.0f;
    }

    public final LiveData<Event<FlowUpdate>> getFlowUpdate() {
        return flowUpdate;
    }

    protected final Handler getHandler() {
        return handler;
    }

    protected final List<PefResult> getPefResults() {
        return pefResults;
    }

    public final MutableLiveData<Object> getQualityMessage() {
        return qualityMessage;
    }

    public final MutableLiveData<Boolean> getResting() {
        return resting;
    }

    public final MutableLiveData<Event<ExertionResult>> getShowExertionResult() {
        return showExertionResult;
    }

    public final MutableLiveData<Object> getShowFev1Result() {
        return showFev1Result;
    }

    public final MutableLiveData<Event<FvcResult>> getShowFvcResult() {
        return showFvcResult;
    }

    public final LiveData<Event<Unit>> getShowLowBattery() {
        return showLowBattery;
    }

    public final MutableLiveData<Object> getShowPefResult() {
        return showPefResult;
    }

    public final MutableLiveData<Object> getShowPerformTestView() {
        return showPerformTestView;
    }

    public final OldSpirometerRepository getSpiroRepo() {
        return spiroRepo;
    }

    public final MutableLiveData<List<ZalsarenTest>> getZalsarenTests() {
        return zalsarenTests;
    }

    public final MutableLiveData<Integer> getTestsCompleted() {
        return testsCompleted;
    }

    protected final CountDownTimer getTimer() {
        return timer;
    }

    public final MutableLiveData<Object> getTimerMinutes() {
        return timerMinutes;
    }

    public final MutableLiveData<Object> getTimerSeconds() {
        return timerSeconds;
    }

    public final MutableLiveData<Event<Unit>> getTimerStopped() {
        return timerStopped;
    }


    protected final void handleZalsarenError(String message) {
        // The running test is stopped first; a null message only stops it, with nothing logged.
        stopTest();
        if (message != null) {
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The repository callbacks and the forever-observer are released before the countdown and
        // any handler work posted by subclasses, so none of them reach this view model after it is
        // cleared.
        spiroRepo.clearDeviceCallbacks();
        deviceConnection.removeObserver(deviceObserver);
        cancelTimer();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public final void searchingForSpirometerPopupClicked() {
        getAnalytics().logEvent(AnalyticsEvent.SPIROMETER_NOT_FOUND);
    }

    public final void selectDevice(NonConnectedDevice device) {
        spiroRepo.selectDevice(device);
    }

    protected final void setTimer(CountDownTimer countDownTimer) {
        this.timer = countDownTimer;
    }

    public final void startDiscovery() {
        spiroRepo.oldStartDiscovery();
    }

    protected final void startTimer(long durationMillis) {
        // Any earlier countdown is cancelled first, so only one timer writes the display at a
        // time.
        cancelTimer();
        // Counts down in one-second steps and publishes the remaining time as mm and ss
        this.timer = new CountDownTimer(durationMillis, 1000L) {
            @Override
            public void onFinish() {
                // Reports the stop and pins the display at 00 and 00, whatever the last tick
                // showed.
                BaseZalsarenViewModel.this.getTimerStopped().setValue(new Event(Unit.INSTANCE));
                BaseZalsarenViewModel.this.getTimerMinutes().setValue("00");
                BaseZalsarenViewModel.this.getTimerSeconds().setValue("00");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                MutableLiveData<Object> timerMinutes = BaseZalsarenViewModel.this.getTimerMinutes();
                // Whole minutes left, zero-padded: 125000 ms gives "02".
                String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))}, 1));
                timerMinutes.setValue(format);
                MutableLiveData<Object> timerSeconds = BaseZalsarenViewModel.this.getTimerSeconds();
                // Seconds within the current minute: 125000 ms is 125 s, 125 % 60 = 5, shown as
                // "05".
                String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L))}, 1));
                timerSeconds.setValue(format2);
            }
        }.start();
    }

    public final void stopDiscovery() {
        spiroRepo.oldStopDiscovery();
    }

    public final void stopTest() {
        spiroRepo.oldStopTest();
    }
}
