/*
 * Composes a lazy-list item that holds a full-width Box written out inline. Node inputs are read
 * from the composer and a reusable layout node is opened. The measure policy, composition locals,
 * key hash and modifier are then applied through the updater, the OurTheme Spinner is composed
 * inside, and the node is closed. CopdPastChecksComposables wraps INSTANCE under key 1399832878 as
 * lambda2, which getAppendLoadingItem returns.
 */
package app.copd.pastchecks;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.components.OurTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// List item: a full-width box holding the loading spinner.
final class ItemLambda2 implements Function3 {
   public static final ItemLambda2 INSTANCE = new ItemLambda2();

   public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
      // Only bits 0 and 4 of $changed matter here (mask 17). A skipping composer with $changed 16
      // jumps to skipToGroupEnd, and so does one with 80 (80 & 17 = 16), but 1 draws.
      if ((($changed & 17) != 16 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1399832878, $changed, -1, "com.example.app.view.copd.pastchecks.ComposableSingletons$CopdPastChecksScreenKt.lambda-2.<anonymous> (CopdPastChecksScreen.kt:253)");
         }

         Modifier modifier$iv = app.compose.Interop.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
         // Top-start alignment, without propagating min constraints to the child.
         MeasurePolicy measurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion$iv = ComposeUiNode.Companion;
         Function0 factory$iv$iv = nodeCompanion$iv.getConstructor();
         Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
         // Because getApplier is typed as Applier, only a null applier fails this test, and
         // invalidApplier then throws.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // A node is created only while inserting; otherwise the one already composed here is
         // reused.
         if ($composer.getInserting()) {
            $composer.createNode(factory$iv$iv);
         } else {
            $composer.useNode();
         }

         Composer $this$set$iv$iv = app.compose.Interop.updater($composer);
         Function2 setCompositeKeyHash$iv = nodeCompanion$iv.getSetCompositeKeyHash();
         app.compose.Interop.set($this$set$iv$iv, measurePolicy$iv, nodeCompanion$iv.getSetMeasurePolicy());
         app.compose.Interop.set($this$set$iv$iv, localMap$iv, nodeCompanion$iv.getSetResolvedCompositionLocals());
         // Remembers the key hash and applies it only when inserting or when it differs from the
         // stored one. For example, stored 9 against current 12 updates and applies 12.
         if ($this$set$iv$iv.getInserting() || !Intrinsics.areEqual($this$set$iv$iv.rememberedValue(), compositeKeyHash$iv)) {
            $this$set$iv$iv.updateRememberedValue(compositeKeyHash$iv);
            $this$set$iv$iv.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
         }

         app.compose.Interop.set($this$set$iv$iv, materialized$iv, nodeCompanion$iv.getSetModifier());
         BoxScopeInstance boxScope$iv = BoxScopeInstance.INSTANCE;
         OurTheme.INSTANCE.getSpinners($composer, 6).Spinner(null, null, null, $composer, 0, 7);
         // Must match startReusableNode above; losing either call leaves the composer's groups
         // unbalanced.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // No node was opened on this path, so there is nothing to end.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
