/*
 * Shared attribute keys named CallLogger and DisableLogging. Each key is created once at class
 * load, so every caller uses the same instance.
 */
package http.logging;

import Y7.AttributeKey;

public abstract class LoggingAttributesKt {
    private static final AttributeKey callLoggerKey = new AttributeKey("CallLogger");
    private static final AttributeKey disableLoggingKey = new AttributeKey("DisableLogging");

    public static final AttributeKey getCallLoggerKey() {
        return callLoggerKey;
    }

    public static final AttributeKey getDisableLoggingKey() {
        return disableLoggingKey;
    }
}
