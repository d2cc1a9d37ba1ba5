/*
 * Holds the state of one monthly report tip question: the tip shown, the user's answer and a typed
 * question. sendTipQuestion builds an Email from these and posts it to emailRequest. switchMap
 * turns that request into the repository send call exposed by getSendEmail, so the send starts
 * only while that LiveData is observed. submitAnswer stores the answer and fires a one-shot
 * feedback event. When the model is cleared, it logs an analytics event for the tip and answer
 * pair, and for any tip other than NONE it stores today's date.
 */
package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import org.threeten.bp.LocalDate;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.model.models.AnalyticsEvent;
import se.selnedor.asthmatuner.model.models.Email;
import se.selnedor.asthmatuner.model.models.EmailType;
import se.selnedor.asthmatuner.model.models.MonthlyReportTip;
import se.selnedor.asthmatuner.model.repository.InstructionsRepository;
import se.selnedor.asthmatuner.model.repository.OpenDataRepository;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class TipQuestionViewModel extends ObservableViewModel {
    private final InstructionsRepository instructionsRepository;
    private final OpenDataRepository openDataRepository;
    /**
     * Result of the latest send. It is rebuilt by switchMap whenever emailRequest gets a new
     * value, and the previous source is dropped.
     */
    private final LiveData sendEmail;
    private MutableLiveData answer = new MutableLiveData();
    private MutableLiveData question = new MutableLiveData();
    private MutableLiveData feedbackEvent = new MutableLiveData();
    /**
     * Starts as NONE, so onCleared stores no date unless setTip was called.
     */
    private MonthlyReportTip tip = MonthlyReportTip.NONE;
    private final MutableLiveData emailRequest = new MutableLiveData();

    public enum Answer {
        YES,
        NOT_REALLY;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        /**
         * These English labels are written into the email body and are not localized.
         */
        public final String getLabel() {
            switch (this) {
                case YES:
                    return "Yes";
                case NOT_REALLY:
                    return "Not really";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    private static final LiveData createSendEmail(TipQuestionViewModel tipQuestionViewModel, Email email) {
        OpenDataRepository openDataRepository = tipQuestionViewModel.openDataRepository;
        // This throws if emailRequest ever holds null. Only sendTipQuestion sets it, and always
        // with a new Email.
        Intrinsics.checkNotNull(email);
        return openDataRepository.oldSendEmail(email);
    }

    private final void logTipFeedback() {
        AnalyticsEvent analyticsEvent;
        MonthlyReportTip monthlyReportTip = this.tip;
        MonthlyReportTip monthlyReportTip2 = MonthlyReportTip.SYMPTOM_FREE;
        // Only SYMPTOM_FREE, TREATMENT_PLAN and TESTING map to events. Any other tip, or a null
        // answer, leaves analyticsEvent null, so nothing is logged.
        if (monthlyReportTip == monthlyReportTip2 && this.answer.getValue() == Answer.YES) {
            analyticsEvent = AnalyticsEvent.SYMPTOM_FREE_TIP_HELPFUL_YES;
        } else if (this.tip == monthlyReportTip2 && this.answer.getValue() == Answer.NOT_REALLY) {
            analyticsEvent = AnalyticsEvent.SYMPTOM_FREE_TIP_HELPFUL_NO;
        } else {
            MonthlyReportTip monthlyReportTip3 = this.tip;
            MonthlyReportTip monthlyReportTip4 = MonthlyReportTip.TREATMENT_PLAN;
            if (monthlyReportTip3 == monthlyReportTip4 && this.answer.getValue() == Answer.YES) {
                analyticsEvent = AnalyticsEvent.TREATMENT_PLAN_TIP_HELPFUL_YES;
            } else if (this.tip == monthlyReportTip4 && this.answer.getValue() == Answer.NOT_REALLY) {
                analyticsEvent = AnalyticsEvent.TREATMENT_PLAN_TIP_HELPFUL_NO;
            } else {
                MonthlyReportTip monthlyReportTip5 = this.tip;
                MonthlyReportTip monthlyReportTip6 = MonthlyReportTip.TESTING;
                if (monthlyReportTip5 == monthlyReportTip6 && this.answer.getValue() == Answer.YES) {
                    analyticsEvent = AnalyticsEvent.TESTING_TIP_HELPFUL_YES;
                } else if (this.tip == monthlyReportTip6 && this.answer.getValue() == Answer.NOT_REALLY) {
                    analyticsEvent = AnalyticsEvent.TESTING_TIP_HELPFUL_NO;
                } else {
                    analyticsEvent = null;
                }
            }
        }
        if (analyticsEvent != null) {
            getAnalytics().logEvent(analyticsEvent);
        }
    }

    public final MutableLiveData<Event<kotlin.Unit>> getFeedbackEvent() {
        return this.feedbackEvent;
    }

    public final MutableLiveData getQuestion() {
        return this.question;
    }

    public final MutableLiveData getAnswer() {
        return this.answer;
    }

    public TipQuestionViewModel(OpenDataRepository openDataRepo, InstructionsRepository instructionsRepo) {
        Intrinsics.checkNotNullParameter(openDataRepo, "openDataRepo");
        Intrinsics.checkNotNullParameter(instructionsRepo, "instructionsRepo");
        this.openDataRepository = openDataRepo;
        this.instructionsRepository = instructionsRepo;
        // createSendEmail runs again for each new request, and no send happens while sendEmail has
        // no active observer.
        this.sendEmail = Transformations.switchMap(this.emailRequest, email -> createSendEmail(this, (Email) email));
        // Observers receive null until submitAnswer stores a real answer.
        this.answer.setValue(null);
    }

    public final void sendTipQuestion() {
        String tipText = this.tip.tipAsString();
        Answer answer = (Answer) this.answer.getValue();
        String label = answer != null ? answer.getLabel() : null;
        // A missing answer becomes the literal No answer. The question is joined to the body as it
        // is, so an unset question appears as the text null.
        if (label == null) {
            label = "No answer";
        }
        Object question = this.question.getValue();
        String technicalInformationString = this.openDataRepository.getTechnicalInformationString();
        // Body layout, for example with tip text T, answer Yes and question Q: "Was the T tip
        // helpful? -> Yes", then a blank line, then "Question -> Q", then the technical
        // information on its own line.
        this.emailRequest.setValue(new Email("tip.question@mail.example", "In-app tip question", null, "Was the " + tipText + " tip helpful? -> " + label + "\n\nQuestion -> " + question + "\n" + technicalInformationString, null, EmailType.TREATMENT_TIP));
    }

    public final LiveData<se.selnedor.asthmatuner.network.OldResource<?>> getSendEmail() {
        return this.sendEmail;
    }

    public final void setTip(MonthlyReportTip monthlyReportTip) {
        Intrinsics.checkNotNullParameter(monthlyReportTip, "monthlyReportTip");
        this.tip = monthlyReportTip;
    }

    public final void submitAnswer(Answer answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        // The event fires before the answer is stored, so an observer that reacts synchronously
        // still sees the previous answer.
        this.feedbackEvent.setValue(new Event(Unit.INSTANCE));
        this.answer.setValue(answer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Logging runs only on clear, so only the last submitted answer is recorded; earlier
        // answers are overwritten without any event.
        logTipFeedback();
        if (this.tip != MonthlyReportTip.NONE) {
            this.instructionsRepository.setMonthlyReportTipLatestDate(LocalDate.now());
        }
    }
}
