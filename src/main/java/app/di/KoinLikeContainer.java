/*
 * Holds four registries, each built with a reference back to this container, and a logger that
 * stays a NoOpLogger until setLogger replaces it. loadModules flattens the module list into a set
 * of declarations and hands that same set first to the scope registry, with the override flag, and
 * then to the instance registry. It creates eager instances only when asked. Eager creation is
 * timed and reported at debug level through whichever logger is current.
 */
package app.di;

import app.koin.InstanceRegistry;
import app.koin.PropertyRegistry;
import app.koin.ScopeRegistry;

import app.module.ModuleFlattener;

import app.resolve.LazyResolver;

import app.time.MonotonicClock;

import base.EventPayload;
import base.TimedValue;

import java.util.List;
import java.util.Set;

import lang.Intrinsics;

import log.AbstractLogger;
import log.NoOpLogger;

/** Dependency container holding the registries and the logger; loads modules and creates eager instances. */
public final class KoinLikeContainer {
    private final InstanceRegistry instanceRegistry = new InstanceRegistry(this);
    private final ScopeRegistry scopeRegistry = new ScopeRegistry(this);
    private final PropertyRegistry propertyRegistry = new PropertyRegistry(this);
    private final LazyResolver lazyResolver = new LazyResolver(this);
    private AbstractLogger logger = new NoOpLogger();

    /**
     * Fills in defaults from the bit mask: bit 2 forces allowOverride to true and bit 4 forces
     * createEager to false. For example, mask 6 becomes loadModules(modules, true, false),
     * whatever values were passed.
     */
    public static void loadModules$default(KoinLikeContainer container, List modules, boolean allowOverride, boolean createEager, int mask, Object marker) {
        if ((mask & 2) != 0) {
            allowOverride = true;
        }
        boolean resolvedAllowOverride = allowOverride;
        if ((mask & 4) != 0) {
            createEager = false;
        }
        container.loadModules(modules, resolvedAllowOverride, createEager);
    }

    public final void createEagerInstances() {
        // Messages go to the logger that is current when this runs, so a logger set after loading
        // still receives them.
        logger.debug("Create eager instances ...");
        MonotonicClock clock = MonotonicClock.INSTANCE;
        long start = clock.nanoTime();
        scopeRegistry.createEagerInstances();
        EventPayload result = EventPayload.INSTANCE;
        long end = clock.nanoTime();
        // Nanoseconds divided by 1e6 give milliseconds: 800,000 ns is logged as 0.8 ms.
        double durationMs = ((Number) new TimedValue(result, (end - start) / 1E06).component2()).doubleValue();
        logger.debug("Created eager instances in " + durationMs + " ms");
    }

    public final ScopeRegistry getScopeRegistry() {
        return this.scopeRegistry;
    }

    public final AbstractLogger getLogger() {
        return this.logger;
    }

    public final InstanceRegistry getInstanceRegistry() {
        return this.instanceRegistry;
    }

    public final void loadModules(List modules, boolean allowOverride, boolean createEager) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        // The result is a Set, so equal declarations are passed on only once.
        Set declarations = ModuleFlattener.flatten(modules);
        // The scope registry gets the declarations before the instance registry, and both receive
        // the same set.
        this.scopeRegistry.loadModules(declarations, allowOverride);
        this.instanceRegistry.loadDefinitions(declarations);
        // Eager instances are built only on request; DiApplication always passes false here.
        if (createEager) {
            createEagerInstances();
        }
    }

    /**
     * Rejects a null logger, so getLogger never returns null.
     */
    public final void setLogger(AbstractLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }
}
