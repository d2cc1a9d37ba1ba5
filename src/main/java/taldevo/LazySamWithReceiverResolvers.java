/*
 * Stores the given SAM-with-receiver resolvers together with a cache. The storage provider creates
 * the cache once, when the object is built.
 */
package taldevo;

import jvm.Intrinsics;

import storage.Cache;
import storage.StorageProvider;

/**
 * Keeps the SAM-with-receiver resolvers together with a cache created by the storage manager.
 */
public final class LazySamWithReceiverResolvers implements SamWithReceiverResolver {
    private final Cache lazyCache;
    private final Iterable samWithReceiverResolvers;

    /**
     * Both arguments are checked for null before any field is set, so a null argument fails before
     * the storage provider is asked for a cache.
     */
    public LazySamWithReceiverResolvers(StorageProvider storageManager, Iterable samWithReceiverResolvers) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        this.samWithReceiverResolvers = samWithReceiverResolvers;
        this.lazyCache = storageManager.createCache();
    }
}
