/*
 * Runs one device test session and turns the packets reported for it into listener callbacks.
 * startTest or startTestWithTemperature picks the test type, resets the buffers that type uses,
 * builds any pacing Timer and sends the start command through BleSpirometer. Packet handlers such
 * as flowMonitorUpdated, vcCurveUpdated, oximetryCurveUpdated, flowFvcPlusUpdated and the
 * setResultsFvc methods then fill those buffers, and stopTest or testStopped ends the session.
 * Timer threads drain queued samples at a fixed rate, so values reach listeners evenly spaced
 * rather than in packet bursts. Listener calls are posted through AsyncHelper.runOnMainThread, and
 * each listener is filed at registration into a typed list that decides which callbacks it gets.
 */
package app.alrovik;

import android.app.Activity;
import android.content.Context;

import app.utils.Statistics;
import app.utils.VersionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**************************************************************
 * This class handles each zalsaren test separately,
 * provides methods to start and stop it, and handle the protocol error notifications.
 * An instance of this class should be retrieved in order to run each test separately.
 **************************************************************/

public class ZalsarenTest2 {
    
    /**
     * Its getProtocol() value selects the firmware-version checks in startProtocolTest and
     * testRestarted.
     */
    private final DeviceInfo device;
    /**
     * Compared with VersionUtils.isAtLeast against a per-protocol minimum before start and restart
     * events are reported.
     */
    private final String firmwareVersion;
    private final String deviceName;
    /**
     * Read only by startSoftwareUpdate, where G1 and S1 pick the BleSpirometer update path; every
     * other check reads the protocol from device instead.
     */
    private final String protocolId;
    /**
     * Handed back to listeners with each flow update so they can tell which test a value belongs
     * to.
     */
    private final int testId;
    /**
     * Every registered listener lands here; addStatusListener also files it in at most one of the
     * typed lists below, and that list decides its other callbacks.
     */
    List<DeviceStatusListener> statusListeners = new ArrayList<>();
    List<ZalsarenListener> resultListeners = new ArrayList<>();
    List<TestListener> testListeners = new ArrayList<>();
    /**
     * Raw lists: oximetryListeners holds OximetryListener, deviceListeners holds VcListener and
     * warningListeners holds EcgListener, each cast back to that type when notified.
     */
    List oximetryListeners = new ArrayList< >();
    List<FlowListener> flowListeners = new ArrayList<>();
    List deviceListeners = new ArrayList<>();
    List warningListeners = new ArrayList<>();
    List<SoftwareUpdateListener> softwareListeners = new ArrayList<>();
    /**
     * Set by startTestWithTemperature; testStopped, testStarted and testRestarted branch on it.
     */
    TestType2 currentTest;

    //Oximetry
    private boolean oximetryRunning = false;
    //Flow
    Timer flowTimer;
    /**
     * Popped one value every 10 ms once flowMonitorUpdated schedules it on flowTimer; flowRunning
     * prevents scheduling the same task twice, which Timer rejects.
     */
    TimerTask flowTimerTask;
    List flowQueue;
    private boolean flowRunning = false;
    /**
     * Milliseconds since the FT_Monitor timer started, advanced 10 per tick and reported with each
     * averaged flow.
     */
    private int flowElapsedMs = 0;


    /**
     * Band sent with each oximetry curve value; refitted in oximetryCurveUpdated and reset to
     * ±3000 on each Oxi start.
     */
    private int upperLimit = 3000;
    private int lowerLimit = -3000;
    private DeviceStatus deviceStatus;
    private int batteryLevel;
    private Date deviceDate;
    /**
     * Counts oximetry curve packets until it is pinned at 51; the thresholds 10, 30 and 50 change
     * how the band, the history and the timer behave.
     */
    private int oximetrySampleCount = 0;
    private boolean oximetryReady = false;
    /**
     * Stored by onFvcFirstPacket and used as the rank of the final FVC result; reset to null on
     * each Fvc start.
     */
    private Integer fvcFirstPacketValue = null;
    private ChecksumRecoverer recoverer;
    /**
     * Fallback values written by commandNotSupported when Cod_ON_BLE is rejected; neither is
     * changed if either one was already set.
     */
    Integer codSignalValue = null;
    byte[] codProtocolBytes = null;
    /**
     * Set to false by commandNotSupported when the pending command is Cod_SET_PROT2.
     */
    Boolean ackReceived = null;
    /**
     * Replaced by setResultsFvcD0, filled by setResultsFvc31 to 36, then completed and posted by
     * sendResultsFvc, so D0 has to arrive before the others.
     */
    private ZalsarenResult2 fvcResults;
    private float fvcPlusSum;
    /**
     * Vt points from setResultsFvcVtPoint, already divided by 100; sendResultsFvc lays them on the
     * volume curve around the peak value.
     */
    private ArrayList fvcCurveValues;
    /**
     * FVC+ flow samples as (flow/100, 0) pairs; cleared on the first sample of each blow, trimmed
     * by setResultsFvcD0 and given times by setResultsFvc31.
     */
    List<FloatPair> fvCurvePoints;
    /**
     * High-resolution Vt and Ft samples, already divided by 100, paired by index in
     * setHighResolutionFvcPlusCurvePoints; new lists are made on each FvcPlus start.
     */
    private ArrayList hrVtValues;
    private ArrayList hrFtValues;
    /**
     * FvcPlus auto-stop task; cancelled by a positive flow, by stopTest, by a rejected
     * Cod_TEST_FVC_PLUS or by the next FvcPlus start.
     */
    private AsyncHelper.BackgroundTask timeoutTask;
    /**
     * Replaced on every start; fireStarted runs on each FT_Monitor tick and fireStopped from
     * testStopped and sendResultsFvc. Nulled when Cod_TEST_FVC_PLUS is rejected.
     */
    private TestEventNotifier eventNotifier;
    /**
     * Guards against scheduling vcTimerTask twice; reset on each Vc start.
     */
    boolean vcStarted;
    Timer vcTimer;
    TimerTask vcTimerTask;
    /**
     * Sliding window behind averageFlow, created lazily on first use.
     */
    List averageWindow;
    ArrayList vcCurvePoints;
    /**
     * Replaced by a synchronized list on each Vc start, since vcCurveUpdated appends while the
     * timer thread removes.
     */
    List vcSamples = new ArrayList<>();
    int vcElapsedMs = 0;
    /**
     * Filtered samples used for the min/max band; trimmed so it stays between 140 and 150 entries
     * once full.
     */
    ArrayList<Double> oximetrySamples;
    /**
     * Queue the oximetry timer drains one entry per tick; synchronized because the packet thread
     * appends while the timer removes.
     */
    List spo2History;
    FirFilter oximetryFilter;
    Timer oximetryTimer;
    TimerTask oximetryTimerTask;
    /**
     * Consecutive valid oximetry readings; any invalid one resets it to 0.
     */
    private int validDataCount = 0;
    /**
     * firstFlowPacket flags the next flow update as the start of a blow; firstFlowPending flags
     * that the next PefFev1 start event is the first since startTestWithTemperature.
     */
    boolean firstFlowPacket;
    boolean firstFlowPending;
    /**
     * SpO2 and heart-rate readings of an Oxi test; the Final lists only get readings from the
     * sixth consecutive valid one on, and testStopped prefers them when non-empty.
     */
    private ArrayList pefSamples;
    private ArrayList pefFinalSamples;
    private ArrayList hrSamples;
    private ArrayList hrFinalSamples;


