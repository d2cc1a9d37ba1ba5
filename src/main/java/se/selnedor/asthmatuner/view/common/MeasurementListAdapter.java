/*
 * Lists peak flow measurements as numbered rows, padding the list with empty rows so that at least
 * a set number of rows show. The constructor copies the given list into a mutable one and appends
 * nulls up to the minimum. Each row holder shows either a real measurement or dashes for a null
 * slot. onCreateViewHolder always inflates a fresh row layout into the parent through the mask
 * constructor.
 */
package se.selnedor.asthmatuner.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.MinimalDiagnosisMeasurement;
import se.selnedor.asthmatuner.utils.DateTimeUtils;

public final class MeasurementListAdapter extends RecyclerView.Adapter {
    private final Context context;

    private List<MinimalDiagnosisMeasurement> measurements;

    public MeasurementListAdapter(Context context, List<MinimalDiagnosisMeasurement> measurements, int minimumNumberToDisplay) {
        this.context = context;

        // Copying keeps the caller's list untouched by the padding below.
        this.measurements = CollectionsKt.toMutableList(measurements);
        int amount = this.measurements.size();
        // For example, two measurements with a minimum of 5 get three null rows, five rows in all.
        // With at least as many measurements as the minimum, nothing is added and the count is the
        // list size.
        if (amount < minimumNumberToDisplay) {
            for (int i = 0; i < minimumNumberToDisplay - amount; i++) {
                this.measurements.add(null);
            }
        }

    }

    public final Context getContext() {
        return this.context;
    }

    public void bindMeasurement(MeasurementViewHolder holder, int position) {
        holder.bind(measurements.get(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMeasurement((MeasurementViewHolder) holder, position);
    }

    @Override
    public MeasurementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mask 2 makes the holder inflate its own binding, so the null binding argument is never
        // used.
        return new MeasurementViewHolder(parent, null, 2, null);
    }

    @Override
    public int getItemCount() {
        return measurements.size();
    }

    public final class MeasurementViewHolder extends RecyclerView.ViewHolder {
        private final TextPairBinding binding;

        private final ViewGroup parent;

        public MeasurementViewHolder(ViewGroup parent, TextPairBinding textPairBinding) {
            super(textPairBinding.getRoot());
            this.parent = parent;
            this.binding = textPairBinding;
        }

        // Inflates the item layout into the parent when bit 2 of the mask is set
        public MeasurementViewHolder(ViewGroup parent, TextPairBinding textPairBinding, int mask, DefaultConstructorMarker marker) {
            this(parent,
                    (mask & 2) != 0
                            ? (TextPairBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558626, parent, false)
                            : textPairBinding);
        }

        /**
         * Rows are numbered from 1 using position + 1. A measurement shows its local time and its
         * best PEF rounded to whole litres per minute, so 412.6 shows as 413.
         */
        public final void bind(MinimalDiagnosisMeasurement measurement, int position) {
            if (measurement != null) {
                this.binding.secondText.setText(String.format(MeasurementListAdapter.this.getContext().getString(R.string.numbered_x),
                        String.valueOf(position + 1),
                        DateTimeUtils.INSTANCE.localizedTimeFormat(measurement.getTimestamp_Local())));

                this.binding.firstText.setText(String.format(MeasurementListAdapter.this.getContext().getString(R.string.number_l_per_m),
                        String.valueOf(MathKt.roundToInt(measurement.getBestPEF()))));
                this.binding.setValue(true);
            } else {
                // A null slot is a padding row. The same two formats get "---" in place of the
                // time and the value, and the binding's value flag is set to false.
                this.binding.secondText.setText(String.format(MeasurementListAdapter.this.getContext().getString(R.string.numbered_x),
                        String.valueOf(position + 1),
                        "---"));

                this.binding.firstText.setText(String.format(MeasurementListAdapter.this.getContext().getString(R.string.number_l_per_m),
                        "---"));
                this.binding.setValue(false);
            }
        }
    }
}
