/*
 * Shows the permission and Bluetooth gate of the spirometer search flow as Jetpack Compose UI.
 * FindSpirometer collects the view model's device connection LiveData as state and tracks the
 * location permissions, plus Bluetooth scan and connect from API 31. While any permission is
 * missing it shows the permission screen. Once all are granted and the connection reports
 * Bluetooth off, it shows the turn-on-Bluetooth screen; otherwise it emits nothing. Both screens
 * send clicks to the view model through remembered lambdas, and each composable registers a
 * restart lambda that re-enters it with the same arguments.
 */
package se.selnedor.asthmatuner.view.common;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.MultiplePermissionsStateKt;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import app.compose.Interop;
import app.compose.SpirometerInterop;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.FlowLiveDataConversions;

import app.compose.components.Dialogs;
import app.compose.components.OurTheme;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.painter.Painter;

import se.selnedor.asthmatuner.model.models.MultiplePermissions;
import se.selnedor.asthmatuner.model.models.Permission;
import se.selnedor.asthmatuner.network.SpirometerResource;
import se.selnedor.asthmatuner.utils.IntentUtils;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class FindSpirometerKt {
   /**
    * Chooses which of the two screens to show, based on the permission grants and the latest
    * connection status.
    */
   public static final void FindSpirometer(BaseZalsarenViewModel viewModel, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      // Opens a restart group whose key must match the one closed by endRestartGroup below. Every
      // path, including the skip path, has to reach that call or the composer's group stack is
      // left unbalanced.
      Composer $composer2 = $composer.startRestartGroup(-1949604824);
      int $dirty;
      // The low bits of the change flags describe viewModel. When the caller passed no information
      // (bits 1 and 2 are clear), the instance is compared here, giving 4 when it changed and 2
      // when it is the same.
      if ((($changed & 6) == 0)) {
         $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // The body is skipped only when viewModel is unchanged (flag value 2) and bit 0 is clear.
      // The restart lambda sets bit 0, so a restart with an unchanged view model gives 3 and still
      // runs the body.
      if ((($dirty & 3) == 2 && $composer2.getSkipping())) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1949604824, $dirty, -1, "se.selnedor.asthmatuner.view.common.FindSpirometer (FindSpirometer.kt:44)");
         }

         // Until the flow from the LiveData emits, the state holds a SEARCHING resource. The
         // Bluetooth-off branch therefore cannot be chosen on the first frame.
         State spirometerResourceState = SnapshotStateKt.collectAsState(FlowLiveDataConversions.asFlow(viewModel.getDeviceConnection()), new SpirometerResource(SpirometerResource.Status.SEARCHING, null, null), null, $composer2, 0, 2);
         // From API 31 the Bluetooth scan and connect permissions are requested along with both
         // location permissions; older versions ask only for location.
         List permissions = Build.VERSION.SDK_INT >= 31 ? CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}) : CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
         // Remembered across recompositions, so grant results update this state object rather than
         // creating a new one.
         MultiplePermissionsState permissionsState = MultiplePermissionsStateKt.rememberMultiplePermissionsState(permissions, null, $composer2, 0, 2);
         // The order of the checks matters. When permissions are missing, the permission screen
         // wins even if Bluetooth is also off, because the connection status is only looked at
         // once everything is granted.
         if (permissionsState.getAllPermissionsGranted() && getSpirometerResource(spirometerResourceState).getStatus() == SpirometerResource.Status.ERROR_BLUETOOTH_IS_OFF) {
            $composer2.startReplaceGroup(-520082678);
            TurnOnBluetooth(viewModel, $composer2, $dirty & 14);
            $composer2.endReplaceGroup();
         } else if (!permissionsState.getAllPermissionsGranted()) {
            $composer2.startReplaceGroup(-519981277);
            AlriTraPermissions(viewModel, permissionsState, $composer2, $dirty & 14);
            $composer2.endReplaceGroup();
         } else {
            // The empty branch still opens and closes its own replace group with a distinct key.
            // This lets the composer drop the previous screen's content when the branch changes.
            $composer2.startReplaceGroup(-519903436);
            $composer2.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Non-null when this call can be recomposed on its own. The lambda stored in it re-runs
      // FindSpirometer with the original view model and flags.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> findSpirometerRecomposer(viewModel, $changed, (Composer) composer, (Integer) force));
      }

   }

   /**
    * Reading the State value during composition subscribes FindSpirometer to it, so each new
    * connection status triggers a recomposition.
    */
   private static final SpirometerResource getSpirometerResource(State $spirometerResourceState$delegate) {
      return (SpirometerResource)$spirometerResourceState$delegate.getValue();
   }

   /**
    * Full-screen prompt with an illustration, a title, and bottom buttons. One button opens the
    * system request to enable Bluetooth and the other continues to the next step.
    */
   private static final void TurnOnBluetooth(BaseZalsarenViewModel viewModel, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer $composer2 = $composer.startRestartGroup(-361048085);
      if ((($changed & 6) == 0)) {
         $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed;
      }

      if ((($dirty & 3) == 2 && $composer2.getSkipping())) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-361048085, $dirty, -1, "se.selnedor.asthmatuner.view.common.TurnOnBluetooth (FindSpirometer.kt:78)");
         }

         // The current Android context is taken here and captured by the turn-on click lambda.
         Context thisContext = (Context)$composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Modifier.Companion companion = Modifier.Companion;
         // The outer column fills the screen with the theme background and stacks its children
         // from the top, centred horizontally.
         Modifier fillModifier = Interop.fillMaxSize(companion, 0.0F, 1, null);
         OurTheme theme = OurTheme.INSTANCE;
         Modifier backgroundModifier = Interop.background(fillModifier, theme.getColors($composer2, 6).getBackground(), null, 2, null);
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
         Arrangement arrangement = Arrangement.INSTANCE;
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, $composer2, 48);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, backgroundModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 factory = uiNode.getConstructor();
         // Emitting a layout node needs an applier. invalidApplier reports the misuse when there
         // is none.
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         // A new node is created only when the composer is inserting; on later passes the existing
         // node is reused.
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }

         Composer updater = Interop.updater($composer2);
         Interop.set(updater, columnPolicy, uiNode.getSetMeasurePolicy());
         Interop.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         // The composite key hash is pushed to the node only on insertion or when it differs from
         // the remembered one, which avoids a write on every recomposition.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Interop.set(updater, materializedModifier, uiNode.getSetModifier());
         // Weight 1 with fill lets the inner column take all the height left after the buttons.
         // Its centre arrangement places the image and text in the middle of that space.
         Modifier contentModifier = ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true);
         MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getCenterHorizontally(), $composer2, 54);
         int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap contentLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materializedContentModifier = ComposedModifierKt.materializeModifier($composer2, contentModifier);
         Function0 contentFactory = uiNode.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(contentFactory);
         } else {
            $composer2.useNode();
         }

         Composer contentUpdater = Interop.updater($composer2);
         Interop.set(contentUpdater, contentPolicy, uiNode.getSetMeasurePolicy());
         Interop.set(contentUpdater, contentLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setContentKeyHash = uiNode.getSetCompositeKeyHash();
         if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, setContentKeyHash);
         }

         Interop.set(contentUpdater, materializedContentModifier, uiNode.getSetModifier());
         // The image has no content description, so accessibility services get no label for it.
         ImageKt.Image(PainterResources_androidKt.painterResource(2131231103, $composer2, 6), null, null, null, null, 0.0F, null, $composer2, 48, 124);
         SpacerKt.Spacer(Interop.height(companion, theme.getDimens($composer2, 6).getSpacing()), $composer2, 0);
         Interop.text(StringResources_androidKt.stringResource(2131951795, $composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography($composer2, 6).getTitle(), $composer2, 0, 0, 65534);
         // Closes the inner column. The buttons that follow belong to the outer column, below the
         // weighted area.
         $composer2.endNode();
         String turnOnText = StringResources_androidKt.stringResource(2131951661, $composer2, 6);
         // The flag from the view model config is passed to bottomButtons together with the
         // continue action and its label.
         boolean showContinueButton = viewModel.getConfig().getShowContinueButton();
         String continueText = StringResources_androidKt.stringResource(2131951960, $composer2, 6);
         $composer2.startReplaceGroup(473503723);
         boolean contextChanged = $composer2.changedInstance(thisContext);
         Object turnOnRemembered = $composer2.rememberedValue();
         // The click lambda is rebuilt only when the context instance changes. Otherwise the
         // remembered lambda is kept, so bottomButtons receives the same object and can skip.
         if (contextChanged || turnOnRemembered == Composer.Companion.getEmpty()) {
            turnOnRemembered = (Function0) () -> requestTurnOnBluetooth(thisContext);
            $composer2.updateRememberedValue(turnOnRemembered);
         }

         Function0 onTurnOnClick = (Function0) turnOnRemembered;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(473513374);
         boolean viewModelChanged = $composer2.changedInstance(viewModel);
         Object continueRemembered = $composer2.rememberedValue();
         // Keyed only on the view model, because continueFromTurnOnBluetooth captures nothing
         // else.
         if (viewModelChanged || continueRemembered == Composer.Companion.getEmpty()) {
            continueRemembered = (Function0) () -> continueFromTurnOnBluetooth(viewModel);
            $composer2.updateRememberedValue(continueRemembered);
         }

         Function0 onContinueClick = (Function0) continueRemembered;
         $composer2.endReplaceGroup();
         SpirometerInterop.bottomButtons(onTurnOnClick, turnOnText, false, null, false, onContinueClick, continueText, showContinueButton, false, null, null, false, false, 0.0F, false, $composer2, 0, 0, 32540);
         // Closes the outer column opened at the top of the body.
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // Re-runs TurnOnBluetooth with the original view model and flags when its scope is
         // invalidated.
         scope.updateScope((composer, force) -> turnOnBluetoothRecomposer(viewModel, $changed, (Composer) composer, (Integer) force));
      }

   }

   /**
    * Permission screen. It also opens a follow-up dialog when coarse location ends up granted
    * while fine location is still missing.
    */
   private static final void AlriTraPermissions(BaseZalsarenViewModel viewModel, MultiplePermissionsState permissionsState, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer $composer2 = $composer.startRestartGroup(-27438832);
      if ((($changed & 6) == 0)) {
         $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed;
      }

      // Flags for permissionsState sit in bits 3 to 5. The state is compared here when the caller
      // gave no information, giving 32 when it changed and 16 when it is the same.
      if ((($changed & 48) == 0)) {
         $dirty |= $composer2.changed(permissionsState) ? 32 : 16;
      }

      // Mask 19 keeps bit 0 and the low bits of both parameters. The result 18 (2 plus 16) means
      // both parameters are unchanged and no forced restart, the only case where the body is
      // skipped.
      if ((($dirty & 19) == 18 && $composer2.getSkipping())) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-27438832, $dirty, -1, "se.selnedor.asthmatuner.view.common.AlriTraPermissions (FindSpirometer.kt:114)");
         }

         // Two booleans remembered across recompositions, both starting false. Coarse records that
         // coarse location was seen denied; fine controls whether the fine location dialog is
         // shown.
         $composer2.startReplaceGroup(-1245499791);
         Object coarseRemembered = $composer2.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (coarseRemembered == composerCompanion.getEmpty()) {
            coarseRemembered = Interop.mutableStateOf(Boolean.FALSE, null, 2, null);
            $composer2.updateRememberedValue(coarseRemembered);
         }

         MutableState coarseLocation$delegate = (MutableState)coarseRemembered;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(-1245497615);
         Object fineRemembered = $composer2.rememberedValue();
         if (fineRemembered == composerCompanion.getEmpty()) {
            fineRemembered = Interop.mutableStateOf(Boolean.FALSE, null, 2, null);
            $composer2.updateRememberedValue(fineRemembered);
         }

         MutableState fineLocation$delegate = (MutableState)fineRemembered;
         $composer2.endReplaceGroup();
         // A coarse location grant that follows an earlier denial without fine location opens the fine location dialog.
         for (PermissionState permission : (List<PermissionState>) permissionsState.getPermissions()) {
            if (!Intrinsics.areEqual(permission.getStatus(), PermissionStatus.Granted.INSTANCE)) {
               viewModel.permissionDenied(new Permission(permission));
            }

            // Worked case: the first pass sees coarse denied and sets coarse to true. After the
            // user grants only coarse, a later pass finds coarse granted with the flag set and
            // fine not granted. It then sets fine to true and coarse to false, so the dialog opens
            // once. If fine is also granted, both flags stay as they are.
            if (Intrinsics.areEqual(permission.getPermission(), "android.permission.ACCESS_COARSE_LOCATION")) {
               if (!Intrinsics.areEqual(permission.getStatus(), PermissionStatus.Granted.INSTANCE)) {
                  coarseLocation$delegate.setValue(Boolean.TRUE);
               } else if ((Boolean)coarseLocation$delegate.getValue()) {
                  // Linear search for the fine location entry. When the list holds none,
                  // finePermission is null and the null status counts as not granted.
                  Iterator iterator = ((Iterable) permissionsState.getPermissions()).iterator();
                  Object candidate;
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }

                     candidate = iterator.next();
                  } while (!Intrinsics.areEqual(((PermissionState)candidate).getPermission(), "android.permission.ACCESS_FINE_LOCATION"));

                  PermissionState finePermission = (PermissionState)candidate;
                  if (!Intrinsics.areEqual(finePermission != null ? finePermission.getStatus() : null, PermissionStatus.Granted.INSTANCE)) {
                     fineLocation$delegate.setValue(Boolean.TRUE);
                     coarseLocation$delegate.setValue(Boolean.FALSE);
                  }
               }
            }
         }

         // The screen body is a full-size column on the theme background with its children stacked
         // from the top and centred horizontally.
         Modifier.Companion companion = Modifier.Companion;
         Modifier fillModifier = Interop.fillMaxSize(companion, 0.0F, 1, null);
         OurTheme theme = OurTheme.INSTANCE;
         Modifier backgroundModifier = Interop.background(fillModifier, theme.getColors($composer2, 6).getBackground(), null, 2, null);
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, backgroundModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 factory = uiNode.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }

         Composer updater = Interop.updater($composer2);
         Interop.set(updater, columnPolicy, uiNode.getSetMeasurePolicy());
         Interop.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Interop.set(updater, materializedModifier, uiNode.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         SpacerKt.Spacer(Interop.height(companion, theme.getDimens($composer2, 6).getSpacing()), $composer2, 0);
         String title = StringResources_androidKt.stringResource(2131952304, $composer2, 6);
         TextStyle titleStyle = theme.getTypography($composer2, 6).getTitle();
         Modifier titleModifier = Interop.width(companion, theme.getDimens($composer2, 6).getTitleWidth());
         Interop.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0, 65532);
         // This spacer and the one after the image each have weight 1, so they split the remaining
         // height equally and the illustration sits midway between the title and the buttons.
         SpacerKt.Spacer(columnScope.weight(Interop.height(companion, theme.getDimens($composer2, 6).getSpacingLarge()), 1.0F, true), $composer2, 0);
         Painter illustration = PainterResources_androidKt.painterResource(2131231151, $composer2, 6);
         ContentScale contentScale = ContentScale.Companion.getFit();
         // ContentScale.Fit scales the illustration to fit within the theme's image size while
         // keeping its aspect ratio.
         ImageKt.Image(illustration, null, Interop.size(companion, theme.getDimens($composer2, 6).getImageSize()), null, contentScale, 0.0F, null, $composer2, 24624, 104);
         SpacerKt.Spacer(columnScope.weight(Interop.height(companion, theme.getDimens($composer2, 6).getSpacingLarge()), 1.0F, true), $composer2, 0);
         String allowText = StringResources_androidKt.stringResource(2131951691, $composer2, 6);
         boolean showContinueButton = viewModel.getConfig().getShowContinueButton();
         String continueText = StringResources_androidKt.stringResource(2131951960, $composer2, 6);
         $composer2.startReplaceGroup(-632274581);
         boolean viewModelChanged = $composer2.changedInstance(viewModel);
         // permissionsDirty equals 32 only when the flags say permissionsState changed. In that
         // case the allow lambda is rebuilt to capture the new state object, as it is when the
         // view model changes.
         int permissionsDirty = $dirty & 112;
         boolean allowInvalid = viewModelChanged | permissionsDirty == 32;
         Object allowRemembered = $composer2.rememberedValue();
         if (allowInvalid || allowRemembered == Composer.Companion.getEmpty()) {
            allowRemembered = (Function0) () -> requestMultiplePermissions(viewModel, permissionsState);
            $composer2.updateRememberedValue(allowRemembered);
         }

         Function0 onAllowClick = (Function0) allowRemembered;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(-632259760);
         // Keyed on the view model alone, because proceedToNextStep captures only that.
         boolean continueInvalid = $composer2.changedInstance(viewModel);
         Object continueRemembered = $composer2.rememberedValue();
         if (continueInvalid || continueRemembered == Composer.Companion.getEmpty()) {
            continueRemembered = (Function0) () -> proceedToNextStep(viewModel);
            $composer2.updateRememberedValue(continueRemembered);
         }

         Function0 onContinueClick = (Function0) continueRemembered;
         $composer2.endReplaceGroup();
         SpirometerInterop.bottomButtons(onAllowClick, allowText, false, null, false, onContinueClick, continueText, showContinueButton, false, null, null, false, false, 0.0F, false, $composer2, 0, 0, 32540);
         // Closes the column. The dialog below is emitted outside it, after the buttons.
         $composer2.endNode();
         // The dialog appears only while fine is true. Both of its actions set it back to false,
         // which closes it.
         if ((Boolean)fineLocation$delegate.getValue()) {
            Dialogs dialogs = theme.getDialogs($composer2, 6);
            String dialogTitle = StringResources_androidKt.stringResource(2131951825, $composer2, 6);
            String dialogMessage = StringResources_androidKt.stringResource(2131952304, $composer2, 6);
            String confirmText = StringResources_androidKt.stringResource(2131951691, $composer2, 6);
            String dismissText = StringResources_androidKt.stringResource(2131953167, $composer2, 6);
            $composer2.startReplaceGroup(-1245418195);
            // Rebuilt on the same conditions as the allow lambda, because it also captures
            // permissionsState.
            boolean confirmInvalid = $composer2.changedInstance(viewModel) | permissionsDirty == 32;
            Object confirmRemembered = $composer2.rememberedValue();
            if (confirmInvalid || confirmRemembered == Composer.Companion.getEmpty()) {
               confirmRemembered = (Function0) () -> requestPermissionsAndReset(viewModel, permissionsState, fineLocation$delegate);
               $composer2.updateRememberedValue(confirmRemembered);
            }

            Function0 onConfirmClick = (Function0) confirmRemembered;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-1245410078);
            // The dismiss lambda captures the view model and the fine state. The state is
            // remembered, so only the view model instance can invalidate it.
            boolean dismissInvalid = $composer2.changedInstance(viewModel);
            Object dismissRemembered = $composer2.rememberedValue();
            if (dismissInvalid || dismissRemembered == Composer.Companion.getEmpty()) {
               dismissRemembered = (Function0) () -> onFineLocationDenied(viewModel, fineLocation$delegate);
               $composer2.updateRememberedValue(dismissRemembered);
            }

            Function0 onDismissClick = (Function0) dismissRemembered;
            $composer2.endReplaceGroup();
            dialogs.dialog(dialogTitle, dialogMessage, confirmText, dismissText, onConfirmClick, onDismissClick, false, $composer2, 0, 64);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // Re-runs AlriTraPermissions with the same view model, permission state and flags.
         scope.updateScope((composer, force) -> connectPermissionsRecomposer(viewModel, permissionsState, $changed, (Composer) composer, (Integer) force));
      }

   }

   /**
    * Wraps the whole permission state in MultiplePermissions and hands it to the view model's
    * askForPermission.
    */
   private static final Unit requestMultiplePermissions(BaseZalsarenViewModel $viewModel, MultiplePermissionsState $permissionsState) {
      $viewModel.askForPermission(new MultiplePermissions($permissionsState));
      return Unit.INSTANCE;
   }

   private static final Unit proceedToNextStep(BaseZalsarenViewModel $viewModel) {
      $viewModel.continueToNextStep();
      return Unit.INSTANCE;
   }

   /**
    * Confirm action of the fine location dialog. It asks for the permissions again and clears fine
    * so the dialog closes.
    */
   private static final Unit requestPermissionsAndReset(BaseZalsarenViewModel $viewModel, MultiplePermissionsState $permissionsState, MutableState $fineLocation$delegate) {
      $viewModel.askForPermission(new MultiplePermissions($permissionsState));
      $fineLocation$delegate.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }

   /**
    * Dismiss action of the fine location dialog. coarse was already cleared when the dialog
    * opened, so the dialog does not reopen until coarse is seen denied again.
    */
   private static final Unit onFineLocationDenied(BaseZalsarenViewModel $viewModel, MutableState $fineLocation$delegate) {
      $viewModel.fineLocationDenied();
      $fineLocation$delegate.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }

   /**
    * Uses the context captured in TurnOnBluetooth to start the request to enable Bluetooth.
    */
   private static final Unit requestTurnOnBluetooth(Context $context) {
      IntentUtils.INSTANCE.requestTurnOnBluetooth($context);
      return Unit.INSTANCE;
   }

   private static final Unit continueFromTurnOnBluetooth(BaseZalsarenViewModel $viewModel) {
      $viewModel.continueToNextStep();
      return Unit.INSTANCE;
   }

   private static final Unit turnOnBluetoothRecomposer(BaseZalsarenViewModel $viewModel, int $$changed, Composer composer, int force) {
      // Setting bit 0 turns an unchanged flag of 2 into 3, so the skip check fails and the body
      // runs. The force argument is not used.
      TurnOnBluetooth($viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   private static final Unit connectPermissionsRecomposer(BaseZalsarenViewModel $viewModel, MultiplePermissionsState $permissionsState, int $$changed, Composer composer, int force) {
      // Same restart pattern for the permission screen, passing both captured parameters back in.
      AlriTraPermissions($viewModel, $permissionsState, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   private static final Unit findSpirometerRecomposer(BaseZalsarenViewModel $viewModel, int $$changed, Composer composer, int force) {
      // Same restart pattern for the top-level composable.
      FindSpirometer($viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }
}
