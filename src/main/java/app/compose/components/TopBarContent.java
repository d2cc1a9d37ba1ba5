package app.compose.components;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * This holds every argument of one Badges.renderBadge call so the call can be run again. invoke
 * adds the two call-time values, cast to Composer and Integer. changed and changed1 are passed on
 * exactly as stored.
 */
public final class TopBarContent implements Function2 {
   public final Badges owner;
   public final Modifier modifier;
   public final String text;
   public final Badges.Size leading;
   public final Badges.Type trailing;
   public final Badges.Status actions;
   public final Function2 content;
   public final Function0 onClick;
   public final int changed;
   public final int changed1;

   public TopBarContent(Badges owner, Modifier modifier, String text, Badges.Size leading, Badges.Type trailing, Badges.Status actions, Function2 content, Function0 onClick, int changed, int changed1) {
      this.owner = owner;
      this.modifier = modifier;
      this.text = text;
      this.leading = leading;
      this.trailing = trailing;
      this.actions = actions;
      this.content = content;
      this.onClick = onClick;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return Badges.restartBadge(
         this.owner,
         this.modifier,
         this.text,
         this.leading,
         this.trailing,
         this.actions,
         this.content,
         this.onClick,
         this.changed,
         this.changed1,
         (Composer) p1,
         (Integer) p2
      );
   }
}
