/*
 * Looks up package fragments by a package name string. The nested singleton answers every lookup
 * with Kotlin's shared empty list, and its private constructor keeps instance the only copy.
 */
package typemapping;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface PackageFragmentProvider {
   List findPackageFragments(String packageFqName);

   public static final class EmptyPackageFragmentProvider implements PackageFragmentProvider {
      public static final PackageFragmentProvider.EmptyPackageFragmentProvider instance = new PackageFragmentProvider.EmptyPackageFragmentProvider();

      private EmptyPackageFragmentProvider() {
      }

      @Override
      public List findPackageFragments(String packageFqName) {
         return CollectionsKt.emptyList();
      }
   }
}
