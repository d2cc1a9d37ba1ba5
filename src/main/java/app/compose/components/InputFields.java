/*
 * Supplies Compose input-field entry points that check their non-null arguments, open a restart
 * group on the given Composer, and fold $changed and $default into a $dirty bitmask with one slot
 * per parameter plus the receiver. When that mask shows nothing changed and the composer is
 * skipping, the group is skipped. Otherwise the defaults are resolved and the matching protected
 * Impl method is called with the mask minus bit 0. Each Impl method repeats the group, skip and
 * trace steps under its own key. Every method hands the ended scope a lambda that calls it again
 * with $changed | 1, and textInput and TextInput only forward to two of the public methods.
 */
package app.compose.components;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.input.ImeAction;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import se.selnedor.asthmatuner.model.models.DoubleTextField;
import se.selnedor.asthmatuner.model.models.DropdownField;
import se.selnedor.asthmatuner.model.models.TextField;

// Compose theme input field and selector helpers.
public class InputFields {

    /**
     * Public entry for the multiline field: bit 1 of $default marks the modifier as left out, and
     * bits 2, 4, 8 and 16 mark hint, text, onTextChange and the receiver. Only the modifier ever
     * gets a substituted value; the other default bits just fill their $dirty slot.
     */
    public final void multilineInputField(
        Modifier modifier, 
        String hint, 
        String text, 
        Function1 onTextChange, 
        Composer composer,
        int $changed,
        int $default
    ) {
        // hint, text and onTextChange must be non-null even when their $default bits are set,
        // because no default value is ever put in their place.
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        
        // $dirty starts from the caller's flags, and each parameter block below only ORs bits in,
        // so a slot the caller already filled is kept exactly as given.
        int $dirty = $changed;
        // The key passed to q is repeated in ComposerKt.Q below, so change both together.
        Composer $composer = composer.startRestartGroup(260704676);
        
        // Handle modifier parameter
        Modifier actualModifier;
        // The modifier slot is bits 2 and 4 (mask 6). A defaulted modifier sets both bits, so it
        // counts as unchanged for the skip test. Otherwise, if the caller left the slot empty, the
        // composer compares the modifier with its last value, giving 4 when it differs and 2 when
        // it is the same.
        if (($default & 1) != 0) {
            $dirty |= 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        } else {
            // All three branches take the argument as passed; Modifier.Companion is only swapped
            // in later on the run path, so a skipped call keeps the raw argument.
            actualModifier = modifier;
        }
        
        // Handle hint parameter
        if (($default & 2) != 0) {
            // The hint slot uses 16 and 32 under mask 48, the same scheme shifted three bits left;
            // each later slot shifts three bits further.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(hint) ? 32 : 16;
        }
        
        // Handle text parameter
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(text) ? 256 : 128;
        }
        
