/*
 * Drives a breathing-guide screen built from an inflated data-binding layout. It passes flow
 * updates, the target and the child flag on to the embedded animation view, and times its own
 * hints and countdown. start() turns measuring on, starts the animation, launches a countdown and
 * posts two delayed hint changes on the handler. stop() cancels the countdown and the pending
 * hints, restores the idle countdown text and clears the flags. patientIsChild is read when
 * start() and stop() run and picks every duration, so setPatientIsChild should come before
 * start().
 */
package app.ui.flow;
import kotlin.math.MathKt;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.RollerCoasterBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.FlowUpdate;
import se.selnedor.asthmatuner.model.models.Result;
import se.selnedor.asthmatuner.utils.IntentUtils;
import se.selnedor.asthmatuner.utils.UIUtils;

public final class BreathGuideLayout extends RelativeLayout implements PatientTargetView {

    /**
     * Set once in initViews, which every constructor reaches through the three-argument one; every
     * other method dereferences it without a null check.
     */
    private RollerCoasterBinding binding;
    private boolean patientIsChild;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the
     * posted hint callbacks run on that thread.
     */
    private final Handler handler = new Handler();
    private CountDownTimer countdownTimer;

    public BreathGuideLayout(Context context) {
        this(context, null);
    }

    public BreathGuideLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BreathGuideLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the animation_rollercoaster views become direct children of this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.animation_rollercoaster, this, true);
        // Tapping the title opens the system accessibility settings through IntentUtils with this
        // view's context.
        binding.titleText.setOnClickListener(v -> IntentUtils.INSTANCE.launchAccessibilitySettings(getContext()));
    }

    /**
     * Posted by start() as the first timed hint change.
     */
    private void enableStart() {
        binding.setShowFirstHint(true);
    }

    /**
     * Posted after enableStart, so the second hint replaces the first one instead of joining it.
     */
    private void resetState() {
        binding.setShowFirstHint(false);
        binding.setShowSecondHint(true);
    }

    private void startCountdown() {
        // The child countdown is 3 s and the adult one 6 s, matching the idle texts "00:03" and
        // "00:06" that stop() restores.
        long millisInFuture = patientIsChild ? 3000L : 6000L;

        // A reference is kept so a restart or stop can cancel the running timer.
        if (countdownTimer != null) {
            // Without this cancel, a second start() would leave two timers writing to
            // countdownText at once.
            countdownTimer.cancel();
        }
        countdownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                // The float division keeps the fraction before rounding, e.g. 5400 ms gives 5.4f
                // and then 5, shown as "00:05". The format pads only one digit, which fits every
                // value up to 9, and the 6 s maximum stays inside that.
                int seconds = MathKt.roundToInt(millisUntilFinished / 1000f);
                binding.countdownText.setText(String.format("00:0%d", seconds));
            }

            public void onFinish() {
                // Clears the text once the countdown reaches zero; stop() later puts the idle
                // value back.
                binding.countdownText.setText("");
            }
        }.start();
    }

    @Override
    public void showResult(Result result) {
        // Passing null removes every pending enableStart and resetState, so no hint appears over
        // the result; the countdown timer is left running here.
        handler.removeCallbacksAndMessages(null);
        binding.setShowFirstHint(false);
        binding.setShowSecondHint(false);
        binding.animation.showResult(result);
    }

    @Override
    public void start() {
        binding.setIsMeasuring(true);
        binding.animation.start();
        startCountdown();

        // Hint timeline for a child: first hint at 1.5 s, second at 2.5 s, countdown ends at 3 s.
        // For an adult: 2.5 s, 5.5 s, then 6 s.
        long firstUiChange = patientIsChild ? 1500L : 2500L;
        long secondUiChange = patientIsChild ? 2500L : 5500L;

        handler.postDelayed(this::enableStart, firstUiChange);
        handler.postDelayed(this::resetState, secondUiChange);
    }

    @Override
    public void stop() {
        // Refreshes the binding flag from the current system animation setting each time the guide
        // stops.
        binding.setAnimationsEnabled(UIUtils.INSTANCE.animationsEnabled(this.getContext()));
        handler.removeCallbacksAndMessages(null);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        binding.countdownText.setText(patientIsChild ? "00:03" : "00:06");
        binding.setIsMeasuring(false);
        binding.setShowFirstHint(false);
        binding.setShowSecondHint(false);
        binding.animation.stop();
    }

    @Override
    public void updateFlow(FlowUpdate update) {
        binding.animation.updateFlow(update);
    }

    @Override
    public void setPatientIsChild(boolean isChild) {
        patientIsChild = isChild;
        binding.setIsChild(isChild);
        binding.animation.setPatientIsChild(isChild);
    }

    @Override
    public void setTarget(float target) {
        binding.animation.setTarget(target);
    }
}
