/*
 * Abstract base for a list screen binding that holds two buttons, a title and a list view, plus
 * the view model and resource fields a subclass stores through its setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import onboarding3.MeasurementListViewModel;
import se.selnedor.asthmatuner.network.OldResource;

/**
 * Базовий клас ViewDataBinding для екрана зі списком
 */
public abstract class ListScreenBinding extends ViewDataBinding
{
  public final ImageButton leftButton;

  public final ImageButton rightButton;

  public final TextView titleView;

  public final RecyclerView listView;

  protected MeasurementListViewModel viewModel;

  protected ListScreenBinding(
      Object bindingComponent,
      View viewRoot,
      int localFieldCount,
      ImageButton sender,
      ImageButton sender1,
      TextView listTitleText,
      RecyclerView listView
  )
  {
    super(bindingComponent, viewRoot, localFieldCount);
    // The buttons arrive as sender and sender1 and become leftButton and rightButton in that
    // order.
    this.leftButton = sender;
    this.rightButton = sender1;
    this.titleView = listTitleText;
    this.listView = listView;
  }

  protected OldResource resource;
}
