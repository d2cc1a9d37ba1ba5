/*
 * Binds one relation to a list row. The avatar image and treatment-level border go on an image
 * button, the first-name form of the name goes on one text view, and another text view is shown or
 * hidden by diagnosis mode. setRelation records a change and requests a rebind, and
 * executeBindings snapshots and clears the dirty flags, reads the relation's values once and
 * applies them. Bit 0x4 from invalidateAll also calls preventDoubleClick, which ordinary relation
 * changes skip.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;

public class RelationItemBinding2 extends RelationItemBinding
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * With no id map, mapBindings finds all four views through their tags, the root at slot 0 and
   * the others at slots 1 to 3, and the constructor then clears those tags.
   */
  private static final SparseIntArray indexByViewId = null;

  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public RelationItemBinding2(DataBindingComponent bindingComponent, View viewRoot)
  {
    this(
        bindingComponent,
        viewRoot, ViewDataBinding.mapBindings(
            bindingComponent,
            viewRoot,
            4,
            includedLayouts,
            indexByViewId
        )
    );
  }
  private RelationItemBinding2(
      DataBindingComponent bindingComponent,
      View viewRoot,
      Object[] bindings
  )
  {
    super(
        bindingComponent,
        viewRoot, 0, (ImageButton) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
    );
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(viewRoot);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(
      final int index,
      final Object mutableObject,
      final int integer
  )
  {
    return false;
  }

  @Override
  public boolean setVariable(
      final int variableId,
      final Object object
  )
  {
    boolean variableSet = true;
    // Id 77 is cast to Relation and id 149 to RelativesViewModel; any other id returns false.
    if (77 == variableId)
    {
      setRelation(
          (se.selnedor.asthmatuner.model.models.Relation) object
      );
    }
    else if (149 == variableId)
    {
      setUserState(
          (connectedaccounts.RelativesViewModel) object
      );
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRelation(se.selnedor.asthmatuner.model.models.Relation relation_)
  {
    // Bit 0x1 marks the relation dirty, notifyPropertyChanged(77) informs listeners, and
    // requestRebind schedules executeBindings; setUserState, by contrast, only stores its value.
    this.relation = relation_;
    synchronized(this)
    {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  public void setUserState(connectedaccounts.RelativesViewModel viewModel_)
  {
    this.viewModel = viewModel_;
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized(this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    se.selnedor.asthmatuner.model.models.Relation relation_ = relation;
    se.selnedor.asthmatuner.model.models.TreatmentLevel treatmentLevel = null;
    boolean isUnderlineDrawable = false;
    boolean aVoid = false;
    java.lang.CharSequence mobileNum = null;
    java.lang.String avatarImageUrlIsNullWrongJavaLangStringImageUrl = null;
    // Mask 0x5 joins the relation bit 0x1 and the invalidateAll bit 0x4. With a null relation
    // every value keeps its default of null or false, and getFirstName is still called with a null
    // name.
    if ((dirtyFlags & 0x5L) != 0)
    {
      se.selnedor.asthmatuner.model.models.Avatar avatar = null;
      String email = null;
      String firstName = null;
      if (relation_ != null)
      {
        firstName = relation_.getName();
        treatmentLevel = relation_.getTreatmentLevel();
        isUnderlineDrawable = relation_.getTreatmentModeActive();
        avatar = relation_.getAvatar();
        aVoid = relation_.getDiagnosisModeActive();
      }
      // The result is held in email and then in mobileNum, which becomes the title text despite
      // those names.
      email = UIUtilsKt.getFirstName(
          firstName
      );
      if (avatar != null)
      {
        avatarImageUrlIsNullWrongJavaLangStringImageUrl = avatar.getImageUrl();
      }
      mobileNum = email;
    }
    // Example: after construction the flags are 0x4, so the first pass both calls
    // preventDoubleClick and binds the data. A later setRelation leaves only 0x1, so 0x1 & 0x4 is
    // 0 and preventDoubleClick is not called again.
    if ((dirtyFlags & 0x4L) != 0)
    {
      BindingUtilKt.preventDoubleClick(
          this.actionButton,
          true
      );
    }
    if (( dirtyFlags & 0x5L ) != 0)
    {
      // When the relation or its avatar is null, the URL passed here is null, and the fallback
      // drawable is passed alongside it.
      BindingUtilKt.setImageFromUrl(
          this.actionButton,
          avatarImageUrlIsNullWrongJavaLangStringImageUrl,
          AppCompatResources.getDrawable(
              this.actionButton.getContext(),
              2131231097
          )
      );
      BindingUtilKt.setCircleBorderFromTreatmentLevel(
          this.actionButton,
          treatmentLevel,
          isUnderlineDrawable
      );
      TextViewBindingAdapter.setText(
          this.titleText,
          mobileNum
      );
      // The diagnosis-mode flag from the relation decides this text view's visibility through
      // showHideInvisible.
      BindingUtilKt.showHideInvisible(
          this.descriptionText,
          aVoid
      );
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this)
    {
      if (dirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized(this)
    {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
