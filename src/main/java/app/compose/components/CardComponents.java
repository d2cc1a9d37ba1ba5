/*
 * Defines six Compose card composables (data, information, list, media, medicine and tool cards),
 * the small value types their arguments use, and alias methods that forward to them under other
 * names. Each card entry opens a restart group and fills a dirty bitmask with one 3-bit slot per
 * argument, marking it omitted, unchanged or changed. It skips its body when every slot allows it
 * and the composer is skipping; otherwise it substitutes defaults for most omitted arguments and
 * calls its protected Impl method with bit 0 cleared. Each Impl method opens its own restart group
 * and skips on bit 0 alone. On exit, both levels hand a re-entry object or lambda to any scope
 * that endRestartGroup returns, and the public static recompose methods forward to private restart
 * methods that call the matching card again.
 */
package app.compose.components;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.Color;

import se.selnedor.asthmatuner.model.models.Treatment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state of its own. The card methods track the receiver as one more argument through
 * composer.changed(this), so calling the same card on a different CardComponents instance marks
 * that slot changed and prevents the call from being skipped.
 */
public class CardComponents {

    /**
     * One row of a data card. value, unit and subtitle must be non-null and are checked on
     * construction; badge is an optional composable and may be null. equals, hashCode and toString
     * cover all four fields, so two rows are equal only when the strings match and the badge
     * objects are equal.
     */
    public static final class CardData {
        private final String value;
        private final String unit;
        private final String subtitle;
        private final Function2 badge;

        public CardData(String value, String unit, String subtitle, Function2 badge) {
            // Only these three arguments are checked; badge is stored as given, null included.
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(unit, "unit");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            this.value = value;
            this.unit = unit;
            this.subtitle = subtitle;
            this.badge = badge;
        }

        /**
         * Constructor for calls that leave out arguments. Bit value 8 of defaultsFlags marks the
         * fourth argument, badge, as omitted, and badge is then replaced by null whatever was
         * passed: flags 8 gives a null badge, while flags 0 keeps the given one. The other bits of
         * defaultsFlags are ignored and the marker argument is not read.
         */
        public CardData(String value, String unit, String subtitle, Function2 badge, int defaultsFlags, DefaultConstructorMarker constructorMarker) {
            this(value, unit, subtitle, (defaultsFlags & 8) != 0 ? null : badge);
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardData)) {
                return false;
            }
            CardData cardData = (CardData) other;
            // Fields are compared in declaration order with the null-safe Intrinsics.areEqual,
            // stopping at the first difference. badge is compared with its own equals, so unless
            // that Function2 implementation defines equality, two rows holding separately created
            // badge objects are unequal.
            if (!Intrinsics.areEqual(this.value, cardData.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unit, cardData.unit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, cardData.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.badge, cardData.badge)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the three strings with the multiplier 31 and adds the badge's hash last, using
            // 0 when badge is null. Example: value "a", unit "b", subtitle "c" and no badge give
            // ((97*31+98)*31+99)*31 = 2986974.
            int hashCode = ((((this.value.hashCode() * 31) + this.unit.hashCode()) * 31) + this.subtitle.hashCode()) * 31;
            Function2 badgeContent = this.badge;
            return hashCode + (badgeContent == null ? 0 : badgeContent.hashCode());
        }

