/*
 * Builds the edit-medications screen as a Compose function. It fetches a MedicationsViewModel for
 * the current ViewModelStoreOwner and a Koin scope, then emits one layout node holding a top bar,
 * a two-column lazy grid of drugs and a primary button. It also holds two dialogs. Remembered
 * states are shared between these parts: the bar and button write their heights into headerHeight
 * and footerHeight, and the grid's header spacer and footer filler read them. The grid writes its
 * height into scrollDelta and the footer filler writes its own vertical position into dragOffset.
 * Together these two values set the filler's height.
 */
package lanleren;

import app.compose.Interop;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import A8.P_2;
import A8.t_2;

import B.T_2;




import T.C0_2;
import T.E1_2;
import T.L0_2;
import T.f1_2;
import T.j_2;
import T.o1_2;

import Y0.h_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;

import app.compose.components.AppBars;
import app.compose.components.Dialogs;
import app.compose.components.OurTheme;
import app.ui.composables.ButtonsKt;
import app.ui.composables.DividersKt;
import app.ui.composables.DrugItemKt;

import infodialog.InfoDialogKt;

import system.SystemToolsCompose;

import navigation.NavigatorKt;

import java.util.List;


import se.selnedor.asthmatuner.model.models.Drug;

public abstract class LanleRenScreenKt {

