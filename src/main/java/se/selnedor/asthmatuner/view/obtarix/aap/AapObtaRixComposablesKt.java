/*
 * Builds the Compose UI for an FEV1 result and for two personal-best confirmation screens. Each
 * screen is drawn by a private restartable function behind a public show* method that passes its
 * arguments through unchanged. drawFev1Result reads a State holding a nullable Fev1Result and lays
 * out three value-and-caption columns in one row. That row fades in while a result is present, and
 * its three caption modifiers share one remembered MutableState that their size callbacks only
 * ever raise. The two personal-best screens share a layout: a title, a picture, a question and a
 * Save/Retest button pair. They collect two view-model flows for the button Booleans and wire Save
 * to updateProfile and Retest to discardPersonalBest. When a restart scope exists, each draw
 * function registers a lambda so Compose can rerun that function alone.
 */
package se.selnedor.asthmatuner.view.obtarix.aap;

import B.i_2;

import O.S_2;

import androidx.compose.animation.core.AnimateAsStateKt;
import w.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import B.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import B.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import X0.TextAlign;
import androidx.compose.ui.unit.Density;
import Y0.Dp;
import androidx.compose.ui.unit.IntSize;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.LottieDynamicPropertiesKt;
import com.airbnb.lottie.compose.LottieDynamicProperties;
import com.airbnb.lottie.compose.LottieDynamicProperty;

import app.ui.composables.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.Fev1Result;
import se.selnedor.asthmatuner.utils.UIUtils;

import app.compose.components.OurTheme;

/**
 * Holds only static members; the three public show* methods are the entry points, and everything
 * else is private composition or callback plumbing.
 */
public abstract class AapObtaRixComposablesKt {
	/**
	 * Save handler for the much-higher screen: asks the view model to update the profile and
	 * returns Unit so a Function0 lambda can wrap it; it does the same as invokeFirstCallbackAlt.
	 */
	private static final Unit invokeFirstCallback(AapObtaRixViewModel aapObtaRixViewModel) {
		aapObtaRixViewModel.updateProfile();
		return Unit.INSTANCE;
	}
	
	/**
	 * Retest handler for the much-higher screen: tells the view model to discard the personal
	 * best, mirroring invokeSecondCallbackAlt.
	 */
	private static final Unit invokeSecondCallback(AapObtaRixViewModel aapObtaRixViewModel) {
		aapObtaRixViewModel.discardPersonalBest();
		return Unit.INSTANCE;
	}

