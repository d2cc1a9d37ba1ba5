package app.reminder.viewmodel;

import I4.g_2;

import T.l_2;
import T.o_2;
import T.q0_2;
import T.z1_2;

import app.compose.components.OurTheme;
import app.ui.composables.BottomSheetKt;
import app.ui.composables.PanelState;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.Permission;

import z8.p_2;

final class AllowNotificationsActions implements p_2 {
    final ReminderViewModel val$viewModel;
    final g_2 val$permissionState;
    final q0_2 val$bannerHeight;
    final z1_2 val$permissionPromptState;

    AllowNotificationsActions(ReminderViewModel viewModel, g_2 permissionState, q0_2 bannerHeight, z1_2 permissionPromptState) {
        this.val$viewModel = viewModel;
        this.val$permissionState = permissionState;
        this.val$bannerHeight = bannerHeight;
        this.val$permissionPromptState = permissionPromptState;
    }

    private static final J_2 dismiss(ReminderViewModel viewModel) {
        viewModel.awaitPermissionPrompt();
        return J_2.a;
    }

    /**
     * The permission state is wrapped fresh on each tap.
     */
    private static final J_2 allowNotifications(ReminderViewModel viewModel, g_2 permissionState) {
        viewModel.allowNotifications(new Permission(permissionState));
        return J_2.a;
    }

    private static final J_2 denyNotifications(ReminderViewModel viewModel) {
        viewModel.doesNotWantNotifications();
        return J_2.a;
    }

    public final void compose(l_2 composer, int i) {
        if ((i & 3) == 2 && composer.u()) {
            composer.C();
        } else {
            if (o_2.H()) {
                o_2.Q(1133486395, i, -1, "se.selnedor.asthmatuner.view.reminders.RemindersAllowNotificationsBottomSheet.<anonymous>.<anonymous> (RemindersAllowNotificationsBottomSheet.kt:62)");
            };
            PanelState state = RemindersAllowNotificationsBottomSheetKt.readState(this.val$permissionPromptState);
            PanelState open = PanelState.OPEN;
            // The sheet and the buttons show only for OPEN. The outer function already returns on
            // CLOSED, so any other state keeps the dialog but hides both.
            boolean sheetVisible = state == open;
            composer.T(907856419);
            boolean dismissInvalid = composer.m(this.val$viewModel);
            ReminderViewModel dismissModel = this.val$viewModel;
            Object dismissValue = composer.f();
            if (dismissInvalid || dismissValue == l_2.a.a()) {
                // The sheet's dismiss action also calls awaitPermissionPrompt, matching the
                // dialog's own dismiss.
                dismissValue = (z8.a_2) () -> dismiss(dismissModel);
                composer.K(dismissValue);
            };
            z8.a_2 onDismiss = (z8.a_2) dismissValue;
            composer.J();
            BottomSheetKt.BottomSheet(sheetVisible, onDismiss, OurTheme.INSTANCE.getColors(composer, 6).getBackground(), null, false, b0.c_2.e(848598175, true, new NotificationsBanner(this.val$bannerHeight), composer, 54), composer, 196608, 24);
            boolean buttonsVisible = RemindersAllowNotificationsBottomSheetKt.readState(this.val$permissionPromptState) == open;
            composer.T(907889502);
            // The single bar makes both change checks run on every pass. A double bar would skip
            // the permission check whenever the view model reports a change.
            boolean allowInvalid = composer.m(this.val$viewModel) | composer.S(this.val$permissionState);
            ReminderViewModel allowModel = this.val$viewModel;
            g_2 allowPermission = this.val$permissionState;
            Object allowValue = composer.f();
            if (allowInvalid || allowValue == l_2.a.a()) {
                allowValue = (z8.a_2) () -> allowNotifications(allowModel, allowPermission);
                composer.K(allowValue);
            };
            z8.a_2 onAllow = (z8.a_2) allowValue;
            composer.J();
            String allowText = I0.g_2.a(2131951692, composer, 6);
            composer.T(907900853);
            boolean denyInvalid = composer.m(this.val$viewModel);
            ReminderViewModel denyModel = this.val$viewModel;
            Object denyValue = composer.f();
            // The deny callback depends only on the view model, so it is rebuilt only when the
            // view model changes or the slot is empty.
            if (denyInvalid || denyValue == l_2.a.a()) {
                denyValue = (z8.a_2) () -> denyNotifications(denyModel);
                composer.K(denyValue);
            };
            z8.a_2 onDeny = (z8.a_2) denyValue;
            composer.J();
            // The shared height state is handed to the buttons panel, and the banner spacer reads
            // it.
            BottomSheetKt.BottomSheetButtons(buttonsVisible, onAllow, allowText, false, onDeny, I0.g_2.a(2131952432, composer, 6), true, null, null, false, 0L, this.val$bannerHeight, false, composer, 1572864, 48, 6024);
            if (o_2.H()) {
                o_2.P();
            };
        };
    }

    @Override
    public Object invoke(Object o, Object o1) {
        compose((l_2) o, ((Number) o1).intValue());
        return J_2.a;
    }
}
