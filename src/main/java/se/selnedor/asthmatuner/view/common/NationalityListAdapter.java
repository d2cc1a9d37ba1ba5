/*
 * Lists every PatientNationality value as a row with its text and image, marking one row as
 * selected. Rows follow the enum's declaration order, so a value's ordinal is both its row
 * position and its item id. Tapping a row only passes its nationality to the listener. The
 * highlighted row moves only when setSelectedNationality is called, which refreshes the old row
 * and the new one.
 */
package se.selnedor.asthmatuner.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoginBinding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import se.selnedor.asthmatuner.common.CountryCodeUtilsKt;
import se.selnedor.asthmatuner.common.PatientNationality;

public final class NationalityListAdapter extends RecyclerView.Adapter {
    private final Context context;

    private final Function1<? super PatientNationality, Unit> listener;

    /**
     * This starts at 0, so the first nationality shows as selected until setSelectedNationality is
     * called.
     */
    private int selectedPosition = 0;

    private final PatientNationality[] nationalities = PatientNationality.values();

    public NationalityListAdapter(Context context, Function1<? super PatientNationality, Unit> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void bindNationality(NationalityViewHolder holder, int position) {
        holder.bind(nationalities[position], position);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return nationalities.length;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, which stays consistent because the nationality array never
        // changes.
        return ((long) position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNationality((NationalityViewHolder) holder, position);
    }

    @Override
    public NationalityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LoginBinding3 itemBinding = LoginBinding3.inflate(LayoutInflater.from(parent.getContext()));
        return new NationalityViewHolder(itemBinding);
    }

    public final void setSelectedNationality(PatientNationality patientNationality) {
        // The old position is saved first so that both rows are redrawn. Moving from row 0 to row
        // 3 refreshes rows 0 and 3, and choosing the current row refreshes that row twice.
        int localSelectedPosition = selectedPosition;
        selectedPosition = patientNationality.ordinal();
        notifyItemChanged(localSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    public final class NationalityViewHolder extends RecyclerView.ViewHolder {
        private final LoginBinding3 binding;

        public NationalityViewHolder(LoginBinding3 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

        }

        public final void bind(PatientNationality item, int position) {
            this.binding.loginButton.setText(CountryCodeUtilsKt.getTextForNationality(item));
            this.binding.backButton.setImageDrawable(CountryCodeUtilsKt.getImageForNationality(item, NationalityListAdapter.this.getContext()));
            // setKeepMeLoggedIn carries the selected state for this row. The click listener is set
            // again on each bind, so it reports the item now shown in the row.
            this.binding.setKeepMeLoggedIn(position == NationalityListAdapter.this.selectedPosition);
            this.binding.headerLayout.setOnClickListener(view -> onItemClick(NationalityListAdapter.this, item));
        }

        private static final void onItemClick(NationalityListAdapter adapter, PatientNationality item) {
            adapter.listener.invoke(item);
        }
    }
}
