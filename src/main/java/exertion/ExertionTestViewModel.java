/*
 * Runs an exercise-challenge spirometry session as a step machine held in testStep. Step 1
 * collects accepted FEV1 baselines from testResultExertion until three exist, and the highest
 * becomes maxFev1. Later steps record symptoms after exertion and timed measurements, each checked
 * against 70% of maxFev1. For steps 4 to 8, countdowns run from lastTestTime. UI state lives in
 * LiveData and ObservableBoolean fields, and one-shot signals are wrapped in Event. buildSession
 * packs the collected values into sessionLiveData, whose switchMap posts the session; onCleared
 * removes the observer and cancels alarms and timers.
 */
package exertion;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.common.SymptomButtonState;
import se.selnedor.asthmatuner.common.SymptomButtonStateKt;
import se.selnedor.asthmatuner.model.models.ExertionMeasurement;
import se.selnedor.asthmatuner.model.models.ExertionResult;
import se.selnedor.asthmatuner.model.models.ExertionSession;
import se.selnedor.asthmatuner.model.models.ExertionSymptoms;
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType;
import se.selnedor.asthmatuner.model.models.ZalsarenConfig;
import se.selnedor.asthmatuner.model.models.TriggersAnswer;
import se.selnedor.asthmatuner.model.repository.ExertionRepository;
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository;
import se.selnedor.asthmatuner.model.repository.OpenDataRepository;
import se.selnedor.asthmatuner.model.repository.RemindersRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel;

public final class ExertionTestViewModel extends BaseZalsarenViewModel {
    /**
     * Spirometer results observed forever from the constructor; the observer must be removed in
     * onCleared.
     */
    private final LiveData testResultExertion;
    /**
     * Highest baseline FEV1. It stays 0 until three baselines are accepted, so before that the 70%
     * check in handleExertionResult is never true.
     */
    private float maxFev1;
    /**
     * Reported through getConfig; true only until the first resetTest.
     */
    private boolean isFirstAttempt;
    private final long exertionDurationMillis;
    private final long testWindowMillis;
    private LocalDateTime endExertionTime;
    /**
     * Reference time for the step countdowns in startTimerMinutes. It is moved by stopExertion and
     * recordEndTime.
     */
    private LocalDateTime lastTestTime;
    private LocalDateTime exertionStartedTime;
    /**
     * Accepted baseline FEV1 values from step 1; buildSession reads the first three.
     */
    private final List fev1Values;
    /**
     * Post-exertion measurements appended by finishMeasurement and sent whole in the session.
     */
    private final List measurements;
    private final MutableLiveData finishRequested;
    private final MutableLiveData testStep;
    private final MutableLiveData showOnBoarding;
    private final MutableLiveData showEndDialog;
    private final MutableLiveData showRetryPrompt;
    private final ObservableBoolean wheezing;
    private final ObservableBoolean cough;
    private final ObservableBoolean chestTightness;
    private final ObservableBoolean breathlessness;
    private final ObservableBoolean fatigue;
    private final ObservableBoolean pain;
    private final MutableLiveData testStarted;
    private final MutableLiveData showTimeUpWarning;
    private final MutableLiveData exertionDone;
    private final MutableLiveData symptomsAnswer;
    private final MutableLiveData age;
    private final MutableLiveData chestPainState;
    private final MutableLiveData breathingState;
    private final MutableLiveData fatigueState;
    private final ObservableBoolean submitEnabled;
    private final MutableLiveData resultText;
    private final MutableLiveData triggersAnswer;
    private final MutableLiveData timerMinutes;
    private final MutableLiveData timerSeconds;
    private final MutableLiveData symptomSeverity;
    private final MutableLiveData patientId;
    private final MutableLiveData weightText;
    private final MutableLiveData deviceName;
    private final MutableLiveData showTestResult;
    private final MutableLiveData showTimeUpRetry;
    private final ObservableBoolean validity;
    /**
     * Latest accepted FEV1 outside step 1; resetTest sets it back to null.
     */
    private Float fev1;
    private final UserRepository userRepository;
    private final ExertionRepository exertionRepository;
    private final LiveData currentWeather;
    private final MutableLiveData sessionLiveData;
    private final LiveData postedSession;
    private final MutableLiveData patientIdLiveData;
    private final LiveData patientLiveData;
    /**
     * Symptoms captured by finishExertion; null until that runs, and passed as is to buildSession.
     */
    private ExertionSymptoms exertionSymptoms;
    private final Observer testResultObserver;
    /**
     * Both timers are created by startExertion and cancelled only in onCleared.
     */
    private CountDownTimer halfwayTimer;
    private CountDownTimer testWindowTimer;

