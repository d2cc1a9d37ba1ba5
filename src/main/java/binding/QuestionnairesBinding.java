package binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import se.selnedor.asthmatuner.model.models.Questionnaire;
import se.selnedor.asthmatuner.view.questionnaire.QuestionnaireAdapter;

/**
 * Lists a care instruction's questionnaires. The rows' titles are underlined and open their
 * questionnaire only while the instruction is expanded; a null list shows no rows.
 */
public final class QuestionnairesBinding {

    private QuestionnairesBinding() {
    }

    @BindingAdapter({"questionnaires", "expanded"})
    public static void fillList(RecyclerView recyclerView, List<Questionnaire> questionnaires, boolean expanded) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new QuestionnaireAdapter(recyclerView.getContext(),
                questionnaires != null ? questionnaires : Collections.emptyList(), expanded));
    }
}
