/*
 * Fills a result summary card with a lung function percentage on one arc, a symptom count on a
 * second arc, and up to four symptom icons. The lung function part shows either the rounded
 * percentage with its arc, or a no-measurement text with an empty arc and the loading state set.
 * The date line is written only when a date exists. Symptoms are gathered in the fixed order
 * activity, day, night, extra, and all four icon views are hidden before the symptoms fill them
 * from the first one on. With animate set, both arcs grow over one second through ArcAnimation
 * instead of being set at once.
 */
package se.selnedor.asthmatuner.view.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import app.binding.ZalsarenResultBinding3;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;

import org.threeten.bp.LocalDateTime;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.DateUtilsKt;
import se.selnedor.asthmatuner.common.views.ArcAnimation;
import se.selnedor.asthmatuner.model.models.Symptom;
import se.selnedor.asthmatuner.model.models.SymptomName;

public abstract class ObtaRixCardBinder {
    public static void bindSummary(ZalsarenResultBinding3 binding, Float zalsarenResult, LocalDateTime date,
                                   Symptom symptom, Context context, boolean animate) {
        Float zalsarenResultPercent = zalsarenResult;
        if (zalsarenResult != null) {
            // Lung function
            if (animate) {
                // The value is a percent of the full circle, so 75 becomes an arc of 270 degrees
                // and 100 closes the circle.
                Animation a = new ArcAnimation(
                        binding.primaryCircle,
                        360 * zalsarenResultPercent / 100);
                a.setDuration(1000);
                binding.primaryCircle.startAnimation(a);
            } else {
                binding.primaryCircle.setArc(360 * zalsarenResultPercent / 100);
            }
            // The label shows the percent rounded to a whole number, so 67.5 shows as 68.
            binding.primaryValue.setText(String.format(context.getString(R.string.lung_function_percent_of_best),
                    String.valueOf(MathKt.roundToInt(zalsarenResultPercent))));

            binding.setLoading(false);

        } else {
            // Without a result, the arc is cleared and the loading flag is set to true.
            binding.primaryValue.setText(context.getString(R.string.no_measurement));
            binding.primaryCircle.setArc(0);
            binding.setLoading(true);
        }
        //Date text

        if (date != null) {
            // With no date the subtitle is left as it was, so a reused binding keeps any earlier
            // text.
            binding.setSubtitle(String.format(context.getString(R.string.taken_on_x), DateUtilsKt.localizedTimeFormat(date)));
        }
        // Symptoms
        binding.secondaryValue.setText(String.valueOf(symptom.count()));

        // Symptom and treatment circle
        if (animate) {
            // The symptom count maps to quarters of the circle, so two symptoms give 180 degrees.
            Animation anim = new ArcAnimation(
                    binding.secondaryCircle,
                    (360 * symptom.count() / 4));
            anim.setDuration(1000);
            binding.secondaryCircle.startAnimation(anim);
        } else {
            binding.secondaryCircle.setArc(360 * symptom.count() / 4);
        }
        // The list order sets the icon order: activity, then day, night and extra, whichever are
        // present.
        List<SymptomName> symptomList = new ArrayList<>();
        if (symptom.getActivity())
            symptomList.add(SymptomName.ACTIVITY);
        if (symptom.getDay())
            symptomList.add(SymptomName.DAY);
        if (symptom.getNight())
            symptomList.add(SymptomName.NIGHT);
        if (symptom.getExtra())
            symptomList.add(SymptomName.EXTRA);
        // All four slots are hidden first so that slots left over from an earlier bind with more
        // symptoms do not stay visible.
        binding.secondaryIcon.setVisibility(View.GONE);
        binding.statusIcon.setVisibility(View.GONE);
        binding.thirdIcon.setVisibility(View.GONE);
        binding.fourthIcon.setVisibility(View.GONE);
        // Each present symptom fills the next free icon slot, in order
        int i = 0;
        for (SymptomName name : symptomList) {
            Drawable drawable;
            switch (name) {
                case ACTIVITY:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_activity_small);
                    break;
                case NIGHT:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_night_small);
                    break;
                case DAY:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_day_small);
                    break;
                case EXTRA:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_treatment_small);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The slot index picks the view. With only night and extra present, the first two
            // slots show them and the other two stay hidden. Indexes above 3 are ignored.
            switch (i) {
                case 0:
                    binding.secondaryIcon.setImageDrawable(drawable);
                    binding.secondaryIcon.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.statusIcon.setImageDrawable(drawable);
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.thirdIcon.setImageDrawable(drawable);
                    binding.thirdIcon.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.fourthIcon.setImageDrawable(drawable);
                    binding.fourthIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            i++;
        }
    }

    public static void bindSummary$default(ZalsarenResultBinding3 binding, Float zalsarenResult, LocalDateTime date,
                                           Symptom symptom, Context context, boolean animate, int i, Object obj) {
        // Bit 16 forces animate to false, so both arcs are drawn at once.
        if ((i & 16) != 0) {
            animate = false;
        }
        bindSummary(binding, zalsarenResult, date, symptom, context, animate);
    }
}
