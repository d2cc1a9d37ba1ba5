/*
 * Lazy-list item body that builds a Box inline. It gathers the node inputs from the composer,
 * opens a reusable layout node, and applies the measure policy, composition locals, key hash and
 * modifier through the updater. It then composes the theme Spinner as the only child and closes
 * the node. CopdPastChecksComposables wraps INSTANCE under key 1955969733 as lambda1, which
 * getLoadingItem returns.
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
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

// List item: a full-width box holding the loading spinner.
final class ItemLambda1 implements Function3 {
   public static final ItemLambda1 INSTANCE = new ItemLambda1();

   public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
      // Mask 17 keeps bits 0 and 4 of $changed. With the composer skipping, 16 or 48 (48 & 17 =
      // 16) skips, while 17 draws because 17 & 17 = 17.
      if ((($changed & 17) != 16 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1955969733, $changed, -1, "com.example.app.view.copd.pastchecks.ComposableSingletons$CopdPastChecksScreenKt.lambda-1.<anonymous> (CopdPastChecksScreen.kt:195)");
         }

         Modifier modifier$iv = app.compose.Interop.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
         // Box measure policy for top-start alignment, with propagateMinConstraints off.
         MeasurePolicy measurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion$iv = ComposeUiNode.Companion;
         Function0 factory$iv$iv = nodeCompanion$iv.getConstructor();
         Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
         // getApplier is typed as Applier, so this test fails only for a null applier, and
         // invalidApplier then throws.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // First composition builds a new layout node from the constructor; later passes reuse the
         // node already in place.
         if ($composer.getInserting()) {
            $composer.createNode(factory$iv$iv);
         } else {
            $composer.useNode();
         }

         Composer $this$set$iv$iv = app.compose.Interop.updater($composer);
         Function2 setCompositeKeyHash$iv = nodeCompanion$iv.getSetCompositeKeyHash();
         app.compose.Interop.set($this$set$iv$iv, measurePolicy$iv, nodeCompanion$iv.getSetMeasurePolicy());
         app.compose.Interop.set($this$set$iv$iv, localMap$iv, nodeCompanion$iv.getSetResolvedCompositionLocals());
         // The key hash is remembered in the slot and applied only for a new node or a changed
         // hash. For example, a stored 5 against a current 5 skips both calls.
         if ($this$set$iv$iv.getInserting() || !Intrinsics.areEqual($this$set$iv$iv.rememberedValue(), compositeKeyHash$iv)) {
            $this$set$iv$iv.updateRememberedValue(compositeKeyHash$iv);
            $this$set$iv$iv.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
         }

         app.compose.Interop.set($this$set$iv$iv, materialized$iv, nodeCompanion$iv.getSetModifier());
         BoxScopeInstance boxScope$iv = BoxScopeInstance.INSTANCE;
         OurTheme.INSTANCE.getSpinners($composer, 6).Spinner(null, null, null, $composer, 0, 7);
         // Pairs with startReusableNode; dropping either call unbalances the composer's groups.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Skip path: no node was started, so no endNode is owed.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
