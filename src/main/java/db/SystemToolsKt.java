/*
 * Composable helpers that tie screens to the system UI and to layout: modifiers that write a
 * node's measured height into state, and effects that keep the screen on, run a callback on
 * resume, fix the orientation and style the status bar. Each composable wraps its body in a
 * restart group and registers a restart lambda that calls it again with the same arguments, so
 * recomposition can rerun it alone. The lifecycle-bound effects add a LifecycleEventObserver
 * inside DisposableEffect and return an OnResumeEffect or StatusBarEffect whose dispose removes
 * that observer; KeepScreenOn pairs with KeepScreenOnEffect in the same way. DefaultScreen
 * combines StatusBar with a portrait ScreenOrientation.
 */
package db;
import androidx.compose.ui.platform.InspectableValueKt;
import app.compose.Interop;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSizeKt;

import android.view.View;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.compose.components.OurTheme;

import kotlin.Unit;

import se.selnedor.asthmatuner.common.ActivityInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import org.koin.core.scope.Scope;
import org.koin.compose.KoinApplicationKt;

public abstract class SystemToolsKt {
   /** getHeight under the name the COPD check and the prepare-inhaler screen call on their top bars. */
   public static final Modifier storeHeight(Modifier $this$height, MutableState heightState) {
      return getHeight($this$height, heightState);
   }

   /** getHeight under the name the inhaler technique's steps call. */
   public static final Modifier storeHeightIn(Modifier $this$height, MutableState heightState) {
      return getHeight($this$height, heightState);
   }

   /** getHeight under the name the past COPD checks call. */
   public static final Modifier measureHeight(Modifier $this$height, MutableState heightState) {
      return getHeight($this$height, heightState);
   }

   /**
    * Wraps the receiver in zIndex 1 and a composed modifier, so the remember below runs in the
    * composition of the node it is applied to. Each time the node is globally positioned, the
    * height is converted to Dp with that composition's density and stored, boxed, in heightState.
    */
   public static final Modifier getHeight(Modifier $this$height, final MutableState heightState) {
      Intrinsics.checkNotNullParameter($this$height, "<this>");
      Intrinsics.checkNotNullParameter(heightState, "heightState");
      // What it sizes (the screens' top bars) is drawn above the content that scrolls under it, so that its buttons take touches.
      return ComposedModifierKt.composed(androidx.compose.ui.ZIndexModifierKt.zIndex($this$height, 1.0F), InspectableValueKt.getNoInspectorInfo(), new Function3() {
         // Runs outside composition on each global positioning, so it uses the density captured
         // when the callback was built instead of reading LocalDensity.
         private static final Unit invoke$lambda$1$lambda$0(MutableState $heightState, Density $this$density, LayoutCoordinates it) {
            Intrinsics.checkNotNullParameter(it, "it");
            $heightState.setValue(Interop.boxDp(Interop.toDp($this$density, Interop.height(it))));
            return Unit.INSTANCE;
         }

         public final Modifier invoke(Modifier $this$composed, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
            // Must be matched by the endReplaceGroup just before the return; the inner group
            // opened for the remembered callback closes first.
            $composer.startReplaceGroup(1379048654);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1379048654, $changed, -1, "se.selnedor.asthmatuner.compose.utils.getHeight.<anonymous> (SystemTools.kt:92)");
            }

            // LocalDensity can only be consumed during composition, so it is read here and
            // captured by the callback.
            final Density density = (Density)$composer.consume(CompositionLocalsKt.getLocalDensity());
            $composer.startReplaceGroup(-2008831988);
            // The callback is rebuilt only when another state object or another density arrives;
            // otherwise the remembered one is reused, so onGloballyPositioned gets the same
            // function across recompositions.
            boolean invalid$iv = $composer.changed(heightState) | $composer.changed(density);
            MutableState $heightState = heightState;
            Object it$iv$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
               it$iv$iv = (Function1) coordinates -> invoke$lambda$1$lambda$0($heightState, density, (LayoutCoordinates) coordinates);
               $composer.updateRememberedValue(it$iv$iv);
            }

            Function1 onPositioned = (Function1)it$iv$iv;
            $composer.endReplaceGroup();
            Modifier result = OnGloballyPositionedModifierKt.onGloballyPositioned($this$composed, onPositioned);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

            $composer.endReplaceGroup();
            return result;
         }

