/*
 * Shows a list of questionnaires in a RecyclerView, one row per list entry. onCreateViewHolder
 * makes a holder that inflates its own data-binding layout from the parent, and onBindViewHolder
 * passes the entry at that position to the holder's bind method. bind sets the row's compact flag
 * from the adapter, shows the questionnaire's name, and puts a click listener on the title. That
 * listener starts QuestionnaireActivity with the questionnaire's link, id and name, using the
 * adapter's context. The list is kept by reference, so getItemCount reports its current size.
 */
package se.selnedor.asthmatuner.view.questionnaire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import se.selnedor.asthmatuner.model.models.Questionnaire;

public final class QuestionnaireAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<Questionnaire> questionnaires;
    private final boolean compact;

    public QuestionnaireAdapter(Context context, List<Questionnaire> questionnaires, boolean compact) {
        super();
        this.context = context;
        this.questionnaires = questionnaires;
        this.compact = compact;
    }

    public void bindViewHolder(QuestionnaireViewHolder holder, int position) {
        holder.bind(questionnaires.get(position));
    }

    @Override
    public QuestionnaireViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mask 2 makes the delegating constructor inflate the row binding, so the null binding
        // passed here is ignored. viewType is not read, because all rows share one layout.
        return new QuestionnaireViewHolder(parent, null, 2, null);
    }

    @Override
    public int getItemCount() {
        return questionnaires.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter only ever creates
        // QuestionnaireViewHolder instances.
        this.bindViewHolder((QuestionnaireViewHolder) holder, position);
    }

    public final class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
        private final ViewGroup parent;
        private final CheckBinding binding;

        public QuestionnaireViewHolder(ViewGroup parent, CheckBinding itemBinding) {
            super(itemBinding.getRoot());
            this.parent = parent;
            this.binding = itemBinding;
        }

        // Bit 2 of the mask means the binding was not given and is inflated from the parent
        public QuestionnaireViewHolder(ViewGroup parent, CheckBinding itemBinding, int mask, DefaultConstructorMarker marker) {
            // With the bit clear, the given binding is used as is. With it set, the layout is
            // inflated with the parent's context but not attached, which leaves attachment to
            // RecyclerView.
            this(parent,
                    (mask & 2) != 0 ? (CheckBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558625, parent, false) : itemBinding);
        }

        private static final void openQuestionnaire(QuestionnaireAdapter adapter, Questionnaire questionnaire, View view) {
            // Starts the activity from the adapter's stored context, not from the clicked view.
            adapter.context.startActivity(QuestionnaireActivity.Companion.createIntent(adapter.context, questionnaire.getLink(), questionnaire.getId(), questionnaire.getName()));
        }

        public final void bind(Questionnaire questionnaire) {
            this.binding.setFlag(QuestionnaireAdapter.this.compact);
            this.binding.titleView.setText(questionnaire.getName());
            View titleView = this.binding.titleView;
            QuestionnaireAdapter adapter = QuestionnaireAdapter.this;
            // The listener is replaced on every bind, so a recycled holder opens the questionnaire
            // it currently shows rather than an earlier one.
            titleView.setOnClickListener(view -> openQuestionnaire(adapter, questionnaire, view));
        }
    }
}
