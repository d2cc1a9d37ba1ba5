/*
 * KSerializer that reads and writes JsonObject values as a map from String keys to elements, using
 * MapSerializer with JsonElementSerializer for the values. Each direction first runs the
 * JsonVerifiers check for its decoder or encoder. The reported descriptor is JsonObjectDescriptor,
 * which forwards everything to the same map descriptor except the serial name. INSTANCE and
 * descriptor are set once in the static initializer.
 */
package app.json;

import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;
import java.util.Map;

/**
 * Serializer for [JsonObject] kotlinx.serialization json elements.
 */
public final class JsonObjectSerializer implements KSerializer {
   private static final SerialDescriptor descriptor;
   public static final JsonObjectSerializer INSTANCE;

   private JsonObjectSerializer() {
   }

   @Override
   public JsonObject deserialize(Decoder decoder) {
      JsonVerifiers.verifyJsonDecoder(decoder);
      // A fresh MapSerializer is built on each call, and the decoded map is passed to the
      // JsonObject constructor. An empty JSON object decodes to an empty map.
      return new JsonObject((Map)BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), JsonElementSerializer.INSTANCE).deserialize(decoder));
   }

   /**
    * Not an override; serialize below is the entry point and forwards here after a cast.
    */
   public void write(Encoder encoder, JsonObject value) {
      JsonVerifiers.verifyJsonEncoder(encoder);
      BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), JsonElementSerializer.INSTANCE).serialize(encoder, value);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException for anything but a JsonObject; null passes the cast and
      // reaches write.
      this.write(encoder, (JsonObject)value);
   }

   static {
      JsonObjectSerializer instance = new JsonObjectSerializer();
      INSTANCE = instance;
      // Reading JsonObjectDescriptor.INSTANCE here triggers that nested class's own static
      // initialization, which builds the map descriptor.
      descriptor = JsonObjectDescriptor.INSTANCE;
   }

   // Delegates to the String -> element map descriptor, reporting the JsonObject serial name.
   private static final class JsonObjectDescriptor implements SerialDescriptor {
      public static final JsonObjectSerializer.JsonObjectDescriptor INSTANCE;
      private static final String serialName;
      private final SerialDescriptor delegate;

      @Override
      public boolean isNullable() {
         return this.delegate.isNullable();
      }

      @Override
      public boolean isInline() {
         return this.delegate.isInline();
      }

      @Override
      public List getElementAnnotations(int index) {
         return this.delegate.getElementAnnotations(index);
      }

      @Override
      public SerialDescriptor getElementDescriptor(int index) {
         return this.delegate.getElementDescriptor(index);
      }

      @Override
      public boolean isElementOptional(int index) {
         return this.delegate.isElementOptional(index);
      }

      @Override
      public List getAnnotations() {
         return this.delegate.getAnnotations();
      }

      @Override
      public String getSerialName() {
         // Returns the fixed JsonObject name instead of the delegate's, so formats see this
         // descriptor as JsonObject. Element names, indices and kind still come from the map.
         return serialName;
      }

      @Override
      public SerialKind getKind() {
         SerialKind kind = this.delegate.getKind();
         return kind;
      }

      @Override
      public int getElementsCount() {
         return this.delegate.getElementsCount();
      }

      @Override
      public String getElementName(int index) {
         return this.delegate.getElementName(index);
      }

      @Override
      public int getElementIndex(String name) {
         return this.delegate.getElementIndex(name);
      }

      private JsonObjectDescriptor() {
         this.delegate = BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), JsonElementSerializer.INSTANCE).getDescriptor();
      }

      static {
         JsonObjectSerializer.JsonObjectDescriptor instance = new JsonObjectSerializer.JsonObjectDescriptor();
         INSTANCE = instance;
         // The constructor never reads serialName, so setting it after INSTANCE is built does not
         // affect the delegate.
         serialName = "kotlinx.serialization.json.JsonObject";
      }
   }
}