         @Override
         public Object invoke(Object modifier, Object composer, Object changed) {
            // Untyped entry used through Function3: unboxes the changed flags from Number and
            // delegates to the typed overload.
            return this.invoke((Modifier)modifier, (Composer)composer, ((Number)changed).intValue());
         }
      });
   }

   /**
    * Unlike getHeight, there is no composed wrapper, zIndex or density conversion: the value from
    * Interop.height goes into the state as is, and a new callback is made each time the modifier
    * chain is built.
    */
   public static final Modifier trackHeight(Modifier $this$trackHeight, final MutableState heightState) {
      Intrinsics.checkNotNullParameter($this$trackHeight, "<this>");
      Intrinsics.checkNotNullParameter(heightState, "heightState");
      return OnGloballyPositionedModifierKt.onGloballyPositioned($this$trackHeight, coordinates -> trackHeight$lambda$0(heightState, (LayoutCoordinates) coordinates));
   }

   private static final Unit trackHeight$lambda$0(MutableState $heightState, LayoutCoordinates it) {
      Intrinsics.checkNotNullParameter(it, "it");
      $heightState.setValue(Interop.height(it));
      return Unit.INSTANCE;
   }

   public static final void DefaultScreen(long color, Composer $composer, int $changed, int $default) {
      Composer composer = $composer.startRestartGroup(-1348220188);
      int dirty;
      // When the caller left the color slot empty (the 6 bits clear), it is filled with 4 if the
      // composer saw a new color, else 2; a defaulted color gets 2 without asking the composer,
      // since the theme supplies it below.
      if (($changed & 6) == 0) {
         dirty = (($default & 1) == 0 && composer.changed(color) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // The 3 mask also takes the 1 bit, so a forced call never skips. Example: $changed 0 with an
      // equal color gives dirty 2, and 2 & 3 is 2, so the body is skipped when the composer allows
      // it.
      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // The 1 bit marks a rerun whose defaults are already resolved; unless the composer
         // invalidated them, the passed color is kept and only its dirty bits are cleared.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 1) != 0) {
               dirty &= ~0xe;
            }
         } else if (($default & 1) != 0) {
            // Clearing the dirty bits hands the theme color to StatusBar with an empty slot, so
            // StatusBar compares it itself through composer.changed.
            color = OurTheme.INSTANCE.getColors(composer, 6).getStatusBarColor();
            dirty &= ~0xe;
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1348220188, dirty, -1, "se.selnedor.asthmatuner.compose.utils.DefaultScreen (SystemTools.kt:25)");
         }

         // $default 6 marks darkTheme and darkIcons as defaulted, so the false arguments are
         // ignored: StatusBar takes darkTheme from the theme's isDark and sets darkIcons to true.
         // Only the color bits of dirty are forwarded.
         StatusBar(color, false, false, composer, dirty & 0xe, 6);
         // $changed 6 fills the orientation slot without a composer check; since 6 & 3 is 2,
         // ScreenOrientation treats the constant PORTRAIT as unchanged and may skip.
         ScreenOrientation(ActivityInterface.ScreenOrientation.PORTRAIT, composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         long finalColor = color;
         // The lambda captures the color after defaults were resolved, and DefaultScreen$lambda$0
         // adds the 1 bit, so the rerun keeps that color instead of reading the theme again.
         restartScope.updateScope((restartComposer, force) -> DefaultScreen$lambda$0(finalColor, $changed, $default, (Composer) restartComposer, (Integer) force));
      }
   }

   private static final Unit DefaultScreen$lambda$0(long $color, int $$changed, int $$default, Composer $composer, int changed) {
      DefaultScreen($color, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   public static final void KeepScreenOn(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-1149499372);
      // With no parameters, the body is skipped only when the caller passed no flags and the
      // composer allows skipping.
      if ($changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1149499372, $changed, -1, "se.selnedor.asthmatuner.compose.utils.KeepScreenOn (SystemTools.kt:56)");
         }

         View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
         Unit key = Unit.INSTANCE;
         composer.startReplaceGroup(-1259030370);
         // The effect function is remembered per View instance; a different LocalView yields a new
         // function.
         boolean invalid = composer.changedInstance(view);
         Object effect = composer.rememberedValue();
         if (invalid || effect == Composer.Companion.getEmpty()) {
            effect = (Function1) effectScope -> KeepScreenOn$lambda$0(view, (DisposableEffectScope) effectScope);
            composer.updateRememberedValue(effect);
         }

         Function1 keepScreenOnEffect = (Function1)effect;
         composer.endReplaceGroup();
         // The key is the constant Unit.INSTANCE, so the effect starts once on entering
         // the composition and is disposed once on leaving it.
         EffectsKt.DisposableEffect(key, keepScreenOnEffect, composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((restartComposer, force) -> KeepScreenOn$lambda$1($changed, (Composer) restartComposer, (Integer) force));
      }
   }

   private static final DisposableEffectResult KeepScreenOn$lambda$0(View $view, DisposableEffectScope $this$DisposableEffect) {
      Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
      // Sets the flag on the composition's View while the composable is present. Two overlapping
      // KeepScreenOn calls on one View share this single flag, so the first disposal clears it for
      // both.
      $view.setKeepScreenOn(true);
      return new KeepScreenOnEffect($view);
   }

   private static final Unit KeepScreenOn$lambda$1(int $$changed, Composer $composer, int changed) {
      KeepScreenOn($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Calls onResume on each ON_RESUME of the current LocalLifecycleOwner while this composable is
    * in the composition.
    */
   public static final void OnResume(Function0 onResume, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(onResume, "onResume");
      Composer composer = $composer.startRestartGroup(-583659756);
      int dirty;
      if (($changed & 6) == 0) {
         // onResume is compared by instance, so a new lambda object marks the slot 4 even if it
         // does the same thing.
         dirty = (composer.changedInstance(onResume) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-583659756, dirty, -1, "se.selnedor.asthmatuner.compose.utils.OnResume (SystemTools.kt:67)");
         }

         LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
         composer.startReplaceGroup(-2139343743);
         // True when onResume was marked changed (4) or the owner instance changed; either way the
         // remembered effect function is replaced.
         boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(lifecycleOwner);
         Object effect = composer.rememberedValue();
         if (invalid || effect == Composer.Companion.getEmpty()) {
            effect = (Function1) effectScope -> OnResume$lambda$0(lifecycleOwner, onResume, (DisposableEffectScope) effectScope);
            composer.updateRememberedValue(effect);
         }

         Function1 onResumeEffect = (Function1)effect;
         composer.endReplaceGroup();
         // DisposableEffect restarts only when lifecycleOwner changes: the old OnResumeEffect
         // removes its observer and the current function adds a new one to the new owner.
         EffectsKt.DisposableEffect(lifecycleOwner, onResumeEffect, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((restartComposer, force) -> OnResume$lambda$1(onResume, $changed, (Composer) restartComposer, (Integer) force));
      }
   }

   private static final DisposableEffectResult OnResume$lambda$0(LifecycleOwner $lifecycleOwner, Function0 $onResume, DisposableEffectScope $this$DisposableEffect) {
      Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
      LifecycleEventObserver observer = (owner, event) -> OnResume$lambda$0$lambda$1($onResume, owner, event);
      // If the owner is already resumed, androidx Lifecycle delivers the missed events to a newly
      // added observer, so onResume also runs at once on first composition.
      $lifecycleOwner.getLifecycle().addObserver(observer);
      return new OnResumeEffect($lifecycleOwner, observer);
   }

   private static final void OnResume$lambda$0$lambda$1(Function0 $onResume, LifecycleOwner owner, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(owner, "<unused var>");
      Intrinsics.checkNotNullParameter(event, "event");
      // Every other event is ignored; the observer is removed only by dispose.
      if (event == Lifecycle.Event.ON_RESUME) {
         $onResume.invoke();
      }

   }

   private static final Unit OnResume$lambda$1(Function0 $onResume, int $$changed, Composer $composer, int changed) {
      OnResume($onResume, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Fetches ActivityInterface from the current Koin scope and hands it the orientation.
    */
   public static final void ScreenOrientation(ActivityInterface.ScreenOrientation orientation, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(orientation, "orientation");
      Composer composer = $composer.startRestartGroup(-74038852);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = (composer.changed(orientation) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-74038852, dirty, -1, "se.selnedor.asthmatuner.compose.utils.ScreenOrientation (SystemTools.kt:86)");
         }

         composer.startReplaceableGroup(-2042115543);
         // The two replaceable groups around the Koin lookup must close in reverse order before
         // the orientation is set.
         Scope injectionScope = KoinApplicationKt.currentKoinScope(composer, 0);
         composer.startReplaceableGroup(-909570880);
         // The lookup runs again only when the Koin scope instance changes; with a stable scope
         // the remembered ActivityInterface is reused.
         boolean invalid = composer.changed(null) | composer.changedInstance(null) | composer.changed(injectionScope);
         Object activityInterface = composer.rememberedValue();
         if (invalid || activityInterface == Composer.Companion.getEmpty()) {
            activityInterface = injectionScope.get(Reflection.getOrCreateKotlinClass(ActivityInterface.class), null, null);
            composer.updateRememberedValue(activityInterface);
         }

         composer.endReplaceableGroup();
         // setScreenOrientation runs directly in the body, so it is called on each composition
         // that is not skipped, not once per entry as an effect would be.
         composer.endReplaceableGroup();
         ((ActivityInterface)activityInterface).setScreenOrientation(orientation);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((restartComposer, force) -> ScreenOrientation$lambda$0(orientation, $changed, (Composer) restartComposer, (Integer) force));
      }
   }

   private static final Unit ScreenOrientation$lambda$0(ActivityInterface.ScreenOrientation $orientation, int $$changed, Composer $composer, int changed) {
      ScreenOrientation($orientation, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Styles the status bar through an accompanist SystemUiController, from a lifecycle observer
    * that applies the color, darkTheme and darkIcons it captured on each resume.
    */
   public static final void StatusBar(long color, boolean darkTheme, boolean darkIcons, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      Composer composer = $composer.startRestartGroup(312908880);
      // The color slot works as in DefaultScreen: 4 changed, 2 unchanged or defaulted.
      if (($changed & 6) == 0) {
         dirty = (($default & 1) == 0 && composer.changed(color) ? 4 : 2) | $changed;
      }

      // darkTheme uses the next slot (mask 0x70): 32 when changed, 16 when unchanged or defaulted.
      if (($changed & 0x30) == 0) {
         int darkThemeBits;
         if (($default & 2) == 0 && composer.changed(darkTheme)) {
            darkThemeBits = 32;
         } else {
            darkThemeBits = 16;
         }
         dirty |= darkThemeBits;
      }

      // A defaulted darkIcons gets 0x180, which the skip test accepts since 0x180 & 0x93 is 0x80;
      // otherwise its slot gets 256 if changed, 128 if not.
      int darkIconsDefault = $default & 4;
      if (darkIconsDefault != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         dirty |= composer.changed(darkIcons) ? 256 : 128;
      }

      // 0x93 takes the low bit of each slot plus the 1 bit; 146 means all three arguments are
      // unchanged (2 + 16 + 128) and nothing forced. Example: equal color and darkTheme with a
      // defaulted darkIcons give 2|16|0x180, which masks to 146, so the call may skip.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         boolean darkIconsChanged = true;
         // On a rerun with the 1 bit set and defaults still valid, the passed values are kept and
         // only the slots of defaulted color and darkTheme are cleared; darkIcons is not reset to
         // true here, so the restart lambda must pass the value resolved earlier.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 1) != 0) {
               dirty &= ~0xe;
            }
            if (($default & 2) != 0) {
               dirty &= ~0x70;
            }
         } else {
            if (($default & 1) != 0) {
               // Defaulted color and darkTheme come from the theme's colors; clearing their slots
               // makes the check below compare them through composer.changed.
               color = OurTheme.INSTANCE.getColors(composer, 6).getStatusBarColor();
               dirty &= ~0xe;
            }
            if (($default & 2) != 0) {
               darkTheme = OurTheme.INSTANCE.getColors(composer, 6).isDark();
               dirty &= ~0x70;
            }
            if (darkIconsDefault != 0) {
               darkIcons = true;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(312908880, dirty, -1, "se.selnedor.asthmatuner.compose.utils.StatusBar (SystemTools.kt:35)");
         }

         LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
         SystemUiController statusBarController = SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);
         composer.startReplaceGroup(-965975354);
         // The controller comes from accompanist's remember call and takes part in the check, so a
         // new controller yields a new effect function.
         boolean controllerChanged = composer.changed(statusBarController);
         // An argument counts as changed when its slot holds 4, 32 or 256, or when the slot is
         // unset and composer.changed reports a new value. Example: a defaulted color leaves its
         // slot 0, and 0 ^ 6 is 6 > 4, so composer.changed(color) decides. darkIcons counts only
         // when its slot is exactly 256; 128 or the default 0x180 add nothing.
         boolean invalid = ((dirty & 0xe ^ 6) > 4 && composer.changed(color) || (dirty & 6) == 4) | controllerChanged
               | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(darkTheme) || (dirty & 0x30) == 32) | ((dirty & 0x380) != 256 ? false : darkIconsChanged)
               | composer.changedInstance(lifecycleOwner);
         Object effect = composer.rememberedValue();
         if (invalid || effect == Composer.Companion.getEmpty()) {
            // The current values are copied into locals for the effect lambda and stay fixed in
            // the observer until a new effect runs.
            long effectColor = color;
            boolean effectDarkTheme = darkTheme;
            boolean effectDarkIcons = darkIcons;
            effect = (Function1) effectScope -> StatusBar$lambda$0(lifecycleOwner, statusBarController, effectColor, effectDarkTheme, effectDarkIcons, (DisposableEffectScope) effectScope);
            composer.updateRememberedValue(effect);
         }

         Function1 statusBarEffect = (Function1)effect;
         composer.endReplaceGroup();
         // Keyed on lifecycleOwner only, so a replaced effect function takes hold when the owner
         // changes or the composable enters the composition again.
         EffectsKt.DisposableEffect(lifecycleOwner, statusBarEffect, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // These hold the resolved values, so the restart lambda reruns with them and, with the 1 bit
      // added by updateChangedFlags, keeps them.
      boolean finalDarkTheme = darkTheme;
      boolean finalDarkIcons = darkIcons;
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         long finalColor = color;
         restartScope.updateScope((restartComposer, force) -> StatusBar$lambda$1(finalColor, finalDarkTheme, finalDarkIcons, $changed, $default, (Composer) restartComposer, (Integer) force));
      }
   }

   private static final DisposableEffectResult StatusBar$lambda$0(LifecycleOwner $lifecycleOwner, SystemUiController $statusBarController, long $color, boolean $darkTheme, boolean $darkIcons, DisposableEffectScope $this$DisposableEffect) {
      Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
      LifecycleEventObserver observer = (owner, event) -> StatusBar$lambda$0$lambda$1($statusBarController, $color, $darkTheme, $darkIcons, owner, event);
      // If the owner is already resumed, adding the observer delivers ON_RESUME at once, so the
      // style is applied on first composition and not only after the next resume.
      $lifecycleOwner.getLifecycle().addObserver(observer);
      return new StatusBarEffect($lifecycleOwner, observer);
   }

   // Reapplies the status bar settings every time the lifecycle resumes.
   private static final void StatusBar$lambda$0$lambda$1(SystemUiController $statusBarController, long $color, boolean $darkTheme, boolean $darkIcons, LifecycleOwner owner, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(owner, "<unused var>");
      Intrinsics.checkNotNullParameter(event, "event");
      if (event == Lifecycle.Event.ON_RESUME) {
         Interop.setStatusBarColor($statusBarController, $color, $darkTheme, null, 4, null);
         $statusBarController.setStatusBarDarkContentEnabled($darkIcons);
      }

   }

   private static final Unit StatusBar$lambda$1(long $color, boolean $darkTheme, boolean $darkIcons, int $$changed, int $$default, Composer $composer, int changed) {
      StatusBar($color, $darkTheme, $darkIcons, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   /** getHeight under the name the technique setup's inhaler selection calls: the height in dp. */
   public static final Modifier trackHeightDp(Modifier $this$height, MutableState heightState) {
      return getHeight($this$height, heightState);
   }

   /** The laid-out height in px, into an int state, each time the node is globally positioned (the inhaler selection's grid). */
   public static final Modifier trackHeightPx(Modifier $this$height, androidx.compose.runtime.MutableIntState heightState) {
      // Unlike trackHeightDp, there is no density conversion, and a new callback is created each
      // time this modifier is built.
      return OnGloballyPositionedModifierKt.onGloballyPositioned($this$height, coordinates -> {
         heightState.setIntValue(Interop.height((LayoutCoordinates) coordinates));
         return Unit.INSTANCE;
      });
   }
}
