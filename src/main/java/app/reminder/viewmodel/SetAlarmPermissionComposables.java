/*
 * Wraps PaddedSheetContent once as a composable lambda, keyed with the same number its trace uses,
 * so the bottom sheet always receives one stable content lambda.
 */
package app.reminder.viewmodel;

import b0.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class SetAlarmPermissionComposables {

    public static final SetAlarmPermissionComposables instance = new SetAlarmPermissionComposables();

    public static Function3 sheetContent = ComposableLambdaKt.composableLambdaInstance(-1513877956, false, PaddedSheetContent.instance);

    public final Function3 getSheetContent() {
        return sheetContent;
    }
}
