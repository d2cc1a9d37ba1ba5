/*
 * Composable top-bar pieces built directly on the Compose runtime. endTextButton emits a Box
 * holding a single text label whose colour dims while pressed, and screenTopBar resolves its
 * default arguments before handing off to the overridable screenTopBarImpl. Each composable opens
 * a restart group and builds a dirty mask from the caller's changed bits and the composer's own
 * comparisons. It skips when every argument reads as unchanged, then registers a restart callback
 * that reruns it with bit 0 forced, through the static recompose and private restart helpers. The
 * remaining public methods are aliases that forward to screenTopBar or endTextButton under other
 * names.
 */
package app.compose.components;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import app.compose.Interop;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public class AppBars {
   /**
    * Public static entry points that the registered restart callbacks call, passing the composer
    * and force value they are handed; each forwards unchanged to its private restart counterpart.
    */
   public static Unit recomposeEndTextButton(AppBars appBars, String text, long color, Function0 onClick, int changed, Composer composer, int force) {
      return restartEndTextButton(appBars, text, color, onClick, changed, composer, force);
   }

   public static Unit recomposeScreenTopBar(AppBars appBars, Modifier modifier, String text, long containerColor, long contentColor, Function2 navigationIcon, Function2 actions, Function2 bottomContent, Function0 onNavigationClick, Function0 onActionClick, int changed, int defaults, Composer composer, int force) {
      return restartScreenTopBar(appBars, modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, changed, defaults, composer, force);
   }

   public static Unit recomposeScreenTopBarImpl(AppBars appBars, Modifier modifier, String text, long containerColor, long contentColor, Function2 navigationIcon, Function2 actions, Function2 bottomContent, Function0 onNavigationClick, Function0 onActionClick, int changed, Composer composer, int force) {
      return restartScreenTopBarImpl(appBars, modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, changed, composer, force);
   }

   /**
    * Reruns the composable with bit 0 of changed set, after updateChangedFlags, so the rerun
    * bypasses the skip test that would otherwise match an unchanged dirty mask.
    */
   private static final Unit restartEndTextButton(AppBars appBars, String text, long color, Function0 onClick, int changed, Composer composer, int force) {
      appBars.endTextButton(text, color, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   private static final Unit restartScreenTopBarImpl(AppBars appBars, Modifier modifier, String text, long containerColor, long contentColor, Function2 navigationIcon, Function2 actions, Function2 bottomContent, Function0 onNavigationClick, Function0 onActionClick, int changed, Composer composer, int force) {
      appBars.screenTopBarImpl(modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   private static final Unit restartScreenTopBar(AppBars appBars, Modifier modifier, String text, long containerColor, long contentColor, Function2 navigationIcon, Function2 actions, Function2 bottomContent, Function0 onNavigationClick, Function0 onActionClick, int changed, int defaults, Composer composer, int force) {
      appBars.screenTopBar(modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * text and onClick must be non-null; the checks fail before any group is opened, so a null
    * argument never leaves the composer with an unbalanced group.
    */
   public final void endTextButton(final String text, final long color, final Function0 onClick, Composer composer, final int changed) {
      int dirty;
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      // The group opened here is closed by endRestartGroup on both the skipped and the executed
      // paths, which keeps the composer's group stack balanced whichever branch runs.
      Composer restartComposer = composer.startRestartGroup(-1869176805);
      // Each argument owns three bits of changed, starting at bit 1. If the caller left them at
      // zero, the composer is asked: 4 means different and 2 means same. For example, with changed
      // 0 and text equal to the last value, dirty becomes 2; if the caller already supplied bits
      // (changed & 6 nonzero), they are trusted as they are.
      if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.changed(text) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(color) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
      }
      // 147 selects bit 0 plus the same bit of each argument slot (2, 16, 128). With all three
      // arguments unchanged, dirty is 2|16|128 = 146 and the body is skipped. A changed color puts
      // 32 instead of 16, making the masked value 130, so the box is rebuilt. A restart sets bit
      // 0, giving 147, which also forces a rebuild.
      if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1869176805, dirty, -1, "com.example.app.compose.theme.model.AppBars.EndTextButton (AppBars.kt:46)");
         }
         // One interaction source is remembered so the label can dim while pressed.
         restartComposer.startReplaceGroup(1263880979);
         // Empty is returned only where this slot has no stored value yet, so the interaction
         // source is created once and then reused on every recomposition. The replace group keeps
         // the slot at a stable position.
         Object cached = restartComposer.rememberedValue();
         if (cached == Composer.Companion.getEmpty()) {
            cached = InteractionSourceKt.MutableInteractionSource();
            restartComposer.updateRememberedValue(cached);
         }
         MutableInteractionSource interactionSource = (MutableInteractionSource) cached;
         restartComposer.endReplaceGroup();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         OurTheme ourTheme = OurTheme.INSTANCE;
         // The box is sized with buttonSize for both dimensions. The remembered interaction source
         // is handed to clickable so the pressed state read further down follows touches on this
         // box.
         float buttonSize = ourTheme.getDimens(restartComposer, 6).getButtonSize();
         Modifier clickableModifier = Interop.clickable(Interop.size(modifierCompanion, ourTheme.getDimens(restartComposer, 6).getButtonSize(), buttonSize), interactionSource, null, false, null, null, onClick, 28, null);
         // The node is set up in a fixed order: a centred box measure policy, the current
         // composition locals, the composite key hash, then the materialized modifier.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.getConstructor();
         // Emitting a node needs an applier; invalidApplier is called when the composer has none.
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         // A new layout node is created only while inserting; on recomposition the existing node
         // at this position is reused and only its properties are updated.
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }
         Composer updater = Interop.updater(restartComposer);
         Interop.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Interop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is written to the node only on insertion or when it differs from the value
         // remembered by the updater, which avoids a redundant set on each recomposition.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
         }
         Interop.set(updater, materializedModifier, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier paddedModifier = Interop.padding(modifierCompanion, ourTheme.getDimens(restartComposer, 6).getButtonPadding(), 0.0f, 2, null);
         // Reading the pressed state here subscribes this scope to press changes, so pressing or
         // releasing recomposes the button and dimColorIf recomputes the label colour from color.
         long textColor = ColorsKt.dimColorIf(color, ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, restartComposer, 6).getValue()).booleanValue());
         TextStyle textStyle = ourTheme.getTypography(restartComposer, 6).getButtonStyle();
         // dirty & 14 passes on only the three bits belonging to text (bits 1 to 3), since text is
         // the only argument of this call that comes from the caller.
         Interop.text(text, paddedModifier, textColor, 0L, null, null, null, 0L, null, Interop.textAlign("End"), 0L, 0, false, 1, 0, null, textStyle, restartComposer, dirty & 14, 3072, 56824);
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // endRestartGroup may return null, and then no callback is registered. The callback captures
      // the original changed value, not dirty; the restart helper adds bit 0 to it.
      ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope((nextComposer, force) -> recomposeEndTextButton(this, text, color, onClick, changed, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * defaults holds one bit per parameter in declaration order: 1 for modifier, 2 for text, and so
    * on up to 256 for onActionClick. Bit 512 belongs to the receiver slot. text is checked
    * non-null whatever its defaults bit says.
    */
   public final void screenTopBar(Modifier modifier, final String text, final long containerColor, final long contentColor, Function2 navigationIcon, Function2 actions, Function2 bottomContent, final Function0 onNavigationClick, final Function0 onActionClick, Composer composer, final int changed, final int defaults) {
      Function2 navigationIconArg;
      Function2 actionsArg;
      final Modifier modifierArg;
      final Function2 bottomContentArg;
      int dirty;
      Intrinsics.checkNotNullParameter(text, "text");
      Composer restartComposer = composer.startRestartGroup(250410116);
      // Each bit of defaults marks a parameter left at its default value.
      int defaultModifier = defaults & 1;
      // A defaulted parameter gets both bits of its slot, so it is never compared. For example,
      // defaults 1 sets 6 in the modifier slot, and the skip test, which looks only at the 2 bit,
      // treats it as unchanged.
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(text) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(containerColor) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.changed(contentColor) ? 2048 : 1024;
      }
      // A set defaults bit 16 marks navigationIcon for replacement by null, but that replacement
      // happens only on the executed path below; the skipped path keeps the value passed in.
      int defaultNavigationIcon = defaults & 16;
      if (defaultNavigationIcon != 0) {
         dirty |= 24576;
         navigationIconArg = navigationIcon;
      } else {
         navigationIconArg = navigationIcon;
         if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(navigationIconArg) ? 16384 : 8192;
         }
      }
      int defaultActions = defaults & 32;
      if (defaultActions != 0) {
         dirty |= 196608;
         actionsArg = actions;
      } else {
         actionsArg = actions;
         if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(actionsArg) ? 131072 : 65536;
         }
      }
      int defaultBottomContent = defaults & 64;
      if (defaultBottomContent != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= restartComposer.changedInstance(bottomContent) ? 1048576 : 524288;
      }
      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= restartComposer.changedInstance(onNavigationClick) ? 8388608 : 4194304;
      }
      if ((defaults & 256) != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= restartComposer.changedInstance(onActionClick) ? 67108864 : 33554432;
      }
      // The last slot tracks the receiver itself, so a different AppBars instance counts as a
      // changed argument just like any parameter.
      if ((defaults & 512) != 0) {
         dirty |= 805306368;
      } else if ((changed & 805306368) == 0) {
         dirty |= restartComposer.changed(this) ? 536870912 : 268435456;
      }
      // The mask is bit 0 plus the same bit of each of the ten slots:
      // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378, plus 1. The body
      // is skipped only when every slot reads same or defaulted, and the call is not a forced
      // restart.
      if ((dirty & 306783379) == 306783378 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         // When skipped, the modifier and bottomContent passed in are kept as they are, so the
         // restart callback registered below sees exactly the caller's values.
         modifierArg = modifier;
         bottomContentArg = bottomContent;
      } else {
         // A defaulted modifier becomes Modifier.Companion, and defaulted navigationIcon, actions and
         // bottomContent become null. Text, the colors and both callbacks are passed as given even
         // when their defaults bit is set.
         modifierArg = defaultModifier != 0 ? Modifier.Companion : modifier;
         if (defaultNavigationIcon != 0) {
            navigationIconArg = null;
         }
         if (defaultActions != 0) {
            actionsArg = null;
         }
         bottomContentArg = defaultBottomContent != 0 ? null : bottomContent;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(250410116, dirty, -1, "com.example.app.compose.theme.model.AppBars.ScreenTopBar (AppBars.kt:31)");
         }
         // 2147483646 keeps bits 1 to 30 (the ten argument slots) and clears bit 0, so a forced
         // restart of screenTopBar is not passed on as a force to screenTopBarImpl.
         screenTopBarImpl(modifierArg, text, containerColor, contentColor, navigationIconArg, actionsArg, bottomContentArg, onNavigationClick, onActionClick, restartComposer, dirty & 2147483646);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
      if (recomposeScope != null) {
         // The callback stores the resolved arguments along with the original changed and
         // defaults, so a rerun recomputes the dirty mask from the same inputs.
         recomposeScope.updateScope(new CardInvoker(this, modifierArg, text, containerColor, contentColor, navigationIconArg, actionsArg, bottomContentArg, onNavigationClick, onActionClick, changed, defaults));
      }
   }

   /**
    * modifier must be non-null here. screenTopBar substitutes Modifier.Companion only when
    * defaults bit 1 is set, so a null modifier without that bit fails at this check.
    */
   protected void screenTopBarImpl(Modifier modifier, String text, long containerColor, long contentColor, Function2 navigationIcon, Function2 actions, Function2 bottomContent, Function0 onNavigationClick, Function0 onActionClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(text, "text");
      Composer restartComposer = composer.startRestartGroup(1688284868);
      // Only bit 0 is consulted: without a forced restart and while the composer is skipping, the
      // group is skipped without comparing any argument.
      if ((changed & 1) == 0 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1688284868, changed, -1, "com.example.app.compose.theme.model.AppBars.ScreenTopBarImpl (AppBars.kt:84)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
      if (recomposeScope != null) {
         // The callback captures changed as received, and the restart helper ORs in bit 0 so the
         // rerun always passes the skip test.
         recomposeScope.updateScope((nextComposer, force) -> recomposeScreenTopBarImpl(this, modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, changed, (Composer) nextComposer, (Integer) force));
      }
   }

   /** The help screen's name for the top app bar. */
   public final void CustomAppBar(Modifier modifier, String text, long contentColor, long containerColor, Function2 bottomContent, Function2 titleContent, Function2 actionContent, Function0 onNavigationClick, Function0 onActionClick, Composer composer, int changed, int defaults) {
      // changed and defaults are forwarded untouched, so their bits must already follow
      // TopAppBar's parameter positions.
      TopAppBar(modifier, text, contentColor, containerColor, bottomContent, titleContent, actionContent, onNavigationClick, onActionClick, composer, changed, defaults);
   }

   /** The screen top bar under the name the past inhalation results call it: the title's colour, the bar's, then its actions and back. */
   public final void topAppBar(Modifier modifier, String text, long contentColor, long containerColor, Function2 bottomContent, Function2 titleContent, Function2 actionContent, Function0 onNavigationClick, Function0 onActionClick, Composer composer, int changed, int defaults) {
      // Passing 0 for changed leaves every slot uncertain, so screenTopBar asks the composer about
      // each argument instead of relying on the caller's bits. defaults still passes through.
      TopAppBar(modifier, text, contentColor, containerColor, bottomContent, titleContent, actionContent, onNavigationClick, onActionClick, composer, 0, defaults);
   }

   /** The end text button under the name the past inhalation results call it. */
   public final void actionButton(String text, long color, Function0 onClick, Composer composer, int changed) {
      endTextButton(text, color, onClick, composer, changed);
   }

   /** screenTopBar under the name the edit screens call it, its arguments in the same order: the title's colour before the bar's, then the content under the row, the title's and the trailing content. */
   public final void TopAppBar(Modifier modifier, String text, long contentColor, long containerColor, Function2 bottomContent, Function2 titleContent, Function2 actionContent, Function0 onNavigationClick, Function0 onActionClick, Composer composer, int changed, int defaults) {
      // defaults and changed bits are positional, so each bit applies to whatever value this call
      // places in that position of screenTopBar.
      screenTopBar(modifier, text, contentColor, containerColor, bottomContent, titleContent, actionContent, onNavigationClick, onActionClick, composer, changed, defaults);
   }

   /** The screen top bar under the name the medications quiz calls it; its one click (the close) also answers the navigation icon. */
   public final void topBar(Modifier modifier, String text, long contentColor, long containerColor, Function2 bottomContent, Function2 titleContent, Function2 actionContent, Function0 onNavigationClick, Function0 onActionClick, Composer composer, int changed, int defaults) {
      // A non-null onNavigationClick is always used as given; only when it is null does
      // onActionClick fill both callback slots.
      TopAppBar(modifier, text, contentColor, containerColor, bottomContent, titleContent, actionContent, onNavigationClick != null ? onNavigationClick : onActionClick, onActionClick, composer, changed, defaults);
   }

   /** screenTopBar under the name the COPD check and the prepare-inhaler screens call it, its arguments in the same order: title colour, bar colour, the content under the row, the title's and the trailing content, back and cancel. */
   public final void TopBar(Modifier modifier, String title, long titleColor, long barColor, Function2 bottomContent, Function2 titleContent, Function2 actionContent, Function0 onBack, Function0 onCancel, Composer composer, int changed, int defaults) {
      // A pure positional forward; title, titleColor and barColor fill the second, third and
      // fourth slots of screenTopBar.
      screenTopBar(modifier, title, titleColor, barColor, bottomContent, titleContent, actionContent, onBack, onCancel, composer, changed, defaults);
   }
}