    public ExertionTestViewModel(UserRepository userRepo,
                                 OldSpirometerRepository spiroRepo,
                                 ExertionRepository exertionRepo,
                                 OpenDataRepository openDataRepo,
                                 RemindersRepository remindersRepo) {
        super(SpirometerCallbackType.FEV1_PEF, spiroRepo);
        this.isFirstAttempt = true;
        // 480000 ms is 8 minutes, the length of the exertion; stopExertion uses the same 8
        // minutes.
        this.exertionDurationMillis = 480000L;
        // 360000 ms is 6 minutes, after which showTimeUpRetry fires.
        this.testWindowMillis = 360000L;
        this.testResultExertion = spiroRepo.getTestResultExertion();
        this.endExertionTime = LocalDateTime.now();
        this.lastTestTime = LocalDateTime.now();
        this.exertionStartedTime = LocalDateTime.now();
        this.fev1Values = new ArrayList();
        this.measurements = new ArrayList();
        this.userRepository = userRepo;
        this.exertionRepository = exertionRepo;
        this.finishRequested = new MutableLiveData();
        this.testStep = new MutableLiveData();
        this.showOnBoarding = new MutableLiveData();
        this.showEndDialog = new MutableLiveData();
        this.showRetryPrompt = new MutableLiveData();
        this.wheezing = new ObservableBoolean();
        this.cough = new ObservableBoolean();
        this.chestTightness = new ObservableBoolean();
        this.breathlessness = new ObservableBoolean();
        this.fatigue = new ObservableBoolean();
        this.pain = new ObservableBoolean();
        this.testStarted = new MutableLiveData();
        this.showTimeUpWarning = new MutableLiveData();
        this.exertionDone = new MutableLiveData();
        this.symptomsAnswer = new MutableLiveData();
        this.age = new MutableLiveData();
        this.chestPainState = new MutableLiveData();
        this.breathingState = new MutableLiveData();
        this.fatigueState = new MutableLiveData();
        this.submitEnabled = new ObservableBoolean();
        this.resultText = new MutableLiveData();
        this.triggersAnswer = new MutableLiveData();
        this.timerMinutes = new MutableLiveData();
        this.timerSeconds = new MutableLiveData();
        this.symptomSeverity = new MutableLiveData();
        this.patientId = new MutableLiveData();
        this.weightText = new MutableLiveData();
        this.deviceName = new MutableLiveData();
        this.showTestResult = new MutableLiveData();
        this.showTimeUpRetry = new MutableLiveData();
        this.validity = new ObservableBoolean();
        this.currentWeather = openDataRepo.getCurrentWeatherIfFetched();
        this.sessionLiveData = new MutableLiveData();
        // Each new value set on sessionLiveData starts a new post, and postedSession follows the
        // latest one. As with any switchMap, nothing is posted unless postedSession is observed.
        this.postedSession = Transformations.switchMap(sessionLiveData, session ->
                exertionRepository.postExertionSession((ExertionSession) session));
        this.patientIdLiveData = new MutableLiveData();
        this.patientLiveData = Transformations.switchMap(patientIdLiveData, id ->
                userRepository.loadPatient((String) id));
        // Kept in a field so that onCleared can remove exactly the same observer instance.
        this.testResultObserver = event ->
                handleTestResult((Event<? extends OldResource<? extends ExertionResult>>) event);

        // Step 1 is the baseline phase that handleExertionResult tests for.
        getTestStep().setValue(1);
        triggersAnswer.setValue(new TriggersAnswer(new ArrayList(), ""));
        testResultExertion.observeForever(testResultObserver);
        remindersRepo.checkExactAlarmPermission();
        // The displayed 08:00 matches exertionDurationMillis.
        getTimerMinutes().setValue("08");
        getTimerSeconds().setValue("00");
        showOnBoarding.setValue(new Event<>(Unit.INSTANCE));
    }

