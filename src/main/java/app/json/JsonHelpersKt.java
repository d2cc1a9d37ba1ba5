/*
 * Static accessor that returns the schema cache held by a JsonFormat.
 */
package app.json;

import cache.SchemaCache;

public abstract class JsonHelpersKt {
   public static final SchemaCache getSchemaCache(JsonFormat $this$getSchemaCache) {
      return $this$getSchemaCache.getSchemaCache();
   }
}