        // Handle onTextChange parameter
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // The callback slot uses changedInstance instead of changed, so a new lambda object
            // marks the slot as changed even if it behaves the same.
            $dirty |= $composer.changedInstance(onTextChange) ? 2048 : 1024;
        }
        
        // Handle receiver instance
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            // The receiver fills the fifth slot (8192/16384), so calling through a different
            // InputFields instance counts as a change.
            $dirty |= $composer.changed(this) ? 16384 : 8192;
        }
        
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192: bit 0 plus the lower bit of each of the five
        // slots. The masked value equals 9362 only when bit 0 is clear and every slot reports same
        // or default. Example: if text changed, its slot holds 256 instead of 128, the masked
        // value is 9234, and the body runs even while the composer is skipping.
        if (($dirty & 9363) != 9362 || !$composer.getSkipping()) {
            // Apply default modifier if needed
            if (($default & 1) != 0) {
                // The default is substituted only on this run path; Modifier.Companion is the
                // empty modifier chain.
                actualModifier = Modifier.Companion;
            }
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(260704676, $dirty, -1, 
                    "se.selnedor.asthmatuner.compose.theme.model.InputFields.MultilineInputField (InputFields.kt:14)"
                );
            }
            
            // 65534 clears bit 0 and keeps every slot bit. Because bit 0 always reaches the Impl
            // method clear from here, the Impl call skips whenever the composer is skipping.
            multiLineInputFieldImpl(actualModifier, hint, text, onTextChange, $composer, $dirty & 65534);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping tells the composer to jump past everything recorded in this group last
            // time, so the Impl method is not called.
            $composer.skipToGroupEnd();
        }
        
        // The group must be ended after either branch. Only a non-null scope gets the restart
        // lambda.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The captured modifier is the substituted value on the run path, or the raw argument
            // on the skip path. The re-run resends the same $default, so a defaulted modifier is
            // replaced again whenever that run proceeds.
            Modifier capturedModifier = actualModifier;
            scope.updateScope((nextComposer, nextChanged) -> {
                // The re-run uses the original $changed, not $dirty, with bit 0 ORed in before
                // updateChangedFlags. It ignores the nextChanged value the scope supplies.
                multilineInputField(
                    capturedModifier, hint, text, onTextChange, (Composer) nextComposer, 
                    RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default
                );
                // The scope expects a Kotlin function returning Unit, so the lambda hands back
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Works under its own group key, so its skip decision is separate from the public method's. It
     * receives the resolved modifier and the slot bits, but reads only bit 0 of $changed.
     */
    protected void multiLineInputFieldImpl(
        Modifier modifier, 
        String hint, 
        String text, 
        Function1 onTextChange, 
        Composer composer, 
        int $changed
    ) {
        // By this point multilineInputField has resolved the modifier default, which is why
        // modifier goes through Intrinsics.i here but not in the public method.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        
        Composer $composer = composer.startRestartGroup(753283780);
        
        // Only C() runs when bit 0 of $changed is clear and u() returns true. The re-run below
        // always passes $changed | 1 through RecomposeScopeImplKt.a.
        if (($changed & 1) == 0 && $composer.getSkipping()) {
            // A skip here depends only on bit 0 and the composer state, not on which slots
            // reported a change.
            $composer.skipToGroupEnd();
        } else {
            // Runs when bit 0 forces it or when the composer is not skipping. The trace calls are
            // guarded, so without an active trace neither start nor end is issued.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(753283780, $changed, -1, 
                    "se.selnedor.asthmatuner.compose.theme.model.InputFields.MultiLineInputFieldImpl (InputFields.kt:29)"
                );
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The re-run resends exactly the arguments this call received; unlike the public
            // method, there is no default mask to carry.
            scope.updateScope((nextComposer, nextChanged) -> {
                multiLineInputFieldImpl(
                    modifier, hint, text, onTextChange, (Composer) nextComposer, 
                    RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                );
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Uses the same five-slot layout, default bits and skip rule as multilineInputField, under its
     * own group key, and delegates to searchInputFieldImpl.
     */
    public final void searchInputField(
        Modifier modifier, 
        String hint, 
        String text, 
        Function1 onTextChange, 
        Composer composer,
        int $changed,
        int $default
    ) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(600403373);
        
        Modifier actualModifier;
        if (($default & 1) != 0) {
            $dirty |= 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        } else {
            actualModifier = modifier;
        }
        
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(hint) ? 32 : 16;
        }
        
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(text) ? 256 : 128;
        }
        
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onTextChange) ? 2048 : 1024;
        }
        
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(this) ? 16384 : 8192;
        }
        
        // This is the same five-slot test: 9362 means bit 0 is clear and all five lower slot bits
        // are set, so an unchanged, unforced call skips.
        if (($dirty & 9363) != 9362 || !$composer.getSkipping()) {
            if (($default & 1) != 0) {
                actualModifier = Modifier.Companion;
            }
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(600403373, $dirty, -1, 
                    "se.selnedor.asthmatuner.compose.theme.model.InputFields.SearchInputField (InputFields.kt:38)"
                );
            }
            
            // The search Impl receives the slot bits with bit 0 cleared, so it skips whenever the
            // composer is skipping.
            searchInputFieldImpl(actualModifier, hint, text, onTextChange, $composer, $dirty & 65534);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // This holds the modifier as resolved so far; the re-run, carrying the same $default,
            // substitutes it again if needed.
            Modifier capturedModifier = actualModifier;
            scope.updateScope((nextComposer, nextChanged) -> {
                searchInputField(
                    capturedModifier, hint, text, onTextChange, (Composer) nextComposer, 
                    RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default
                );
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Mirrors multiLineInputFieldImpl under its own key. modifier is required here because the
     * caller has already replaced a defaulted one.
     */
    protected void searchInputFieldImpl(
        Modifier modifier, 
        String hint, 
        String text, 
        Function1 onTextChange, 
        Composer composer, 
        int $changed
    ) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        
        Composer $composer = composer.startRestartGroup(572371565);
        
        // The skip depends only on bit 0 and the composer; a re-run through the scope ORs bit 0 in
        // before passing the flags on.
        if (($changed & 1) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(572371565, $changed, -1, 
                    "se.selnedor.asthmatuner.compose.theme.model.InputFields.SearchInputFieldImpl (InputFields.kt:53)"
                );
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                searchInputFieldImpl(
                    modifier, hint, text, onTextChange, (Composer) nextComposer, 
                    RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                );
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Takes a TextField model in place of strings. The slots are modifier 1, field 2, viewModel 4,
     * enabled 8 and receiver 16, and the defaults for viewModel (null) and enabled (true) apply
     * only on the run path.
     */
    public final void validationInputField(
        Modifier modifier,
        TextField field,
        ImeAction viewModel,
        boolean enabled,
        Composer composer,
        int $changed,
        int $default
    ) {
        // Only field is checked here; the other parameters either have defaults or are primitive.
        Intrinsics.checkNotNullParameter(field, "field");
        
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1579703049);
        
        Modifier actualModifier;
        if (($default & 1) != 0) {
            $dirty |= 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        } else {
            actualModifier = modifier;
        }
        
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // The TextField model is compared by instance, so a fresh TextField object with equal
            // contents still marks this slot as changed.
            $dirty |= $composer.changedInstance(field) ? 32 : 16;
        }
        
        // Each branch takes viewModel as passed; null is substituted only on the run path below.
        ImeAction actualViewModel;
        if (($default & 4) != 0) {
            $dirty |= 384;
            actualViewModel = viewModel;
        } else if (($changed & 384) == 0) {
            actualViewModel = viewModel;
            $dirty |= $composer.changed(viewModel) ? 256 : 128;
        } else {
            actualViewModel = viewModel;
        }
        
        boolean actualEnabled;
        // enabled goes through the boolean overload of changed, so it is compared by value.
        if (($default & 8) != 0) {
            $dirty |= 3072;
            actualEnabled = enabled;
        } else if (($changed & 3072) == 0) {
            actualEnabled = enabled;
            $dirty |= $composer.changed(enabled) ? 2048 : 1024;
        } else {
            actualEnabled = enabled;
        }
        
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(this) ? 16384 : 8192;
        }
        
        // Worked case: if a new field instance arrives, its slot holds 32 instead of 16, the
        // masked value is 9346 rather than 9362, and the body runs.
        if (($dirty & 9363) != 9362 || !$composer.getSkipping()) {
            if (($default & 1) != 0) {
                actualModifier = Modifier.Companion;
            }
            
            if (($default & 4) != 0) {
                // viewModel may reach validationInputFieldImpl as null, which is why it never goes
                // through Intrinsics.i.
                actualViewModel = null;
            }
            
            // A defaulted enabled becomes true. Without bit 8, the passed boolean is used as is,
            // including false.
            if (($default & 8) != 0) {
                actualEnabled = true;
            }
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1579703049, $dirty, -1, 
                    "se.selnedor.asthmatuner.compose.theme.model.InputFields.ValidationInputField (InputFields.kt:62)"
                );
            }
            
            // The Impl method receives the resolved viewModel and enabled along with the slot
            // bits, minus bit 0.
            validationInputFieldImpl(actualModifier, field, actualViewModel, actualEnabled, $composer, $dirty & 65534);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // On the skip path these captures keep the raw arguments. The re-run resends $default,
            // so they are resolved again if it proceeds.
            Modifier capturedModifier = actualModifier;
            ImeAction capturedViewModel = actualViewModel;
            boolean capturedEnabled = actualEnabled;
            scope.updateScope((nextComposer, nextChanged) -> {
                validationInputField(
                    capturedModifier, field, capturedViewModel, capturedEnabled, (Composer) nextComposer, 
                    RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default
                );
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Holds its own restart group apart from validationInputField. Its skip decision uses only bit
     * 0 of $changed and the composer state.
     */
    protected void validationInputFieldImpl(Modifier modifier, TextField field, ImeAction viewModel, boolean enabled, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(field, "field");
        Composer $composer = composer.startRestartGroup(1643588151);

        if (($changed & 1) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1643588151, $changed, -1, "se.selnedor.asthmatuner.compose.theme.model.InputFields.ValidationInputFieldImpl (InputFields.kt:72)");
            }
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
           scope.updateScope((nextComposer, nextChanged) -> {

                // Calls itself again with the captured arguments and $changed | 1, so the values
                // it received are reused as they are.
                validationInputFieldImpl(modifier,field, viewModel, enabled, (Composer)nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * Follows the same flow as validationInputField for a DoubleTextField model, with the same
     * slots and the same null and true defaults for viewModel and enabled.
     */
    public final void doubleValidationInputField(
        Modifier modifier, 
        DoubleTextField field, 
        ImeAction viewModel, 
        boolean enabled, 
        Composer composer, 
        int $changed, 
        int $default
    ) {
        Intrinsics.checkNotNullParameter(field, "field");
        
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-324622123);
        
        Modifier actualModifier;
        if (($default & 1) != 0) {
            $dirty |= 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        } else {
            actualModifier = modifier;
        }
        
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // The DoubleTextField is compared by instance, like the TextField in
            // validationInputField.
            $dirty |= $composer.changedInstance(field) ? 32 : 16;
        }
        
        ImeAction actualViewModel;
        if (($default & 4) != 0) {
            $dirty |= 384;
            actualViewModel = viewModel;
        } else if (($changed & 384) == 0) {
            actualViewModel = viewModel;
            $dirty |= $composer.changed(viewModel) ? 256 : 128;
        } else {
            actualViewModel = viewModel;
        }
        
        boolean actualEnabled;
        if (($default & 8) != 0) {
            $dirty |= 3072;
            actualEnabled = enabled;
        } else if (($changed & 3072) == 0) {
            actualEnabled = enabled;
            $dirty |= $composer.changed(enabled) ? 2048 : 1024;
        } else {
            actualEnabled = enabled;
        }
        
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(this) ? 16384 : 8192;
        }
        
        // This is the five-slot skip test again: 9362 means an unforced call in which every slot
        // reports same or default.
        if (($dirty & 9363) != 9362 || !$composer.getSkipping()) {
            if (($default & 1) != 0) {
                actualModifier = Modifier.Companion;
            }
            
            // A defaulted viewModel becomes null, so the Impl method must accept null for it.
            if (($default & 4) != 0) {
                actualViewModel = null;
            }
            
            if (($default & 8) != 0) {
                actualEnabled = true;
            }
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-324622123, $dirty, -1, 
                    "se.selnedor.asthmatuner.compose.theme.model.InputFields.DoubleValidationInputField (InputFields.kt:81)"
                );
            }
            
            // The Impl method is entered with bit 0 cleared and the resolved modifier, viewModel
            // and enabled.
            doubleValidationInputFieldImpl(actualModifier, field, actualViewModel, actualEnabled, $composer, $dirty & 65534);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        
        // Only a non-null scope gets the lambda, which re-enters with the resolved values and the
        // original default mask.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier capturedModifier = actualModifier;
            ImeAction capturedViewModel = actualViewModel;
            boolean capturedEnabled = actualEnabled;
            scope.updateScope((nextComposer, nextChanged) -> {
                doubleValidationInputField(
                    capturedModifier, field, capturedViewModel, capturedEnabled, (Composer) nextComposer, 
                    RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default
                );
                return Unit.INSTANCE;
            });
        }
    }
    
    /**
     * Impl counterpart for the double field, under its own key. Only modifier and field are
     * checked, so viewModel may arrive null.
     */
    protected void doubleValidationInputFieldImpl(
        Modifier modifier, 
        DoubleTextField field, 
        ImeAction viewModel, 
        boolean enabled, 
        Composer composer, 
        int $changed
    ) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(field, "field");
        
        Composer $composer = composer.startRestartGroup(1331146389);
        
        // The skip depends only on bit 0 and the composer state, as in the other Impl methods.
        if (($changed & 1) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1331146389, $changed, -1, 
                    "se.selnedor.asthmatuner.compose.theme.model.InputFields.DoubleValidationInputFieldImpl (InputFields.kt:91)"
                );
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                doubleValidationInputFieldImpl(
                    modifier, field, viewModel, enabled, (Composer) nextComposer, 
                    RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                );
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * With three parameters plus the receiver, $default has four slots (1, 2, 4, 8), and the
     * receiver moves down to 1024/2048.
     */
    public final void dropDownField(
        Modifier modifier, 
        DropdownField field, 
        boolean enabled, 
        Composer composer, 
        int $changed, 
        int $default
    ) {
        Intrinsics.checkNotNullParameter(field, "field");
        
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-808267452);
        
        Modifier actualModifier;
        if (($default & 1) != 0) {
            $dirty |= 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        } else {
            actualModifier = modifier;
        }
        
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // field is compared by instance, like the other model-based fields.
            $dirty |= $composer.changedInstance(field) ? 32 : 16;
        }
        
        boolean actualEnabled;
        // enabled is the third slot here (128/256). Its default of true applies only on the run
        // path.
        if (($default & 4) != 0) {
            $dirty |= 384;
            actualEnabled = enabled;
        } else if (($changed & 384) == 0) {
            actualEnabled = enabled;
            $dirty |= $composer.changed(enabled) ? 256 : 128;
        } else {
            actualEnabled = enabled;
        }
        
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(this) ? 2048 : 1024;
        }
        
        // This is the four-slot skip test: 1171 is 1 + 2 + 16 + 128 + 1024, and 1170 means all
        // four lower bits are set with bit 0 clear. Example: when enabled flips, its slot holds
        // 256 instead of 128, the masked value is 1042, and the field runs.
        if (($dirty & 1171) != 1170 || !$composer.getSkipping()) {
            if (($default & 1) != 0) {
                actualModifier = Modifier.Companion;
            }
            
            if (($default & 4) != 0) {
                actualEnabled = true;
            }
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-808267452, $dirty, -1, 
                    "se.selnedor.asthmatuner.compose.theme.model.InputFields.DropDownField (InputFields.kt:99)"
                );
            }
            
            // 8190 clears bit 0 and keeps bits 1 through 12, which covers the four slots up to
            // 2048.
            dropDownFieldImpl(actualModifier, field, actualEnabled, $composer, $dirty & 8190);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        
        // These captures are taken before the group ends, but they hold the same resolved locals,
        // so the re-run receives the same values as in the other methods.
        Modifier capturedModifier = actualModifier;
        boolean capturedEnabled = actualEnabled;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                dropDownField(
                    capturedModifier, field, capturedEnabled, (Composer) nextComposer, 
                    RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default
                );
                return Unit.INSTANCE;
            });
        }
    }
    
    /**
     * Impl for the dropdown under its own key. modifier and field are required, and enabled
     * arrives already resolved.
     */
    protected void dropDownFieldImpl(
        Modifier modifier, 
        DropdownField field, 
        boolean enabled, 
        Composer composer, 
        int $changed
    ) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(field, "field");
        
        Composer $composer = composer.startRestartGroup(-1725978492);
        
        // The skip depends only on bit 0 and the composer state; the four slot bits passed in are
        // not read.
        if (($changed & 1) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1725978492, $changed, -1, 
                    "se.selnedor.asthmatuner.compose.theme.model.InputFields.DropDownFieldImpl (InputFields.kt:108)"
                );
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                dropDownFieldImpl(
                    modifier, field, enabled, (Composer) nextComposer, 
                    RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                );
                return Unit.INSTANCE;
            });
        }
    }

    /** The multiline field under the name the survey calls it. */
    public final void textInput(Modifier modifier, String hint, String text, Function1 onTextChange, Composer composer, int $changed, int $default) {
        // Forwards every argument unchanged, so callers must use multilineInputField's bit layout
        // for $changed and $default.
        multilineInputField(modifier, hint, text, onTextChange, composer, $changed, $default);
    }

    /**
     * The validating input field under the name the onboarding gives it; the field's own keyboard
     * type applies, so [keyboardType] is not read. Bit 1 of defaults leaves the modifier out.
     */
    public final void TextInput(Modifier modifier, TextField field, androidx.compose.ui.text.input.KeyboardType keyboardType, boolean enabled,
            Composer composer, int changed, int defaults) {
        // Passes 0 for $changed, so the composer checks every slot. The default mask 4 | (defaults
        // & 1) always sets viewModel to null and keeps only the caller's modifier bit; enabled is
        // taken as passed, and the caller's changed is ignored. Example: defaults 3 gives mask 5,
        // so the modifier becomes Modifier.Companion and nothing else is substituted.
        validationInputField(modifier, field, null, enabled, composer, 0, 4 | (defaults & 1));
    }
}