    /**
     * Every result is shown first. After that, accepted results take the baseline path in step 1
     * and the comparison path in any other step, including a null step, and rejected results only
     * show their quality message.
     */
    private void handleExertionResult(ExertionResult result) {
        getShowExertionResult().setValue(new Event<>(result));

        if (result.getAccepted()) {
            Integer step = (Integer) getTestStep().getValue();
            if (step == null || step != 1) {
                fev1 = result.getFev1().floatValue();
                // Example: with maxFev1 3.0 the limit is 2.1, so 2.0 gives true and 2.2 gives
                // false.
                boolean reportable = result.getFev1().floatValue() < maxFev1 * 0.7;
                showRetryPrompt.setValue(new Event<>(reportable));
            } else {
                // The completed count only increments when it already has a value.
                Integer current = (Integer) getTestsCompleted().getValue();
                if (current != null) {
                    getTestsCompleted().setValue(current + 1);
                }
                fev1Values.add(result.getFev1().floatValue());
                // With three values, the maximum is taken, the step advances, and the next step
                // continues after 3 s. With fewer, the next baseline test starts after 3 s.
                if (fev1Values.size() >= 3) {
                    for (float fev1 : (List<Float>) fev1Values) {
                        if (maxFev1 < fev1) {
                            maxFev1 = fev1;
                        }
                    }
                    advanceTestStep();
                    getHandler().postDelayed(() -> continueToNextStep(), 3000);
                } else {
                    getHandler().postDelayed(() -> startTest(), 3000);
                }
            }
        } else {
            getQualityMessage().setValue(result.getQualityMessage());
        }
    }

    /**
     * Increments the step, then starts the countdown that belongs to the new step. Steps 4 to 8
     * wait 3, 5, 10, 15 and 30 minutes from lastTestTime; other steps start no timer. With a null
     * step nothing changes.
     */
    private void advanceTestStep() {
        Integer step = (Integer) getTestStep().getValue();
        if (step != null) {
            getTestStep().setValue(step + 1);
        }
        step = (Integer) getTestStep().getValue();

        if (step != null && step == 4) {
            startTimerMinutes(3L);
        } else if (step != null && step == 5) {
            startTimerMinutes(5L);
        } else if (step != null && step == 6) {
            startTimerMinutes(10L);
        } else if (step != null && step == 7) {
            startTimerMinutes(15L);
        } else if (step != null && step == 8) {
            startTimerMinutes(30L);
        }
    }

    /**
     * Turns a target of lastTestTime plus the given minutes into the milliseconds left from now.
     * Example: lastTestTime 10:00, minutes 5, now 10:02 gives 180000. No clamping is done here, so
     * a target in the past gives a negative value.
     */
    private void startTimerMinutes(long minutes) {
        long millisInFuture = lastTestTime.plusMinutes(minutes)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli();

        long currentTime = LocalDateTime.now()
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli();

        long limitInMillis = millisInFuture - currentTime;
        startTimer(limitInMillis);
    }

