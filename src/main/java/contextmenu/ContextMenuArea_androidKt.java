/*
 * Composes a context-menu area: ContextMenuArea places its content in one box, adds the c_2.c
 * modifier bound to state when enabled, and composes ContextMenu after the content with the same
 * state, onDismiss and listener. ContextMenu reads state.a() and, only for an i_2.a_2.b_2 status,
 * builds an e_2 positioner from it and hands off to k_2.d. Both functions pack per-parameter
 * change flags into $dirty and may skip their body. Whenever z() returns a scope, they register a
 * restart lambda that calls them again with the same parameters.
 */
package contextmenu;

import A8.Intrinsics;

import androidx.compose.ui.Modifier;

import D0.F_2;

import T.Composer;
import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.o_2;
import T.x_2;

import l8.J_2;

import z8.Function0;
import z8.Function2;
import z8.l_2;

public abstract class ContextMenuArea_androidKt {
    /**
     * $dirty gives each parameter a three-bit field: state at mask 6, onDismiss 48, modifier 384,
     * listener 3072. A defaults bit marks that parameter as omitted and fills its field.
     * Otherwise, unless changed already holds the field, it takes the higher flag (4, 32, 256,
     * 2048) when S or m returns true and the lower flag when false.
     */
    public static final void ContextMenu(final i_2 state, Function0 onDismiss, Modifier modifier, l_2 listener, Composer composer, final int changed, final int defaults) {
        Composer startedComposer = composer.q(645832757);
        int $dirty;
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (startedComposer.S(state) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= startedComposer.m(onDismiss) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= startedComposer.S(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= startedComposer.m(listener) ? 2048 : 1024;
        }
        // 1171 is the lower flag of each field plus bit 0. The body is skipped only when every
        // field holds that flag (an omitted field's full mask includes it), bit 0 is clear and u()
        // returns true. Restarts pass changed | 1, so a restart never skips.
        if (($dirty & 1171) == 1170 && startedComposer.u()) {
            startedComposer.C();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.a_5;
            }
            if (o_2.H()) {
                o_2.Q(645832757, $dirty, -1, "androidx.compose.foundation.contextmenu.ContextMenu (ContextMenuArea.android.kt:63)");
            }
            i_2.a_2 status = state.a();
            if (!(status instanceof i_2.a_2.b_2)) {
                // Nothing to show while the menu is not open
                if (o_2.H()) {
                    o_2.P();
                }
                // This branch returns before the shared ending, so it registers the same restart
                // lambda itself.
                X0_2 scope = startedComposer.z();
                if (scope != null) {
                    Modifier currentModifier = modifier;
                    scope.a((Function2) (restartComposer, flags) -> {
                        ContextMenu(state, onDismiss, currentModifier, listener, (Composer) restartComposer, L0_2.a(changed | 1), defaults);
                        return J_2.a;
                    });
                }
                return;
            }
            // A new e_2 is built only when S(status) is true or f() yields Composer.a.a();
            // otherwise the value from f() is reused.
            boolean statusChanged = startedComposer.S(status);
            Object value = startedComposer.f();
            if (statusChanged || value == Composer.a.a()) {
                value = new e_2(Y0.o_2.d(((i_2.a_2.b_2) status).a()), null);
                startedComposer.K(value);
            }
            e_2 popupPositionProvider = (e_2) value;
            // 8176 keeps bits 4 to 12, so the onDismiss, modifier and listener fields pass on at
            // the same positions. The state field is cleared, since k_2.d takes the positioner in
            // that first slot.
            k_2.d(popupPositionProvider, onDismiss, modifier, listener, startedComposer, ($dirty & 8176), 0);
            if (o_2.H()) {
                o_2.P();
            }
        }

        Modifier finalModifier = modifier;
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((Function2) (restartComposer, flags) -> {
                ContextMenu(state, onDismiss, finalModifier, listener, (Composer) restartComposer, L0_2.a(changed | 1), defaults);
                return J_2.a;
            });
        }
    }

    public static final void ContextMenuArea(
            final i_2 state,
            final Function0 onDismiss,
            final l_2 listener,
            Modifier modifier,
            boolean enabled,
            final Function2 content,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        int $dirty = changed;
        Composer startedComposer = composer.q(-84584070);
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (startedComposer.S(state) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= startedComposer.m(onDismiss) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= startedComposer.m(listener) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier finalModifier = modifier;
        if (modifierDefault != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= startedComposer.S(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= startedComposer.c(enabled) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            $dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            $dirty |= startedComposer.m(content) ? 131072 : 65536;
        }

        // 74899 repeats the skip test for six fields: the lower flags 2, 16, 128, 1024, 8192 and
        // 65536 sum to 74898, plus bit 0.
        if ((74899 & $dirty) == 74898 && startedComposer.u()) {
            startedComposer.C();
        } else {
            if (modifierDefault != 0) {
                finalModifier = Modifier.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (o_2.H()) {
                o_2.Q(-84584070, $dirty, -1, "androidx.compose.foundation.contextmenu.ContextMenuArea (ContextMenuArea.android.kt:44)");
            }
            // A disabled area keeps finalModifier unchanged, but ContextMenu below is composed
            // either way.
            Modifier gestureModifier = enabled ? c_2.c(finalModifier, state) : finalModifier;

            // Box layout holding the content, with the menu composed on top
            F_2 measurePolicy = androidx.compose.foundation.layout.b_2.h(g0.c_2.a.n(), true);
            int compositeKeyHash = T.j_2.a(startedComposer, 0);
            x_2 localMap = startedComposer.G();
            Modifier materializedModifier = androidx.compose.ui.c_2.f(startedComposer, gestureModifier);
            F0.g_2.a_2 factory = F0.g_2.a_5;
            Function0 nodeConstructor = factory.a();
            if (startedComposer.w() == null) {
                T.j_2.c();
            }

            startedComposer.t();
            if (startedComposer.n()) {
                startedComposer.D(nodeConstructor);
            } else {
                startedComposer.I();
            }

            Composer updater = E1_2.a(startedComposer);
            E1_2.b(updater, measurePolicy, factory.e());
            E1_2.b(updater, localMap, factory.g());
            Function2 setCompositeKeyHash = factory.b();
            if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.l(compositeKeyHash, setCompositeKeyHash);
            }
            E1_2.b(updater, materializedModifier, factory.f());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // Content's field sits at bits 16 and 17; shifting by 15 and masking with 14 moves it
            // into the first field, e.g. 131072 becomes 4.
            content.invoke(startedComposer, $dirty >> 15 & 14);
            // Mask 126 carries the state and onDismiss fields as they are. The listener field at
            // 384, shifted left by 3, lands in ContextMenu's 3072 slot, e.g. 256 becomes 2048.
            // Defaults 4 marks the modifier as omitted, so ContextMenu swaps the null passed here
            // for Modifier.a_5.
            ContextMenu(state, onDismiss, (Modifier) null, listener, startedComposer, ($dirty & 126) | ($dirty << 3 & 7168), 4);

            startedComposer.Q();

            if (o_2.H()) {
                o_2.P();
            }
        }

        X0_2 scope = startedComposer.z();
        if (scope != null) {
            Modifier currentModifier = finalModifier;
            boolean currentEnabled = enabled;
            scope.a((Function2) (restartComposer, flags) -> {
                ContextMenuArea(state, onDismiss, listener, currentModifier, currentEnabled, content, (Composer) restartComposer, L0_2.a(changed | 1), defaults);
                return J_2.a;
            });
        }
    }
}
