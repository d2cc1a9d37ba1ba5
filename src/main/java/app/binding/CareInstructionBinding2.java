/*
 * Holds the view references and variables for a care-instruction screen binding. The constructor
 * stores each passed view once in a final field. The five variables sit in protected fields that a
 * concrete subclass fills through the abstract setters, and only three of them have getters here.
 * A concrete subclass such as the detail binding decides which setters mark views for a rebind and
 * how each variable reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.CareInstruction;
import se.selnedor.asthmatuner.model.models.Relation;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class CareInstructionBinding2 extends ViewDataBinding {
  /**
   * This is a nested binding rather than a plain view, so the outer binding can set its variables,
   * as the detail subclass does with the care instruction.
   */
  public final CaregiverMessageBinding caregiverMessage;

  public final ImageButton audioButton;

  public final RelativeLayout headerLayout;

  public final TextView titleView;

  public final LinearLayout contentLayout;

  public final Button doneButton;

  public final NestedScrollView scrollView;

  public final FrameLayout imageFrame;

  public final FrameLayout progressFrame;

  public final FrameLayout overlayFrame;

  public final ImageButton closeButton;

  public final RelativeLayout footerLayout;

  public final TextView footerText;

  protected CareInstruction careInstruction;

  protected String instructionText;

  /**
   * Progress and plan are both resource wrappers, and the detail subclass shows its progress bar
   * when either of them reports a loading status.
   */
  protected OldResource progress;

  protected Relation relation;

  protected OldResource plan;

  /**
   * Each view argument goes into the matching final field. _localFieldCount tells the base class
   * how many observed child objects to track, and the detail subclass passes 1 for its included
   * layout.
   */
  protected CareInstructionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CaregiverMessageBinding caregiverMessage, ImageButton audioButton, RelativeLayout headerLayout,
      TextView titleView, LinearLayout contentLayout, Button doneButton, NestedScrollView scrollView,
      FrameLayout imageFrame, FrameLayout progressFrame, FrameLayout overlayFrame,
      ImageButton closeButton, RelativeLayout footerLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caregiverMessage = caregiverMessage;
    this.audioButton = audioButton;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.doneButton = doneButton;
    this.scrollView = scrollView;
    this.imageFrame = imageFrame;
    this.progressFrame = progressFrame;
    this.overlayFrame = overlayFrame;
    this.closeButton = closeButton;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  public CareInstruction getCareInstruction() {
    return careInstruction;
  }

  public String getInstructionText() {
    return instructionText;
  }

  public Relation getRelation() {
    return relation;
  }

  /**
   * The setters are abstract, so each layout variant chooses which dirty bits to raise and whether
   * to request a rebind.
   */
  public abstract void setCareInstruction(CareInstruction careInstruction);

  public abstract void setInstructionText(String instructionText);

  public abstract void setProgress(OldResource progress);

  public abstract void setRelation(Relation relation);

  public abstract void setPlan(OldResource plan);
}
