/*
 * Shows a list of evaluations in a RecyclerView, one row each with the date, the comment and an
 * icon tinted by treatment level. onCreateViewHolder inflates a row binding, and the view holder
 * keeps its three views. onBindViewHolder reads the evaluation at the row's position and writes it
 * into those views. The list is held by reference and can be swapped with setEvaluations.
 */
package se.selnedor.asthmatuner.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;

import java.util.List;

import se.selnedor.asthmatuner.common.DateUtilsKt;
import se.selnedor.asthmatuner.common.ZalsarenUtilKt;
import se.selnedor.asthmatuner.model.models.EvaluationData;

public final class EvaluationListAdapter extends RecyclerView.Adapter {
    private Context context;

    private List<EvaluationData> evaluations;

    public EvaluationListAdapter(Context context, List<EvaluationData> evaluationData) {
        this.context = context;
        this.evaluations = evaluationData;
    }

    @Override
    public int getItemCount() {
        return evaluations.size();
    }

    public void bindEvaluation(EvaluationViewHolder holder, int position) {
        // Only the date part of the timestamp is shown, formatted as month, day and year.
        holder.getDateText().setText(DateUtilsKt.getMonthDayYear(evaluations.get(position).getDate().toLocalDate()));
        holder.getCommentText().setText(evaluations.get(position).getComment());
        // The icon is tinted with the color for the evaluation's treatment level rather than
        // swapped for another image.
        int color = ZalsarenUtilKt.getColorForTreatment(context, evaluations.get(position).getTreatmentLevel());
        holder.getLevelIcon().setColorFilter(color);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns EvaluationViewHolder.
        bindEvaluation((EvaluationViewHolder) holder, position);
    }

    @Override
    public EvaluationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new EvaluationViewHolder(binding);
    }

    /**
     * This replaces the reference only and sends no change notification. Visible rows keep their
     * old content until the adapter is told to refresh.
     */
    public final void setEvaluations(List<EvaluationData> list) {
        this.evaluations = list;
    }

    public final class EvaluationViewHolder extends RecyclerView.ViewHolder {
        private final TextView commentText;
        private final TextView dateText;
        private final ImageView levelIcon;

        public EvaluationViewHolder(ListItemBinding view) {
            super(view.getRootView());

            // The binding's second text view holds the date, and the first holds the comment.
            TextView textView = view.secondTextView;
            this.dateText = textView;
            TextView textView2 = view.firstTextView;
            this.commentText = textView2;
            ImageView imageView = view.imageView;
            this.levelIcon = imageView;
        }

        public final TextView getCommentText() {
            return this.commentText;
        }

        public final TextView getDateText() {
            return this.dateText;
        }

        public final ImageView getLevelIcon() {
            return this.levelIcon;
        }
    }
}
