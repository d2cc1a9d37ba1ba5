// Alias: the name the COPD screens' decompiled compose code gives the Composer (runtime.Composer; T.l_2 and T.Composer are ones). The runtime hands in its own composer:
// this wraps it, answers the short member names the code calls by handing each on, and is itself a Composer
// (every member hands on to the wrapped one), so it goes wherever the runtime's composer goes.
package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * a and Companion are two separate Companion objects, where the library has the one
 * Composer.Companion; both give the library's Empty from getEmpty.
 */
public class Composer implements androidx.compose.runtime.Composer {
    /** Composer.Companion. */
    public static final Companion a = new Companion();

    private final androidx.compose.runtime.Composer composer;

    /** Composer.Companion, under its other name. */
    public static final Companion Companion = new Companion();

    protected Composer(androidx.compose.runtime.Composer composer) { this.composer = composer; }

    /** Each wrapper is a T.Composer (so a T.l_2), the names the decompiled screens give it. */
    public static T.Composer wrap(androidx.compose.runtime.Composer composer) { return composer instanceof T.Composer ? (T.Composer) composer : new T.Composer(composer); }

    // The short names.
    public T.Composer q(int key) { return T.Composer.wrap(composer.startRestartGroup(key)); }
    public boolean u() { return composer.getSkipping(); }
    public void C() { composer.skipToGroupEnd(); }
    public boolean S(Object value) { return composer.changed(value); }
    public boolean m(Object value) { return composer.changedInstance(value); }
    public boolean i(int value) { return composer.changed(value); }
    public boolean c(boolean value) { return composer.changed(value); }
    public boolean g(float value) { return composer.changed(value); }
    public void T(int key) { composer.startReplaceGroup(key); }
    public void e(int key) { composer.startReplaceableGroup(key); }
    public void P() { composer.endReplaceableGroup(); }
    public void J() { composer.endReplaceGroup(); }
    public Object f() { return composer.rememberedValue(); }
    public void K(Object value) { composer.updateRememberedValue(value); }
    /**
     * G, getCurrentLocals and currentCompositionLocalScope each give a new T.x_2 around the
     * runtime's CompositionLocalMap, while getCurrentCompositionLocalMap below gives the map
     * itself as the library does.
     */
    public T.x_2 G() { return new T.x_2(composer.getCurrentCompositionLocalMap()); }
    public T.x_2 getCurrentLocals() { return G(); }
    public T.x_2 currentCompositionLocalScope() { return G(); }
    public Applier<?> w() { return composer.getApplier(); }
    public void t() { composer.startReusableNode(); }
    public boolean n() { return composer.getInserting(); }
    public void D(Function0<?> factory) { composer.createNode(factory); }
    public void I() { composer.useNode(); }
    public void Q() { composer.endNode(); }
    /**
     * z, like endRestartGroup below, gives a new T.X0_2 around a non-null scope instead of the
     * runtime's ScopeUpdateScope itself; a null scope stays null.
     */
    public T.X0_2 z() { ScopeUpdateScope scope = composer.endRestartGroup(); return scope == null ? null : new T.X0_2(scope); }
    /**
     * The DensityLocal overload after this one ignores its argument, always reads the library's
     * LocalDensity and gives it wrapped in a new unit.Density, not the Density itself.
     */
    public <V> V s(CompositionLocal<V> local) { return composer.consume(local); }
    /** The density, as the code's unit.Density. */
    public unit.Density s(platform.CompositionLocalsKt.DensityLocal local) { return new unit.Density(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())); }
    /** apply, with the key hash setter the plan's code holds as functions.Function2. */
    @SuppressWarnings("unchecked")
    public void apply(Object value, functions.Function2 block) { composer.apply(value, (Function2<Object, Object, Unit>) (Object) block); }
    /** apply, with the key hash setter held as z8.Function2. */
    @SuppressWarnings("unchecked")
    public void apply(Object value, z8.Function2 block) { composer.apply(value, (Function2<Object, Object, Unit>) (Object) block); }
    /**
     * l casts what z8.p_2.unwrap gives, and the apply overloads above cast their block, to the
     * runtime's Function2; anything that is no kotlin Function2 throws ClassCastException at the
     * cast, before the runtime's apply is called.
     */
    @SuppressWarnings("unchecked")
    public void l(Object value, Object block) { composer.apply(value, (Function2<Object, Object, Unit>) z8.p_2.unwrap(block)); }

    /** Composer.Companion: its Empty is what rememberedValue gives before anything is remembered. */
    public static class a_2 {
        public Object a() { return androidx.compose.runtime.Composer.Companion.getEmpty(); }
        public Object getEmpty() { return a(); }
    }

    /** Composer.Companion, under both the names the code gives it. */
    public static final class Companion extends a_2 {
    }

    // Composer, handed on.
    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { composer.startReplaceableGroup(key); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int key) { composer.startReplaceGroup(key); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { composer.startMovableGroup(key, dataKey); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); }
    @Override public void startDefaults() { composer.startDefaults(); }
    @Override public void endDefaults() { composer.endDefaults(); }
    /**
     * Where the library's composer gives back itself, this and q give what the wrapped composer
     * returns, passed through T.Composer.wrap, so the result need not be this object.
     */
    @Override public T.Composer startRestartGroup(int key) { return T.Composer.wrap(composer.startRestartGroup(key)); }
    /** The scope as T.X0_2, which the decompiled code's ScopeUpdateScope names also take. */
    @Override public T.X0_2 endRestartGroup() { ScopeUpdateScope scope = composer.endRestartGroup(); return scope == null ? null : new T.X0_2(scope); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { composer.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { composer.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { composer.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { composer.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean changed) { composer.deactivateToEndGroup(changed); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); }
    @Override public void startNode() { composer.startNode(); }
    @Override public void startReusableNode() { composer.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { composer.createNode(factory); }
    @Override public void useNode() { composer.useNode(); }
    @Override public void endNode() { composer.endNode(); }
    @Override public void startReusableGroup(int key, Object dataKey) { composer.startReusableGroup(key, dataKey); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { composer.endToMarker(marker); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { composer.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return composer.joinKey(left, right); }
    @Override public Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { composer.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return composer.changed(value); }
    @Override public boolean changed(boolean value) { return composer.changed(value); }
    @Override public boolean changed(char value) { return composer.changed(value); }
    @Override public boolean changed(byte value) { return composer.changed(value); }
    @Override public boolean changed(short value) { return composer.changed(value); }
    @Override public boolean changed(int value) { return composer.changed(value); }
    @Override public boolean changed(float value) { return composer.changed(value); }
    @Override public boolean changed(long value) { return composer.changed(value); }
    @Override public boolean changed(double value) { return composer.changed(value); }
    @Override public boolean changedInstance(Object value) { return composer.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { composer.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { composer.recordSideEffect(effect); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return composer.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { composer.startProviders(values); }
    @Override public void endProviders() { composer.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> value) { composer.startProvider(value); }
    @Override public void endProvider() { composer.endProvider(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
}
