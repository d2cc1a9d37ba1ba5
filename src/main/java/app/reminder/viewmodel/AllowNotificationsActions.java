/*
 * Builds the body of the notification prompt: a bottom sheet holding NotificationsBanner, with the
 * allow and deny buttons below it. Both the sheet and the buttons are visible only while the
 * shared prompt State reads PanelState.OPEN. The dismiss, allow and deny callbacks are each cached
 * in the composition and rebuilt only when the view model instance changes, or, for allow, also
 * the permission state. One bannerHeight MutableState instance goes to both the banner and the
 * buttons. invoke adapts the two-argument function call to compose.
 */
package app.reminder.viewmodel;

import com.google.accompanist.permissions.PermissionState;

import androidx.compose.runtime.Composer;
import T.o_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.compose.components.OurTheme;
import app.ui.composables.BottomSheetKt;
import app.ui.composables.PanelState;

import kotlin.Unit;

import se.selnedor.asthmatuner.model.models.Permission;

import z8.p_2;

final class AllowNotificationsActions implements p_2 {
    final ReminderViewModel val$viewModel;
    final PermissionState val$permissionState;
    /**
     * The same instance is read as an int by NotificationsBanner and passed to BottomSheetButtons,
     * so both see one value.
     */
    final MutableState val$bannerHeight;
    final State val$permissionPromptState;

    AllowNotificationsActions(ReminderViewModel viewModel, PermissionState permissionState, MutableState bannerHeight, State permissionPromptState) {
        this.val$viewModel = viewModel;
        this.val$permissionState = permissionState;
        this.val$bannerHeight = bannerHeight;
        this.val$permissionPromptState = permissionPromptState;
    }

    /**
     * Dismissing the sheet returns the view model to awaiting the prompt rather than recording a
     * refusal, unlike denyNotifications.
     */
    private static final Unit dismiss(ReminderViewModel viewModel) {
        viewModel.awaitPermissionPrompt();
        return Unit.INSTANCE;
    }

    /**
     * Wraps the captured PermissionState in a new Permission on every tap, so the view model
     * always receives a fresh wrapper.
     */
    private static final Unit allowNotifications(ReminderViewModel viewModel, PermissionState permissionState) {
        viewModel.allowNotifications(new Permission(permissionState));
        return Unit.INSTANCE;
    }

    private static final Unit denyNotifications(ReminderViewModel viewModel) {
        viewModel.doesNotWantNotifications();
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int i) {
        // Bits 0-1 of i are the Compose change flags; 2 means no input changed, so when the
        // composer also allows skipping, the previous output is kept and nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (o_2.H()) {
                o_2.Q(1133486395, i, -1, "se.selnedor.asthmatuner.view.reminders.RemindersAllowNotificationsBottomSheet.<anonymous>.<anonymous> (RemindersAllowNotificationsBottomSheet.kt:62)");
            };
            PanelState state = RemindersAllowNotificationsBottomSheetKt.readState(this.val$permissionPromptState);
            PanelState open = PanelState.OPEN;
            // The sheet and the buttons read visibility separately but from the same state, so
            // they show and hide together.
            boolean sheetVisible = state == open;
            composer.startReplaceGroup(907856419);
            boolean dismissInvalid = composer.changedInstance(this.val$viewModel);
            ReminderViewModel dismissModel = this.val$viewModel;
            Object dismissValue = composer.rememberedValue();
            // The cached lambda is reused unless the view model instance changed or nothing is
            // cached yet (the Empty marker on first composition), which keeps onDismiss the same
            // object across recompositions.
            if (dismissInvalid || dismissValue == Composer.Companion.getEmpty()) {
                dismissValue = (kotlin.jvm.functions.Function0) () -> dismiss(dismissModel);
                composer.updateRememberedValue(dismissValue);
            };
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
            composer.endReplaceGroup();
            BottomSheetKt.BottomSheet(sheetVisible, onDismiss, OurTheme.INSTANCE.getColors(composer, 6).getBackground(), null, false, b0.c_2.e(848598175, true, new NotificationsBanner(this.val$bannerHeight), composer, 54), composer, 196608, 24);
            boolean buttonsVisible = RemindersAllowNotificationsBottomSheetKt.readState(this.val$permissionPromptState) == open;
            composer.startReplaceGroup(907889502);
            // The non-short-circuit | makes both change checks run on every pass, so the
            // composer's recorded values for the view model and the permission state stay in step.
            boolean allowInvalid = composer.changedInstance(this.val$viewModel) | composer.changed(this.val$permissionState);
            ReminderViewModel allowModel = this.val$viewModel;
            PermissionState allowPermission = this.val$permissionState;
            Object allowValue = composer.rememberedValue();
            if (allowInvalid || allowValue == Composer.Companion.getEmpty()) {
                allowValue = (kotlin.jvm.functions.Function0) () -> allowNotifications(allowModel, allowPermission);
                composer.updateRememberedValue(allowValue);
            };
            kotlin.jvm.functions.Function0 onAllow = (kotlin.jvm.functions.Function0) allowValue;
            composer.endReplaceGroup();
            String allowText = I0.g_2.a(2131951692, composer, 6);
            composer.startReplaceGroup(907900853);
            boolean denyInvalid = composer.changedInstance(this.val$viewModel);
            ReminderViewModel denyModel = this.val$viewModel;
            Object denyValue = composer.rememberedValue();
            if (denyInvalid || denyValue == Composer.Companion.getEmpty()) {
                denyValue = (kotlin.jvm.functions.Function0) () -> denyNotifications(denyModel);
                composer.updateRememberedValue(denyValue);
            };
            kotlin.jvm.functions.Function0 onDeny = (kotlin.jvm.functions.Function0) denyValue;
            composer.endReplaceGroup();
            // onAllow is the first action and onDeny the second; the panel receives the same
            // bannerHeight instance that the banner's bottom spacer reads.
            BottomSheetKt.BottomSheetButtons(buttonsVisible, onAllow, allowText, false, onDeny, I0.g_2.a(2131952432, composer, 6), true, null, null, false, 0L, this.val$bannerHeight, false, composer, 1572864, 48, 6024);
            if (o_2.H()) {
                o_2.P();
            };
        };
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The second argument must be a Number; anything else makes the cast throw
        // ClassCastException.
        compose((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
