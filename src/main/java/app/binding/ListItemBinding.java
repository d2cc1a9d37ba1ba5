/*
 * Binds a RelativeLayout row holding two text views and an image using plain view binding, with no
 * data-binding variables. inflate builds the view from its layout and passes it to bind, which
 * looks up each child by id. A missing child stops binding with an exception instead of producing
 * a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListItemBinding {

  private final RelativeLayout rootView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final ImageView imageView;

  /**
   * Private, so the only way to get an instance is through bind, which checks every child first.
   */
  private ListItemBinding(RelativeLayout rootView, TextView firstTextView, TextView secondTextView, ImageView imageView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.imageView = imageView;
  }

  /**
   * Lookups run in field order. i is updated before each one, so on failure it holds the id of the
   * first missing view. For example, if the second text view is absent, i is 2131362176.
   */
  public static ListItemBinding bind(View view) {
    // i holds the id of the view being looked up, for the error message
    int i = 2131362100;
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131362100);
    if (textView1 != null) {
      i = 2131362176;
      TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131362176);
      if (textView2 != null) {
        i = 2131362545;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362545);
        // The root is cast to RelativeLayout, so binding any other root type throws
        // ClassCastException.
        if (imageView != null)
          return new ListItemBinding((RelativeLayout)view, textView1, textView2, imageView);
      } 
    } 
    // The missing id is turned into its resource name so the error names the view rather than a
    // raw number.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, then added by hand when requested, so a
    // non-null parent is required whenever attachToParent is true.
    View view = inflater.inflate(2131558615, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }
}
