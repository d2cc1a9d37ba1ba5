/*
 * Creates a dependency container and loads modules into it, with overriding of definitions always
 * allowed. Callers get an instance from the factory, then call one of the two start methods. Both
 * start methods end in the container's loadModules with eager creation turned off, so eager
 * instances appear only after a separate call to createEagerInstances. When the container's logger
 * has INFO enabled, loading is timed and the definition count and duration are logged.
 */
package app.di;

import app.module.ModuleList;

import app.time.MonotonicClock;

import base.EventPayload;
import base.TimedValue;

import collections.CollectionUtilsKt;

import java.util.List;

import lang.ConstructorMarker;
import lang.Intrinsics;

import log.AbstractLogger;
import log.LogLevel;

/** Entry point that loads modules into a {@link KoinLikeContainer}. */
public final class DiApplication {
    /**
     * Shared factory; each call to create() returns a new application with its own container.
     */
    public static final DiApplicationFactory companion = new DiApplicationFactory(null);
    private final KoinLikeContainer koinContainer;
    /**
     * Only the constructor assigns this field, so every load from this class passes true for
     * overriding.
     */
    private boolean allowOverride;

    public DiApplication(ConstructorMarker constructorMarker) {
        this();
    }

    private DiApplication() {
        this.koinContainer = new KoinLikeContainer();
        this.allowOverride = true;
    }

    private final void loadModulesInternal(List modules) {
        // Passes false for eager creation, so loading never builds eager instances here;
        // createEagerInstances does that.
        this.koinContainer.loadModules(modules, this.allowOverride, false);
    }

    public final void createEagerInstances() {
        this.koinContainer.createEagerInstances();
    }

    public final KoinLikeContainer getKoinContainer() {
        return this.koinContainer;
    }

    public final DiApplication startFromModuleCollection(ModuleList modules) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        // Converts the module collection to a list and takes the same path as startWithModules.
        return startWithModules(CollectionUtilsKt.toList(modules));
    }

    public final DiApplication startWithModules(List modules) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        final AbstractLogger logger = this.koinContainer.getLogger();
        final LogLevel logLevel = LogLevel.INFO;
        // Timing and the count are computed only when INFO is enabled; otherwise the modules are
        // loaded without any logging.
        if (logger.isEnabled(logLevel)) {
            MonotonicClock clock = MonotonicClock.INSTANCE;
            long start = clock.nanoTime();
            loadModulesInternal(modules);
            EventPayload result = EventPayload.INSTANCE;
            long end = clock.nanoTime();
            // The nanosecond difference divided by 1e6 gives milliseconds: 2,500,000 ns becomes
            // 2.5 ms.
            double durationMs = ((Number) new TimedValue(result, (end - start) / 1E06).component2()).doubleValue();
            // Counted after loading, so the logged figure includes the definitions that were just
            // added.
            int definitionCount = this.koinContainer.getScopeRegistry().countDefinitions();
            this.koinContainer.getLogger().write(logLevel, "Started " + definitionCount + " definitions in " + durationMs + " ms");
        } else {
            loadModulesInternal(modules);
        }
        // Returns the same instance so calls can be chained.
        return this;
    }

    public static final class DiApplicationFactory {
        public DiApplicationFactory(ConstructorMarker constructorMarker) {
            this();
        }

        private DiApplicationFactory() {
        }

        public final DiApplication create() {
            return new DiApplication(null);
        }
    }
}