	/**
	 * Restart body for drawNewPersonalBestALotHigher: re-enters it with the captured measurement,
	 * view model and the flags i it was first called with, ignoring the scope's Int; ORing 1 sets
	 * the low bit so the rerun does not take the skip branch.
	 */
	private static final Unit redrawNewPersonalBestALotHigher(float f, AapObtaRixViewModel aapObtaRixViewModel, int i, Composer composer, int i2) {
		drawNewPersonalBestALotHigher(f, aapObtaRixViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
		return Unit.INSTANCE;
	}

	/**
	 * The State must hold a Fev1Result or null, because the body casts its value to Fev1Result.
	 */
	public static final void showFev1Result(State fev1Result, Composer composer, int i) {
		drawFev1Result(fev1Result, composer, i);
	}

	/**
	 * Forwards to drawNewPersonalBest; the measurement goes into the title, and the view model
	 * supplies the button Booleans and handlers.
	 */
	public static final void showNewPersonalBest(float measurement, AapObtaRixViewModel viewModel, Composer composer, int i) {
		drawNewPersonalBest(measurement, viewModel, composer, i);
	}

	/**
	 * Forwards to drawNewPersonalBestALotHigher, which differs from the plain personal-best screen
	 * in its strings, its body text style and a static image in place of the animation.
	 */
	public static final void showNewPersonalBestALotHigher(float measurement, AapObtaRixViewModel viewModel, Composer composer, int i) {
		drawNewPersonalBestALotHigher(measurement, viewModel, composer, i);
	}

	/**
	 * Lays out one row holding three stacked columns: percent of predicted, FEV1 and predicted
	 * FEV1, each a value over a centered caption. The columns are separated by a spacer, a
	 * divider-colored spacer and another spacer. Every value is re-read from the State on each
	 * pass, so a new or cleared Fev1Result recomposes the whole row.
	 */
	private static final void drawFev1Result(State fev1Result, Composer composer, int i) {
		int flags, i4;
		boolean z = true;
		// Opens the restartable group; both the skip branch and the full body must fall through to
		// endRestartGroup below so the groups stay balanced.
		Composer next = composer.startRestartGroup(-241380422);
		// Bits 1 and 2 of i carry the caller's knowledge about fev1Result; when both are clear,
		// changed() decides: 4 means the State object differs from last time, 2 means it is the
		// same. Example: i = 0 with the same State instance gives i4 = 2.
		if ((i & 6) == 0) {
			flags = next.changed(fev1Result) ? 4 : 2;
			i4 = flags | i;
		} else {
			i4 = i;
		}
		// Skipping needs the parameter marked same (2) with bit 0 clear: i4 = 2 gives 2 & 3 = 2
		// and skips, while a forced restart with bit 0 set gives 3 and runs the body.
		if ((i4 & 3) == 2 && next.getSkipping()) {
			next.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-241380422, i4, -1, "se.selnedor.asthmatuner.view.obtarix.aap.Fev1Result (AAPObtaRixFragment.kt:322)");
			}
			// Target alpha is 1 while a result is present and 0 when it is null, so the row fades
			// in when a result arrives and fades out when it is cleared, while staying in the
			// composition.
			if (fev1Result.getValue() == null) {
				z = false;
			}
			State animatedAlpha = AnimateAsStateKt.animateFloatAsState(z ? 1.0f : 0.0f, null, 0.0f, null, null, next, 0, 30);
			next.startReplaceGroup(-2110568967);
			// On first composition the slot holds the Empty sentinel, so the state is created with
			// 0 once; later passes get the same MutableState back, keeping the value the size
			// callbacks have raised it to.
			Object objRememberedValue = next.rememberedValue();
			Composer.Companion companion = Composer.Companion;
			if (objRememberedValue == companion.getEmpty()) {
				// Widest measured label width in pixels, shared by the three labels
				objRememberedValue = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
				next.updateRememberedValue(objRememberedValue);
			}
			final MutableState mutableState = (MutableState) objRememberedValue;
			next.endReplaceGroup();
			// Density is read from the composition so the shared pixel value can be converted to
			// Dp for each caption's modifier.
			Density density = (Density) next.consume(CompositionLocalsKt.getLocalDensity());
			Modifier.Companion companion2 = Modifier.Companion;
			// Row height follows IntrinsicSize.Min; the modifier then passes through PaddingKt.k
			// with the medium spacing and finally alpha, so the fade covers the whole row
			// including its dividers.
			Modifier modifierIntrinsicSize = IntrinsicKt.height(SizeKt.h(companion2, 0.0f, 1, null), IntrinsicSize.Min);
			OurTheme ourTheme = OurTheme.INSTANCE;
			// Reading the animated State during composition subscribes this group, so each
			// animation frame recomposes the row with the new alpha.
			Modifier modifierAlpha = AlphaKt.alpha(PaddingKt.k(modifierIntrinsicSize, ourTheme.getDimens(next, 6).getSpacingMedium(), 0.0f, 2, null), readFloat(animatedAlpha));
			Alignment.Companion companion3 = Alignment.Companion;
			Alignment.Vertical rowAlignment = companion3.getCenterVertically();
			Arrangement arrangement = Arrangement.INSTANCE;
			// Children are centered horizontally by the center arrangement and vertically by
			// CenterVertically.
			MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), rowAlignment, next, 54);
			// The key hash, composition locals and materialized modifier are gathered before
			// startNode, because the node setters below need them.
			int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(next, 0);
			CompositionLocalMap currentCompositionLocalMap = next.getCurrentCompositionLocalMap();
			Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(next, modifierAlpha);
			ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
			Function0 constructor = companion4.getConstructor();
			// A layout node can only be emitted when an applier is present; invalidApplier reports
			// the misuse instead of building a node.
			if (next.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			next.startNode();
			// While inserting, a fresh node is created from the ComposeUiNode constructor; on
			// recomposition the node already in this slot is reused, so the order of nodes must
			// match between passes.
			if (next.getInserting()) {
				next.createNode(constructor);
			} else {
				next.useNode();
			}
			Composer rowUpdater = Updater.a(next);
			// The measure policy, resolved locals and modifier are handed to the node through
			// Updater.b with the matching ComposeUiNode setters.
			Updater.b(rowUpdater, measurePolicyRowMeasurePolicy, companion4.getSetMeasurePolicy());
			Updater.b(rowUpdater, currentCompositionLocalMap, companion4.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = companion4.getSetCompositeKeyHash();
			// The key hash is re-applied only on insertion or when it differs from the remembered
			// one, which avoids pushing an unchanged hash on every recomposition.
			if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
				rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
				rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
			}
			Updater.b(rowUpdater, modifierMaterialize, companion4.getSetModifier());
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			// First inner column: start-aligned children stacked from the top, with no modifier of
			// its own.
			MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion3.getStart(), next, 0);
			int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(next, 0);
			CompositionLocalMap currentCompositionLocalMap2 = next.getCurrentCompositionLocalMap();
			Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(next, companion2);
			Function0 constructor2 = companion4.getConstructor();
			if (next.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			next.startNode();
			if (next.getInserting()) {
				next.createNode(constructor2);
			} else {
				next.useNode();
			}
			Composer columnUpdater = Updater.a(next);
			Updater.b(columnUpdater, measurePolicyColumnMeasurePolicy, companion4.getSetMeasurePolicy());
			Updater.b(columnUpdater, currentCompositionLocalMap2, companion4.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
			if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
				columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
				columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
			}
			Updater.b(columnUpdater, modifierMaterialize2, companion4.getSetModifier());
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
			// Percent of predicted is optional on Fev1Result; when either the result or the
			// percentage is null, numD stays null and the headline text falls back to empty.
			Fev1Result fev1Result2 = (Fev1Result) fev1Result.getValue();
			Float percentOfPredicted;
			Number numD;
			if (fev1Result2 != null && (percentOfPredicted = fev1Result2.getPercentOfPredicted()) != null) {
				// roundToInt rounds to the nearest integer with halves going up, e.g. 87.5 becomes
				// 88 and 87.4 becomes 87; a NaN percentage would make it throw
				// IllegalArgumentException.
				numD = MathKt.roundToInt(percentOfPredicted);
			} else {
				numD = null;
			}
			// The replace group wraps a composable call that runs only sometimes, so the slot
			// table keeps the same shape whether or not stringResource is called.
			next.startReplaceGroup(1936285398);
			// The rounded integer is the single format argument of the percent-of-predicted
			// string.
			String stringResource = numD == null ? null : StringResources_androidKt.stringResource(R.string.AAP_FEV1_PERCENT_PREDICTED, new Object[]{numD.intValue()}, next, 6);
			next.endReplaceGroup();
			String empty = "";
			String str = stringResource == null ? "" : stringResource;
			S_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(next, 6).getHeadline(), next, 0, 0, 65534);
			next.startReplaceGroup(1936292645);
			Object objRememberedValue2 = next.rememberedValue();
			if (objRememberedValue2 == companion.getEmpty()) {
				// The callback is remembered without keys because it captures only mutableState,
				// which is itself remembered and never replaced.
				objRememberedValue2 = (Function1) given0 -> updateMaxWidthPercent(mutableState, (IntSize) given0);
				next.updateRememberedValue(objRememberedValue2);
			}
			Function1 onPercentLabelSized = (Function1) objRememberedValue2;
			next.endReplaceGroup();
			// Each caption modifier pairs onSizeChanged, which reports the caption's measured
			// IntSize, with the shared value converted to Dp and passed to SizeKt.b. Reading
			// mutableState here subscribes the row, so when any caption raises the value, all
			// three captions recompose with it.
			Modifier modifierPercentLabel = SizeKt.b(OnRemeasuredModifierKt.onSizeChanged(companion2, onPercentLabelSized), 0.0f, app.compose.Interop.toDp(density, ((Number) mutableState.getValue()).intValue()), 1, null);
			// The caption string is fixed; only the value text above it depends on the result.
			String percentLabel = StringResources_androidKt.stringResource(R.string.AAP_FEV1_PERCENTAGE_ANNOUNCE, next, 6);
			TextAlign.Companion textAlignCompanion = TextAlign.Companion;
			int textAlignCenter = textAlignCompanion.f();
			TextStyle caption = ourTheme.getTypography(next, 6).getCaption();
			// Captions pass the theme text color, caption style and centered alignment, where the
			// value texts pass 0L and null.
			S_2.b(percentLabel, modifierPercentLabel, ourTheme.getColors(next, 6).getTextColor(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCenter), 0L, 0, false, 0, 0, null, caption, next, 0, 0, 65016);
			// Closes the first column; each endNode pairs with the latest open startNode, and the
			// outer row stays open until the last two endNode calls.
			next.endNode();
			// Between columns come a medium spacer, a divider-colored spacer built from a 1 dp
			// argument and a 0.8 fraction, and another medium spacer.
			SpacerKt.Spacer(SizeKt.u(companion2, ourTheme.getDimens(next, 6).getSpacingMedium()), next, 0);
			Modifier modifierDivider = BackgroundKt.d(companion2, ourTheme.getColors(next, 6).getDivider(), null, 2, null);
			float dividerWidth = 1;
			SpacerKt.Spacer(SizeKt.c(SizeKt.u(modifierDivider, Dp.o(dividerWidth)), 0.8f), next, 0);
			SpacerKt.Spacer(SizeKt.u(companion2, ourTheme.getDimens(next, 6).getSpacingMedium()), next, 0);
			// Second inner column, built the same way as the first, for the measured FEV1 value.
			MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion3.getStart(), next, 0);
			int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(next, 0);
			CompositionLocalMap currentCompositionLocalMap3 = next.getCurrentCompositionLocalMap();
			Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(next, companion2);
			Function0 constructor3 = companion4.getConstructor();
			if (next.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			next.startNode();
			if (next.getInserting()) {
				next.createNode(constructor3);
			} else {
				next.useNode();
			}
			Composer columnUpdater3 = Updater.a(next);
			Updater.b(columnUpdater3, measurePolicyColumnMeasurePolicy3, companion4.getSetMeasurePolicy());
			Updater.b(columnUpdater3, currentCompositionLocalMap3, companion4.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash3 = companion4.getSetCompositeKeyHash();
			if (columnUpdater3.getInserting() || !Intrinsics.areEqual(columnUpdater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
				columnUpdater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
				columnUpdater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
			}
			Updater.b(columnUpdater3, modifierMaterialize3, companion4.getSetModifier());
			Fev1Result fev1Result3 = (Fev1Result) fev1Result.getValue();
			String fev1Text;
			// Fev1 is a primitive float, so once a result exists this text is always produced;
			// only a missing result leaves it null.
			if (fev1Result3 != null) {
				float fev1 = fev1Result3.getFev1();
				fev1Text = UIUtils.INSTANCE.toLocaleString(fev1);
			} else {
				fev1Text = null;
			}
			next.startReplaceGroup(1936320209);
			String fev1WithUnit;
			if (fev1Text == null) {
				fev1WithUnit = null;
			} else {
				// The same unit string resource is appended after a space here and to the
				// predicted value, so both show the formatted number followed by that unit.
				fev1WithUnit = fev1Text + " " + StringResources_androidKt.stringResource(2131952564, next, 6);
			}
			next.endReplaceGroup();
			String str2 = fev1WithUnit == null ? "" : fev1WithUnit;
			S_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(next, 6).getTitle(), next, 0, 0, 65534);
			next.startReplaceGroup(1936327269);
			Object objRememberedValue3 = next.rememberedValue();
			if (objRememberedValue3 == companion.getEmpty()) {
				// Same remembered-once callback as for the percent caption, raising the shared
				// value from this caption's measured size.
				objRememberedValue3 = (Function1) given0 -> updateMaxWidthFev1(mutableState, (IntSize) given0);
				next.updateRememberedValue(objRememberedValue3);
			}
			Function1 onFev1LabelSized = (Function1) objRememberedValue3;
			next.endReplaceGroup();
			Modifier modifierFev1Label = SizeKt.b(OnRemeasuredModifierKt.onSizeChanged(companion2, onFev1LabelSized), 0.0f, app.compose.Interop.toDp(density, ((Number) mutableState.getValue()).intValue()), 1, null);
			String fev1Label = StringResources_androidKt.stringResource(2131953697, next, 6);
			int textAlignCenter2 = textAlignCompanion.f();
			TextStyle caption2 = ourTheme.getTypography(next, 6).getCaption();
			S_2.b(fev1Label, modifierFev1Label, ourTheme.getColors(next, 6).getTextColor(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCenter2), 0L, 0, false, 0, 0, null, caption2, next, 0, 0, 65016);
			next.endNode();
			SpacerKt.Spacer(SizeKt.u(companion2, ourTheme.getDimens(next, 6).getSpacingMedium()), next, 0);
			SpacerKt.Spacer(SizeKt.c(SizeKt.u(BackgroundKt.d(companion2, ourTheme.getColors(next, 6).getDivider(), null, 2, null), Dp.o(dividerWidth)), 0.8f), next, 0);
			SpacerKt.Spacer(SizeKt.u(companion2, ourTheme.getDimens(next, 6).getSpacingMedium()), next, 0);
			// Third inner column, for the predicted FEV1 value and its caption.
			MeasurePolicy measurePolicyColumnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion3.getStart(), next, 0);
			int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(next, 0);
			CompositionLocalMap currentCompositionLocalMap4 = next.getCurrentCompositionLocalMap();
			Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(next, companion2);
			Function0 constructor4 = companion4.getConstructor();
			if (next.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			next.startNode();
			if (next.getInserting()) {
				next.createNode(constructor4);
			} else {
				next.useNode();
			}
			Composer columnUpdater4 = Updater.a(next);
			Updater.b(columnUpdater4, measurePolicyColumnMeasurePolicy4, companion4.getSetMeasurePolicy());
			Updater.b(columnUpdater4, currentCompositionLocalMap4, companion4.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash4 = companion4.getSetCompositeKeyHash();
			if (columnUpdater4.getInserting() || !Intrinsics.areEqual(columnUpdater4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
				columnUpdater4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
				columnUpdater4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
			}
			Updater.b(columnUpdater4, modifierMaterialize4, companion4.getSetModifier());
			Fev1Result fev1Result4 = (Fev1Result) fev1Result.getValue();
			Float predictedFev1;
			String predictedText;
			// Predicted FEV1 is nullable like the percentage, so a result without a prediction
			// shows an empty value line but still draws its caption.
			if (fev1Result4 != null && (predictedFev1 = fev1Result4.getPredictedFev1()) != null) {
				predictedText = UIUtils.INSTANCE.toLocaleString(predictedFev1);
			} else {
				predictedText = null;
			}
			next.startReplaceGroup(1936354705);
			String predictedWithUnit;
			if (predictedText == null) {
				predictedWithUnit = null;
			} else {
				predictedWithUnit = predictedText + " " + StringResources_androidKt.stringResource(2131952564, next, 6);
			}
			next.endReplaceGroup();
			String str3 = predictedWithUnit != null ? predictedWithUnit : empty;
			S_2.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(next, 6).getTitle(), next, 0, 0, 65534);
			next.startReplaceGroup(1936361765);
			Object objRememberedValue4 = next.rememberedValue();
			if (objRememberedValue4 == companion.getEmpty()) {
				objRememberedValue4 = (Function1) given0 -> updateMaxWidthPredicted(mutableState, (IntSize) given0);
				next.updateRememberedValue(objRememberedValue4);
			}
			Function1 onPredictedLabelSized = (Function1) objRememberedValue4;
			next.endReplaceGroup();
			Modifier modifierPredictedLabel = SizeKt.b(OnRemeasuredModifierKt.onSizeChanged(companion2, onPredictedLabelSized), 0.0f, app.compose.Interop.toDp(density, ((Number) mutableState.getValue()).intValue()), 1, null);
			String predictedLabel = StringResources_androidKt.stringResource(2131952277, next, 6);
			int textAlignCenter3 = textAlignCompanion.f();
			TextStyle caption3 = ourTheme.getTypography(next, 6).getCaption();
			S_2.b(predictedLabel, modifierPredictedLabel, ourTheme.getColors(next, 6).getTextColor(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCenter3), 0L, 0, false, 0, 0, null, caption3, next, 0, 0, 65016);
			// These two endNode calls close the predicted column and then the outer row, balancing
			// the four startNode calls in this body.
			next.endNode();
			next.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// endRestartGroup returns null when no restart scope is needed; otherwise the lambda lets
		// Compose rerun only this function when state it read changes.
		final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = next.endRestartGroup();
		if (scopeUpdateScopeEndRestartGroup != null) {
			// The restart lambda captures fev1Result and the incoming flags i; the Int supplied by
			// the scope is not used.
			scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> redrawFev1Result(fev1Result, i, (Composer) given0, (Integer) given1));
		}
	}

	/**
	 * Unboxes the animated alpha; the State comes from animateFloatAsState, so its value is a
	 * Float.
	 */
	private static final float readFloat(State state) {
		return ((Number) state.getValue()).floatValue();
	}

	/**
	 * Raises the shared value to heightOf(intSize) when that is larger and never lowers it:
	 * reports of 40, 52 and 46 leave 52. An equal or smaller report writes nothing, so
	 * recomposition triggered by the write settles once every caption has reported.
	 */
	private static final Unit updateMaxWidthFev1(MutableState mutableState, IntSize intSize) {
		if (app.compose.SymptomsInterop.heightOf(intSize) > ((Number) mutableState.getValue()).intValue()) {
			mutableState.setValue(app.compose.SymptomsInterop.heightOf(intSize));
		}
		return Unit.INSTANCE;
	}

	/**
	 * Same rule as updateMaxWidthFev1, used by the predicted caption.
	 */
	private static final Unit updateMaxWidthPredicted(MutableState mutableState, IntSize intSize) {
		if (app.compose.SymptomsInterop.heightOf(intSize) > ((Number) mutableState.getValue()).intValue()) {
			mutableState.setValue(app.compose.SymptomsInterop.heightOf(intSize));
		}
		return Unit.INSTANCE;
	}

	/**
	 * Same rule again, used by the percent caption; all three write one MutableState, so the
	 * largest value across the captions wins.
	 */
	private static final Unit updateMaxWidthPercent(MutableState mutableState, IntSize intSize) {
		if (app.compose.SymptomsInterop.heightOf(intSize) > ((Number) mutableState.getValue()).intValue()) {
			mutableState.setValue(app.compose.SymptomsInterop.heightOf(intSize));
		}
		return Unit.INSTANCE;
	}

	/**
	 * Restart body for drawFev1Result; ORing 1 into the stored flags sets the low bit, so the
	 * rerun recomposes instead of skipping.
	 */
	private static final Unit redrawFev1Result(State state, int i, Composer composer, int i2) {
		drawFev1Result(state, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
		return Unit.INSTANCE;
	}

	/**
	 * Shows the personal-best confirmation: a column with the measurement in the title, a Lottie
	 * animation tinted with the accent color, a question, and Save/Retest buttons whose Booleans
	 * come from two view-model flows.
	 */
	private static final void drawNewPersonalBest(final float f, final AapObtaRixViewModel aapObtaRixViewModel, Composer composer, int i) {
		int flags, i2;
		Composer next = composer.startRestartGroup(1770464322);
		// Two parameters share the flag word. Bits 1–2 hold f's status (4 changed, 2 same), and
		// bits 4–5 hold the view model's, where changedInstance compares by identity (32 changed,
		// 16 same).
		if ((i & 6) == 0) {
			flags = next.changed(f) ? 4 : 2;
			i2 = flags | i;
		} else {
			i2 = i;
		}
		if ((i & 48) == 0) {
			i2 |= next.changedInstance(aapObtaRixViewModel) ? 32 : 16;
		}
		// Mask 19 covers the force bit plus the same-bits of both parameters, and 2 + 16 = 18
		// means both are unchanged and the call is not forced. So the same f and the same view
		// model instance skip, while a new instance gives 2 + 32 = 34 and runs the body.
		if ((i2 & 19) == 18 && next.getSkipping()) {
			next.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1770464322, i2, -1, "se.selnedor.asthmatuner.view.obtarix.aap.NewPersonalBest (AAPObtaRixFragment.kt:423)");
			}
			// Both flows are collected into State, so each emission recomposes this function;
			// their values are read further down as Booleans for the buttons.
			final State stateCollectAsState = SnapshotStateKt.collectAsState(aapObtaRixViewModel.getFev1Flow(), null, next, 0, 1);
			final State stateCollectAsState2 = SnapshotStateKt.collectAsState(aapObtaRixViewModel.getPersonalBestFlow(), null, next, 0, 1);
			// The composition is loaded from a raw resource and remembered; its result has no
			// value until loading completes.
			LottieCompositionResult lottieCompositionResult = RememberLottieCompositionKt.rememberLottieComposition(app.compose.AapInterop.rawRes(R.raw.animation_ation), null, null, null, null, null, next, 6, 62);
			LottieDynamicProperty[] dynamicPropertyArray = new LottieDynamicProperty[1];
			Integer colorProperty = LottieProperty.COLOR;
			OurTheme ourTheme = OurTheme.INSTANCE;
			// One dynamic COLOR property overrides every layer, since the keypath "**" matches at
			// any depth; its value is the theme accent converted to an ARGB int.
			dynamicPropertyArray[0] = LottieDynamicPropertiesKt.rememberLottieDynamicProperty(colorProperty, app.compose.Interop.toArgb(ourTheme.getColors(next, 6).getAccent()), new String[]{"**"}, next, 6);
			final LottieDynamicProperties dynamicPropertiesRememberLottieDynamicProperties = LottieDynamicPropertiesKt.rememberLottieDynamicProperties(dynamicPropertyArray, next, 0);
			Modifier.Companion companion2 = Modifier.Companion;
			// The column modifier sets the surface background and passes the medium spacing
			// through PaddingKt.k; the children are centered horizontally.
			Modifier modifierPaddingHorizontalVertical = PaddingKt.k(SizeKt.f(BackgroundKt.d(companion2, ourTheme.getColors(next, 6).getSurface(), null, 2, null), 0.0f, 1, null), ourTheme.getDimens(next, 6).getSpacingMedium(), 0.0f, 2, null);
			Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
			MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, next, 48);
			int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(next, 0);
			CompositionLocalMap currentCompositionLocalMap = next.getCurrentCompositionLocalMap();
			Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(next, modifierPaddingHorizontalVertical);
			ComposeUiNode.Companion companion = ComposeUiNode.Companion;
			Function0 constructor = companion.getConstructor();
			if (next.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			next.startNode();
			if (next.getInserting()) {
				next.createNode(constructor);
			} else {
				next.useNode();
			}
			Composer columnUpdater = Updater.a(next);
			Updater.b(columnUpdater, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
			Updater.b(columnUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
			if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
				columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
				columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
			}
			Updater.b(columnUpdater, modifierMaterialize, companion.getSetModifier());
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
			SpacerKt.Spacer(SizeKt.i(companion2, ourTheme.getDimens(next, 6).getSpacingSmall()), next, 0);
			Modifier modifierTitle = PaddingKt.k(companion2, ourTheme.getDimens(next, 6).getSpacingLarge(), 0.0f, 2, null);
			// The title formats f through UIUtils.toLocaleString as the argument of the
			// METHOD_BEST_NUMBER string.
			S_2.b(StringResources_androidKt.stringResource(R.string.METHOD_BEST_NUMBER, new Object[]{UIUtils.INSTANCE.toLocaleString(f)}, next, 6), modifierTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(next, 6).getSubtitle(), next, 0, 0, 65532);
			// The composition value can be null before loading ends and is passed as it is, with
			// no placeholder.
			LottieComposition lottieComposition = readLottieComposition(lottieCompositionResult);
			ContentScale contentScale = ContentScale.Companion.getFit();
			// The animation's modifier comes from i_2.b on the column scope with 1.0f, then small
			// padding; it uses Fit scaling and the accent tint.
			LottieAnimationKt.LottieAnimation(lottieComposition, PaddingKt.i(i_2.b(columnScope, companion2, 1.0f, false, 2, null), ourTheme.getDimens(next, 6).getSpacingSmall()), false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, dynamicPropertiesRememberLottieDynamicProperties, null, contentScale, false, false, null, false, null, next, 0, 0, 0, 2056124);
			Modifier modifierQuestion = PaddingKt.k(companion2, ourTheme.getDimens(next, 6).getSpacingMedium(), 0.0f, 2, null);
			S_2.b(StringResources_androidKt.stringResource(R.string.DOES_THIS_NUMBER_LOOK_RIGHT, next, 6), modifierQuestion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(next, 6).getLabel(), next, 0, 0, 65532);
			// Gap of seven spacing units, e.g. a 4 dp unit gives 28 dp.
			SpacerKt.Spacer(SizeKt.i(companion2, Dp.o(ourTheme.getDimens(next, 6).getSpacingUnit() * 7)), next, 0);
			String stringResource = StringResources_androidKt.stringResource(R.string.BUTTON_SAVE_LC, next, 6);
			// The Save label is paired with the fev1 flow's Boolean and the Retest label with the
			// personal-best flow's Boolean, following the argument order of
			// SecondaryPrimarySplitButtons.
			boolean zReadIsPersonalBest = readIsPersonalBest(stateCollectAsState);
			String stringResource2 = StringResources_androidKt.stringResource(R.string.BUTTON_RETEST, next, 6);
			boolean zReadIsBestAlt = readIsBestAlt(stateCollectAsState2);
			// Each handler is re-created when the view model instance changes, so clicks always
			// reach the current view model; otherwise the remembered lambda is reused and the
			// button arguments stay stable.
			next.startReplaceGroup(40924245);
			boolean z2 = next.changedInstance(aapObtaRixViewModel);
			Object objRememberedValue = next.rememberedValue();
			if (z2 || objRememberedValue == Composer.Companion.getEmpty()) {
				Function0 function0 = (Function0) (() -> invokeFirstCallbackAlt(aapObtaRixViewModel));
				next.updateRememberedValue(function0);
				objRememberedValue = function0;
			}
			Function0 function02 = (Function0) objRememberedValue;
			next.endReplaceGroup();
			next.startReplaceGroup(40931160);
			boolean z3 = next.changedInstance(aapObtaRixViewModel);
			Object objRememberedValue2 = next.rememberedValue();
			if (z3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
				Function0 function03 = (Function0) (() -> invokeSecondCallbackAlt(aapObtaRixViewModel));
				next.updateRememberedValue(function03);
				objRememberedValue2 = function03;
			}
			Function0 function04 = (Function0) objRememberedValue2;
			next.endReplaceGroup();
			// Save triggers updateProfile and Retest triggers discardPersonalBest.
			ButtonsKt.SecondaryPrimarySplitButtons(stringResource, false, zReadIsPersonalBest, function02, stringResource2, false, zReadIsBestAlt, function04, next, 0, 34);
			// Bottom spacing is the last child before the column's endNode.
			SpacerKt.Spacer(SizeKt.i(companion2, ourTheme.getDimens(next, 6).getSpacingBottom()), next, 0);
			next.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// When a scope exists, the restart lambda captures f, the view model and the incoming
		// flags i.
		ScopeUpdateScope scopeUpdateScopeEndRestartGroup = next.endRestartGroup();
		if (scopeUpdateScopeEndRestartGroup != null) {
			scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> redrawNewPersonalBest(f, aapObtaRixViewModel, i, (Composer) given0, (Integer) given1));
		}
	}

	/**
	 * Casts the fev1 flow's current value to Boolean; a null value throws NullPointerException on
	 * unboxing, and a non-Boolean throws ClassCastException.
	 */
	private static final boolean readIsPersonalBest(State state) {
		return ((Boolean) state.getValue()).booleanValue();
	}

	/**
	 * Same unboxing rule for the personal-best flow's value.
	 */
	private static final boolean readIsBestAlt(State state) {
		return ((Boolean) state.getValue()).booleanValue();
	}

	/**
	 * Returns the loaded composition, or null while loading.
	 */
	private static final LottieComposition readLottieComposition(LottieCompositionResult lottieCompositionResult) {
		return (LottieComposition) lottieCompositionResult.getValue();
	}

	/**
	 * Save handler for the personal-best screen; calls updateProfile on the view model.
	 */
	private static final Unit invokeFirstCallbackAlt(AapObtaRixViewModel aapObtaRixViewModel) {
		aapObtaRixViewModel.updateProfile();
		return Unit.INSTANCE;
	}

	/**
	 * Retest handler for the personal-best screen; calls discardPersonalBest.
	 */
	private static final Unit invokeSecondCallbackAlt(AapObtaRixViewModel aapObtaRixViewModel) {
		aapObtaRixViewModel.discardPersonalBest();
		return Unit.INSTANCE;
	}

	/**
	 * Restart body for drawNewPersonalBest; ORing 1 sets the low bit, so the flag test no longer
	 * equals 18 and the body runs.
	 */
	private static final Unit redrawNewPersonalBest(float f, AapObtaRixViewModel aapObtaRixViewModel, int i, Composer composer, int i2) {
		drawNewPersonalBest(f, aapObtaRixViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
		return Unit.INSTANCE;
	}

	/**
	 * Variant for a much higher measurement. It keeps the column, flags, flows and buttons of
	 * drawNewPersonalBest but uses the methodHigherNumber title in body style, a static drawable
	 * in place of the Lottie animation, and the methodHigherQuestion text.
	 */
	private static final void drawNewPersonalBestALotHigher(final float f, final AapObtaRixViewModel aapObtaRixViewModel, Composer composer, int i) {
		int flags, i2;
		Composer next = composer.startRestartGroup(1414573347);
		if ((i & 6) == 0) {
			flags = next.changed(f) ? 4 : 2;
			i2 = flags | i;
		} else {
			i2 = i;
		}
		// Same two-parameter flag handling as drawNewPersonalBest, with identical bit values and
		// skip rule.
		if ((i & 48) == 0) {
			i2 |= next.changedInstance(aapObtaRixViewModel) ? 32 : 16;
		}
		if ((i2 & 19) == 18 && next.getSkipping()) {
			next.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1414573347, i2, -1, "se.selnedor.asthmatuner.view.obtarix.aap.NewPersonalBestALotHigher (AAPObtaRixFragment.kt:482)");
			}
			// The collected flow states supply the button Booleans and, as on the plain screen,
			// recompose this function on every emission.
			State stateCollectAsState = SnapshotStateKt.collectAsState(aapObtaRixViewModel.getFev1Flow(), null, next, 0, 1);
			State stateCollectAsState2 = SnapshotStateKt.collectAsState(aapObtaRixViewModel.getPersonalBestFlow(), null, next, 0, 1);
			Modifier.Companion companion2 = Modifier.Companion;
			OurTheme ourTheme = OurTheme.INSTANCE;
			Modifier modifierPaddingHorizontalVertical = PaddingKt.k(SizeKt.f(BackgroundKt.d(companion2, ourTheme.getColors(next, 6).getSurface(), null, 2, null), 0.0f, 1, null), ourTheme.getDimens(next, 6).getSpacingMedium(), 0.0f, 2, null);
			Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
			MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, next, 48);
			int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(next, 0);
			CompositionLocalMap currentCompositionLocalMap = next.getCurrentCompositionLocalMap();
			Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(next, modifierPaddingHorizontalVertical);
			ComposeUiNode.Companion companion = ComposeUiNode.Companion;
			Function0 constructor = companion.getConstructor();
			if (next.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			next.startNode();
			if (next.getInserting()) {
				next.createNode(constructor);
			} else {
				next.useNode();
			}
			Composer columnUpdater = Updater.a(next);
			Updater.b(columnUpdater, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
			Updater.b(columnUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
			if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
				columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
				columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
			}
			Updater.b(columnUpdater, modifierMaterialize, companion.getSetModifier());
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
			SpacerKt.Spacer(SizeKt.i(companion2, ourTheme.getDimens(next, 6).getSpacingSmall()), next, 0);
			Modifier modifierTitle = PaddingKt.k(companion2, ourTheme.getDimens(next, 6).getSpacingLarge(), 0.0f, 2, null);
			S_2.b(StringResources_androidKt.stringResource(R.string.methodHigherNumber, new Object[]{UIUtils.INSTANCE.toLocaleString(f)}, next, 6), modifierTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(next, 6).getBody(), next, 0, 0, 65532);
			// The drawable is loaded through painterResource; the null content description gives
			// the image no accessibility label.
			Painter painter = PainterResources_androidKt.painterResource(R.drawable.highbest_png, next, 6);
			ContentScale contentScale = ContentScale.Companion.getFit();
			ImageKt.Image(painter, null, PaddingKt.i(i_2.b(columnScope, companion2, 1.0f, false, 2, null), ourTheme.getDimens(next, 6).getSpacingSmall()), null, contentScale, 0.0f, null, next, 24624, 104);
			Modifier modifierQuestion = PaddingKt.k(companion2, ourTheme.getDimens(next, 6).getSpacingMedium(), 0.0f, 2, null);
			S_2.b(StringResources_androidKt.stringResource(R.string.methodHigherQuestion, next, 6), modifierQuestion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(next, 6).getLabel(), next, 0, 0, 65532);
			SpacerKt.Spacer(SizeKt.i(companion2, Dp.o(ourTheme.getDimens(next, 6).getSpacingUnit() * 7)), next, 0);
			String stringResource = StringResources_androidKt.stringResource(R.string.BUTTON_SAVE_LC, next, 6);
			// Save gets the fev1 flow's Boolean and Retest the personal-best flow's, matching the
			// plain screen.
			boolean zReadIsPersonalBestLotHigher = readIsPersonalBestLotHigher(stateCollectAsState);
			String stringResource2 = StringResources_androidKt.stringResource(R.string.BUTTON_RETEST, next, 6);
			boolean zReadIsBestAltLotHigher = readIsBestAltLotHigher(stateCollectAsState2);
			// Handlers are keyed on the view model instance exactly as in drawNewPersonalBest,
			// here through invokeFirstCallback and invokeSecondCallback.
			next.startReplaceGroup(-1821532588);
			boolean z2 = next.changedInstance(aapObtaRixViewModel);
			Object objRememberedValue = next.rememberedValue();
			if (z2 || objRememberedValue == Composer.Companion.getEmpty()) {
				Function0 function0 = (Function0) (() -> invokeFirstCallback(aapObtaRixViewModel));
				next.updateRememberedValue(function0);
				objRememberedValue = function0;
			}
			Function0 function02 = (Function0) objRememberedValue;
			next.endReplaceGroup();
			next.startReplaceGroup(-1821527241);
			boolean z3 = next.changedInstance(aapObtaRixViewModel);
			Object objRememberedValue2 = next.rememberedValue();
			if (z3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
				Function0 function03 = (Function0) (() -> invokeSecondCallback(aapObtaRixViewModel));
				next.updateRememberedValue(function03);
				objRememberedValue2 = function03;
			}
			Function0 function04 = (Function0) objRememberedValue2;
			next.endReplaceGroup();
			// Same button wiring: Save calls updateProfile and Retest calls discardPersonalBest.
			ButtonsKt.SecondaryPrimarySplitButtons(stringResource, false, zReadIsPersonalBestLotHigher, function02, stringResource2, false, zReadIsBestAltLotHigher, function04, next, 0, 34);
			SpacerKt.Spacer(SizeKt.i(companion2, ourTheme.getDimens(next, 6).getSpacingBottom()), next, 0);
			next.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// Registers the restart lambda when a scope exists, capturing f, the view model and the
		// incoming flags i.
		ScopeUpdateScope scopeUpdateScopeEndRestartGroup = next.endRestartGroup();
		if (scopeUpdateScopeEndRestartGroup != null) {
			scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> redrawNewPersonalBestALotHigher(f, aapObtaRixViewModel, i, (Composer) given0, (Integer) given1));
		}
	}

	/**
	 * Unboxes the fev1 flow's value; a null value throws NullPointerException.
	 */
	private static final boolean readIsPersonalBestLotHigher(State state) {
		return ((Boolean) state.getValue()).booleanValue();
	}

	/**
	 * Unboxes the personal-best flow's value under the same rule.
	 */
	private static final boolean readIsBestAltLotHigher(State state) {
		return ((Boolean) state.getValue()).booleanValue();
	}
}