    /**
     * This is the base constructor for the test
     */
    ZalsarenTest2(DeviceInfo device, int testId, String firmwareVersion, String deviceName, String protocolID) {
        this.device = device;
        this.testId = testId;
        this.firmwareVersion = firmwareVersion;
        this.deviceName = deviceName;
        this.protocolId = protocolID;
        // Both start true so the first flow update and the first PefFev1 start are treated as the
        // beginning of a test.
        this.firstFlowPacket = true;
        this.firstFlowPending = true;
        // Created here so testStopped can check them even before an Oxi start replaces them.
        pefSamples = new ArrayList();
        pefFinalSamples = new ArrayList();
        hrSamples = new ArrayList();
        hrFinalSamples = new ArrayList();
    }

    /**
     * Instruct to sleep for x ms.
     * @param interval in ms
     */
    private void waitMillis(int interval) {
        // Blocks the calling thread on this object's monitor for up to interval ms; an interrupt
        // ends the wait early and is only logged.
        try {
            synchronized (this) {
                wait(interval);
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These notify helpers each loop over one listener list; every caller in this class posts them
     * through AsyncHelper.runOnMainThread rather than calling them directly.
     */
    private void notifyLastCommandNotSupported() {
        for (DeviceStatusListener l : statusListeners) {
            l.lastCommandNotSupported();
        }
    }

    private void notifyResultsUpdated(TestResult res) {
        for (ZalsarenListener l : resultListeners) {
            l.resultsUpdated(res);
        }
    }

    private void notifyTestRestarted() {
        for (TestListener l : testListeners) {
            l.testRestarted(ZalsarenTest2.this);
        }
    }

    private void notifyDeviceStatus(DeviceStatus status) {
        for (DeviceStatusListener l : statusListeners) {
            l.deviceStatusUpdated(status);
        }
    }

    private void notifySoftwareUpdateProgress(float progress, SoftwareUpdateState state, String message) {
        for (SoftwareUpdateListener softwareListener : softwareListeners) {
            softwareListener.softwareUpdateProgress(progress, state, message);
        }
    }

    private void notifyTestStarted() {
        for (DeviceStatusListener l : statusListeners) {
            l.testStarted(ZalsarenTest2.this);
        }
    }

    /**
     * Unlike notifyTestRestarted it also re-arms firstFlowPacket, on the main thread, so the next
     * flowUpdated callback is flagged as a new blow.
     */
    private void restartFlowTest() {
        firstFlowPacket = true;
        for (TestListener l : testListeners) {
            l.testRestarted(ZalsarenTest2.this);
        }
    }

    /**
     * Same callback as notifyTestStarted; testStarted uses it for every test type except PefFev1.
     */
    private void notifyTestStartedAgain() {
        for (DeviceStatusListener l : statusListeners) {
            l.testStarted(ZalsarenTest2.this);
        }
    }

    /**
     * Wraps the summary computed in testStopped in a VolumeResult for each OximetryListener.
     */
    private void sendOxiResults(float avgSpo2, int maxSpo2, int minSpo2, float avgHr, int maxHr, int minHr) {
        VolumeResult volres = new VolumeResult(avgSpo2, maxSpo2, minSpo2, avgHr, maxHr, minHr);
        for (Object l : oximetryListeners) {
            ((OximetryListener) l).oximetryResultsUpdated(volres);
        }
    }

    /**
     * Re-arms firstFlowPacket at once, sleeps 100 ms on the caller's thread, then posts
     * testRestarted to the test listeners.
     */
    private void scheduleTestRestart() {
        firstFlowPacket = true;
        waitMillis(100);
        AsyncHelper.runOnMainThread(ZalsarenTest2.this::notifyTestRestarted);
    }

    /**
     * Reports testStarted to status listeners only when protocol and firmware allow: protocol 4
     * needs firmware 3.6 or later, protocols 5, 1 and 2 need 2.8 or later, 100 always qualifies,
     * and any other protocol gets no event. Each qualifying case sleeps 100 ms on the caller's
     * thread first. Example: protocol 1 with firmware 2.7 sends its start command but reports
     * nothing.
     */
    private void startProtocolTest() {
        switch (getDevice().getProtocol()) {
            case "4":
                if (VersionUtils.isAtLeast(firmwareVersion, "3.6")) {
                    waitMillis(100);
                    AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
                        @Override
                        public void execute() {
                            for(DeviceStatusListener l : statusListeners) {
                                l.testStarted(ZalsarenTest2.this);
                            }
                        }
                    });
                }
                break;
            case "5":
            case "1":
            case "2":
                if (VersionUtils.isAtLeast(firmwareVersion, "2.8")) {
                    waitMillis(100);
                    AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
                        @Override
                        public void execute() {
                            for(DeviceStatusListener l : statusListeners) {
                                l.testStarted(ZalsarenTest2.this);
                            }
                        }
                    });
                }
                break;
            case "100":
                waitMillis(100);
                AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
                    @Override
                    public void execute() {
                        for(DeviceStatusListener l : statusListeners) {
                            l.testStarted(ZalsarenTest2.this);
                        }
                    }
                });
                break;
        }
    }

    /**
     * A recoverable state makes a ChecksumRecoverer that takes onComplete and is kept in recoverer
     * for sendSoftwareData to feed; otherwise onComplete runs at once on the calling thread, and a
     * null one is skipped.
     */
    private void runIfSupported(RecoveryState state, AsyncHelper.Task onComplete) {
        if (ChecksumRecoverer.isRecoverable(state)) {
            recoverer = new ChecksumRecoverer(state, onComplete);
            recoverer.start();
        } else if (onComplete != null) {
            onComplete.execute();
        }
    }

    /**
     * Cancels with interruption and drops the reference, so a second call with no new task does
     * nothing.
     */
    private void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel(true);
            timeoutTask = null;
        }
    }

    /**
     * Posts deviceReady to each EcgListener held in warningListeners.
     */
    void notifyOxiListeners() {
        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            public void execute() {
                for (Object l : warningListeners) {
                    ((EcgListener) l).deviceReady(ZalsarenTest2.this);
                }
            }
        });
    }

    /**
     * Stops FT_Monitor pacing: clears flowRunning, cancels and drops flowTimer and empties the
     * averaging window. Runs before each FT_Monitor start so a new timer never overlaps an old
     * one.
     */
    void stopOxiTimer() {
        flowRunning = false;
        if (flowTimer != null) {
            flowTimer.purge();
            flowTimer.cancel();
            flowTimer = null;
            }
        averageFlow(0, 0, true);
    }

    /**
     * Posts the given samples to each EcgListener via ecgSamplesUpdated.
     */
    void notifyFlowListeners(List samples) {
        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {
                for (Object l : warningListeners) {
                    ((EcgListener) l).ecgSamplesUpdated(samples);
                }
            }

        });
    }

    /**
     * Stops the oximetry pacing timer and clears oximetryRunning so the next curve packet
     * schedules a task again; used on Oxi start and in testStopped.
     */
    void stopFlowTimer() {
        oximetryRunning = false;
        if (oximetryTimer != null) {
            oximetryTimer.purge();
            oximetryTimer.cancel();
            oximetryTimer = null;
        }
    }

    /**
     * Queues the first six values of each FT_Monitor packet for the 10 ms timer task. Needs an
     * FT_Monitor start, which creates flowTimer, flowTimerTask and flowQueue, and a flows array of
     * at least six entries. At one value per tick a packet plays out in 60 ms.
     */
    void flowMonitorUpdated(int[] flows) {
        DeviceLog.debugDevice("flowFT_MonitorUpdated: flows " + Arrays.toString(flows));

        // The first packet starts the timer with no delay; later packets only add to the queue.
        if (!flowRunning) {
            flowTimer.scheduleAtFixedRate(flowTimerTask, 0, 10);
            flowRunning = true;


        }


        for (int i = 0; i < 6; i++) {
            flowQueue.add(flows[i]);
        }
    }

    /**
     * Cancels and drops the VC pacing timer; samples still waiting in vcSamples are not delivered.
     */
    void stopVcTimer() {
        if (vcTimer != null) {
            vcTimer.cancel();
            vcTimer.purge();
            vcTimer = null;
        }
    }

    /**
     * The first sample of a blow clears the running sum and the stored curve; after that the sum
     * rises by a fixed step for non-negative flow and falls by it for negative flow, and volume is
     * the sum times 100. Example with step s: flows 3, 4, -1 give sums s, 2s, s. The flag is
     * captured before clearing so only the first sample reports true.
     */
    void flowFvcPlusUpdated(float flow) {

        //Invio volume e flusso e dico alla UI di disegnare
        // Sottraggo o aggiungo all'ultimo volume totale il nuovo flusso trovato
        DeviceLog.debugDevice("flowFvcPlusUpdated");
        final boolean isFirstPackage = firstFlowPacket;

        if (firstFlowPacket) {
            firstFlowPacket = false;
            DeviceLog.debugDevice("isFirstPackage TRUE, clearing fvCurve");
            fvcPlusSum = 0;
            fvCurvePoints.clear();

        }

        //TODO: Controllare che il tempo ci sia
        float time = (testId / 1000.f);

        if (flow >= 0) {
            fvcPlusSum += time;
        } else {
            fvcPlusSum -= time;
        }

        // Time slot left at 0 here; setResultsFvc31 fills in times later.
        fvCurvePoints.add(new FloatPair((flow / 100), 0));

        final float volume = fvcPlusSum * 100f;

        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {
                for (ZalsarenListener l : resultListeners) {
                    l.flowVolumeFvcPlusUpdated(ZalsarenTest2.this, flow, volume, isFirstPackage, testId);
                }
            }
        });

        // The first positive flow cancels the FvcPlus auto-stop; later calls find no task.
        if (flow > 0) {
            cancelTimeout();
        }
    }

    /**
     * Forwards a device restart to test listeners under the same protocol and firmware gates as
     * startProtocolTest, except that protocols 5, 1 and 2 also need a PefFev1 test and protocol
     * 100 gets nothing.
     */
    void testRestarted() {
        DeviceLog.debugDevice("testRestarted");
        if (getDevice().getProtocol().equals("4")) {
            if (VersionUtils.isAtLeast(firmwareVersion, "3.6")) {
                scheduleTestRestart();
            }
        }
        if ((getDevice().getProtocol().equals("5") || getDevice().getProtocol().equals("1") || getDevice().getProtocol().equals("2"))) {
            if (VersionUtils.isAtLeast(firmwareVersion, "2.8")) {
                if (currentTest == TestType2.PefFev1)
                    scheduleTestRestart();
            }
        }
    }

    /**
     * firstFlowPacket is read and then cleared inside the posted task, so after a reset only the
     * first update to run on the main thread carries true.
     */
    void flowUpdated(final float flow) {
        DeviceLog.debugDevice("flowUpdated: " + flow);
        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {

                for (ZalsarenListener l : resultListeners) {
                    l.flowUpdated(ZalsarenTest2.this, flow, testId, firstFlowPacket);
                }
                for (TestListener l : testListeners) {
                    l.flowUpdated(ZalsarenTest2.this, flow, testId, firstFlowPacket);
                }

                firstFlowPacket = false;
            }
        });
    }

    /**
     * For PefFev1 the first start after startTestWithTemperature becomes testStarted for status
     * listeners and later ones testRestarted for test listeners; every other test type always
     * reports testStarted. firstFlowPacket is re-armed in all cases.
     */
    void testStarted() {
        DeviceLog.debugDevice("testStarted");
        firstFlowPacket = true;

        if (currentTest == TestType2.PefFev1) {
            if (firstFlowPending) {
                firstFlowPending = false;
                AsyncHelper.runOnMainThread(ZalsarenTest2.this::notifyTestStarted);
            }
            else {
                AsyncHelper.runOnMainThread(ZalsarenTest2.this::restartFlowTest);
            }
        }
        else {
            AsyncHelper.runOnMainThread(ZalsarenTest2.this::notifyTestStartedAgain);
        }
    }

    /**
     * A non-zero cached level is returned at once. Otherwise it requests a read and polls for
     * setBatteryLevel, up to 11 waits of 50 ms (about 550 ms), blocking the caller, then returns
     * whatever is stored, which may still be 0.
     */
    public int getBatteryLevel(Context context) {
        DeviceLog.debugDevice("Asked battery level to device");

        if (batteryLevel == 0) {

            BleSpirometer.getInstance(context).readBatteryLevel();
            int numberOfRetries = 0;

            wait: while (true) {
                numberOfRetries++;

                if (batteryLevel > 0) {
                    break wait;
                }

                waitMillis(50);

                // The counter reaches 11 after the eleventh wait, ending the loop with a logged
                // timeout.
                if (numberOfRetries > 10) {
                    DeviceLog.errorDevice("Battery level timeout");
                    break wait;
                }
            }
        }

        DeviceLog.debugDevice("Returning battery level " + batteryLevel);
        return batteryLevel;
    }

    /**
     * For Oxi it stops the curve timer and, when any SpO2 reading was collected, posts averages
     * and extremes and clears the readings; for Vc it stops the VC timer; the stopped event then
     * fires for any type.
     */
    void testStopped() {
        DeviceLog.debugDevice("testStopped");
        if (currentTest == TestType2.Oxi) {

            stopFlowTimer();

            if (!pefSamples.isEmpty()) {
                // Final lists win when non-empty. Example: 4 valid readings, an invalid one, then
                // 8 valid ones leave 12 entries in pefSamples but only the last 3 in
                // pefFinalSamples.
                final float avgSpo2 = Statistics.mean(pefFinalSamples.isEmpty() ? pefSamples : pefFinalSamples);
                final int maxSpo2 = Statistics.max(pefFinalSamples.isEmpty() ? pefSamples : pefFinalSamples);
                final int minSpo2 = Statistics.min(pefFinalSamples.isEmpty() ? pefSamples : pefFinalSamples);
                final float avgHr = Statistics.mean(hrFinalSamples.isEmpty() ? hrSamples : hrFinalSamples);
                final int maxHr = Statistics.max(hrFinalSamples.isEmpty() ? hrSamples : hrFinalSamples);
                final int minHr  = Statistics.min(hrFinalSamples.isEmpty() ? hrSamples : hrFinalSamples);

                // Cleared before posting because the posted task only needs the computed numbers.
                pefSamples.clear();
                pefFinalSamples.clear();
                hrSamples.clear();
                hrFinalSamples.clear();

                AsyncHelper.runOnMainThread(() -> sendOxiResults(avgSpo2, maxSpo2, minSpo2, avgHr, maxHr, minHr));
            }
        }
        else if (currentTest == TestType2.Vc) {
            stopVcTimer();
        }

        if (eventNotifier != null) {
            eventNotifier.fireStopped();
        }
    }

    public String getDeviceName() {return deviceName;}

    /**
     * Inserts an origin point at the head of the curve the VC timer built, scales pef, flowAt10
     * and exInFlow by 1/100 and extrapolatedVolume by 1/1000, passes backExtrapolatedVolume
     * unscaled, and posts the FlowResult to each VcListener. Needs vcCurvePoints from a Vc start.
     * Example: pef 512 becomes 5.12.
     */
    void flowVolumeResults(int pef, int flowAt10, int exInFlow, int extrapolatedVolume, int backExtrapolatedVolume) {
        vcCurvePoints.add(0, new FloatPair(0,0));
        final FlowResult flowresult = new FlowResult(device, (pef / 100.f), (flowAt10 / 100.f), (exInFlow / 100.f), (extrapolatedVolume / 1000.f), backExtrapolatedVolume, vcCurvePoints);


        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {

                for (Object l : deviceListeners) {
                    ((VcListener) l).vcResultsUpdated(flowresult);
                }

            }
        });

        return;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    /**
     * Posts pvReceived to each VcListener.
     */
    void notifyDeviceListeners() {
        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {

                for (Object l : deviceListeners) {
                    ((VcListener) l).pvReceived(ZalsarenTest2.this);
                }

            }
        });
    }

    /**
     * Moving average over the last windowSize − 1 values: the new value is added, the oldest
     * dropped once the list reaches windowSize, and the sum divided as integers. With windowSize 6
     * and inputs 10, 20, 30, 40, 50, 60 the sixth call averages 20 to 60 and returns 40. reset
     * empties the window and returns 0 without using the other arguments.
     */
    int averageFlow(int flow, int windowSize, boolean reset) {
        if (averageWindow == null) {
            averageWindow = new ArrayList();
        }

        if (reset) {
            averageWindow.clear();
            return 0;
        }

        int average = 0;
        int count = 0;
        long total = 0;

        averageWindow.add(flow);

        if (averageWindow.size() >= windowSize) {
            averageWindow.remove(0);
        }

        for (Object f : averageWindow) {

            total += (int)f;
            count++;
        }

        average = (int) (total / count);

        return average;
    }

    /**
     * Queues VC samples for the 100 ms timer; the first packet after a Vc start schedules
     * vcTimerTask on the timer that start created.
     */
    void vcCurveUpdated(int[] vcPoints) {
        if (!vcStarted) {
            vcStarted = true;
            vcTimer.scheduleAtFixedRate(vcTimerTask, 0, 100);
        }

        for (int sample : vcPoints) {
            vcSamples.add(sample);
        }
    }

    public String getFirmwareVersion() {return firmwareVersion; }
    public int getTestId() {return testId; }

    /**
     * A null device or protocol counts as not 100.
     */
    public boolean isProtocol100() {
        if (getDevice() == null || getDevice().getProtocol() == null) {
            return false;
        } else {
            return "100".equals(getDevice().getProtocol());
        }
    }

    /**
     * The rank is the value from onFvcFirstPacket, or null when no first packet arrived since the
     * Fvc start; the result then goes to ZalsarenListeners.
     */
    void onFvcFinalPacket(final TestResult result) {
        DeviceLog.debugDevice("onFvcResultsFinalPacketReceived");
        result.setRank(fvcFirstPacketValue);
        AsyncHelper.runOnMainThread(() -> notifyResultsUpdated(result));
    }

    void onFvcFirstPacket(int value1) {
        DeviceLog.debugDevice("onFvcResultsFirstPacketReceived");
        fvcFirstPacketValue = value1;
    }

    /**
     * Processes one curve packet of five raw values: each is filtered and buffered, the display
     * band is refitted every second packet, and playback is paced by oximetryTimer. Needs an Oxi
     * start, which creates the filter, buffers and timer task. The packet count sets three stages:
     * band set outright before packet 10, history fed zeros through packet 30, and timer period
     * switched at packet 50.
     */
    void oximetryCurveUpdated(int[] ppmSignal, int timeStamp) {
        DeviceLog.debugDevice("oximetryCurveUpdated: ppmSignal " + Arrays.toString(ppmSignal) + ", timeStamp: " + timeStamp);

        // Counting stops after the switch at packet 50, since oximetryReady is then true.
        if (!oximetryReady)
            oximetrySampleCount++;

        for (int i = 0; i < 5; i++) {
            double sample = oximetryFilter.filter(ppmSignal[i]);
            oximetrySamples.add(sample);
            // History gets 0.0 for the first 30 packets (150 samples) and the filtered value after
            // that.
            spo2History.add(oximetrySampleCount > 30 ? sample : 0.0);
        }

        // Five samples per packet make the size a multiple of 10 every second packet, which is
        // when the band is refitted.
        if ((oximetrySamples.size() % 10 == 0)) {
            // max value
            double maxVal = 0;
            for (double value : oximetrySamples) {
                if (value > maxVal)
                    maxVal = value;
            }
            // min value
            double minVal = 67000;
            for (double value : oximetrySamples) {
                if (value < minVal)
                    minVal = value;
            }

            // The margin is 30% of the buffer's range. Example: max 1000 and min 200 give 240, so
            // before packet 10 the band becomes 1240 and -40.
            int number = (int)((maxVal - minVal) * 0.3);

            if (oximetrySampleCount < 10) {
                upperLimit = (int)(maxVal + number);
                lowerLimit = (int)(minVal - number);
            }
            else {
                // From packet 10 on a limit moves only when a peak leaves the band or sits more
                // than one margin inside it. Example: upper 1240, new max 950 and min 200 give
                // margin 225; 950 is below 1015, so upper becomes 1175.
                if (maxVal > upperLimit)
                    upperLimit = (int)(number + maxVal);
                if (maxVal < (upperLimit - number))
                    upperLimit = (int)(maxVal + number);
                if (minVal < lowerLimit)
                    lowerLimit = (int)(minVal - number);
                if (minVal > (lowerLimit + number))
                    lowerLimit = (int)(minVal - number);
            }

            // Dropping the oldest 10 at 150 keeps the size a multiple of 10 and the min/max window
            // at the latest 140 to 150 samples.
            if (oximetrySamples.size() >= 150) {
                for (int i = 0; i < 10; i++)
                    oximetrySamples.remove(0);
            }
        }

        // The first packet after an Oxi start schedules the 19 ms playback task; oximetryRunning
        // blocks a second schedule of that task.
        if (!oximetryRunning) {
            oximetryTimer.scheduleAtFixedRate(oximetryTimerTask, 0, 19);

            oximetryReady = false;
            oximetryRunning = true;
        }

        // At packet 50 the 19 ms timer is replaced by one with period timeStamp/50 ms, truncated,
        // e.g. timeStamp 1000 gives 20 ms; moving the count to 51 makes this run once.
        if (oximetrySampleCount == 50) {
            oximetryReady = true;
            oximetrySampleCount = 51;
            if (oximetryTimer != null) {
                oximetryTimer.purge();
                oximetryTimer.cancel();
                oximetryTimer = null;
            }

            // Unlike the task built at Oxi start, this one still removes the head entry when it is
            // null.
            oximetryTimerTask = new TimerTask() {
                public void run() {
                    if (spo2History.size() == 0)
                        return;

                    if (spo2History.get(0) != null) {
                        final double value = (double)spo2History.get(0);
                        // Limits are copied on the timer thread so the posted task shows the band
                        // current for this value.
                        final int lowLimit = lowerLimit;
                        final int highLimit = upperLimit;

                        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
                            @Override
                            public void execute() {
                                for (Object l : oximetryListeners) {
                                    ((OximetryListener) l).oximetryCurveUpdated(ZalsarenTest2.this, value, lowLimit, highLimit);
                                }
                            }
                        });
                    }

                    spo2History.remove(0);
                }
            };

            oximetryTimer = new Timer();
            oximetryTimer.scheduleAtFixedRate(oximetryTimerTask, 0, (int)(timeStamp / 50.0));
        }
    }

    /**
     * Collects readings for the end-of-test summary and forwards every reading, valid or not, to
     * OximetryListeners; a zero SpO2 or heart rate stays out of the summary lists.
     */
    void oximetryValuesUpdated(int signal, int spo2, int heartRate, WarningType warning, boolean validData) {
        DeviceLog.debugDevice("oximetryValuesUpdated: signal " + signal + ", spO2: " + spo2 + ", heartRate " + heartRate + ", warning " + warning + ", validData " + validData );

        if (validData) {
            if (spo2 > 0)
                pefSamples.add(spo2);
            if (heartRate > 0)
                hrSamples.add(heartRate);

            validDataCount++;
            if (validDataCount >= 6) {
                if (spo2 > 0)
                    pefFinalSamples.add(spo2);
                if (heartRate > 0)
                    hrFinalSamples.add(heartRate);
            }
        }
        else {
            validDataCount = 0;
        }

        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {
                for (Object l : oximetryListeners) {
                    ((OximetryListener) l).oximetryValuesUpdated(ZalsarenTest2.this, signal, spo2, heartRate, warning, validData);
                }
            }
        });
    }

    /**
     * Adds a listener to the test.
     * This method will determine which components' listeners should be notified.
     */
    public void addStatusListener(DeviceStatusListener l) {
        // Every listener goes into statusListeners; the first match in the order ZalsarenListener,
        // TestListener, FlowListener, OximetryListener, VcListener, EcgListener picks its one
        // typed list, so an object implementing two of them only gets the first one's callbacks.
        // Adding it twice registers it twice.
        statusListeners.add(l);

        if (l instanceof ZalsarenListener) {
            resultListeners.add((ZalsarenListener) l);
        }
        else if (l instanceof TestListener) {
            testListeners.add((TestListener) l);
        }
        else if (l instanceof FlowListener) {
            flowListeners.add((FlowListener) l);
        }
        else if (l instanceof OximetryListener) {
            oximetryListeners.add(l);
        }
        else if (l instanceof VcListener) {
            deviceListeners.add(l);
        }
        else if (l instanceof EcgListener) {
            warningListeners.add(l);
        }
    }

    public void addSoftwareListener(SoftwareUpdateListener l) {
        softwareListeners.add(l);
    }

    /**
     * Re-arms firstFlowPacket so the flow update after a PEF/FEV1 result is flagged as a new blow,
     * then posts the result to TestListeners.
     */
    void resultsUpdated(SimpleResult result) {
        DeviceLog.debugDevice("resultsUpdated ResultsPefFev1: PEF " + result.getValue1() + ", FEV1 " + result.getValue2());
        firstFlowPacket = true;

        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {
                for (TestListener l : testListeners) {
                    l.resultsUpdated(result);
                }
            }
        });
    }

    /**
     * The same reason goes to both ZalsarenListeners and VcListeners.
     */
    void receivedEndOfForcedExpiration(final ExpirationEndReason ExpirationEndReason) {

        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {

                for (ZalsarenListener l : resultListeners) {
                    l.receivedEndOfForcedExpirationIndicator(ExpirationEndReason);
                }
                for (Object l : deviceListeners) {
                    ((VcListener) l).receivedEndOfForcedExpirationIndicator(ExpirationEndReason);
                }
            }
        });
    }

    /**
     * Completes an FVC+ result once D0, packets 31 to 36 and the Vt points have arrived:
     * recomputes derived values as ratios of stored ones, closes the flow curve, builds the volume
     * curve around the peak value, posts the result and fires the stopped event.
     */
    void sendResultsFvc() {
        DeviceLog.debugDevice("sendResultsFvc");

        // An exception here skips the remaining recomputations but not the curve steps below;
        // float division by zero gives infinity or NaN rather than an exception, and VcTime alone
        // is guarded with 0.
        try {
            fvcResults.setTimeToPeak((fvcResults.getFvcTime() / fvcResults.getVolume()) * 100); //TimeToPeak
            fvcResults.setPeakFlow((fvcResults.getVolume() / fvcResults.getPefTime()) * 100); //PEF
            fvcResults.setVcTime((fvcResults.getInspired() == 0) ? 0 : (fvcResults.getTidalVolume() / fvcResults.getInspired()) * 100); //VcTime
            fvcResults.setExhaled((fvcResults.getExhaled() / fvcResults.getPefTime()) * 100); //Exhaled
            fvcResults.setFlowAtTen((fvcResults.getExpired() / fvcResults.getPefTime()) * 100); //FlowAtTen
            fvcResults.setFev1((fvcResults.getCTime() / fvcResults.getPefTime()) * 100); //FEV1
            fvcResults.setPef((fvcResults.getFvc() / fvcResults.getPefTime()) * 100); //PEF
        } catch (Exception e) {}

        // A flow curve that ends away from zero flow gets a closing zero-flow point: at pefTime
        // after positive flow, or at pefTime minus inspired after negative flow when inspired is
        // positive.
        if (fvcResults.getFlowCurve().size() > 0) {
            // Inserisce default
            FloatPair last = (FloatPair) fvcResults.getFlowCurve().get(fvcResults.getFlowCurve().size() - 1);
            if ((last.getFirst() > 0) && (last.getSecond() > 0)) { //>0
                fvcResults.getFlowCurve().add(new FloatPair(0,fvcResults.getPefTime()));
            }
            else if ((last.getFirst() < 0) && (last.getSecond() > 0) && (fvcResults.getInspired() > 0)) { //<0
                fvcResults.getFlowCurve().add(new FloatPair(0, fvcResults.getPefTime() - fvcResults.getInspired()));
            }
        }

        //Estrapolazione
        float bvValue = 0;
        float vtValue = fvcResults.getPeakValue();
        int vtIndex = 0;

        // vtIndex becomes the first Vt point strictly above the peak value; it stays 0 when none
        // is, when the first one is, or when the peak is not positive.
        if ((vtValue > 0) && (fvcCurveValues.size() > 0)) {
            for(int i=0;i<fvcCurveValues.size();i++) {
                float value = (float)fvcCurveValues.get(i);
                if (value > vtValue) {
                    vtIndex = i;
                    break;
                }
            }
        }

        // The peak lies between points vtIndex−1 and vtIndex, and fraction is its position in that
        // gap; earlier points are prepended at 0.1 s steps before the peak. Example: points 0.5,
        // 1.0, 1.5 and peak 0.8 give fraction 0.6, a prepended (0.5, −0.06), then (0.8, 0), (1.0,
        // 0.04) and (1.5, 0.14).
        if (vtIndex > 0) {
            float previous = (float)fvcCurveValues.get(vtIndex - 1);
            float diff = (float)fvcCurveValues.get(vtIndex) - previous;
            if (diff > 0) {
                float fraction = (vtValue - previous) / diff;
                bvValue = 1 - fraction;
                float cValue = 0 - fraction * 0.1f;
                for (int i = vtIndex-1; i >= 0; i--) {
                    fvcResults.getVolumeCurve().add(0, new FloatPair((float)fvcCurveValues.get(i), cValue));
                    cValue -= 0.1f;
                }
            }
        }

        // The peak itself is the zero-time point of the volume curve.
        fvcResults.getVolumeCurve().add(new FloatPair(vtValue, 0));

        // Points from vtIndex on follow at 0.1 s steps, starting at bvValue×0.1 when interpolation
        // ran and at 0.1 otherwise.
        if (fvcCurveValues.size() > 0) {
            float volumeValue = (bvValue > 0) ? (bvValue * 0.1f) : 0.1f;
            for (int i = vtIndex; i < fvcCurveValues.size(); i++) {
                fvcResults.getVolumeCurve().add(new FloatPair((float)fvcCurveValues.get(i), volumeValue));
                volumeValue += 0.1f;
            }
        }

        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {
                for(ZalsarenListener l : resultListeners) {
                    l.resultsUpdated(fvcResults);
                }
            }
        });

        if (eventNotifier != null) {
            eventNotifier.fireStopped();
        }
    }

    /**
     * getBatteryLevel polls this value while it waits.
     */
    void setBatteryLevel(int bat) {
        DeviceLog.debugDevice("setBatteryLevel: " + bat);
        batteryLevel = bat;
    }

    void setDeviceDate(Date date) {
        DeviceLog.debugDevice("setDeviceDate: " + date);
        deviceDate = date;
    }

    /**
     * Stores the device status and notifies the status listeners.
     * @param status the new device status
     */
    void setDeviceStatus(final DeviceStatus status) {
        DeviceLog.debugDevice("setDeviceStatus");
        this.deviceStatus = status;
        AsyncHelper.runOnMainThread(() -> notifyDeviceStatus(status));
    }

    /**
     * Pairs Ft and Vt by index up to the shorter list after an origin point, with pair i at
     * (i+1)×0.01 s, so the third pair sits at 0.03 s. Empty lists still give the origin point,
     * because the size check passes before any element is read.
     */
    void setHighResolutionFvcPlusCurvePoints() {
        DeviceLog.debugDevice("setHighResolutionFvcPlusCurvePointsUpdated");
        final ArrayList points = new ArrayList<CurvePoint>();

        int maxSamplesIndex = Math.min(hrVtValues.size(), hrFtValues.size());

        // a single zero sample yields an empty curve
        if ((maxSamplesIndex != 1) || ((float)hrFtValues.get(0) != 0) || ((float)hrVtValues.get(0) != 0)) {
            points.add(new CurvePoint(0, 0, 0));
            for (int i = 0; i < maxSamplesIndex; i++) {
                CurvePoint point = new CurvePoint((float)hrFtValues.get(i), (float)hrVtValues.get(i), (i + 1) * 0.01f);
                points.add(point);
            }
        }

        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {

            @Override
            public void execute() {
                for (ZalsarenListener l : resultListeners) {
                    l.highResolutionFvcPlusCurvePointsUpdated(points);
                }
            }
        });
    }

    /**
     * Stores the times divided by 100, then gives the FVC+ flow samples times: the span runs up
     * to, not including, the first positive sample after a negative one, pefTime is split over its
     * non-negative samples, each adds one step and each negative one subtracts it. Example: flows
     * 1, 2, −1, 3 with pefTime 1.0 give (0,0), (1,0.5), (2,1.0), (−1,0.5).
     */
    void setResultsFvc31(int fetTime, int fvcTime, int ftTime, int feTime, int tvTime, int fetvtTime) {
        DeviceLog.debugDevice("setResultsFvc_31");
        fvcResults.setPefTime(fetTime / 100f);
        fvcResults.setFvcTime(fvcTime / 100f);
        fvcResults.setFtime(ftTime / 100f);
        fvcResults.setFet(feTime / 100f);
        fvcResults.setVet(tvTime / 100f);
        fvcResults.setRise(fetvtTime / 100f);

        int count = 0;
        int loopCount = 0;
        boolean negativeFound = false;
        for (FloatPair point : fvCurvePoints) {
            if (point.getFirst() < 0) {
                negativeFound = true;
            }

            if ((negativeFound) && (point.getFirst() > 0))
                break;

            loopCount++;
        }

        for (int i = 0; i < loopCount; i++) {
            if (fvCurvePoints.get(i).getFirst() >= 0.0)
                count++;
        }

        float oldSecond = 0;
        float increaseTime = fvcResults.getPefTime() / count;

        fvcResults.getFlowCurve().add(new FloatPair(0,0));

        for (int i = 0; i < loopCount; i++) {
            if (fvCurvePoints.get(i).getFirst() >= 0.0)
                oldSecond += increaseTime;
            else
                oldSecond -= increaseTime;
            fvcResults.getFlowCurve().add(new FloatPair(fvCurvePoints.get(i).getFirst(), oldSecond));
        }
    }

    /**
     * Each value is stored at its fixed scale, e.g. volume 345 becomes 3.45 and timePeak 12
     * becomes 1.2; sendResultsFvc later overwrites timeToPeak and peakFlow.
     */
    void setResultsFvc32(int bvol, int volume, int timePeak, int peakFlow, int backExtrapolated, int extrapolated) {
        DeviceLog.debugDevice("setResultsFvc_32");
        fvcResults.setBvol(bvol / 10f);
        fvcResults.setVolume(volume / 100f);
        fvcResults.setTimeToPeak(timePeak / 10f);
        fvcResults.setPeakFlow(peakFlow / 100f);
        fvcResults.setBackExtrap(backExtrapolated / 100f);
        fvcResults.setExtrapolated(extrapolated / 100f);
    }

    /**
     * peakValue is scaled by 1/1000 and becomes the pivot of the volume curve in sendResultsFvc,
     * which also overwrites vcTime.
     */
    void setResultsFvc33(int peakValue, int ratio, int tidalVolume, int vcTime, int tvol, int inspiredVolume) {
        DeviceLog.debugDevice("setResultsFvc_33");
        fvcResults.setPeakValue(peakValue / 1000f);
        fvcResults.setRatio(ratio / 100f);
        fvcResults.setTidalVolume(tidalVolume /100f);
        fvcResults.setVcTime(vcTime / 10f);
        fvcResults.setTvol(tvol / 100f);
        fvcResults.setInspired(inspiredVolume / 100f);
    }

    /**
     * Fields go to setters under other names, e.g. flowAt25 to exhaled and fev0_5 to cTime;
     * sendResultsFvc later recomputes exhaled, flowAtTen and fev1.
     */
    void setResultsFvc34(int flowAt25, int residual, int expired, int flowAt10, int fev0_5, int fev1) {
        DeviceLog.debugDevice("setResultsFvc_34");
        fvcResults.setExhaled(flowAt25 / 10f);
        fvcResults.setResidual(residual / 1000f);
        fvcResults.setExpired(expired / 100f);
        fvcResults.setFlowAtTen(flowAt10 / 10f);
        fvcResults.setCTime(fev0_5 / 100f);
        fvcResults.setFev1(fev1 / 10f);
    }

    /**
     * fvc is read by sendResultsFvc to recompute pef, so the pef stored here is overwritten.
     */
    void setResultsFvc35(int fvc, int pef, int feNull, int fef25, int fef50, int fef75) {
        DeviceLog.debugDevice("setResultsFvc_35");
        fvcResults.setFvc(fvc / 100f);
        fvcResults.setPef(pef / 10f);
        fvcResults.setFev6(feNull / 100f);  //fev6
        fvcResults.setFef25(fef25 / 100f);
        fvcResults.setFef50(fef50 / 100f);
        fvcResults.setFef75(fef75 / 100f);
    }

    /**
     * The single field of packet 36, scaled by 1/1000.
     */
    void setResultsFvc36(int fef85) {
        DeviceLog.debugDevice("setResultsFvc_36");
        fvcResults.setFef85(fef85 / 1000f);
    }


    /**
     * Removes from every typed list whatever addStatusListener chose; each remove drops a single
     * occurrence, and softwareListeners are left alone.
     */
    public void removeStatusListener(DeviceStatusListener l) {
        //Check if it is contained in every kind of listener list
        statusListeners.remove(l);
        resultListeners.remove(l);
        oximetryListeners.remove(l);
        testListeners.remove(l);
        flowListeners.remove(l);
        deviceListeners.remove(l);
        warningListeners.remove(l);
    }

    public void removeSoftwareListener(SoftwareUpdateListener l) {
        softwareListeners.remove(l);
    }

    /**
     * Starts a new FVC+ result: replaces fvcResults and the Vt point list, dropping any earlier
     * partial result, then discards the first fvStartPointer flow samples. With fewer samples the
     * exception stops the loop and leaves the list empty; zero or a negative pointer removes
     * nothing.
     */
    void setResultsFvcD0(int temperature, int ssVolume, int amplification, int quality, int fvStartPointer) {
        DeviceLog.debugDevice("setResultsFvc_D0 - temp " + temperature + " - stepVol " + ssVolume + " - ampliFlow " + amplification + " - quality " + quality + " fvStartPointer " + fvStartPointer);
        fvcResults = new ZalsarenResult2(getDevice());
        fvcCurveValues = new ArrayList();
        // Initialized SpiroResults
        fvcResults.setTemperature(temperature);
        fvcResults.setQuality(quality);
        //TODO: Check the fvStartPointer value

        try {
            int count = 0;
            while (true) {
                if (count >= fvStartPointer)
                    break;
                fvCurvePoints.remove(0);
                count++;
            }
        } catch (Exception e) {
            // index out bound...
        }
    }

    /**
     * Needs the list created by setResultsFvcD0.
     */
    void setResultsFvcVtPoint(int value) {
        DeviceLog.debugDevice("setResultsFvc_VtPoint - volume " + value);
        fvcCurveValues.add(value / 100f);
    }

    /**
     * Reacts to a rejection of the command named in BleSpirometer.pendingCommand, then always
     * posts lastCommandNotSupported. A rejected Cod_TEST_FVC_PLUS drops the event notifier and the
     * auto-stop task so neither fires afterwards.
     */
    void commandNotSupported() {
        DeviceLog.errorDevice("commandNotSupported");
        switch (BleSpirometer.pendingCommand)
        {
            case Cod_ON_BLE:
                DeviceLog.debugDevice( "Current command is COD_ON_BLE: setting codProt2 to 0xFFFF");
                if (codSignalValue == null || codProtocolBytes == null) {
                    codSignalValue = 65535; //OXFFFF
                    codProtocolBytes = new byte[] { (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF };
                }
                break;
            case Cod_SET_PROT2:
                DeviceLog.debugDevice("Current command is Cod_SET_PROT2: setting receivedAck to false");
                ackReceived = false;
                break;
            case Cod_TEST_FVC_PLUS:
                eventNotifier = null;
                cancelTimeout();
                break;
        }
        AsyncHelper.runOnMainThread(() -> notifyLastCommandNotSupported());
    }

    /**
     * Like setResultsHrVtPoint, needs the lists made by an FvcPlus start.
     */
    void setResultsHrFtPoint(int value) {
        DeviceLog.debugDevice("setResultsHr_FtPoint - volume " + value);
        hrFtValues.add(value / 100f);
    }

    void cancelTimeoutTask() {
        cancelTimeout();
    }

    void setResultsHrVtPoint(int value) {
        DeviceLog.debugDevice("setResultsHr_VtPoint - volume " + value);
        hrVtValues.add(value /100f);
    }

    void softwareUpdateProgress(final float percentageProgress, final SoftwareUpdateState softwareUpdateState, final String message) {
        AsyncHelper.runOnMainThread(() -> notifySoftwareUpdateProgress(percentageProgress, softwareUpdateState, message));
    }

    /**
     * Posts the flags to each EcgListener via ecgWarningsUpdated.
     */
    void notifyWarningListeners(final EcgFlags flags) {
        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            public void execute() {
                for (Object l : warningListeners) {
                    ((EcgListener) l).ecgWarningsUpdated(flags);
                }
            }
        });
    }

    public enum  SensorType {
        reusable, disposable;

        /**
         * Byte form sent as a start-command argument: reusable 0, disposable 1.
         */
        public byte isDisposable() {
            switch (this) {
                case reusable:
                    return 0;
                case disposable:
                    return 1;
                default:
                    return 0;
            }
        }
    }

    public enum ExpirationEndReason {
        PLATEAU_REACHED,
        EXPIRATORY_TIME_REACHED
    }

    public enum SoftwareUpdateState {
        UpdateOFF,
        UpdateInProgress,
        UpdateError,
        UpdateComplete
    }

    public enum FvcPlusMode {
        FVC_PLUS,
        VC
    }

    /**
     * Selects the branch of startTestWithTemperature; FT_Monitor and Oxi are the types started
     * without startProtocolTest.
     */
    public enum TestType2 {
        PefFev1,
        Fvc,
        Oxi,
        FT_Monitor,
        FvcPlus,
        Vc,
        Ecg
    }

    /**
     * Passed unchanged to OximetryListeners with each reading.
     */
    public enum WarningType {
        NoWarning,
        DefectiveSensor,
        BatteryLow,
        NoFinger,
        PulseSearching,
        PulseSearchingTooLong,
        LossOfPulse,
        LowSignalQuality,
        LowPerfusion,
        ArtifactDetected
    }

    public void startSoftwareUpdate(Activity activity, byte[] fwBytes) {
        DeviceLog.debugDevice("startSoftwareUpdateProcedure with byte array");
        // Protocol ids G1 and S1 send the image through BleSpirometer; every other id goes through
        // FirmwareUpdater with the remote device and the current softwareListeners. protocolId
        // must not be null.
        if ((!protocolId.equals("G1")) && (!protocolId.equals("S1"))) {
            FirmwareUpdater.getInstance().startUpdate(BleSpirometer.getInstance(activity).getRemoteDevice(), activity, fwBytes, null, softwareListeners);
        }
        else {
            BleSpirometer.getInstance(activity).startFirmwareUpdate(fwBytes);
        }
    }

    void sendSoftwareData(byte[] firmwarePacket) {
        // Needs a recoverer from an earlier runGuardedTest call with a recoverable state.
        recoverer.onPacketReceived(firmwarePacket);
    }

    /**
     * This method allows to start a new test.
     * @param context An instance of context in which this method is called.
     * @param testModeCom TestType2.
     * @param sensorType SensorType.
     * @param commandValue Allows to select the mode of operation of the test in use.
     */

    public void startTest(Context context, TestType2 testModeCom, SensorType sensorType, byte commandValue) {
        // 25 °C lies inside the 10 to 40 range that startTestWithTemperature checks.
        byte defaultValue = 25;
        startTestWithTemperature(context, testModeCom, sensorType, commandValue, defaultValue);
    }

    void clearListeners(final ArrayList listeners) {
        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            public void execute() {
                // A copy goes to EcgListeners and the list is cleared afterwards, both inside the
                // posted task, so each listener gets the records before the clear.
                for (Object l : warningListeners) {
                    ((EcgListener) l).ecgRecordsUpdated(new ArrayList(listeners));
                }
                listeners.clear();
            }
        });
    }

    /**
     * @param context An instance of context in which this method is called.
     * @param testModeCom TestType2.
     * @param sensorType Select the sensor type.
     * @param commandValue Allows to select the mode of operation of the test in use.
     * @param currentTemperature current temperature on the device
     */
    public void startTestWithTemperature(final Context context, TestType2 testModeCom, SensorType sensorType, byte commandValue, byte currentTemperature) {
        // Inclusive range: 10 and 40 pass, 9 and 41 throw before any state changes.
        if ((currentTemperature < 10) || (currentTemperature > 40))
            throw new IllegalArgumentException("currentTemperature must be between 10 and 40°C");

        // Each start re-arms the PefFev1 first-start flag and replaces the event notifier.
        firstFlowPending = true;
        eventNotifier = new TestEventNotifier(this);

        //interface to send bluetooth command
        switch(testModeCom) {
            case PefFev1:
                currentTest = TestType2.PefFev1;
                // PacketParser.hasPefProtocol picks between the two PEF/FEV1 start command
                // variants.
                if (PacketParser.hasPefProtocol(this))
                    BleSpirometer.getInstance(context).sendCommand(BleSpirometer.CommandType.Cod_START_PefFev1_09, commandValue, sensorType.isDisposable(), currentTemperature);
                else
                    BleSpirometer.getInstance(context).sendCommand(BleSpirometer.CommandType.Cod_START_PefFev1_0B, commandValue, sensorType.isDisposable(), currentTemperature);
                startProtocolTest();
                break;
            case Fvc:
                // Cleared so a final packet with no first packet gets a null rank rather than a
                // previous test's value.
                fvcFirstPacketValue = null;
                currentTest = TestType2.Fvc;
                BleSpirometer.getInstance(context).sendCommand(BleSpirometer.CommandType.Cod_START_Fvc, commandValue, sensorType.isDisposable(), currentTemperature);
                startProtocolTest();
                break;
            case FvcPlus:
                cancelTimeout();
                // Auto-stop after commandValue seconds, or 15 s when it is 0; e.g. 20 stops after
                // 20000 ms unless a positive flow or stopTest cancels it first.
                timeoutTask = AsyncHelper.runAfterDelay(commandValue == 0 ? 15000 : commandValue * 1000, new AsyncHelper.Task() {
                    @Override
                    public void execute() {
                        stopTest(context);
                    }
                });
                // Fresh lists for this blow, needed by the flow and Vt/Ft point handlers.
                fvCurvePoints = new ArrayList();
                hrFtValues = new ArrayList();
                hrVtValues = new ArrayList();
                currentTest = TestType2.FvcPlus;
                BleSpirometer.getInstance(context).sendCommand(BleSpirometer.CommandType.Cod_TEST_FVC_PLUS, commandValue, sensorType.isDisposable(), currentTemperature);
                startProtocolTest();
                break;
            case Vc:
                vcElapsedMs = 0;
                vcStarted = false;
                vcCurvePoints = new ArrayList<>();
                vcSamples = Collections.synchronizedList(new ArrayList<>());
                // Any previous VC timer is cancelled before a new one is made, so two timers never
                // drain the same list.
                stopVcTimer();
                vcTimer = new Timer();
                vcTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Each 100 ms tick turns one queued sample into a point at value/100 and
                        // the running time; e.g. sample 250 as the third delivered sample becomes
                        // (2.5, 0.3).
                        if (vcSamples.size() > 0) {
                            float vcPointVal = (float)(int)vcSamples.get(0) / 100f;
                            float vcPointTime = (vcElapsedMs += 100) / 1000f;

                            vcCurvePoints.add(new FloatPair(vcPointVal, vcPointTime));
                            vcSamples.remove(0);

                            AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
                                @Override
                                public void execute() {
                                    for (Object l : deviceListeners) {
                                        ((VcListener) l).vcCurveUpdated(ZalsarenTest2.this, vcPointVal, vcPointTime);
                                    }
                                }
                            });
                        }
                    }
                };
                BleSpirometer.getInstance(context).sendCommand(BleSpirometer.CommandType.Cod_TEST_VC, commandValue, sensorType.isDisposable(), currentTemperature);
                currentTest = TestType2.Vc;
                startProtocolTest();
                break;
            case FT_Monitor:
                flowElapsedMs = 0;
                stopOxiTimer();
                flowTimer = new Timer();
                // Each 10 ms tick fires the started event and advances the clock, then, if a value
                // is queued, posts its moving average over up to five values to FlowListeners and
                // removes it.
                flowTimerTask = new TimerTask() {
                    public void run() {
                        if (eventNotifier != null) {
                            eventNotifier.fireStarted();
                        }

                        // The clock advances even while the queue is empty, so reported times
                        // follow elapsed time since the first packet rather than the count of
                        // samples.
                        flowElapsedMs += 10;

                        if (flowQueue.size() == 0) {
                            return;
                        }

                        if (flowQueue.get(0) != null) {
                            final int value = (int)flowQueue.get(0);

                            AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
                                @Override
                                public void execute() {
                                    int avg = averageFlow(value, 6, false);

                                    for(FlowListener l : flowListeners) {
                                        l.flowUpdated((float)avg, flowElapsedMs);
                                    }

                                }
                            });
                        }

                        flowQueue.remove(0);
                    }
                };

                // Queue and averaging window are reset before the start command so the first
                // packet finds them empty.
                flowQueue = Collections.synchronizedList(new ArrayList());
                averageFlow(0, 0, true);

                BleSpirometer.getInstance(context).sendCommand(BleSpirometer.CommandType.Cod_TEST_FLOW_TIME, commandValue, sensorType.isDisposable(), currentTemperature);
                break;
            case Oxi:
                // Any previous oximetry timer is stopped before the new timer and task are built.
                stopFlowTimer();
                oximetryTimer = new Timer();
                oximetryTimerTask = new TimerTask() {
                    public void run() {
                        // An empty queue skips the tick; a null head also skips it without being
                        // removed.
                        if (spo2History.size() == 0)
                            return;

                        if (spo2History.get(0) == null)
                            return;

                        final double value = (double)spo2History.get(0);
                        final int lowLimit = lowerLimit;
                        final int highLimit = upperLimit;

                        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
                            @Override
                            public void execute() {
                                for (Object l : oximetryListeners) {
                                    ((OximetryListener) l).oximetryCurveUpdated(ZalsarenTest2.this, value, lowLimit, highLimit);
                                }
                            }
                        });

                        spo2History.remove(0);
                    }
                };

                // New summary lists for this session; the clear calls below find them already
                // empty.
                pefSamples = new ArrayList();
                pefFinalSamples = new ArrayList();
                hrSamples = new ArrayList();
                hrFinalSamples = new ArrayList();
                oximetrySamples = new ArrayList();
                spo2History = Collections.synchronizedList(new ArrayList());
                // Each test counts its own packets and starts from the ±3000 limits.
                oximetrySampleCount = 0;
                upperLimit = 3000;
                lowerLimit = -3000;
                oximetryFilter = new FirFilter(FirFilter.KERNEL);

                pefSamples.clear();
                pefFinalSamples.clear();
                hrSamples.clear();
                hrFinalSamples.clear();

                currentTest = TestType2.Oxi;
                // No startProtocolTest call follows, so this branch reports no testStarted.
                BleSpirometer.getInstance(context).sendCommand(BleSpirometer.CommandType.Cod_START_Oxi, commandValue, sensorType.isDisposable(), currentTemperature);
                break;
            case Ecg:
                currentTest = TestType2.Ecg;
                // PacketParser is initialised with this test before the ECG start command goes
                // out.
                PacketParser.init(this);
                BleSpirometer.getInstance(context).sendCommand(BleSpirometer.CommandType.Cod_TEST_ECG, commandValue, sensorType.isDisposable(), currentTemperature);
                startProtocolTest();
                break;

        }
    }

    /**
     * Posts the value to each EcgListener via ecgProgressUpdated.
     */
    void notifyFlowWarning(final float value) {
        AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
            @Override
            public void execute() {
                for (Object l : warningListeners) {
                    ((EcgListener) l).ecgProgressUpdated(value);
                }
            }
        });
    }

    void runGuardedTest(final RecoveryState state) {
        // EcgListeners get ecgRecordingCompleted with the state once the recoverer finishes, or
        // straight away when the state is not recoverable.
        runIfSupported(state, new AsyncHelper.Task() {
           @Override
           public void execute() {
                AsyncHelper.runOnMainThread(new AsyncHelper.Task() {
                   @Override
                   public void execute() {
                       for (Object l : warningListeners) {
                           ((EcgListener) l).ecgRecordingCompleted(state);
                       }
                   }
                });
           }
        });
    }

    /**
     * This method stops the current running test.
     * @param context An instance of context in which this method is called.
     */
    public void stopTest(Context context) {
        // The stop command always goes out; only FvcPlus and Ecg tests also cancel the auto-stop
        // and run testStopped here, and for other types this method does no local cleanup.
        BleSpirometer.getInstance(context).sendCommand(BleSpirometer.CommandType.Cod_STOP_TEST, (byte)0, (byte)0, (byte)0);

        if ((currentTest == TestType2.FvcPlus) || (currentTest == TestType2.Ecg)) {
            cancelTimeout();
            testStopped();
        }
    }

}
