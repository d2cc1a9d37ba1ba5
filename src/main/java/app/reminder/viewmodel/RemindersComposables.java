/*
 * Holds two preview lambdas as shared singletons, each wrapped as a composable lambda with a fixed
 * key. The screen preview draws the sheet preview inside the app theme.
 */
package app.reminder.viewmodel;

import b0.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class RemindersComposables {

    public static final RemindersComposables instance = new RemindersComposables();

    public static Function2 sheetPreview = ComposableLambdaKt.composableLambdaInstance(662954843, false, SetAlarmPermissionPreview.instance);

    public static Function2 screenPreview = ComposableLambdaKt.composableLambdaInstance(-270565243, false, RemindersScreenPreview.instance);

    public final Function2 getSheetPreview() {
        return sheetPreview;
    }

    public final Function2 getScreenPreview() {
        return screenPreview;
    }
}
