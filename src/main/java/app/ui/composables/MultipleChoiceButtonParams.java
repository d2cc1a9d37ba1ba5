/*
 * Immutable value type for the arguments of one multiple-choice button: modifier, label text,
 * enabled and loading flags, an optional correct-choice marker and a click callback. equals,
 * hashCode and toString cover all six fields, so two instances with equal fields compare equal and
 * hash alike.
 */
package app.ui.composables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class MultipleChoiceButtonParams {
    private final Boolean correctChoice;
    private final boolean enabled;
    private final boolean loading;
    private final Modifier modifier;
    private final Function0 onClick;
    private final String text;

    /**
     * The modifier, text and onClick arguments must not be null, or the checks throw before any
     * field is set. correctChoice may be null, which leaves three states: true, false or no
     * marker.
     */
    public MultipleChoiceButtonParams(Modifier modifier, String text, boolean enabled, boolean loading, Boolean correctChoice, Function0 onClick) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.loading = loading;
        this.correctChoice = correctChoice;
        this.onClick = onClick;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MultipleChoiceButtonParams(Modifier modifier, String text, boolean enabled, boolean loading, Boolean correctChoice, Function0 onClick, int mask, DefaultConstructorMarker marker) {
        // Mask bits map to arguments by position: 1 sets the modifier to Modifier.Companion, 4
        // sets enabled to true, 8 sets loading to false and 16 sets correctChoice to null. text
        // and onClick have no default. For example, mask 12 keeps the given modifier and
        // correctChoice but forces enabled to true and loading to false.
        this((mask & 1) != 0 ? Modifier.Companion : modifier, text, (mask & 4) != 0 ? true : enabled, (mask & 8) != 0 ? false : loading, (mask & 16) != 0 ? null : correctChoice, onClick);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleChoiceButtonParams)) {
            return false;
        }
        MultipleChoiceButtonParams other = (MultipleChoiceButtonParams) obj;
        // The Boolean flags are compared with ==, and the other fields with a null-tolerant
        // equals, which lets a null correctChoice match only another null.
        return Intrinsics.areEqual(this.modifier, other.modifier) && Intrinsics.areEqual(this.text, other.text) && this.enabled == other.enabled && this.loading == other.loading && Intrinsics.areEqual(this.correctChoice, other.correctChoice) && Intrinsics.areEqual(this.onClick, other.onClick);
    }

    public final Boolean getCorrectChoice() {
        return this.correctChoice;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final Modifier getModifier() {
        return this.modifier;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final String getText() {
        return this.text;
    }

    public int hashCode() {
        // The fields are folded in declaration order with multiplier 31; a null correctChoice adds
        // 0 so the hash stays defined, while the other object fields are non-null by the
        // constructor checks.
        int result = (((this.modifier.hashCode() * 31 + this.text.hashCode()) * 31 + Boolean.hashCode(this.enabled)) * 31 + Boolean.hashCode(this.loading)) * 31;
        return (result + (this.correctChoice == null ? 0 : this.correctChoice.hashCode())) * 31 + this.onClick.hashCode();
    }

    public String toString() {
        return "MultipleChoiceButtonParams(modifier=" + this.modifier + ", text=" + this.text + ", enabled=" + this.enabled + ", loading=" + this.loading + ", correctChoice=" + this.correctChoice + ", onClick=" + this.onClick + ")";
    }
}
