/*
 * Utilities for merging collections into insertion-ordered sets and for collecting the usable
 * scopes from an iterable.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

import utils.ScopeSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import scopes.Scope;

public abstract class CollectionUtils {
   /**
    * Returns base unchanged, even when it is null, if collection is empty, and adds to base in
    * place when it is already a LinkedHashSet. Example: an ArrayList [a, b] merged with [b, c]
    * yields a new LinkedHashSet [a, b, c].
    */
   public static final Collection mergeCollections(Collection base, Collection collection) {
      Intrinsics.checkNotNullParameter(collection, "collection");
      if (collection.isEmpty()) {
         return base;
      } else if (base == null) {
         return collection;
      } else if (base instanceof LinkedHashSet) {
         ((LinkedHashSet)base).addAll(collection);
         return base;
      } else {
         LinkedHashSet merged = new LinkedHashSet(base);
         merged.addAll(collection);
         return merged;
      }
   }

   public static final ScopeSet filterScopes(Iterable scopes) {
      Intrinsics.checkNotNullParameter(scopes, "scopes");
      ScopeSet result = new ScopeSet();
      Iterator iterator = scopes.iterator();

      // Keeps every scope that is neither null nor the empty scope
      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Any element that is not a Scope fails this cast with a ClassCastException.
         Scope scope = (Scope)element;
         if (scope != null && scope != Scope.Companion.EMPTY) {
            result.add(element);
         }
      }

      return result;
   }
}
