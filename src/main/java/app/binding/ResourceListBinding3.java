/*
 * Declares a binding that holds a list view and an OldResource variable. A subclass stores the
 * resource through setResource, and getResource returns it, which is null until first set.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.selnedor.asthmatuner.network.OldResource;

public abstract class ResourceListBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ListView list;

  protected OldResource mResource;

  protected ResourceListBinding3(Object _bindingComponent, View _root, int _localFieldCount, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public OldResource getResource() {
    return mResource;
  }

  public abstract void setResource(@Nullable OldResource resource);

}
