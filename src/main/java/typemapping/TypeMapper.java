/*
 * Declares the operations a type mapper offers over KotlinType and ClassDescriptor values, plus
 * static defaults that implementations can call. Both defaults ignore their arguments and return
 * null, so a caller relying on them gets neither a class name nor a simplified type.
 */
package typemapping;

import descriptors.ClassDescriptor;

import java.util.Collection;

import types.KotlinType;

public interface TypeMapper {
   KotlinType commonSupertype(Collection<? extends KotlinType> types);

   String mapClassName(ClassDescriptor classDescriptor);

   void handleType(KotlinType kotlinType, ClassDescriptor classDescriptor);

   String getClassInternalName(ClassDescriptor classDescriptor);

   Object getSpecialMapping(ClassDescriptor classDescriptor);

   KotlinType getSimplifiedType(KotlinType kotlinType);

   public abstract static class TypeMapperDefaults {
      public static String defaultMapClassName(TypeMapper mapper, ClassDescriptor classDescriptor) {
         return null;
      }

      public static KotlinType defaultSimplifiedType(TypeMapper mapper, KotlinType kotlinType) {
         return null;
      }
   }
}