    private void handleTestResult(Event<? extends OldResource<? extends ExertionResult>> event) {
        // A null resource or null status is ignored.
        OldResource<? extends ExertionResult> resource = event.getContentIfNotHandled();
        if (resource != null) {
            OldResource.Status status = resource.getStatus();
            if (status != null) {
                switch (status) {
                    case LOADING:
                        getShowPerformTestView().setValue(new Event<>(Unit.INSTANCE));
                        break;
                    case SUCCESS:
                        // The test is stopped before a successful result is processed.
                        stopTest();
                        ExertionResult data = resource.getData();
                        if (data != null) {
                            handleExertionResult(data);
                        }
                        break;
                    case ERROR:
                        handleZalsarenError(resource.getMessage());
                        break;
                    default:
                        // Thrown for any status other than the three handled.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public ZalsarenConfig getConfig() {
        // isFirstAttempt is the second argument, so the config changes after the first resetTest.
        return new ZalsarenConfig(false, isFirstAttempt, false, true);
    }

    /**
     * Requires at least three baseline values, and timer minutes, seconds and age that parse as
     * integers; otherwise indexing or parsing throws. A null or empty weight is sent as null; any
     * other weight must parse as a float.
     */
    public final void buildSession() {
        // Setting the value here is what triggers the post through postedSession.
        sessionLiveData.setValue(
                new ExertionSession(
                        ((Number) this.fev1Values.get(0)).floatValue(),
                        ((Number) this.fev1Values.get(1)).floatValue(),
                        ((Number) this.fev1Values.get(2)).floatValue(),
                        Integer.parseInt((String) this.timerMinutes.getValue()),
                        Integer.parseInt((String) this.timerSeconds.getValue()),
                        (String) this.weightText.getValue() != null && !((String) this.weightText.getValue()).isEmpty() ? Float.valueOf(Float.parseFloat((String) this.weightText.getValue())) : null,
                        (String) this.patientId.getValue(),
                        (String) this.deviceName.getValue(),
                        Integer.parseInt((String) this.age.getValue()),
                        SymptomButtonStateKt.toBoolean((SymptomButtonState) this.symptomSeverity.getValue()),
                        this.exertionSymptoms,
                        SymptomButtonStateKt.toBoolean((SymptomButtonState) this.chestPainState.getValue()),
                        SymptomButtonStateKt.toBoolean((SymptomButtonState) this.breathingState.getValue()),
                        SymptomButtonStateKt.toBoolean((SymptomButtonState) this.fatigueState.getValue()),
                        (String) this.resultText.getValue(),
                        this.exertionStartedTime,
                        this.endExertionTime,
                        this.measurements, String.valueOf(getDeviceInfo()), "")
        );
    }

    /**
     * If the test has started, the UI is asked to confirm through finishRequested; otherwise the
     * screen finishes straight away. peekContent reads the flag without consuming it.
     */
    public final void backPressed() {
        Event<Boolean> isTestStarted = (Event<Boolean>) testStarted.getValue();

        if (isTestStarted != null && isTestStarted.peekContent()) {
            finishRequested.setValue(new Event<>(Unit.INSTANCE));
        } else {
            finish();
        }
    }

    /**
     * Once the test has started, the end dialog is opened through recordEndTime only if it is not
     * already showing. Before the test starts, the screen simply finishes.
     */
    public final void onCloseRequested() {
        Event<Boolean> isTestStarted = (Event<Boolean>) testStarted.getValue();

        if (isTestStarted != null && isTestStarted.peekContent()) {
            Event<Boolean> alreadyShowing = (Event<Boolean>) showEndDialog.getValue();
            if (alreadyShowing != null && alreadyShowing.peekContent()) {
                // Do nothing, prompt is already showing
            } else {
                recordEndTime();
            }
        } else {
            finish();
        }
    }

    /**
     * Snapshots fev1 and the symptom flags before resetTest clears them. fev1 can be null if no
     * result was accepted since the last reset.
     */
    public final void finishMeasurement() {
        measurements.add(new ExertionMeasurement(fev1, new ExertionSymptoms(
                SymptomButtonStateKt.toBoolean((SymptomButtonState) this.symptomsAnswer.getValue()),
                this.wheezing.get(),
                this.cough.get(),
                this.breathlessness.get(),
                this.fatigue.get(),
                this.pain.get(),
                this.chestTightness.get()
        ), LocalDateTime.now()));
        resetTest();
        advanceTestStep();

        Integer step = (Integer) getTestStep().getValue();
        // Step 9 is reached only after the 30-minute step 8, so the session ends there.
        if (step != null && step == 9) {
            showEndDialog.setValue(new Event<>(true));
        } else {
            continueToNextStep();
        }
    }

    /**
     * Captures the symptoms before resetTest clears the flags; the order matters.
     */
    public final void finishExertion() {
        exertionSymptoms = new ExertionSymptoms(
                SymptomButtonStateKt.toBoolean((SymptomButtonState) this.symptomsAnswer.getValue()),
                this.wheezing.get(),
                this.cough.get(),
                this.breathlessness.get(),
                this.fatigue.get(),
                this.pain.get(),
                this.chestTightness.get()
        );
        resetTest();
        advanceTestStep();
        exertionDone.setValue(new Event<>(true));
        Event<Boolean> endDialog = (Event<Boolean>) showEndDialog.getValue();

        // If the end dialog was already requested, only the end time is recorded; otherwise the
        // flow moves on.
        if (endDialog != null && endDialog.peekContent()) {
            recordEndTime();
        } else {
            continueToNextStep();
        }
    }

    /**
     * Ends the exertion early or on time. It cancels the end alarm and timer and marks the time-up
     * warning. lastTestTime is capped at start plus 8 minutes, and a 1-minute countdown starts
     * after 1 s. Example: started 10:00 and stopped 10:05, lastTestTime is 10:05 and test alarms
     * are rescheduled. Stopped 10:09, lastTestTime becomes 10:08.
     */
    public final void stopExertion() {
        exertionRepository.cancelEndExertionAlarm();
        cancelTimer();

        showTimeUpWarning.setValue(new Event<>(true));
        endExertionTime = LocalDateTime.now();
        lastTestTime = LocalDateTime.now();

        LocalDateTime maxWait = exertionStartedTime.plusMinutes(8);

        if (lastTestTime.isBefore(maxWait)) {
            exertionRepository.cancelTestAlarms();
            // Rescheduled with 0 in place of the 8 that startExertion uses.
            exertionRepository.scheduleTestAlarms(0);
        } else {
            lastTestTime = maxWait;
        }

        getHandler().postDelayed(() -> resumeAfterTimer(this), 1000);
    }

    private static void resumeAfterTimer(ExertionTestViewModel viewModel) {
        viewModel.startTimerMinutes(1);
    }

    /**
     * Leaves lastTestTime alone once the time-up warning has been set, so the time set by
     * stopExertion is kept. In every case the end dialog is then shown.
     */
    private void recordEndTime() {
        Event<Boolean> time = (Event<Boolean>) showTimeUpWarning.getValue();

        if (time == null || !time.peekContent()) {
            lastTestTime = LocalDateTime.now();
        }
        showEndDialog.setValue(new Event<>(true));
    }

    /**
     * Schedules the alarms, records the start time and starts the 8-minute countdown. Two side
     * timers fire after 4 minutes (showTestResult) and 6 minutes (showTimeUpRetry). Setting
     * testStarted makes back and close ask for confirmation.
     */
    public final void startExertion() {
        exertionRepository.scheduleEndExertionAlarm();
        exertionRepository.scheduleTestAlarms(8);

        exertionStartedTime = LocalDateTime.now();
        startTimer(exertionDurationMillis);

        // Half of 480000 is 240000 ms, which is 4 minutes.
        halfwayTimer = new CountDownTimer(exertionDurationMillis / 2, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //no need for onTick here
            }

            @Override
            public void onFinish() {
                getShowTestResult().setValue(new Event<>(Unit.INSTANCE));
            }
        }.start();

        testWindowTimer = new CountDownTimer(testWindowMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //no need for onTick here
            }

            @Override
            public void onFinish() {
                getShowTimeUpRetry().setValue(new Event<>(Unit.INSTANCE));
            }
        }.start();

        testStarted.setValue(new Event<>(true));
    }

    public final void onSeverityChanged(SymptomButtonState state) {
        symptomSeverity.setValue(state);
        updateValidity();
    }

    /**
     * Answering NO clears every symptom flag and the triggers, so no stale selection is stored
     * with the answer.
     */
    public final void onSymptomsAnswer(SymptomButtonState state) {
        if (state == SymptomButtonState.NO) {
            wheezing.set(false);
            cough.set(false);
            breathlessness.set(false);
            fatigue.set(false);
            pain.set(false);
            chestTightness.set(false);
            triggersAnswer.setValue(new TriggersAnswer(new ArrayList(), ""));
        }
        symptomsAnswer.setValue(state);
        updateSubmitEnabled();
    }

    public final void setBreathingState(SymptomButtonState state) {
        breathingState.setValue(state);
        updateSubmitEnabled();
    }

    public final void setFatigueState(SymptomButtonState state) {
        fatigueState.setValue(state);
        updateSubmitEnabled();
    }

    public final void setChestPainState(SymptomButtonState state) {
        chestPainState.setValue(state);
        updateSubmitEnabled();
    }

    /**
     * Valid only when minutes and seconds parse as integers, weight is null, empty or a float,
     * patient ID and device name are non-empty, and a severity is chosen. Example: minutes "08"
     * parses as 8, but "" fails.
     */
    public final void updateValidity() {
        String timerM = (String) this.timerMinutes.getValue();
        boolean minutesValid = (timerM != null ? StringsKt.toIntOrNull(timerM) : null) != null;

        String timerS = (String) this.timerSeconds.getValue();
        boolean secondsValid = (timerS != null ? StringsKt.toIntOrNull(timerS) : null) != null;

        boolean weightValid = weightText.getValue() == null ||
                ((CharSequence) weightText.getValue()).length() == 0 ||
                StringsKt.toFloatOrNull((String) weightText.getValue()) != null;

        boolean patientIdValid = patientId.getValue() != null && ((CharSequence) patientId.getValue()).length() != 0;
        boolean deviceNameValid = deviceName.getValue() != null && ((CharSequence) deviceName.getValue()).length() != 0;
        boolean severitySelected = symptomSeverity.getValue() != null;

        validity.set(minutesValid && secondsValid && weightValid && patientIdValid && deviceNameValid && severitySelected);
    }

    public final void toggleCough() {
        cough.set(!cough.get());
    }

    public final void toggleWheezing() {
        wheezing.set(!wheezing.get());
    }

    public final void toggleFatigue() {
        fatigue.set(!fatigue.get());
    }

    public final void toggleBreathlessness() {
        breathlessness.set(!breathlessness.get());
    }

    public final void toggleChestTightness() {
        chestTightness.set(!chestTightness.get());
    }

    public final void togglePain() {
        pain.set(!pain.get());
    }

    /**
     * In step 2, submit also needs a parseable age and the fatigue and breathing answers; chest
     * pain is not required. In other steps, only the symptoms answer is needed.
     */
    public final void updateSubmitEnabled() {
        Integer step = (Integer) getTestStep().getValue();
        if (step != null && step == 2) {
            String ageText = (String) this.age.getValue();
            boolean allAnswered = (ageText != null ? StringsKt.toIntOrNull(ageText) : null) != null &&
                    this.fatigueState.getValue() != null &&
                    this.breathingState.getValue() != null &&
                    this.symptomsAnswer.getValue() != null;

            submitEnabled.set(allAnswered);
        } else {
            submitEnabled.set(this.symptomsAnswer.getValue() != null);
        }
    }

    /**
     * Clears the state of one measurement. isFirstAttempt stays false from now on, and
     * triggersAnswer is not touched.
     */
    private void resetTest() {
        fev1 = null;
        symptomsAnswer.setValue(null);
        this.wheezing.set(false);
        this.cough.set(false);
        this.breathlessness.set(false);
        this.fatigue.set(false);
        this.pain.set(false);
        this.chestTightness.set(false);
        submitEnabled.set(false);
        isFirstAttempt = false;
    }

    @Override
    protected void onCleared() {
        // Undoes what the constructor and startExertion set up: test alarms, the forever observer
        // and both side timers.
        exertionRepository.cancelTestAlarms();
        testResultExertion.removeObserver(testResultObserver);
        if (halfwayTimer != null) {
            halfwayTimer.cancel();
        }
        if (testWindowTimer != null) {
            testWindowTimer.cancel();
        }
        super.onCleared();
    }

    @Override
    public void startTest() {
        // Leaves the resting state before asking the repository to start the test.
        getResting().setValue(false);
        getSpiroRepo().oldStartExertionTest();
    }

    /**
     * Returns weightText, the value that buildSession parses as weight.
     */
    public final MutableLiveData getTriggersText() {
        return weightText;
    }

    public final ObservableBoolean getSubmitEnabled() {
        return submitEnabled;
    }

    public final MutableLiveData getResultText() {
        return resultText;
    }

    public final MutableLiveData getTestStarted() {
        return testStarted;
    }

    public final MutableLiveData getSymptomsAnswer() {
        return symptomsAnswer;
    }

    public final MutableLiveData<Event<Boolean>> getShowRetryPrompt() {
        return showRetryPrompt;
    }

    /**
     * Returns patientId.
     */
    public final MutableLiveData getTriggersLive() {
        return patientId;
    }

    public final MutableLiveData<Integer> getTestStep() {
        return testStep;
    }

    public final MutableLiveData getChestPainLive() {
        return chestPainState;
    }

    public final MutableLiveData<Event<Boolean>> getShowEndDialog() {
        return showEndDialog;
    }

    public final MutableLiveData<Event<Boolean>> getExertionDone() {
        return exertionDone;
    }

    public final LiveData<OldResource<ExertionSession>> getPostedSession() {
        return postedSession;
    }

    /**
     * Returns timerSeconds.
     */
    public final MutableLiveData getShowTimeUpWarningNew() {
        return timerSeconds;
    }

    public final MutableLiveData getDeviceName() {
        return deviceName;
    }

    public final MutableLiveData getFinishRequested() {
        return finishRequested;
    }

    public final MutableLiveData getBreathingStateLive() {
        return breathingState;
    }

    public final MutableLiveData<Event<Boolean>> getShowTimeUpWarning() {
        return showTimeUpWarning;
    }

    /**
     * Returns timerMinutes; the chest pain answer is exposed by getChestPainLive.
     */
    public final MutableLiveData getChestPainState() {
        return timerMinutes;
    }

    public final MutableLiveData getAge() {
        return age;
    }

    public final MutableLiveData getFatigueState() {
        return fatigueState;
    }

    public final MutableLiveData<Event<Unit>> getShowTestResult() {
        return showTestResult;
    }

    public final ObservableBoolean getValidity() {
        return validity;
    }

    public final MutableLiveData getShowTimeUpRetry() {
        return showTimeUpRetry;
    }

    public final MutableLiveData getShowOnBoarding() {
        return showOnBoarding;
    }

    public final ObservableBoolean getCoughLive() {
        return cough;
    }

    public final ObservableBoolean getFatigueLive() {
        return fatigue;
    }

    public final ObservableBoolean getWheezingLive() {
        return wheezing;
    }

    public final MutableLiveData getSymptomSeverity() {
        return symptomSeverity;
    }

    public final ObservableBoolean getPainLive() {
        return pain;
    }

    public final ObservableBoolean getChestTightnessLive() {
        return chestTightness;
    }

    public final ObservableBoolean getBreathlessnessLive() {
        return breathlessness;
    }

    public final LiveData getCurrentWeather() {
        return currentWeather;
    }
}