    /**
     * Entry point for composition. The runtime re-enters it through recomposeScreen, which is
     * registered at the end, so the restart group opened here must always be closed by
     * endRestartGroup, even on the skip path.
     */
    public static final void LanleRenScreen(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-80019264);
        // A zero change mask means the caller reports no parameter news. If the composer also
        // allows skipping, the whole body is skipped and the earlier emission stays in place.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(-80019264, $changed, -1,
                        "se.selnedor.asthmatuner.view.pelrovio.lanleren.LanleRenScreen (LanleRenScreen.kt:50)");
            }
            composer.startReplaceableGroup(667488325);
            ViewModelStoreOwner owner = O1.a_2.a_5.a(composer, O1.a_2.c);
            // There is no ViewModelStore to keep the view model in without an owner, so
            // composition stops here instead of going on without one.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = Ba.a_2.a(owner, composer, 8);
            org.koin.core.scope.Scope koinScope = Fa.a_2.f(composer, 0);
            composer.startReplaceableGroup(-1614864554);
            // The owner's ViewModelStore, the creation extras and the Koin scope are passed
            // together with the MedicationsViewModel class. The two nested replaceable groups
            // around this call must close in reverse order.
            ViewModel viewModel = Ca.a_2.b(P_2.b(MedicationsViewModel.class), owner.getViewModelStore(), null, extras, null,
                    koinScope, null);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            MedicationsViewModel vm = (MedicationsViewModel) viewModel;
            composer.startReplaceGroup(-977682983);
            // The remember pattern used throughout: rememberedValue returns the composer's Empty
            // marker only on first composition. The state is then created once and stored, so
            // later recompositions get the same object back. Replacing any of these states with a
            // fresh one per call would reset it on every recomposition.
            Object footerHeightValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (footerHeightValue == composerCompanion.getEmpty()) {
                footerHeightValue = o1_2.i(h_2.j(h_2.o(0)), null, 2, null);
                composer.updateRememberedValue(footerHeightValue);
            }
            // Read as a Dp by FooterDivider and written through the button's footerHeight
            // argument. It starts from a value built from 0 until the button reports its height.
            MutableState footerHeight = (MutableState) footerHeightValue;
            composer.endReplaceGroup();
            // Its value is cast to List by drugsOf. This State object is also one of the keys that
            // decide whether the grid content lambda is rebuilt.
            State drugs$delegate = o1_2.b(vm.getDrugs(), null, composer, 0, 1);
            // Captured so FooterDivider can turn the pixel difference it computes into a size. A
            // density change invalidates the remembered grid content.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            State isRefreshing$delegate = o1_2.b(vm.getRefreshing(), null, composer, 0, 1);
            composer.startReplaceGroup(-977675751);
            Object scrollDeltaValue = composer.rememberedValue();
            if (scrollDeltaValue == composerCompanion.getEmpty()) {
                scrollDeltaValue = f1_2.a(0);
                composer.updateRememberedValue(scrollDeltaValue);
            }
            // Holds the grid's height taken from IntSize in applyScrollDelta. It starts at 0 until
            // the grid is first measured.
            MutableIntState scrollDelta$delegate = (MutableIntState) scrollDeltaValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-977674084);
            Object dragOffsetValue = composer.rememberedValue();
            if (dragOffsetValue == composerCompanion.getEmpty()) {
                dragOffsetValue = C0_2.a(0.0F);
                composer.updateRememberedValue(dragOffsetValue);
            }
            // Holds the root Y position of the footer filler, written by onFooterPositioned. It
            // starts at 0.0 until that item is placed.
            MutableFloatState dragOffset$delegate = (MutableFloatState) dragOffsetValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-977671622);
            Object showConfirmValue = composer.rememberedValue();
            if (showConfirmValue == composerCompanion.getEmpty()) {
                showConfirmValue = o1_2.i(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(showConfirmValue);
            }
            // Controls the InfoDialog. The button sets it to true and the dialog's dismiss sets it
            // back to false.
            MutableState showConfirmState$delegate = (MutableState) showConfirmValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-977669765);
            Object headerHeightValue = composer.rememberedValue();
            if (headerHeightValue == composerCompanion.getEmpty()) {
                headerHeightValue = o1_2.i(h_2.j(h_2.o(100)), null, 2, null);
                composer.updateRememberedValue(headerHeightValue);
            }
            // Starts from a value built from 100 and is replaced by the top bar's height through
            // trackHeight. HeaderSpacer reads it to push the first grid row below the bar.
            MutableState headerHeight = (MutableState) headerHeightValue;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = B.c0_2.b(p_2.f(modifierCompanion, 0.0F, 1, null));
            OurTheme theme = OurTheme.INSTANCE;
            // The bar, grid and button are all emitted into the one node opened below, so they
            // share its area. The grid's header spacer and footer filler keep the first and last
            // rows clear of the other two children.
            Modifier boxModifier = b_2.d(fillModifier, theme.getColors(composer, 6).getBackground(), null, 2, null);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.b_2.h(g0.c_2.a.n(), false);
            int compoundKeyHash = j_2.a(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c_2.f(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                j_2.c();
            }
            composer.startReusableNode();
            // On first composition a new UI node is created from the node constructor. On
            // recomposition the existing node is reused, and only the properties below are
            // updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = E1_2.a(composer);
            E1_2.b(updater, measurePolicy, node.getSetMeasurePolicy());
            E1_2.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the hash differs from
            // the one remembered in the updater. This avoids a needless node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            E1_2.b(updater, materialized, node.getSetModifier());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            AppBars appBars = theme.getAppBars(composer, 6);
            // The top bar reports its height into headerHeight
            Modifier topBarModifier = SystemToolsCompose.trackHeight(modifierCompanion, headerHeight);
            String title = I0.g_2.a(2131952133, composer, 6);
            long titleColor = theme.getColors(composer, 6).getPrimary();
            long barColor = theme.getColors(composer, 6).getBackground();
            composer.startReplaceGroup(-1171092969);
            // Keyed on the view model instance, so the back lambda is rebuilt if a different view
            // model arrives and never calls navigateBack on a stale one.
            boolean backChanged = composer.changedInstance(vm);
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == composerCompanion.getEmpty()) {
                backValue = (Function0) () -> navigateBack(vm);
                composer.updateRememberedValue(backValue);
            }
            Function0 onNavigateBack = (Function0) backValue;
            composer.endReplaceGroup();
            // The trailing integer arguments are bit masks tied to argument positions. They must
            // change with any change to the argument list.
            appBars.TopAppBar(topBarModifier, title, titleColor, barColor, null, null, null, onNavigateBack, null,
                    composer, 100663296, 112);
            Modifier gridSize = p_2.f(modifierCompanion, 0.0F, 1, null);
            composer.startReplaceGroup(-1171086692);
            Object sizeValue = composer.rememberedValue();
            // Remembered with no key because the lambda only captures the remembered scrollDelta
            // state, which keeps the same identity for the life of the screen.
            if (sizeValue == composerCompanion.getEmpty()) {
                sizeValue = (Function1) size -> applyScrollDelta(scrollDelta$delegate, (IntSize) size);
                composer.updateRememberedValue(sizeValue);
            }
            Function1 onGridSizeChanged = (Function1) sizeValue;
            composer.endReplaceGroup();
            // Every time the grid's size changes, the callback stores the new height in
            // scrollDelta, which FooterDivider reads.
            Modifier gridModifier = androidx.compose.ui.layout.e_2.a(gridSize, onGridSizeChanged);
            // The column count is tied to other code: DrugItemContent picks padding by index % 2,
            // and headerSpan and footerSpan both return a span of 2 to fill a whole row.
            GridCells.Fixed columns = new GridCells.Fixed(2);
            composer.startReplaceGroup(-1171082553);
            // The non-short-circuit | makes every changed() call run on every pass. Each call uses
            // a composer slot, so skipping one with || would shift the slots of later calls. The
            // other captured states are remembered and never change identity, so they need no key.
            boolean drugsOrVmChanged = composer.changed(drugs$delegate) | composer.changedInstance(vm);
            boolean gridChanged = drugsOrVmChanged | composer.changed(density);
            Object gridValue = composer.rememberedValue();
            if (gridChanged || gridValue == composerCompanion.getEmpty()) {
                Function1 content = grid -> buildGridContent(headerHeight, drugs$delegate, vm, density,
                        dragOffset$delegate, scrollDelta$delegate, footerHeight, (LazyGridScope) grid);
                composer.updateRememberedValue(content);
                gridValue = content;
            }
            Function1 gridContent = (Function1) gridValue;
            composer.endReplaceGroup();
            D.h_2.a(columns, gridModifier, null, null, false, null, null, null, false, gridContent, composer, 48, 508);
            String buttonText = I0.g_2.a(2131951667, composer, 6);
            long buttonColor = theme.getColors(composer, 6).getBackground();
            float buttonPadding = theme.getDimensions(composer, 6).getPaddingLarge();
            composer.startReplaceGroup(-1171038207);
            Object showValue = composer.rememberedValue();
            // Remembered without a key because it captures only the remembered showConfirm state.
            if (showValue == composerCompanion.getEmpty()) {
                showValue = (Function0) () -> showConfirmation(showConfirmState$delegate);
                composer.updateRememberedValue(showValue);
            }
            Function0 onShowConfirmation = (Function0) showValue;
            composer.endReplaceGroup();
            // The button reports its height into footerHeight
            ButtonsKt.PrimaryButton(onShowConfirmation, buttonText, false, null, null, false, false, buttonColor, null,
                    footerHeight, null, null, false, false, true, buttonPadding, composer, 805306374, 24576, 15740);
            // Conditional content sits in its own replace group. Showing or hiding the dialog then
            // inserts or removes only this group and does not shift the slots of later siblings.
            composer.startReplaceGroup(-1171028103);
            // The confirmation dialog is composed only while the view model's refreshing value is
            // true, and leaves as soon as that value turns false. Its buttons call vm.confirm and
            // vm.cancel. The saving value read below is passed as the dialog's Boolean argument.
            if (isRefreshing(isRefreshing$delegate)) {
                Dialogs dialogs = theme.getDialogs(composer, 6);
                String dialogTitle = I0.g_2.a(2131953077, composer, 6);
                String dialogText = I0.g_2.a(2131953079, composer, 6);
                String confirmText = I0.g_2.a(2131953076, composer, 6);
                String cancelText = I0.g_2.a(2131951823, composer, 6);
                composer.startReplaceGroup(-1171014662);
                boolean confirmChanged = composer.changedInstance(vm);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == composerCompanion.getEmpty()) {
                    confirmValue = (Function0) () -> onConfirmClicked(vm);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1171012581);
                boolean cancelChanged = composer.changedInstance(vm);
                Object cancelValue = composer.rememberedValue();
                if (cancelChanged || cancelValue == composerCompanion.getEmpty()) {
                    cancelValue = (Function0) () -> onCancelClicked(vm);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                composer.endReplaceGroup();
                dialogs.ConfirmationDialog(dialogTitle, dialogText, confirmText, cancelText, onConfirm, onCancel,
                        (Boolean) o1_2.b(vm.getSaving(), null, composer, 0, 1).getValue(), composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1171007730);
            // The button sets this flag to true and the dialog's dismiss sets it to false. Each
            // change recomposes this group to add or remove the InfoDialog.
            if ((Boolean) showConfirmState$delegate.getValue()) {
                composer.startReplaceGroup(-1171004858);
                Object hideValue = composer.rememberedValue();
                if (hideValue == composerCompanion.getEmpty()) {
                    hideValue = (Function0) () -> hideConfirmation(showConfirmState$delegate);
                    composer.updateRememberedValue(hideValue);
                }
                Function0 onDismiss = (Function0) hideValue;
                composer.endReplaceGroup();
                InfoDialogKt.InfoDialog(onDismiss, composer, 6);
            }
            composer.endReplaceGroup();
            // Closes the layout node opened with startReusableNode. The bar, grid, button and both
            // dialogs must all be emitted before this call to become its children.
            composer.endNode();
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // A scope is returned only when the body read state that can invalidate it. Registering
        // recomposeScreen lets the runtime re-run just this function with the original change
        // mask.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> recomposeScreen($changed, (Composer) nextComposer, (Integer) force));
        }
    }

    // Full-width spacer as tall as the header height state plus the large padding
    static final class HeaderSpacer implements Function3 {
        /**
         * Shared with the top bar, which writes its measured height here. drawSpacer reads it
         * during composition, so a new bar height recomposes the spacer.
         */
        final MutableState headerSpanState;

        HeaderSpacer(MutableState headerSpanState) {
            this.headerSpanState = headerSpanState;
        }

        /**
         * The body is skipped when the change mask shows nothing relevant changed and the composer
         * allows skipping. Otherwise the spacer is emitted again with the current header height.
         */
        public final void drawSpacer(LazyGridItemScope $this$item, Composer composer, int changed) {
            t_2.i($this$item, "$this$item");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (T.o_2.H()) {
                    T.o_2.Q(-1814870444, changed, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.lanleren.LanleRenScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LanleRenScreen.kt:82)");
                }
                // The Dp in the header state is unboxed and the theme's large padding is added.
                // For example, a tracked height of 56 plus a large padding of 16 gives a spacer of
                // 72.
                T_2.a(p_2.i(Modifier.Companion, h_2.o(Interop.unbox((Dp) headerSpanState.getValue())
                        + OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingLarge())), composer, 0);
                if (T.o_2.H()) {
                    T.o_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object item, Object composer, Object changed) {
            drawSpacer((LazyGridItemScope) item, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler bound to one drug. DrugItemContent remembers it per cell, keyed on both the
     * view model and the drug, so a cell keeps the same instance until either of them changes.
     */
    static final class SelectDrugAction implements Function0 {
        final MedicationsViewModel vm;
        final Drug drug;

        SelectDrugAction(MedicationsViewModel vm, Drug drug) {
            this.vm = vm;
            this.drug = drug;
        }

        public final void selectDrug() {
            vm.selectDrug(drug);
        }

        @Override
        public Object invoke() {
            selectDrug();
            return Unit.INSTANCE;
        }
    }

    // Footer filler below the last row, tall as the footer height state plus the large padding
    static final class FooterDivider implements Function3 {
        /**
         * Turns the pixel difference computed in drawDivider into the size passed to the filler's
         * height modifier.
         */
        final Density density;
        /**
         * Written by onFooterPositioned with the filler's own root Y, and read back in drawDivider
         * to size the filler.
         */
        final MutableFloatState dragOffset;
        /**
         * Holds the grid height stored by applyScrollDelta. The filler's height is this value
         * minus dragOffset.
         */
        final MutableIntState scrollDelta;
        /**
         * The button's height, written through the footerHeight argument of PrimaryButton. It is
         * added to the large padding to form the Divider's Dp argument.
         */
        final MutableState footerSpanState;

        FooterDivider(Density density, MutableFloatState dragOffset, MutableIntState scrollDelta, MutableState footerSpanState) {
            this.density = density;
            this.dragOffset = dragOffset;
            this.scrollDelta = scrollDelta;
            this.footerSpanState = footerSpanState;
        }

        /**
         * Runs each time the filler is positioned and stores its Y position relative to the root.
         * That value feeds back into the filler's own height in drawDivider, so moving the filler
         * can change its size, which recomposes it again.
         */
        private static final Unit onFooterPositioned(MutableFloatState dragOffset, LayoutCoordinates it) {
            t_2.i(it, "it");
            dragOffset.setFloatValue(Interop.rootY(it));
            return Unit.INSTANCE;
        }

        public final void drawDivider(LazyGridItemScope $this$item, Composer composer, int changed) {
            t_2.i($this$item, "$this$item");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (T.o_2.H()) {
                    T.o_2.Q(579540171, changed, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.lanleren.LanleRenScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LanleRenScreen.kt:100)");
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                composer.startReplaceGroup(-778891740);
                MutableFloatState offset = dragOffset;
                Object positionedValue = composer.rememberedValue();
                // Remembered with no key because it captures only the dragOffset state, whose
                // identity is fixed for the life of the screen.
                if (positionedValue == Composer.Companion.getEmpty()) {
                    positionedValue = (Function1) coordinates -> onFooterPositioned(offset, (LayoutCoordinates) coordinates);
                    composer.updateRememberedValue(positionedValue);
                }
                Function1 onPositioned = (Function1) positionedValue;
                composer.endReplaceGroup();
                Modifier positioned = androidx.compose.ui.layout.c_2.a(modifierCompanion, onPositioned);
                // Both states are read during composition, so any change to the grid height or the
                // filler's position recomposes this item. For example, a grid height of 1800 and a
                // root Y of 1500.0 give 300.0, which is passed with density to Interop.toDp.
                Modifier sized = p_2.b(positioned, 0.0F, Interop.toDp(density, scrollDelta.getIntValue() - dragOffset.getFloatValue()), 1, null);
                MeasurePolicy measurePolicy = B.g_2.a(B.b_2.a.g(), g0.c_2.a.j(), composer, 0);
                int compoundKeyHash = j_2.a(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.c_2.f(composer, sized);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 factory = node.getConstructor();
                if (composer.getApplier() == null) {
                    j_2.c();
                }
                composer.startReusableNode();
                // This is the same node pattern as the screen root: a new node on insert and a
                // reused node on recomposition. Then the measure policy, composition locals, key
                // hash (only when changed) and modifier are written.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer updater = E1_2.a(composer);
                E1_2.b(updater, measurePolicy, node.getSetMeasurePolicy());
                E1_2.b(updater, localMap, node.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                    updater.updateRememberedValue(compoundKeyHash);
                    updater.apply(compoundKeyHash, setCompositeKeyHash);
                }
                E1_2.b(updater, materialized, node.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                OurTheme theme = OurTheme.INSTANCE;
                // Uses the divider colour from the theme. For example, a button height of 48 plus
                // a large padding of 16 gives 64 as the Dp argument.
                DividersKt.Divider(columnScope, theme.getColors(composer, 6).getDivider(), 0L,
                        h_2.o(Interop.unbox((Dp) footerSpanState.getValue()) + theme.getDimensions(composer, 6).getPaddingLarge()),
                        null, null, composer, 6, 26);
                composer.endNode();
                if (T.o_2.H()) {
                    T.o_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object item, Object composer, Object changed) {
            drawDivider((LazyGridItemScope) item, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    // Content type of each grid item; none is set
    public static final class ItemKeyGetter extends Lambda implements Function1 {
        final List list;

        public ItemKeyGetter(List list) {
            super(1);
            this.list = list;
        }

        public final Object itemKey(int index) {
            // For every in-range index the result is null, so all drug cells share the same
            // default content type. The list lookup itself is discarded.
            list.get(index);
            return null;
        }

        @Override
        public Object invoke(Object index) {
            return itemKey(((Number) index).intValue());
        }
    }

    public static final class DrugItemContent extends Lambda implements Function4 {
        final List list;
        final MedicationsViewModel vm;

        public DrugItemContent(List list, MedicationsViewModel vm) {
            super(4);
            this.list = list;
            this.vm = vm;
        }

        /**
         * Builds a dirty mask for the item scope and the index. When the caller's mask gives no
         * information for a parameter, the composer's changed check supplies it. The body is
         * skipped only when the mask shows both unchanged and the composer allows skipping.
         */
        public final void drawDrugItem(LazyGridItemScope item, int index, Composer composer, int changed) {
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.changed(item) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (T.o_2.H()) {
                    T.o_2.Q(1229287273, dirty, -1,
                            "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)");
                }
                // The list and the item count both come from the same drugList taken in
                // buildGridContent. Any index the grid hands in is therefore within this list.
                Drug drug = (Drug) list.get(index);
                composer.startReplaceGroup(1623483512);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Two columns: the outer side of each column gets the wider padding
                int column = index % 2;
                float start;
                if (column == 0) {
                    // Each branch opens its own replace group with a distinct key, so a cell that
                    // moves between columns does not reuse the other branch's slots. The
                    // endReplaceGroup after each if/else closes whichever group was opened.
                    composer.startReplaceGroup(-778910438);
                    start = OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingMedium();
                } else {
                    composer.startReplaceGroup(-778909830);
                    start = OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingSmall();
                }
                composer.endReplaceGroup();
                // For example, index 4 is column 0, with medium start and small end padding. Index
                // 5 is column 1, with small start and medium end padding. Two neighbouring cells
                // are therefore separated by two small paddings, and the screen edges get medium
                // ones.
                float end;
                if (column == 0) {
                    composer.startReplaceGroup(-778907750);
                    end = OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingSmall();
                } else {
                    composer.startReplaceGroup(-778907142);
                    end = OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingMedium();
                }
                composer.endReplaceGroup();
                OurTheme theme = OurTheme.INSTANCE;
                // The top and bottom padding are both the small theme padding, so vertically
                // adjacent cells are separated by two small paddings.
                Modifier modifier = m_2.l(modifierCompanion, start, theme.getDimensions(composer, 6).getPaddingSmall(), end,
                        theme.getDimensions(composer, 6).getPaddingSmall());
                composer.startReplaceGroup(-778898695);
                // Non-short-circuit | so both changed checks always run and use their slots. A new
                // SelectDrugAction is made only when the view model or this cell's drug instance
                // changes.
                boolean invalid = composer.changedInstance(vm) | composer.changedInstance(drug);
                Object selectValue = composer.rememberedValue();
                if (invalid || selectValue == Composer.Companion.getEmpty()) {
                    selectValue = new SelectDrugAction(vm, drug);
                    composer.updateRememberedValue(selectValue);
                }
                Function0 selectDrug = (Function0) selectValue;
                composer.endReplaceGroup();
                DrugItemKt.DrugItem(modifier, drug, false, true, false, selectDrug, composer, 3456, 16);
                composer.endReplaceGroup();
                if (T.o_2.H()) {
                    T.o_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object item, Object index, Object composer, Object changed) {
            drawDrugItem((LazyGridItemScope) item, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    private static final List drugsOf(State drugs) {
        // Unchecked cast: a value that is not a List throws ClassCastException here. A null value
        // would pass the cast and then fail at size() in buildGridContent.
        return (List) drugs.getValue();
    }

    private static final boolean isRefreshing(State isRefreshing) {
        // Unboxing a null value here would throw NullPointerException.
        return (Boolean) isRefreshing.getValue();
    }

    private static final Unit applyScrollDelta(MutableIntState scrollDelta, IntSize r) {
        // Only the height of the measured size is kept; the width is ignored. The grid's size
        // callback calls this on each size change.
        scrollDelta.setIntValue(Interop.intSizeHeight(r));
        return Unit.INSTANCE;
    }

    /**
     * Emits the grid in a fixed order: one full-width header spacer, one cell per drug, then one
     * full-width footer filler. With 5 drugs and two columns this gives a header row, three drug
     * rows with the last holding a single cell, and a footer row.
     */
    private static final Unit buildGridContent(MutableState headerSpanState, State drugs, MedicationsViewModel vm, Density density,
            MutableFloatState dragOffset, MutableIntState scrollDelta, MutableState footerSpanState, LazyGridScope $this$LazyVerticalGrid) {
        t_2.i($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        $this$LazyVerticalGrid.item(null, scope -> headerSpan((LazyGridItemSpanScope) scope), null,
                b0.c_2.c(-1814870444, true, new HeaderSpacer(headerSpanState)));
        List drugList = drugsOf(drugs);
        $this$LazyVerticalGrid.items(drugList.size(), null, null, new ItemKeyGetter(drugList),
                b0.c_2.c(1229287273, true, new DrugItemContent(drugList, vm)));
        $this$LazyVerticalGrid.item(null, scope -> footerSpan((LazyGridItemSpanScope) scope), null,
                b0.c_2.c(579540171, true, new FooterDivider(density, dragOffset, scrollDelta, footerSpanState)));
        return Unit.INSTANCE;
    }

    private static final GridItemSpan headerSpan(LazyGridItemSpanScope $this$item) {
        // A span of 2 equals the GridCells.Fixed(2) column count, so the header fills a whole row
        // and the first drug always starts in column 0, as the index % 2 padding assumes.
        t_2.i($this$item, "$this$item");
        return Interop.gridItemSpan(2);
    }

    private static final GridItemSpan footerSpan(LazyGridItemSpanScope $this$item) {
        // A span of 2 forces the filler onto its own full row after the last drug, even when that
        // row holds only one cell.
        t_2.i($this$item, "$this$item");
        return Interop.gridItemSpan(2);
    }

    private static final Unit showConfirmation(MutableState showConfirmState$delegate) {
        // Setting the remembered flag recomposes the screen's InfoDialog group, which then shows
        // the dialog.
        showConfirmState$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private static final Unit onConfirmClicked(MedicationsViewModel vm) {
        // Bound to the confirmation dialog's confirm button. That dialog is composed only while
        // the refreshing value is true.
        vm.confirm();
        return Unit.INSTANCE;
    }

    private static final Unit onCancelClicked(MedicationsViewModel vm) {
        vm.cancel();
        return Unit.INSTANCE;
    }

    private static final Unit hideConfirmation(MutableState showConfirmState$delegate) {
        // Passed to InfoDialog as its dismiss callback. Clearing the flag removes the dialog on
        // the next recomposition.
        showConfirmState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private static final Unit navigateBack(MedicationsViewModel vm) {
        // Uses the navigator held by the view model, with null as the second argument.
        NavigatorKt.navigateBack(vm.getNavigator(), null);
        return Unit.INSTANCE;
    }

    private static final Unit recomposeScreen(int changed, Composer composer, int force) {
        // ORs the low bit into the original change mask before passing it through L0_2.a. The
        // force argument supplied by the runtime is not used.
        LanleRenScreen(composer, L0_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
