/*
 * Abstract base for a trigger entry screen binding. It holds eight option layouts, each paired
 * with its label, along with a grid, a grid title and a footer, and declares setters for a
 * TriggersAnswer and a Boolean flag that a subclass implements using the protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Базовий клас ViewDataBinding для екрана введення тригерів
 */
public abstract class TriggerAnswerBinding extends ViewDataBinding
{
  public final RelativeLayout option1Layout;

  public final TextView option1Text;

  public final RelativeLayout option2Layout;

  public final TextView option2Text;

  public final RelativeLayout option3Layout;

  public final TextView option3Text;

  public final RelativeLayout option4Layout;

  public final TextView option4Text;

  public final RelativeLayout option5Layout;

  public final TextView option5Text;

  public final RelativeLayout option6Layout;

  public final TextView option6Text;

  public final RelativeLayout option7Layout;

  public final TextView option7Text;

  public final RelativeLayout option8Layout;

  public final TextView option8Text;

  public final RelativeLayout footerLayout;

  public final TextView gridTitleText;

  public final GridLayout optionsGrid;

  public abstract void setTriggersAnswer(
      se.selnedor.asthmatuner.model.models.TriggersAnswer triggersAnswer
  );

  /**
   * The flag is a boxed Boolean, so it can be null as well as true or false, and any code that
   * reads it must handle null before unboxing.
   */
  public abstract void setFlag(java.lang.Boolean flag);

  protected TriggerAnswerBinding(
      Object bindingComponent,
      View viewRoot,
      int localFieldCount,
      RelativeLayout option1,
      TextView coughText,
      RelativeLayout option2,
      TextView textView3,
      RelativeLayout option3,
      android.widget.TextView option3Text,
      RelativeLayout option4,
      TextView textView5,
      RelativeLayout option5,
      TextView textView6,
      RelativeLayout option6,
      TextView textView7,
      RelativeLayout option7,
      TextView textView8,
      RelativeLayout option8,
      TextView rhinothyisicText,
      TextView textView,
      GridLayout gridLayout,
      RelativeLayout footer
  )
  {
    super(bindingComponent, viewRoot, localFieldCount);
    // Each option arrives as a layout followed by its text view. Names such as coughText and
    // textView3 are only parameter names, and position alone decides which optionNText field each
    // one fills.
    this.option1Layout = option1;
    this.option1Text = coughText;
    this.option2Layout = option2;
    this.option2Text = textView3;
    this.option3Layout = option3;
    this.option3Text = option3Text;
    this.option4Layout = option4;
    this.option4Text = textView5;
    this.option5Layout = option5;
    this.option5Text = textView6;
    this.option6Layout = option6;
    this.option6Text = textView7;
    this.option7Layout = option7;
    this.option7Text = textView8;
    this.option8Layout = option8;
    this.option8Text = rhinothyisicText;
    // The last three parameters come as title text, grid and footer, while the fields are declared
    // as footer, title and grid; only the parameter order matters to callers.
    this.footerLayout = footer;
    this.optionsGrid = gridLayout;
    this.gridTitleText = textView;
  }

  protected se.selnedor.asthmatuner.model.models.TriggersAnswer triggersAnswer;

  protected java.lang.Boolean flag;
}
