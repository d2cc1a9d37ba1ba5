// Alias: the shortened name HelpViewModel gives kotlin's String.toFloatOrNull().
package text;

public final class StringNumbers {
    public static Float parseNumberOrNull(String value) { return kotlin.text.StringsKt.toFloatOrNull(value); }
}
