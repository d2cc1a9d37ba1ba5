/*
 * Holds five color values as longs: a background, plus text and icon colors that each have a
 * disabled variant. The fields are final and set only by the constructor, so an instance never
 * changes. equals, hashCode and toString all cover the same five fields.
 */
package contextmenu;

import A8.k_2;

import n0.v0_2;

public final class ContextMenuColors {
   /**
    * Each color is kept as a raw long and read back through v0_2 in equals, hashCode and toString.
    */
   private final long backgroundColor;
   private final long textColor;
   private final long iconColor;
   private final long disabledTextColor;
   private final long disabledIconColor;

   private ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   public final long getBackgroundColor() {
      return this.backgroundColor;
   }

   public final long getDisabledIconColor() {
      return this.disabledIconColor;
   }

   public final long getDisabledTextColor() {
      return this.disabledTextColor;
   }

   public final long getIconColor() {
      return this.iconColor;
   }

   public final long getTextColor() {
      return this.textColor;
   }

   /**
    * Two instances are equal when each of the five field pairs passes v0_2.m; null and other types
    * give false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && other instanceof ContextMenuColors) {
         ContextMenuColors colors = (ContextMenuColors) other;
         if (!v0_2.m(this.backgroundColor, colors.backgroundColor)) {
            return false;
         }
         if (!v0_2.m(this.textColor, colors.textColor)) {
            return false;
         }
         if (!v0_2.m(this.iconColor, colors.iconColor)) {
            return false;
         }
         if (!v0_2.m(this.disabledTextColor, colors.disabledTextColor)) {
            return false;
         }
         if (!v0_2.m(this.disabledIconColor, colors.disabledIconColor)) {
            return false;
         }
         return true;
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Folds the five v0_2.s values with multiplier 31 in field order, over the same fields
      // equals compares.
      return (((v0_2.s(this.backgroundColor) * 31 + v0_2.s(this.textColor)) * 31 + v0_2.s(this.iconColor)) * 31 + v0_2.s(this.disabledTextColor)) * 31 + v0_2.s(this.disabledIconColor);
   }

   @Override
   public String toString() {
      return "ContextMenuColors(backgroundColor=" + v0_2.t(this.backgroundColor) + ", textColor=" + v0_2.t(this.textColor) + ", iconColor=" + v0_2.t(this.iconColor) + ", disabledTextColor=" + v0_2.t(this.disabledTextColor) + ", disabledIconColor=" + v0_2.t(this.disabledIconColor) + ")";
   }

   /**
    * Ignores its last k_2 argument and forwards the five colors, so null is accepted there.
    */
   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor, k_2 marker) {
      this(backgroundColor, textColor, iconColor, disabledTextColor, disabledIconColor);
   }
}
