package lanleren;

import A8.P_2;
import A8.t_2;
import A8.v_2;

import B.T_2;

import D.C_2;
import D.G_2;
import D.c_2;
import D.o_2;
import D.q_2;

import D0.F_2;
import D0.s_2;

import F0.g_2;

import T.C0_2;
import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.f1_2;
import T.j_2;
import T.m0_2;
import T.n0_2;
import T.o1_2;
import T.q0_2;
import T.x_2;
import T.z1_2;

import Y0.d_2;
import Y0.h_2;
import Y0.r_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.h0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.g0_2;

import app.compose.components.AppBars;
import app.compose.components.Dialogs;
import app.compose.components.OurTheme;
import app.ui.composables.ButtonsKt;
import app.ui.composables.DividersKt;
import app.ui.composables.DrugItemKt;

import infodialog.InfoDialogKt;

import modifiers.ModifiersKt;

import navigation.NavigatorKt;

import java.util.List;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.Drug;

public abstract class LanleRenScreenKt {

    /**
     * Builds the edit screen: a measured top bar, a two-column drug grid, and a bottom button. A
     * confirmation dialog appears while the view model reports refreshing, and an info dialog
     * appears once the button is pressed.
     */
    public static final void LanleRenScreen(T.l_2 $composer, int $changed) {
        T.l_2 composer = $composer.q(-80019264);
        if ($changed == 0 && composer.u()) {
            composer.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(-80019264, $changed, -1,
                        "se.selnedor.asthmatuner.view.pelrovio.lanleren.LanleRenScreen (LanleRenScreen.kt:50)");
            }
            composer.e(667488325);
            g0_2 owner = O1.a_2.a_5.a(composer, O1.a_2.c);
            // Without an owner there is no store to keep the view model in, so the screen refuses
            // to build rather than continue without one.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            N1.a_2 extras = Ba.a_2.a(owner, composer, 8);
            Ra.a_2 koinScope = Fa.a_2.f(composer, 0);
            composer.e(-1614864554);
            // The model is taken from the owner's store, so later passes get the same instance
            // back while that owner lives.
            c0_2 viewModel = Ca.a_2.b(P_2.b(MedicationsViewModel.class), owner.getViewModelStore(), null, extras, null,
                    koinScope, null);
            composer.P();
            composer.P();
            MedicationsViewModel vm = (MedicationsViewModel) viewModel;
            composer.T(-977682983);
            Object footerHeightValue = composer.f();
            T.l_2.a_2 composerCompanion = T.l_2.a;
            // Each remembered value below is built only when its slot still holds the companion's
            // marker. After that the stored object is reused, so state survives repeated passes.
            if (footerHeightValue == composerCompanion.a()) {
                // The footer height starts at 0 dp until the button reports its real height.
                footerHeightValue = o1_2.i(h_2.j(h_2.o(0)), null, 2, null);
                composer.K(footerHeightValue);
            }
            q0_2 footerHeight = (q0_2) footerHeightValue;
            composer.J();
            z1_2 drugs$delegate = o1_2.b(vm.getDrugs(), null, composer, 0, 1);
            d_2 density = (d_2) composer.s(h0_2.d());
            z1_2 isRefreshing$delegate = o1_2.b(vm.getRefreshing(), null, composer, 0, 1);
            composer.T(-977675751);
            Object scrollDeltaValue = composer.f();
            if (scrollDeltaValue == composerCompanion.a()) {
                // The grid size and the footer position start at 0, so the first footer filler has
                // a height of 0 before conversion.
                scrollDeltaValue = f1_2.a(0);
                composer.K(scrollDeltaValue);
            }
            n0_2 scrollDelta$delegate = (n0_2) scrollDeltaValue;
            composer.J();
            composer.T(-977674084);
            Object dragOffsetValue = composer.f();
            if (dragOffsetValue == composerCompanion.a()) {
                dragOffsetValue = C0_2.a(0.0F);
                composer.K(dragOffsetValue);
            }
            m0_2 dragOffset$delegate = (m0_2) dragOffsetValue;
            composer.J();
            composer.T(-977671622);
            Object showConfirmValue = composer.f();
            if (showConfirmValue == composerCompanion.a()) {
                // The info dialog stays hidden until the button is pressed.
                showConfirmValue = o1_2.i(Boolean.FALSE, null, 2, null);
                composer.K(showConfirmValue);
            }
            q0_2 showConfirmState$delegate = (q0_2) showConfirmValue;
            composer.J();
            composer.T(-977669765);
            Object headerHeightValue = composer.f();
            if (headerHeightValue == composerCompanion.a()) {
                // The header height starts at 100 dp until the top bar measures itself. With a
                // large padding of 16 dp, the first spacer is therefore 116 dp tall.
                headerHeightValue = o1_2.i(h_2.j(h_2.o(100)), null, 2, null);
                composer.K(headerHeightValue);
            }
            q0_2 headerHeight = (q0_2) headerHeightValue;
            composer.J();
            e_2.a_2 modifierCompanion = e_2.a_5;
            e_2 fillModifier = B.c0_2.b(p_2.f(modifierCompanion, 0.0F, 1, null));
            OurTheme theme = OurTheme.INSTANCE;
            e_2 boxModifier = b_2.d(fillModifier, theme.getColors(composer, 6).getBackground(), null, 2, null);
            F_2 measurePolicy = androidx.compose.foundation.layout.b_2.h(g0.c_2.a.n(), false);
            int compoundKeyHash = j_2.a(composer, 0);
            x_2 localMap = composer.G();
            e_2 materialized = androidx.compose.ui.c_2.f(composer, boxModifier);
            g_2.a_2 node = g_2.a_5;
            z8.a_2 factory = node.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(factory);
            } else {
                composer.I();
            }
            T.l_2 updater = E1_2.a(composer);
            E1_2.b(updater, measurePolicy, node.e());
            E1_2.b(updater, localMap, node.g());
            z8.p_2 setCompositeKeyHash = node.b();
            if (updater.n() || !t_2.d(updater.f(), compoundKeyHash)) {
                updater.K(compoundKeyHash);
                updater.l(compoundKeyHash, setCompositeKeyHash);
            }
            E1_2.b(updater, materialized, node.f());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            AppBars appBars = theme.getAppBars(composer, 6);
            // The top bar reports its height into headerHeight
            e_2 topBarModifier = ModifiersKt.trackHeight(modifierCompanion, headerHeight);
            String title = I0.g_2.a(2131952133, composer, 6);
            long titleColor = theme.getColors(composer, 6).getPrimary();
            long barColor = theme.getColors(composer, 6).getBackground();
            composer.T(-1171092969);
            boolean backChanged = composer.m(vm);
            Object backValue = composer.f();
            // The back action is recreated when the vm check reports a change, so it never
            // navigates with a stale view model.
            if (backChanged || backValue == composerCompanion.a()) {
                backValue = (z8.a_2) () -> navigateBack(vm);
                composer.K(backValue);
            }
            z8.a_2 onNavigateBack = (z8.a_2) backValue;
            composer.J();
            appBars.TopAppBar(topBarModifier, title, titleColor, barColor, null, null, null, onNavigateBack, null,
                    composer, 100663296, 112);
            e_2 gridSize = p_2.f(modifierCompanion, 0.0F, 1, null);
            composer.T(-1171086692);
            Object sizeValue = composer.f();
            if (sizeValue == composerCompanion.a()) {
                // This is built once. It captures the scrollDelta holder, which stays the same
                // object, so every later size report of the grid still lands in that state.
                sizeValue = (z8.l_2) size -> applyScrollDelta(scrollDelta$delegate, (r_2) size);
                composer.K(sizeValue);
            }
            z8.l_2 onGridSizeChanged = (z8.l_2) sizeValue;
            composer.J();
            e_2 gridModifier = androidx.compose.ui.layout.e_2.a(gridSize, onGridSizeChanged);
            // The header and footer spans also use 2. Change all three together, or those rows
            // will stop covering the full width.
            D.b_2.b_3 columns = new D.b_2.b_3(2);
            composer.T(-1171082553);
            boolean drugsOrVmChanged = composer.S(drugs$delegate) | composer.m(vm);
            // The grid content is rebuilt when the drug list, the view model or the density
            // changes. The height and offset holders are created once and need no check.
            boolean gridChanged = drugsOrVmChanged | composer.S(density);
            Object gridValue = composer.f();
            if (gridChanged || gridValue == composerCompanion.a()) {
                z8.l_2 content = grid -> buildGridContent(headerHeight, drugs$delegate, vm, density,
                        dragOffset$delegate, scrollDelta$delegate, footerHeight, (C_2) grid);
                composer.K(content);
                gridValue = content;
            }
            z8.l_2 gridContent = (z8.l_2) gridValue;
            composer.J();
            D.h_2.a(columns, gridModifier, null, null, false, null, null, null, false, gridContent, composer, 48, 508);
            String buttonText = I0.g_2.a(2131951667, composer, 6);
            long buttonColor = theme.getColors(composer, 6).getBackground();
            float buttonPadding = theme.getDimensions(composer, 6).getPaddingLarge();
            composer.T(-1171038207);
            Object showValue = composer.f();
            if (showValue == composerCompanion.a()) {
                // The button only opens the info dialog. Saving is not started from here.
                showValue = (z8.a_2) () -> showConfirmation(showConfirmState$delegate);
                composer.K(showValue);
            }
            z8.a_2 onShowConfirmation = (z8.a_2) showValue;
            composer.J();
            // The button reports its height into footerHeight
            ButtonsKt.PrimaryButton(onShowConfirmation, buttonText, false, null, null, false, false, buttonColor, null,
                    footerHeight, null, null, false, false, true, buttonPadding, composer, 805306374, 24576, 15740);
            composer.T(-1171028103);
            // The confirmation dialog is tied to the refreshing state rather than to the button.
            // Confirm and cancel go straight to the view model.
            if (isRefreshing(isRefreshing$delegate)) {
                Dialogs dialogs = theme.getDialogs(composer, 6);
                String dialogTitle = I0.g_2.a(2131953077, composer, 6);
                String dialogText = I0.g_2.a(2131953079, composer, 6);
                String confirmText = I0.g_2.a(2131953076, composer, 6);
                String cancelText = I0.g_2.a(2131951823, composer, 6);
                composer.T(-1171014662);
                boolean confirmChanged = composer.m(vm);
                Object confirmValue = composer.f();
                if (confirmChanged || confirmValue == composerCompanion.a()) {
                    confirmValue = (z8.a_2) () -> onConfirmClicked(vm);
                    composer.K(confirmValue);
                }
                z8.a_2 onConfirm = (z8.a_2) confirmValue;
                composer.J();
                composer.T(-1171012581);
                boolean cancelChanged = composer.m(vm);
                Object cancelValue = composer.f();
                if (cancelChanged || cancelValue == composerCompanion.a()) {
                    cancelValue = (z8.a_2) () -> onCancelClicked(vm);
                    composer.K(cancelValue);
                }
                z8.a_2 onCancel = (z8.a_2) cancelValue;
                composer.J();
                dialogs.ConfirmationDialog(dialogTitle, dialogText, confirmText, cancelText, onConfirm, onCancel,
                        (Boolean) o1_2.b(vm.getSaving(), null, composer, 0, 1).getValue(), composer, 0, 0);
            }
            composer.J();
            composer.T(-1171007730);
            // This dialog is closed only by its own dismiss action, which resets the flag to
            // false.
            if ((Boolean) showConfirmState$delegate.getValue()) {
                composer.T(-1171004858);
                Object hideValue = composer.f();
                if (hideValue == composerCompanion.a()) {
                    hideValue = (z8.a_2) () -> hideConfirmation(showConfirmState$delegate);
                    composer.K(hideValue);
                }
                z8.a_2 onDismiss = (z8.a_2) hideValue;
                composer.J();
                InfoDialogKt.InfoDialog(onDismiss, composer, 6);
            }
            composer.J();
            composer.Q();
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        X0_2 scopeUpdate = composer.z();
        if (scopeUpdate != null) {
            // A later pass re-enters the screen with the same $changed and its low bit set.
            scopeUpdate.a((nextComposer, force) -> recomposeScreen($changed, (T.l_2) nextComposer, (Integer) force));
        }
    }

    // Full-width spacer as tall as the header height state plus the large padding
    static final class HeaderSpacer implements z8.q_2 {
        final q0_2 headerSpanState;

        HeaderSpacer(q0_2 headerSpanState) {
            this.headerSpanState = headerSpanState;
        }

        public final void drawSpacer(o_2 $this$item, T.l_2 composer, int changed) {
            t_2.i($this$item, "$this$item");
            if ((changed & 0x11) == 16 && composer.u()) {
                composer.C();
            } else {
                if (T.o_2.H()) {
                    T.o_2.Q(-1814870444, changed, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.lanleren.LanleRenScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LanleRenScreen.kt:82)");
                }
                // Header height plus the large padding, in dp.
                T_2.a(p_2.i(e_2.a_5, h_2.o(((h_2) headerSpanState.getValue()).u()
                        + OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingLarge())), composer, 0);
                if (T.o_2.H()) {
                    T.o_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object item, Object composer, Object changed) {
            drawSpacer((o_2) item, (T.l_2) composer, ((Number) changed).intValue());
            return J_2.a;
        }
    }

    static final class SelectDrugAction implements z8.a_2 {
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
            return J_2.a;
        }
    }

    // Footer filler below the last row, tall as the footer height state plus the large padding
    static final class FooterDivider implements z8.q_2 {
        final d_2 density;
        final m0_2 dragOffset;
        final n0_2 scrollDelta;
        final q0_2 footerSpanState;

        FooterDivider(d_2 density, m0_2 dragOffset, n0_2 scrollDelta, q0_2 footerSpanState) {
            this.density = density;
            this.dragOffset = dragOffset;
            this.scrollDelta = scrollDelta;
            this.footerSpanState = footerSpanState;
        }

        /**
         * Each time the footer is placed, dragOffset is overwritten with a value taken from its
         * coordinates.
         */
        private static final J_2 onFooterPositioned(m0_2 dragOffset, s_2 it) {
            t_2.i(it, "it");
            dragOffset.k(m0.g_2.n(D0.t_2.e(it)));
            return J_2.a;
        }

        public final void drawDivider(o_2 $this$item, T.l_2 composer, int changed) {
            t_2.i($this$item, "$this$item");
            if ((changed & 0x11) == 16 && composer.u()) {
                composer.C();
            } else {
                if (T.o_2.H()) {
                    T.o_2.Q(579540171, changed, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.lanleren.LanleRenScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LanleRenScreen.kt:100)");
                }
                e_2.a_2 modifierCompanion = e_2.a_5;
                composer.T(-778891740);
                m0_2 offset = dragOffset;
                Object positionedValue = composer.f();
                if (positionedValue == T.l_2.a.a()) {
                    positionedValue = (z8.l_2) coordinates -> onFooterPositioned(offset, (s_2) coordinates);
                    composer.K(positionedValue);
                }
                z8.l_2 onPositioned = (z8.l_2) positionedValue;
                composer.J();
                e_2 positioned = androidx.compose.ui.layout.c_2.a(modifierCompanion, onPositioned);
                // The height is scrollDelta minus dragOffset, passed through density. For example,
                // 2000 and 1500 give 500 before conversion. Because dragOffset is written by this
                // item's own placement, its position and height feed back into each other on later
                // passes.
                e_2 sized = p_2.b(positioned, 0.0F, density.B0(scrollDelta.e() - dragOffset.c()), 1, null);
                F_2 measurePolicy = B.g_2.a(B.b_2.a.g(), g0.c_2.a.j(), composer, 0);
                int compoundKeyHash = j_2.a(composer, 0);
                x_2 localMap = composer.G();
                e_2 materialized = androidx.compose.ui.c_2.f(composer, sized);
                g_2.a_2 node = g_2.a_5;
                z8.a_2 factory = node.a();
                if (composer.w() == null) {
                    j_2.c();
                }
                composer.t();
                if (composer.n()) {
                    composer.D(factory);
                } else {
                    composer.I();
                }
                T.l_2 updater = E1_2.a(composer);
                E1_2.b(updater, measurePolicy, node.e());
                E1_2.b(updater, localMap, node.g());
                z8.p_2 setCompositeKeyHash = node.b();
                if (updater.n() || !t_2.d(updater.f(), compoundKeyHash)) {
                    updater.K(compoundKeyHash);
                    updater.l(compoundKeyHash, setCompositeKeyHash);
                }
                E1_2.b(updater, materialized, node.f());
                B.j_2 columnScope = B.j_2.a;
                OurTheme theme = OurTheme.INSTANCE;
                // The divider takes the footer height plus the large padding. With a 48 dp button
                // and 16 dp padding, that is 64 dp.
                DividersKt.Divider(columnScope, theme.getColors(composer, 6).getDivider(), 0L,
                        h_2.o(((h_2) footerSpanState.getValue()).u() + theme.getDimensions(composer, 6).getPaddingLarge()),
                        null, null, composer, 6, 26);
                composer.Q();
                if (T.o_2.H()) {
                    T.o_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object item, Object composer, Object changed) {
            drawDivider((o_2) item, (T.l_2) composer, ((Number) changed).intValue());
            return J_2.a;
        }
    }

    // Content type of each grid item; none is set
    public static final class ItemKeyGetter extends v_2 implements z8.l_2 {
        final List list;

        public ItemKeyGetter(List list) {
            super(1);
            this.list = list;
        }

        /**
         * The list is read at the index on every call, so an index outside the list fails here.
         */
        public final Object itemKey(int index) {
            list.get(index);
            return null;
        }

        @Override
        public Object invoke(Object index) {
            return itemKey(((Number) index).intValue());
        }
    }

    public static final class DrugItemContent extends v_2 implements z8.r_2 {
        final List list;
        final MedicationsViewModel vm;

        public DrugItemContent(List list, MedicationsViewModel vm) {
            super(4);
            this.list = list;
            this.vm = vm;
        }

        /**
         * The dirty value folds in bits for the item and the index only when the caller has not
         * already supplied them.
         */
        public final void drawDrugItem(o_2 item, int index, T.l_2 composer, int changed) {
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.S(item) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.i(index) ? 32 : 16;
            }
            if ((dirty & 0x93) == 146 && composer.u()) {
                composer.C();
            } else {
                if (T.o_2.H()) {
                    T.o_2.Q(1229287273, dirty, -1,
                            "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)");
                }
                // The drug comes from the list captured when the grid content was built, not from
                // the live state.
                Drug drug = (Drug) list.get(index);
                composer.T(1623483512);
                e_2.a_2 modifierCompanion = e_2.a_5;
                // Two columns: the outer side of each column gets the wider padding
                int column = index % 2;
                float start;
                if (column == 0) {
                    composer.T(-778910438);
                    start = OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingMedium();
                } else {
                    composer.T(-778909830);
                    start = OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingSmall();
                }
                composer.J();
                float end;
                if (column == 0) {
                    composer.T(-778907750);
                    end = OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingSmall();
                } else {
                    composer.T(-778907142);
                    end = OurTheme.INSTANCE.getDimensions(composer, 6).getPaddingMedium();
                }
                composer.J();
                OurTheme theme = OurTheme.INSTANCE;
                // Top and bottom always use the small padding, whichever column the item is in.
                e_2 modifier = m_2.l(modifierCompanion, start, theme.getDimensions(composer, 6).getPaddingSmall(), end,
                        theme.getDimensions(composer, 6).getPaddingSmall());
                composer.T(-778898695);
                // The select action is rebuilt when either the view model or the drug at this
                // position changes. This keeps a reused slot from selecting the previous drug.
                boolean invalid = composer.m(vm) | composer.m(drug);
                Object selectValue = composer.f();
                if (invalid || selectValue == T.l_2.a.a()) {
                    selectValue = new SelectDrugAction(vm, drug);
                    composer.K(selectValue);
                }
                z8.a_2 selectDrug = (z8.a_2) selectValue;
                composer.J();
                DrugItemKt.DrugItem(modifier, drug, false, true, false, selectDrug, composer, 3456, 16);
                composer.J();
                if (T.o_2.H()) {
                    T.o_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object item, Object index, Object composer, Object changed) {
            drawDrugItem((o_2) item, ((Number) index).intValue(), (T.l_2) composer, ((Number) changed).intValue());
            return J_2.a;
        }
    }

    /**
     * The drugs state must hold a List. Any other value fails at this cast.
     */
    private static final List drugsOf(z1_2 drugs) {
        return (List) drugs.getValue();
    }

    private static final boolean isRefreshing(z1_2 isRefreshing) {
        return (Boolean) isRefreshing.getValue();
    }

    /**
     * The reported grid size replaces the stored value each time. Nothing accumulates across
     * reports.
     */
    private static final J_2 applyScrollDelta(n0_2 scrollDelta, r_2 r) {
        scrollDelta.p(r_2.f(r.j()));
        return J_2.a;
    }

    /**
     * Items are added in a fixed order: the full-width header spacer, one item per drug, then the
     * full-width footer filler. An empty list leaves only the spacer and the filler.
     */
    private static final J_2 buildGridContent(q0_2 headerSpanState, z1_2 drugs, MedicationsViewModel vm, d_2 density,
            m0_2 dragOffset, n0_2 scrollDelta, q0_2 footerSpanState, C_2 $this$LazyVerticalGrid) {
        t_2.i($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        C_2.g($this$LazyVerticalGrid, null, scope -> headerSpan((q_2) scope), null,
                b0.c_2.c(-1814870444, true, new HeaderSpacer(headerSpanState)), 5, null);
        List drugList = drugsOf(drugs);
        // The item count comes from the list read here, so the drug items and the count always
        // agree for one build.
        $this$LazyVerticalGrid.e(drugList.size(), null, null, new ItemKeyGetter(drugList),
                b0.c_2.c(1229287273, true, new DrugItemContent(drugList, vm)));
        C_2.g($this$LazyVerticalGrid, null, scope -> footerSpan((q_2) scope), null,
                b0.c_2.c(579540171, true, new FooterDivider(density, dragOffset, scrollDelta, footerSpanState)), 5, null);
        return J_2.a;
    }

    private static final c_2 headerSpan(q_2 $this$item) {
        t_2.i($this$item, "$this$item");
        // A span of 2 matches the grid's two columns, so the header takes a whole row.
        return c_2.a(G_2.a(2));
    }

    private static final c_2 footerSpan(q_2 $this$item) {
        t_2.i($this$item, "$this$item");
        // A span of 2 matches the two columns, so the footer gets a row of its own below the last
        // drug.
        return c_2.a(G_2.a(2));
    }

    private static final J_2 showConfirmation(q0_2 showConfirmState$delegate) {
        showConfirmState$delegate.setValue(Boolean.TRUE);
        return J_2.a;
    }

    private static final J_2 onConfirmClicked(MedicationsViewModel vm) {
        vm.confirm();
        return J_2.a;
    }

    private static final J_2 onCancelClicked(MedicationsViewModel vm) {
        vm.cancel();
        return J_2.a;
    }

    private static final J_2 hideConfirmation(q0_2 showConfirmState$delegate) {
        showConfirmState$delegate.setValue(Boolean.FALSE);
        return J_2.a;
    }

    private static final J_2 navigateBack(MedicationsViewModel vm) {
        // Navigation goes through the view model's navigator, so this screen holds no navigator of
        // its own.
        NavigatorKt.navigateBack(vm.getNavigator(), null);
        return J_2.a;
    }

    /**
     * The low bit is set on changed before the screen is entered again.
     */
    private static final J_2 recomposeScreen(int changed, T.l_2 composer, int force) {
        LanleRenScreen(composer, L0_2.a(changed | 1));
        return J_2.a;
    }
}