        @Override
        public String toString() {
            return "CardData(value=" + this.value + ", unit=" + this.unit + ", subtitle=" + this.subtitle + ", badge=" + this.badge + ")";
        }
    }

    /**
     * A button label and its click action for an information card. Both are required and checked
     * non-null, so a card with no button receives null in that position rather than a button
     * without an action; informationCard uses null for each button slot left out.
     */
    public static final class InformationCardButton {
        private final Function0 onClick;
        private final String text;

        public InformationCardButton(String text, Function0 onClick) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            this.text = text;
            this.onClick = onClick;
        }

        public final Function0 getOnClick() {
            return this.onClick;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InformationCardButton)) {
                return false;
            }
            InformationCardButton informationCardButton = (InformationCardButton) other;
            if (!Intrinsics.areEqual(this.text, informationCardButton.text)) {
                return false;
            }
            // onClick is compared with its own equals. Unless the Function0 implementation defines
            // equality, two buttons built around separately created lambdas differ even when their
            // text matches, and informationCard then sees that button argument as changed.
            if (!Intrinsics.areEqual(this.onClick, informationCardButton.onClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // There is no null case because both fields are required. Example: text "OK" hashes to
            // 79*31+75 = 2524, so the result is 2524*31 = 78244 plus onClick.hashCode().
            return (this.text.hashCode() * 31) + this.onClick.hashCode();
        }

        @Override
        public String toString() {
            return "InformationCardButton(text=" + this.text + ", onClick=" + this.onClick + ")";
        }
    }

    /**
     * Colour style of a tool card. toolCard uses DEFAULT when its colorStyle argument is marked
     * omitted, and toolCardImpl rejects null, so an explicit null colorStyle passed without that
     * default bit fails there.
     */
    public enum ColorStyle {
        DEFAULT,
        BRAND,
        BRAND_SECONDARY;

        /**
         * Built once from values() when the enum class initialises; the list keeps declaration
         * order: DEFAULT, BRAND, BRAND_SECONDARY.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * One result entry of a tool card: required text, an optional thumbnail composable that may be
     * null, and a required badge status. The thumbnail is compared by its own equals; the status
     * is compared by reference, which is exact for enum constants.
     */
    public static final class ToolCardResult {
        private final Badges.Status status;
        private final String text;
        private final Function2 thumbnailComposable;

        public ToolCardResult(String text, Function2 thumbnailComposable, Badges.Status status) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(status, "status");
            this.text = text;
            this.thumbnailComposable = thumbnailComposable;
            this.status = status;
        }

        /**
         * Constructor for calls that leave out arguments. Bit 2 of defaultsFlags replaces
         * thumbnailComposable with null and bit 4 replaces status with Badges.Status.NEUTRAL. For
         * example, flags 6 yields (text, null, NEUTRAL) whatever else was passed, and flags 0
         * keeps both arguments. The marker argument is not read.
         */
        public ToolCardResult(String text, Function2 thumbnailComposable, Badges.Status status, int defaultsFlags, DefaultConstructorMarker constructorMarker) {
            this(text, (defaultsFlags & 2) != 0 ? null : thumbnailComposable, (defaultsFlags & 4) != 0 ? Badges.Status.NEUTRAL : status);
        }

        public final Badges.Status getStatus() {
            return this.status;
        }

        public final String getText() {
            return this.text;
        }

        public final Function2 getThumbnailComposable() {
            return this.thumbnailComposable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToolCardResult)) {
                return false;
            }
            ToolCardResult toolCardResult = (ToolCardResult) other;
            if (!Intrinsics.areEqual(this.text, toolCardResult.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnailComposable, toolCardResult.thumbnailComposable)) {
                return false;
            }
            if (this.status != toolCardResult.status) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.text.hashCode() * 31;
            Function2 thumbnail = this.thumbnailComposable;
            // Example with text "a" and no thumbnail: (97*31 + 0)*31 = 93217, plus
            // status.hashCode(). An enum constant's hashCode is identity-based, so the total can
            // differ between JVM runs and should not be persisted or compared across processes.
            return ((hashCode + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31) + this.status.hashCode();
        }

        @Override
        public String toString() {
            String text = this.text;
            Function2 thumbnail = this.thumbnailComposable;
            return "ToolCardResult(text=" + text + ", thumbnailComposable=" + thumbnail + ", status=" + this.status + ")";
        }
    }

    /**
     * Kind of message shown by an information card. informationCard requires a non-null type even
     * when its default bit (32) is set: the null check runs before any default handling, and no
     * default value is ever assigned to type.
     */
    public enum Severity {
        INFORMATION,
        SUCCESS,
        WARNING,
        CRITICAL,
        NEUTRAL;

        /**
         * Built the same way as ColorStyle's entries: values() wrapped once, in declaration order
         * from INFORMATION to NEUTRAL.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Entry point of the data card. Its ten tracked arguments (the nine card parameters plus this)
     * each own a 3-bit slot of changed above bit 0: modifier at mask 6, title at 48, cardData at
     * 384, and so on up to this at 805306368. Together with bit 0 that fills 31 bits of one int.
     * defaults holds one bit per argument in the same order, from 1 for modifier to 512 for this,
     * and a set bit marks the argument as omitted.
     */
    public final void dataCard(Modifier modifier, String title, List cardData, Color leadingIcon, Color trailingIcon, boolean enabled, Function2 header, Function2 footer, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(cardData, "cardData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The composer matches this group by its key, so the key must stay constant. Every group
        // started in this class uses a different key, so cards composed side by side cannot be
        // confused with one another.
        Composer currentComposer = composer.startRestartGroup(-1558792769);
        int modifierDefault = defaults & 1;
        int dirty;
        // A slot ends up 6 when the argument is omitted, 4 when the composer reports it changed
        // since the last composition, and 2 when it reports it unchanged. A slot the caller
        // already filled is kept and no comparison is made. Example: modifier passed, changed 0,
        // and the composer sees a new Modifier, so dirty becomes 4; with defaults bit 1 set, dirty
        // becomes changed | 6 instead.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // cardData is compared with changedInstance, which compares by identity, so a new List
            // with equal contents still counts as changed and the card re-runs.
            dirty |= currentComposer.changedInstance(cardData) ? 256 : 128;
        }
        int leadingIconDefault = defaults & 8;
        Color leadingIconValue;
        // leadingIconValue takes the caller's value in all three branches. The null default is
        // substituted later, and only when the body is not skipped, so a skipped call hands the
        // raw argument to the recompose scope.
        if (leadingIconDefault != 0) {
            dirty |= 3072;
            leadingIconValue = leadingIcon;
        } else if ((changed & 3072) == 0) {
            leadingIconValue = leadingIcon;
            dirty |= currentComposer.changed(leadingIcon) ? 2048 : 1024;
        } else {
            leadingIconValue = leadingIcon;
        }
        int trailingIconDefault = defaults & 16;
        Color trailingIconValue;
        if (trailingIconDefault != 0) {
            dirty |= 24576;
            trailingIconValue = trailingIcon;
        } else if ((changed & 24576) == 0) {
            trailingIconValue = trailingIcon;
            dirty |= currentComposer.changed(trailingIcon) ? 16384 : 8192;
        } else {
            trailingIconValue = trailingIcon;
        }
        int enabledDefault = defaults & 32;
        if (enabledDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= currentComposer.changed(enabled) ? 131072 : 65536;
        }
        int headerDefault = defaults & 64;
        if (headerDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // header and footer are compared by identity as well. A caller that creates a new
            // lambda on every composition therefore makes this card run its body each time.
            dirty |= currentComposer.changedInstance(header) ? 1048576 : 524288;
        }
        int footerDefault = defaults & 128;
        if (footerDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= currentComposer.changedInstance(footer) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= currentComposer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= currentComposer.changed(this) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        String titleValue;
        Function2 headerValue;
        Function2 footerValue;
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty & 306783379) == 306783378 && currentComposer.getSkipping()) {
            // The skip test keeps bit 0 and the low bit of every slot. A slot of 2 (unchanged) or
            // 6 (omitted) has that bit set, but 4 (changed) gives 4 & 2 = 0 and forces a run; bit
            // 0 set also fails the test. Example: only the title slot reads 32, so 32 & 16 = 0 and
            // the body runs. On a skip, the raw arguments are kept for the scope below.
            currentComposer.skipToGroupEnd();
            modifierValue = modifier;
            titleValue = title;
            headerValue = header;
            footerValue = footer;
        } else {
            // Omitted arguments become Modifier.Companion for modifier, null for title, both
            // icons, header and footer, and false for enabled. Values passed for omitted arguments
            // are discarded at this point, and cardData and onClick keep the caller's values.
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            if (titleDefault != 0) {
                titleValue = null;
            } else {
                titleValue = title;
            }
            if (leadingIconDefault != 0) {
                leadingIconValue = null;
            }
            if (trailingIconDefault != 0) {
                trailingIconValue = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (headerDefault != 0) {
                headerValue = null;
            } else {
                headerValue = header;
            }
            if (footerDefault != 0) {
                footerValue = null;
            } else {
                footerValue = footer;
            }
            // Tracing runs only while a trace is in progress. The dirty flags are reported as the
            // changed value, and the second flags argument is -1 because this method has just one
            // flags int, whereas the two-int cards pass dirty1 there.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1558792769, dirty, -1, "com.example.app.compose.theme.model.Cards.DataCard (Cards.kt:124)");
            }
            // Remembers a wrapper around onClick, recreated only when onClick changes.
            currentComposer.startReplaceGroup(-1378668717);
            // 234881024 covers the whole onClick slot (bits 25 to 27). Only the exact value
            // 67108864, which is 4 in that slot meaning changed, counts as a change. A slot of 2
            // (unchanged) or 6 (omitted) keeps the earlier wrapper.
            boolean onClickChanged = (234881024 & dirty) == 67108864;
            // The remembered slot is rebuilt when onClick changed or when it still holds
            // Composer.Companion.getEmpty(). Otherwise the earlier wrapper is reused across
            // recompositions.
            Object remembered = currentComposer.rememberedValue();
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                // The new wrapper captures this call's onClick and calls it through invokeOnClick,
                // which returns Unit so the lambda fits Function0. Storing it with
                // updateRememberedValue is what lets the next composition read it back as
                // rememberedValue.
                remembered = (Function0) () -> invokeOnClick(onClick);
                currentComposer.updateRememberedValue(remembered);
            }
            Function0 rememberedOnClick = (Function0) remembered;
            // endReplaceGroup must follow startReplaceGroup before dataCardImpl is called;
            // otherwise the remembered slot would sit inside the wrong group.
            currentComposer.endReplaceGroup();
            // 1912602622 clears bit 0 and the onClick slot (bits 25 to 27) while keeping every
            // other slot, including the one for this. The onClick slot reads 0 because the wrapper
            // handed over is a different object from the caller's onClick, so its changed state is
            // unknown.
            dataCardImpl(modifierValue, titleValue, cardData, leadingIconValue, trailingIconValue, enabled, headerValue, footerValue, rememberedOnClick, currentComposer, dirty & 1912602622);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, it receives an object built from the resolved
        // modifier, title, icons, enabled, header and footer, but from the caller's own onClick,
        // changed and defaults, so a re-entry starts from the original flags.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextListLambda(this, modifierValue, titleValue, cardData, leadingIconValue, trailingIconValue, enabled, headerValue, footerValue, onClick, changed, defaults));
        }
    }

    /**
     * Receives arguments with defaults already resolved; modifier, cardData and onClick must be
     * non-null, and onClick here is the remembered wrapper. The body is bypassed only when bit 0
     * is clear and the composer is skipping; the other slots of changed are not consulted.
     */
    protected void dataCardImpl(Modifier modifier, String title, List cardData, Color leadingIcon, Color trailingIcon, boolean enabled, Function2 header, Function2 footer, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(cardData, "cardData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer currentComposer = composer.startRestartGroup(1699707775);
        if ((changed & 1) == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1699707775, changed, -1, "com.example.app.compose.theme.model.Cards.DataCardImpl (Cards.kt:149)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the same arguments and changed value. When the runtime re-runs
            // the scope, recomposeDataCardImpl sets bit 0 on changed before calling this method
            // again.
            scope.updateScope((innerComposer, force) -> recomposeDataCardImpl(this, modifier, title, cardData, leadingIcon, trailingIcon, enabled, header, footer, onClick, changed, (Composer) innerComposer, (Integer) force));
        }
    }

    /** The information card, under the name the COPD recommendation gives its message card. */
    public final void messageCard(Modifier modifier, String title, String text, String caption, boolean showIcon, Severity type, boolean outlined, InformationCardButton primaryButton, InformationCardButton secondaryButton, InformationCardButton tertiaryButton, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // The composer and all three flag ints pass through untouched, so callers must encode
        // changed, changed1 and defaults exactly as informationCard expects, slot for slot.
        informationCard(modifier, title, text, caption, showIcon, type, outlined, primaryButton, secondaryButton, tertiaryButton, onClick, composer, changed, changed1, defaults);
    }

    /** The list card, under the name the COPD recommendation gives its redirect cards (its badge a Function2 the code holds as Object). */
    public final void navigationCard(Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon, boolean selected, Object badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // badge arrives as Object and is cast to Function2. null passes the cast, but any other
        // type throws ClassCastException before listCard is entered.
        listCard(modifier, title, subtitle, accentColor, titleColor, subtitleColor, icon, selected, (Function2) badge, enabled, checked, expanded, loading, onClick, composer, changed, changed1, defaults);
    }

    /**
     * Entry point of the information card. Its twelve tracked arguments (eleven parameters plus
     * this) need more than the 31 usable bits of one int, so onClick and this move to changed1 and
     * dirty1 at masks 6 and 48. defaults still uses a single int, with bits 1 through 2048 for the
     * twelve arguments.
     */
    public final void informationCard(Modifier modifier, String title, String text, String caption, boolean showIcon, Severity type, boolean outlined, InformationCardButton primaryButton, InformationCardButton secondaryButton, InformationCardButton tertiaryButton, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(type, "type");
        Composer currentComposer = composer.startRestartGroup(-1741687117);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Unlike caption and the buttons, title and text have no default value. Their default bits
        // only set the slot to 6, and whatever was passed, null included, reaches
        // informationCardImpl unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= currentComposer.changed(text) ? 256 : 128;
        }
        int captionDefault = defaults & 8;
        if (captionDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= currentComposer.changed(caption) ? 2048 : 1024;
        }
        int showIconDefault = defaults & 16;
        if (showIconDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= currentComposer.changed(showIcon) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= currentComposer.changed(type) ? 131072 : 65536;
        }
        int outlinedDefault = defaults & 64;
        if (outlinedDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= currentComposer.changed(outlined) ? 1048576 : 524288;
        }
        int primaryButtonDefault = defaults & 128;
        if (primaryButtonDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            // The buttons are compared with changed, which uses equals, so InformationCardButton's
            // value equality decides. A new button with the same text and the same onClick object
            // counts as unchanged and does not by itself force a run.
            dirty |= currentComposer.changed(primaryButton) ? 8388608 : 4194304;
        }
        int secondaryButtonDefault = defaults & 256;
        if (secondaryButtonDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= currentComposer.changed(secondaryButton) ? 67108864 : 33554432;
        }
        int tertiaryButtonDefault = defaults & 512;
        if (tertiaryButtonDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= currentComposer.changed(tertiaryButton) ? 536870912 : 268435456;
        }
        int onClickDefault = defaults & 1024;
        int dirty1;
        if (onClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            // onClick is compared by identity, and its slot is the first one of dirty1 (mask 6).
            // The result is the same as in dirty even though the OR operands are written in the
            // other order.
            dirty1 = changed1 | (currentComposer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= currentComposer.changed(this) ? 32 : 16;
        }
        Modifier modifierValue;
        String captionValue;
        InformationCardButton primaryButtonValue;
        InformationCardButton secondaryButtonValue;
        InformationCardButton tertiaryButtonValue;
        Function0 onClickValue;
        // (dirty1 & 19) == 18 applies the same test to the two slots of dirty1: 19 is bit 0 plus
        // bits 1 and 4. Both ints must pass before skipping; for example, an onClick slot of 4
        // gives 4 & 2 = 0 and the body runs.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 19) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            modifierValue = modifier;
            captionValue = caption;
            primaryButtonValue = primaryButton;
            secondaryButtonValue = secondaryButton;
            tertiaryButtonValue = tertiaryButton;
            onClickValue = onClick;
        } else {
            // Omitted arguments become Modifier.Companion for modifier, null for caption, all
            // three buttons and onClick, true for showIcon and false for outlined. title, text and
            // type are used as passed.
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            if (captionDefault != 0) {
                captionValue = null;
            } else {
                captionValue = caption;
            }
            if (showIconDefault != 0) {
                showIcon = true;
            }
            if (outlinedDefault != 0) {
                outlined = false;
            }
            if (primaryButtonDefault != 0) {
                primaryButtonValue = null;
            } else {
                primaryButtonValue = primaryButton;
            }
            if (secondaryButtonDefault != 0) {
                secondaryButtonValue = null;
            } else {
                secondaryButtonValue = secondaryButton;
            }
            if (tertiaryButtonDefault != 0) {
                tertiaryButtonValue = null;
            } else {
                tertiaryButtonValue = tertiaryButton;
            }
            if (onClickDefault != 0) {
                onClickValue = null;
            } else {
                onClickValue = onClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1741687117, dirty, dirty1, "com.example.app.compose.theme.model.Cards.InformationCard (Cards.kt:22)");
            }
            // 2147483646 clears bit 0 of dirty, and 126 keeps bits 1 to 6 of dirty1, its two
            // slots. informationCardImpl therefore sees no force bit unless it is restarted
            // itself.
            informationCardImpl(modifierValue, title, text, captionValue, showIcon, type, outlined, primaryButtonValue, secondaryButtonValue, tertiaryButtonValue, onClickValue, currentComposer, dirty & 2147483646, dirty1 & 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // The scope object gets the resolved values plus the original changed, changed1 and
            // defaults, matching the order of parameters in informationCard.
            scope.updateScope(new ActionLambda(this, modifierValue, title, text, captionValue, showIcon, type, outlined, primaryButtonValue, secondaryButtonValue, tertiaryButtonValue, onClickValue, changed, changed1, defaults));
        }
    }

    /**
     * Receives resolved arguments; modifier and type must be non-null. It skips only when neither
     * flags int has bit 0 set and the composer is skipping.
     */
    protected void informationCardImpl(Modifier modifier, String title, String text, String caption, boolean showIcon, Severity type, boolean outlined, InformationCardButton primaryButton, InformationCardButton secondaryButton, InformationCardButton tertiaryButton, Function0 onClick, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(type, "type");
        Composer currentComposer = composer.startRestartGroup(-291020941);
        if ((changed & 1) == 0 && (changed1 & 1) == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-291020941, changed, changed1, "com.example.app.compose.theme.model.Cards.InformationCardImpl (Cards.kt:51)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLambda(this, modifier, title, text, caption, showIcon, type, outlined, primaryButton, secondaryButton, tertiaryButton, onClick, changed, changed1));
        }
    }

    /** The help screen's name for the list card: its icon in the badge slot. */
    public final void ActionCard(Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon, boolean selected, Function2 badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // Forwards every argument, the composer and all three flag ints unchanged, so the group,
        // its defaults and its skipping are exactly those of listCard.
        listCard(modifier, title, subtitle, accentColor, titleColor, subtitleColor, icon, selected, badge, enabled, checked, expanded, loading, onClick, composer, changed, changed1, defaults);
    }

    /**
     * Entry point of the list card. Fifteen tracked arguments are split across two ints: modifier
     * through enabled take the ten slots of dirty, and checked, expanded, loading, onClick and
     * this take five slots of dirty1 at masks 6, 48, 384, 3072 and 24576. defaults uses bits 1
     * through 16384, one per argument in the same order. title is required.
     */
    public final void listCard(Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon, boolean selected, Function2 badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Composer currentComposer = composer.startRestartGroup(-2022002659);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= currentComposer.changed(subtitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // accentColor is a long, so changed compares the value. An omitted accentColor only
            // marks its slot; no default is ever substituted, and the long passed in is used.
            dirty |= currentComposer.changed(accentColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // An omitted titleColor sets its slot to 8192 (unchanged) without asking the composer,
            // rather than to 24576 like other omitted arguments, because its real value comes from
            // the theme later. A slot the caller already filled is left alone. subtitleColor below
            // follows the same rule with 65536 and 131072.
            dirty |= (defaults & 16) == 0 && currentComposer.changed(titleColor) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= (defaults & 32) == 0 && currentComposer.changed(subtitleColor) ? 131072 : 65536;
        }
        int iconDefault = defaults & 64;
        if (iconDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= currentComposer.changed(icon) ? 1048576 : 524288;
        }
        int selectedDefault = defaults & 128;
        if (selectedDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= currentComposer.changed(selected) ? 8388608 : 4194304;
        }
        int badgeDefault = defaults & 256;
        if (badgeDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= currentComposer.changedInstance(badge) ? 67108864 : 33554432;
        }
        int enabledDefault = defaults & 512;
        if (enabledDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= currentComposer.changed(enabled) ? 536870912 : 268435456;
        }
        int checkedDefault = defaults & 1024;
        int dirty1;
        if (checkedDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (currentComposer.changed(checked) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int expandedDefault = defaults & 2048;
        if (expandedDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= currentComposer.changed(expanded) ? 32 : 16;
        }
        int loadingDefault = defaults & 4096;
        if (loadingDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= currentComposer.changed(loading) ? 256 : 128;
        }
        int onClickDefault = defaults & 8192;
        if (onClickDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= currentComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= currentComposer.changed(this) ? 16384 : 8192;
        }
        Modifier modifierValue;
        String subtitleValue;
        Function2 badgeValue;
        Function0 onClickValue;
        Color iconValue;
        // 9363 is bit 0 plus bits 1, 4, 7, 10 and 13, the low bits of dirty1's five slots, and
        // 9362 is the same without bit 0. Both ints and the composer must allow skipping.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 9363) == 9362 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            modifierValue = modifier;
            subtitleValue = subtitle;
            badgeValue = badge;
            onClickValue = onClick;
            iconValue = icon;
        } else {
            // Defaults are resolved between startDefaults and endDefaults, so the theme reads
            // below belong to this defaults group and can be skipped with it.
            currentComposer.startDefaults();
            // With bit 0 of changed set (as the restart helpers set it) and defaults still valid,
            // the defaults group is skipped and every argument is used as given. The scope object
            // at the end is built from resolved values, so those given values already include any
            // theme colours.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    // -57345 is the complement of 57344, which clears bits 13 to 15, the
                    // titleColor slot; -458753 clears bits 16 to 18, the subtitleColor slot. A
                    // colour taken from the theme is thus reported to listCardImpl as neither same
                    // nor changed.
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                modifierValue = modifier;
                subtitleValue = subtitle;
                iconValue = icon;
                badgeValue = badge;
                onClickValue = onClick;
            } else {
                // Omitted arguments become Modifier.Companion for modifier, null for subtitle,
                // icon, badge and onClick, false for selected, checked, expanded and loading, and
                // true for enabled. accentColor and title keep what was passed.
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                subtitleValue = subtitleDefault != 0 ? null : subtitle;
                // Colour defaults come from the theme, so they are read inside the defaults group.
                if ((defaults & 16) != 0) {
                    // Reassigning titleColor here also changes the value given to the scope object
                    // at the end, so a later restart receives the theme colour that was read in
                    // this pass.
                    titleColor = OurTheme.INSTANCE.getColors(currentComposer, 6).getTextPrimary();
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    subtitleColor = OurTheme.INSTANCE.getColors(currentComposer, 6).getTextSecondary();
                    dirty &= -458753;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                } else {
                    iconValue = icon;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (badgeDefault != 0) {
                    badgeValue = null;
                } else {
                    badgeValue = badge;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (checkedDefault != 0) {
                    checked = false;
                }
                if (expandedDefault != 0) {
                    expanded = false;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if (onClickDefault != 0) {
                    onClickValue = null;
                } else {
                    onClickValue = onClick;
                }
            }
            // endDefaults must be reached on both paths, the skipped one and the resolving one, to
            // close the group opened by startDefaults.
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2022002659, dirty, dirty1, "com.example.app.compose.theme.model.Cards.ListCard (Cards.kt:75)");
            }
            // 2147483646 clears bit 0 of dirty, and 65534 keeps bits 1 to 15 of dirty1, its five
            // slots, so the Impl call starts without the force bit.
            listCardImpl(modifierValue, title, subtitleValue, accentColor, titleColor, subtitleColor, iconValue, selected, badgeValue, enabled, checked, expanded, loading, onClickValue, currentComposer, dirty & 2147483646, dirty1 & 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardLambda(this, modifierValue, title, subtitleValue, accentColor, titleColor, subtitleColor, iconValue, selected, badgeValue, enabled, checked, expanded, loading, onClickValue, changed, changed1, defaults));
        }
    }

    /**
     * Receives resolved arguments; modifier and title must be non-null. A null title would already
     * have failed at listCard's own check, and a resolved modifier is Modifier.Companion at worst.
     * Skipping depends only on bit 0 of both flags ints.
     */
    protected void listCardImpl(Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon, boolean selected, Function2 badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(title, "title");
        Composer currentComposer = composer.startRestartGroup(-1606934563);
        if ((changed & 1) == 0 && (changed1 & 1) == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1606934563, changed, changed1, "com.example.app.compose.theme.model.Cards.ListCardImpl (Cards.kt:110)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarLambda(this, modifier, title, subtitle, accentColor, titleColor, subtitleColor, icon, selected, badge, enabled, checked, expanded, loading, onClick, changed, changed1));
        }
    }

    /**
     * Entry point of the media card. title, text and imageUrl are required. Eight tracked
     * arguments (seven parameters plus this) fit in one int at masks 6 through 12582912, and
     * defaults uses bits 1 through 128 in the same order.
     */
    public final void mediaCard(Modifier modifier, String title, String subtitle, String text, String imageUrl, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Composer currentComposer = composer.startRestartGroup(60731208);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 384;
            // As with dataCard's icons, subtitleValue keeps the raw argument until the
            // non-skipping branch substitutes null, so a skipped call passes the original subtitle
            // to the scope.
            subtitleValue = subtitle;
        } else if ((changed & 384) == 0) {
            subtitleValue = subtitle;
            dirty |= currentComposer.changed(subtitle) ? 256 : 128;
        } else {
            subtitleValue = subtitle;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= currentComposer.changed(text) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= currentComposer.changed(imageUrl) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 32;
        if (enabledDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= currentComposer.changed(enabled) ? 131072 : 65536;
        }
        int onClickDefault = defaults & 64;
        Function0 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 1572864;
            onClickValue = onClick;
        } else if ((changed & 1572864) == 0) {
            onClickValue = onClick;
            dirty |= currentComposer.changedInstance(onClick) ? 1048576 : 524288;
        } else {
            onClickValue = onClick;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= currentComposer.changed(this) ? 8388608 : 4194304;
        }
        Modifier modifierValue;
        // 4793491 is bit 0 plus bits 1, 4, 7, 10, 13, 16, 19 and 22, the low bits of the eight
        // slots. Example: imageUrl changed gives that slot 16384, and 16384 & 8192 = 0, so the
        // body runs.
        if ((dirty & 4793491) == 4793490 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            // Omitted arguments become null for subtitle and onClick, false for enabled, and
            // Modifier.Companion for modifier. title, text and imageUrl have no defaults and are
            // used as passed.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (onClickDefault != 0) {
                onClickValue = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(60731208, dirty, -1, "com.example.app.compose.theme.model.Cards.MediaCard (Cards.kt:161)");
            }
            // 33554430 keeps bits 1 to 24, the eight slots, and clears bit 0 before the Impl call.
            mediaCardImpl(modifierValue, title, subtitleValue, text, imageUrl, enabled, onClickValue, currentComposer, dirty & 33554430);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LinkLambda(this, modifierValue, title, subtitleValue, text, imageUrl, enabled, onClickValue, changed, defaults));
        }
    }

    /**
     * Receives resolved arguments; modifier, title, text and imageUrl must be non-null. Skipping
     * depends only on bit 0 of changed.
     */
    protected void mediaCardImpl(Modifier modifier, String title, String subtitle, String text, String imageUrl, boolean enabled, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Composer currentComposer = composer.startRestartGroup(-930794488);
        if ((changed & 1) == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-930794488, changed, -1, "com.example.app.compose.theme.model.Cards.MediaCardImpl (Cards.kt:182)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((innerComposer, force) -> recomposeMediaCardImpl(this, modifier, title, subtitle, text, imageUrl, enabled, onClick, changed, (Composer) innerComposer, (Integer) force));
        }
    }

    /**
     * Entry point of the medicine card, with three tracked arguments: modifier, treatment and
     * this, at masks 6, 48 and 384. treatment is required and compared by identity through
     * changedInstance, so a new Treatment object with equal contents counts as changed.
     */
    public final void medicineCard(Modifier modifier, Treatment treatment, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(treatment, "treatment");
        Composer currentComposer = composer.startRestartGroup(-400170598);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.changedInstance(treatment) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= currentComposer.changed(this) ? 256 : 128;
        }
        // 147 is bit 0 plus bits 1, 4 and 7, and 146 is the same without bit 0. All three slots
        // must read unchanged or omitted.
        if ((dirty & 147) == 146 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // modifier itself is overwritten with the default, so it is the only omitted argument
            // this card substitutes.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-400170598, dirty, -1, "com.example.app.compose.theme.model.Cards.MedicineCard (Cards.kt:189)");
            }
            // 1022 keeps bits 1 to 9, the three slots, and clears bit 0.
            medicineCardImpl(modifier, treatment, currentComposer, dirty & 1022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // modifier is reassigned above and so cannot be captured by a lambda in Java; this copy is
        // effectively final and holds the resolved modifier, or the raw one after a skip.
        Modifier modifierValue = modifier;
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((innerComposer, force) -> recomposeMedicineCard(this, modifierValue, treatment, changed, defaults, (Composer) innerComposer, (Integer) force));
        }
    }

    /**
     * Receives a resolved modifier and a treatment; both must be non-null, and skipping depends
     * only on bit 0 of changed.
     */
    protected void medicineCardImpl(Modifier modifier, Treatment treatment, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(treatment, "treatment");
        Composer currentComposer = composer.startRestartGroup(969518938);
        if ((changed & 1) == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(969518938, changed, -1, "com.example.app.compose.theme.model.Cards.MedicineCardImpl (Cards.kt:197)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((innerComposer, force) -> recomposeMedicineCardImpl(this, modifier, treatment, changed, (Composer) innerComposer, (Integer) force));
        }
    }

    /**
     * Entry point of the tool card. Twelve tracked arguments are split like informationCard's:
     * modifier through enabled take the ten slots of dirty, and onClick and this take masks 6 and
     * 48 of dirty1. defaults holds bits 1 through 2048. title is required.
     */
    public final void toolCard(Modifier modifier, ColorStyle colorStyle, String title, String subtitle, Function2 thumbnail, String description, String actionText, List results, String footer, boolean enabled, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Composer currentComposer = composer.startRestartGroup(-1420695622);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int colorStyleDefault = defaults & 2;
        if (colorStyleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.changed(colorStyle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= currentComposer.changed(title) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 3072;
            subtitleValue = subtitle;
        } else if ((changed & 3072) == 0) {
            subtitleValue = subtitle;
            dirty |= currentComposer.changed(subtitle) ? 2048 : 1024;
        } else {
            subtitleValue = subtitle;
        }
        int thumbnailDefault = defaults & 16;
        if (thumbnailDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= currentComposer.changedInstance(thumbnail) ? 16384 : 8192;
        }
        int descriptionDefault = defaults & 32;
        if (descriptionDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= currentComposer.changed(description) ? 131072 : 65536;
        }
        int actionTextDefault = defaults & 64;
        if (actionTextDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= currentComposer.changed(actionText) ? 1048576 : 524288;
        }
        int resultsDefault = defaults & 128;
        if (resultsDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            // results is compared by identity, as thumbnail is above, so a rebuilt list with the
            // same entries still makes the card run its body.
            dirty |= currentComposer.changedInstance(results) ? 8388608 : 4194304;
        }
        int footerDefault = defaults & 256;
        if (footerDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= currentComposer.changed(footer) ? 67108864 : 33554432;
        }
        int enabledDefault = defaults & 512;
        if (enabledDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= currentComposer.changed(enabled) ? 536870912 : 268435456;
        }
        int onClickDefault = defaults & 1024;
        int dirty1;
        if (onClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (currentComposer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= currentComposer.changed(this) ? 32 : 16;
        }
        Modifier modifierValue;
        ColorStyle colorStyleValue;
        Function2 thumbnailValue;
        String descriptionValue;
        String actionTextValue;
        List resultsValue;
        String footerValue;
        Function0 onClickValue;
        // Same two-int test as in informationCard: dirty's ten slots and dirty1's two slots must
        // all read unchanged or omitted.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 19) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            modifierValue = modifier;
            colorStyleValue = colorStyle;
            thumbnailValue = thumbnail;
            descriptionValue = description;
            actionTextValue = actionText;
            resultsValue = results;
            footerValue = footer;
            onClickValue = onClick;
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            // Omitted arguments become DEFAULT for colorStyle, null for subtitle, thumbnail,
            // description, actionText, footer and onClick, false for enabled, and
            // Modifier.Companion for modifier.
            if (colorStyleDefault != 0) {
                colorStyleValue = ColorStyle.DEFAULT;
            } else {
                colorStyleValue = colorStyle;
            }
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (thumbnailDefault != 0) {
                thumbnailValue = null;
            } else {
                thumbnailValue = thumbnail;
            }
            if (descriptionDefault != 0) {
                descriptionValue = null;
            } else {
                descriptionValue = description;
            }
            if (actionTextDefault != 0) {
                actionTextValue = null;
            } else {
                actionTextValue = actionText;
            }
            // Unlike the other omitted references here, results does not become null; it falls
            // back to CollectionsKt.emptyList().
            if (resultsDefault != 0) {
                resultsValue = CollectionsKt.emptyList();
            } else {
                resultsValue = results;
            }
            if (footerDefault != 0) {
                footerValue = null;
            } else {
                footerValue = footer;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (onClickDefault != 0) {
                onClickValue = null;
            } else {
                onClickValue = onClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1420695622, dirty, dirty1, "com.example.app.compose.theme.model.Cards.ToolCard (Cards.kt:213)");
            }
            // As in informationCard, bit 0 is cleared in both ints, and dirty1 keeps only its two
            // slots (mask 126).
            toolCardImpl(modifierValue, colorStyleValue, title, subtitleValue, thumbnailValue, descriptionValue, actionTextValue, resultsValue, footerValue, enabled, onClickValue, currentComposer, dirty & 2147483646, dirty1 & 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemLambda(this, modifierValue, colorStyleValue, title, subtitleValue, thumbnailValue, descriptionValue, actionTextValue, resultsValue, footerValue, enabled, onClickValue, changed, changed1, defaults));
        }
    }

    /**
     * Receives resolved arguments; modifier, colorStyle, title and results must be non-null. A
     * caller that passes null results without setting defaults bit 128 reaches this check and
     * fails here rather than in toolCard.
     */
    protected void toolCardImpl(Modifier modifier, ColorStyle colorStyle, String title, String subtitle, Function2 thumbnail, String description, String actionText, List results, String footer, boolean enabled, Function0 onClick, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(colorStyle, "colorStyle");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(results, "results");
        Composer currentComposer = composer.startRestartGroup(228360954);
        if ((changed & 1) == 0 && (changed1 & 1) == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(228360954, changed, changed1, "com.example.app.compose.theme.model.Cards.ToolCardImpl (Cards.kt:242)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipLambda(this, modifier, colorStyle, title, subtitle, thumbnail, description, actionText, results, footer, enabled, onClick, changed, changed1));
        }
    }

    // Restart helpers: each re-invokes its composable with the changed flags updated for recomposition.

    private static final Unit restartMediaCard(CardComponents cards, Modifier modifier, String title, String subtitle, String text, String imageUrl, boolean enabled, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        // Sets bit 0 on changed before updateChangedFlags and passes defaults as is, so mediaCard
        // resolves the same omitted arguments again from the values the scope kept.
        cards.mediaCard(modifier, title, subtitle, text, imageUrl, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartMediaCardImpl(CardComponents cards, Modifier modifier, String title, String subtitle, String text, String imageUrl, boolean enabled, Function0 onClick, int changed, Composer composer, int force) {
        // Impl restarts carry no defaults int, because their arguments were resolved before the
        // first call.
        cards.mediaCardImpl(modifier, title, subtitle, text, imageUrl, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartMedicineCard(CardComponents cards, Modifier modifier, Treatment treatment, int changed, int defaults, Composer composer, int force) {
        cards.medicineCard(modifier, treatment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartMedicineCardImpl(CardComponents cards, Modifier modifier, Treatment treatment, int changed, Composer composer, int force) {
        cards.medicineCardImpl(modifier, treatment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartToolCard(CardComponents cards, Modifier modifier, ColorStyle colorStyle, String title, String subtitle, Function2 thumbnail, String description, String actionText, List results, String footer, boolean enabled, Function0 onClick, int changed, int changed1, int defaults, Composer composer, int force) {
        // Only the first flags int gets bit 0; changed1 goes through updateChangedFlags without
        // it, as in every restart helper with two ints.
        cards.toolCard(modifier, colorStyle, title, subtitle, thumbnail, description, actionText, results, footer, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartToolCardImpl(CardComponents cards, Modifier modifier, ColorStyle colorStyle, String title, String subtitle, Function2 thumbnail, String description, String actionText, List results, String footer, boolean enabled, Function0 onClick, int changed, int changed1, Composer composer, int force) {
        cards.toolCardImpl(modifier, colorStyle, title, subtitle, thumbnail, description, actionText, results, footer, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder with no logic of its own: every argument, including force, goes to the
     * private restart helper, which does not read force.
     */
    public static Unit recomposeMedicineCardImpl(CardComponents cards, Modifier modifier, Treatment treatment, int changed, Composer composer, int force) {
        return restartMedicineCardImpl(cards, modifier, treatment, changed, composer, force);
    }

    public static Unit recomposeMediaCard(CardComponents cards, Modifier modifier, String title, String subtitle, String text, String imageUrl, boolean enabled, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        return restartMediaCard(cards, modifier, title, subtitle, text, imageUrl, enabled, onClick, changed, defaults, composer, force);
    }

    public static Unit recomposeToolCard(CardComponents cards, Modifier modifier, ColorStyle colorStyle, String title, String subtitle, Function2 thumbnail, String description, String actionText, List results, String footer, boolean enabled, Function0 onClick, int changed, int changed1, int defaults, Composer composer, int force) {
        return restartToolCard(cards, modifier, colorStyle, title, subtitle, thumbnail, description, actionText, results, footer, enabled, onClick, changed, changed1, defaults, composer, force);
    }

    public static Unit recomposeToolCardImpl(CardComponents cards, Modifier modifier, ColorStyle colorStyle, String title, String subtitle, Function2 thumbnail, String description, String actionText, List results, String footer, boolean enabled, Function0 onClick, int changed, int changed1, Composer composer, int force) {
        return restartToolCardImpl(cards, modifier, colorStyle, title, subtitle, thumbnail, description, actionText, results, footer, enabled, onClick, changed, changed1, composer, force);
    }

    /**
     * Same forwarding pattern as the other recompose methods, for the list card's Impl with its
     * two flags ints.
     */
    public static Unit recomposeListCardImpl(CardComponents cards, Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon, boolean selected, Function2 badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick, int changed, int changed1, Composer composer, int force) {
        return restartListCardImpl(cards, modifier, title, subtitle, accentColor, titleColor, subtitleColor, icon, selected, badge, enabled, checked, expanded, loading, onClick, changed, changed1, composer, force);
    }

    public static Unit recomposeListCard(CardComponents cards, Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon, boolean selected, Function2 badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick, int changed, int changed1, int defaults, Composer composer, int force) {
        return restartListCard(cards, modifier, title, subtitle, accentColor, titleColor, subtitleColor, icon, selected, badge, enabled, checked, expanded, loading, onClick, changed, changed1, defaults, composer, force);
    }

    public static Unit recomposeInformationCard(CardComponents cards, Modifier modifier, String title, String text, String caption, boolean showIcon, Severity type, boolean outlined, InformationCardButton primaryButton, InformationCardButton secondaryButton, InformationCardButton tertiaryButton, Function0 onClick, int changed, int changed1, int defaults, Composer composer, int force) {
        return restartInformationCard(cards, modifier, title, text, caption, showIcon, type, outlined, primaryButton, secondaryButton, tertiaryButton, onClick, changed, changed1, defaults, composer, force);
    }

    public static Unit recomposeInformationCardImpl(CardComponents cards, Modifier modifier, String title, String text, String caption, boolean showIcon, Severity type, boolean outlined, InformationCardButton primaryButton, InformationCardButton secondaryButton, InformationCardButton tertiaryButton, Function0 onClick, int changed, int changed1, Composer composer, int force) {
        return restartInformationCardImpl(cards, modifier, title, text, caption, showIcon, type, outlined, primaryButton, secondaryButton, tertiaryButton, onClick, changed, changed1, composer, force);
    }

    public static Unit recomposeDataCardImpl(CardComponents cards, Modifier modifier, String title, List cardData, Color leadingIcon, Color trailingIcon, boolean enabled, Function2 header, Function2 footer, Function0 onClick, int changed, Composer composer, int force) {
        return restartDataCardImpl(cards, modifier, title, cardData, leadingIcon, trailingIcon, enabled, header, footer, onClick, changed, composer, force);
    }

    public static Unit recomposeDataCard(CardComponents cards, Modifier modifier, String title, List cardData, Color leadingIcon, Color trailingIcon, boolean enabled, Function2 header, Function2 footer, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        return restartDataCard(cards, modifier, title, cardData, leadingIcon, trailingIcon, enabled, header, footer, onClick, changed, defaults, composer, force);
    }

    public static Unit recomposeMedicineCard(CardComponents cards, Modifier modifier, Treatment treatment, int changed, int defaults, Composer composer, int force) {
        return restartMedicineCard(cards, modifier, treatment, changed, defaults, composer, force);
    }

    public static Unit recomposeMediaCardImpl(CardComponents cards, Modifier modifier, String title, String subtitle, String text, String imageUrl, boolean enabled, Function0 onClick, int changed, Composer composer, int force) {
        return restartMediaCardImpl(cards, modifier, title, subtitle, text, imageUrl, enabled, onClick, changed, composer, force);
    }

    /**
     * Target of dataCardImpl's scope lambda through recomposeDataCardImpl; onClick here is
     * whatever that lambda captured, which is the remembered wrapper.
     */
    private static final Unit restartDataCardImpl(CardComponents cards, Modifier modifier, String title, List cardData, Color leadingIcon, Color trailingIcon, boolean enabled, Function2 header, Function2 footer, Function0 onClick, int changed, Composer composer, int force) {
        cards.dataCardImpl(modifier, title, cardData, leadingIcon, trailingIcon, enabled, header, footer, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs the caller's onClick and returns Unit.INSTANCE so that the lambda dataCard remembers
     * matches Function0. It runs every time that wrapper is invoked, which is how a click reaches
     * the caller.
     */
    private static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartDataCard(CardComponents cards, Modifier modifier, String title, List cardData, Color leadingIcon, Color trailingIcon, boolean enabled, Function2 header, Function2 footer, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        // The onClick here is the caller's original, because the scope object in dataCard is built
        // from onClick and not from the wrapper; re-entering dataCard therefore runs the remember
        // step again.
        cards.dataCard(modifier, title, cardData, leadingIcon, trailingIcon, enabled, header, footer, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartInformationCard(CardComponents cards, Modifier modifier, String title, String text, String caption, boolean showIcon, Severity type, boolean outlined, InformationCardButton primaryButton, InformationCardButton secondaryButton, InformationCardButton tertiaryButton, Function0 onClick, int changed, int changed1, int defaults, Composer composer, int force) {
        // Passes defaults through unchanged, so on re-entry the defaults for caption, showIcon,
        // outlined, the buttons and onClick are applied again.
        cards.informationCard(modifier, title, text, caption, showIcon, type, outlined, primaryButton, secondaryButton, tertiaryButton, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartInformationCardImpl(CardComponents cards, Modifier modifier, String title, String text, String caption, boolean showIcon, Severity type, boolean outlined, InformationCardButton primaryButton, InformationCardButton secondaryButton, InformationCardButton tertiaryButton, Function0 onClick, int changed, int changed1, Composer composer, int force) {
        cards.informationCardImpl(modifier, title, text, caption, showIcon, type, outlined, primaryButton, secondaryButton, tertiaryButton, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }

    private static final Unit restartListCardImpl(CardComponents cards, Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon, boolean selected, Function2 badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick, int changed, int changed1, Composer composer, int force) {
        cards.listCardImpl(modifier, title, subtitle, accentColor, titleColor, subtitleColor, icon, selected, badge, enabled, checked, expanded, loading, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }

    private static final Unit restartListCard(CardComponents cards, Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon, boolean selected, Function2 badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick, int changed, int changed1, int defaults, Composer composer, int force) {
        // With bit 0 set on changed, listCard skips its defaults group while defaults remain
        // valid, and keeps the theme colours already held in the arguments.
        cards.listCard(modifier, title, subtitle, accentColor, titleColor, subtitleColor, icon, selected, badge, enabled, checked, expanded, loading, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /** The information card under the name the clinic and treatment screens call it by. */
    public final void AlertCard(Modifier modifier, String title, String text, String caption, boolean showIcon, Severity type, boolean outlined, InformationCardButton primaryButton, InformationCardButton secondaryButton, InformationCardButton tertiaryButton, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // Forwards everything unchanged to informationCard, just as messageCard and MessageCard
        // do.
        informationCard(modifier, title, text, caption, showIcon, type, outlined, primaryButton, secondaryButton, tertiaryButton, onClick, composer, changed, changed1, defaults);
    }

    /** The media card under the name the clinic and treatment screens call it by: a video's title, date, subtitle and placeholder image. */
    public final void VideoCard(Modifier modifier, String title, String subtitle, String text, String imageUrl, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        // Forwards everything unchanged to mediaCard; the flag layout is mediaCard's, with a
        // single changed int.
        mediaCard(modifier, title, subtitle, text, imageUrl, enabled, onClick, composer, changed, defaults);
    }

    /** The COPD check's name for mediaCard. */
    public final void MediaCard(Modifier modifier, String title, String subtitle, String text, String imageUrl, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        // Same forwarding as VideoCard and ImageCard; the three names share mediaCard's group key
        // and behaviour.
        mediaCard(modifier, title, subtitle, text, imageUrl, enabled, onClick, composer, changed, defaults);
    }

    /** The COPD check's name for dataCard; its header and footer may be the decompiled code's composable lambdas. */
    public final void DataCard(Modifier modifier, String title, List cardData, Color leadingIcon, Color trailingIcon, boolean enabled, Object header, Object footer, Function0 onClick, Composer composer, int changed, int defaults) {
        // header and footer arrive as Object and are cast to Function2 after the unwrap call. null
        // passes the casts, and any other result type throws ClassCastException before dataCard
        // starts its group.
        dataCard(modifier, title, cardData, leadingIcon, trailingIcon, enabled, (Function2) z8.p_2.unwrap(header), (Function2) z8.p_2.unwrap(footer), onClick, composer, changed, defaults);
    }

    /** The media card under the name the prepare-inhaler steps call it (their remember section). */
    public final void ImageCard(Modifier modifier, String title, String subtitle, String text, String imageUrl, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        // Forwards everything unchanged to mediaCard.
        mediaCard(modifier, title, subtitle, text, imageUrl, enabled, onClick, composer, changed, defaults);
    }

    /** The action card under the name the prepare-inhaler steps call it (their read-more link). */
    public final void InfoCard(Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon, boolean selected, Function2 badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // Goes through ActionCard to listCard, two forwarding steps with nothing changed on the
        // way, so the flags must follow listCard's layout.
        ActionCard(modifier, title, subtitle, accentColor, titleColor, subtitleColor, icon, selected, badge, enabled, checked, expanded, loading, onClick, composer, changed, changed1, defaults);
    }

    /** The information card under the name the technique setup's inhaler selection gives its warning card. */
    public final void MessageCard(Modifier modifier, String title, String text, String caption, boolean showIcon, Severity type, boolean outlined, InformationCardButton primaryButton, InformationCardButton secondaryButton, InformationCardButton tertiaryButton, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // Forwards everything unchanged to informationCard; its flags follow that method's two-int
        // layout.
        informationCard(modifier, title, text, caption, showIcon, type, outlined, primaryButton, secondaryButton, tertiaryButton, onClick, composer, changed, changed1, defaults);
    }
}
