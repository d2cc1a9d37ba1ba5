/*
 * Binds a relation card from one Relation variable: avatar images, first-name labels, a formatted
 * indicator text, a treatment-level slider and border, and sections shown or hidden by the
 * relation's diagnosis, treatment and action-plan flags. setRelation, or setVariable with the
 * relation id, stores the relation, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears those bits under the lock, reads each relation
 * field once, and records branch bits from 0x4 to 0x80 for the conditional values. It then pushes
 * every result to the views through BindingUtilKt helpers.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.model.models.Avatar;
import se.selnedor.asthmatuner.model.models.Relation;
import se.selnedor.asthmatuner.model.models.TreatmentLevel;
import se.selnedor.asthmatuner.utils.DateTimeUtils;

public class RelationCardBinding extends RelationBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These two views have ids but no binding expressions, so they get fixed slots 15 and 16;
    // slots 0 to 14 of the 17-slot array are filled from the tagged, expression-bound views.
    sViewsWithIds.put(R.id.relation_physician_icon, 15);
    sViewsWithIds.put(R.id.relation_icon_row, 16);
  }

  public RelationCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RelationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[11]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[10]
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[14]
        , (RelativeLayout) bindings[12]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[0]
        , (PercentBar) bindings[4]
        , (RecyclerView) bindings[16]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the binding tags from every expression-bound view; the id-only views in slots 15 and
    // 16 are not touched.
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.headerLayout.setTag(null);
    this.valueText.setTag(null);
    this.icon1.setTag(null);
    this.icon2.setTag(null);
    this.icon3.setTag(null);
    this.icon4.setTag(null);
    this.rowLayout.setTag(null);
    this.labelText.setTag(null);
    this.rowLayout2.setTag(null);
    this.percentBar.setTag(null);
    this.chevronIcon.setTag(null);
    this.footerLayout.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation, and only this bit also triggers the
        // preventDoubleClick setup in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 78 is the binding id of the relation variable
    if (78 == variableId) {
      setRelation((Relation) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRelation(Relation relation) {
    // Only records the relation; the views change later, when executeBindings runs on the
    // scheduled rebind.
    this.mRelation = relation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Relation relation = this.mRelation;
    // These defaults hold when relation is null: all mode flags false and the name, timestamp and
    // avatar null. A null relation is therefore bound as if every mode were off.
    boolean relationActionPlanModeActive = false;
    java.lang.String relationFirstName = null;
    boolean relationLatestTreatmentTestTimestampNotNull = false;
    boolean relationDiagnosisModeActiveNot = false;
    java.lang.String indicatorTextValue = null;
    TreatmentLevel relationTreatmentLevel = null;
    boolean relationTreatmentModeActive = false;
    java.lang.String relationName = null;
    kotlinx.datetime.Instant relationLatestTreatmentTestTimestamp = null;
    boolean relationDiagnosisModeActive = false;
    java.lang.String relationAvatarImageUrl = null;
    Avatar relationAvatar = null;

    // Bits 0x1 and 0x2 both mean the relation must be re-read. On the first pass only 0x2 is set,
    // and it still binds everything.
    if ((dirtyFlags & 0x3L) != 0) {

        if (relation != null) {
          // read relation.treatmentLevel
          relationTreatmentLevel = relation.getTreatmentLevel();
          // read relation.treatmentModeActive
          relationTreatmentModeActive = relation.getTreatmentModeActive();
          // read relation.name
          relationName = relation.getName();
          // read relation.latestTreatmentTestTimestamp
          relationLatestTreatmentTestTimestamp = relation.getLatestTreatmentTestTimestamp();
          // read relation.diagnosisModeActive
          relationDiagnosisModeActive = relation.getDiagnosisModeActive();
          // read relation.avatar
          relationAvatar = relation.getAvatar();
          // read relation.actionPlanModeActive
          relationActionPlanModeActive = relation.getActionPlanModeActive();
        }
        // Branch bits record which side of each condition is taken: 0x20 or 0x10 for diagnosis on
        // or off, 0x8 or 0x4 for a present or absent test timestamp, and 0x80 or 0x40 for
        // diagnosis off or on. Later steps test these bits instead of reading the relation again.
        if((dirtyFlags & 0x3L) != 0) {
          if(relationDiagnosisModeActive) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }

        // getFirstName runs even when relation is null, and then receives a null name.
        relationFirstName = UIUtilsKt.getFirstName(relationName);

        // read relation.latestTreatmentTestTimestamp != null
        relationLatestTreatmentTestTimestampNotNull = relationLatestTreatmentTestTimestamp != null;
        // read !relation.diagnosisModeActive
        relationDiagnosisModeActiveNot = !relationDiagnosisModeActive;
        if((dirtyFlags & 0x3L) != 0) {
          if(relationLatestTreatmentTestTimestampNotNull) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(relationDiagnosisModeActiveNot) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }

        // read relation.avatar.imageUrl
        relationAvatarImageUrl = (relationAvatar != null) ? (relationAvatar.getImageUrl()) : null;

        // The indicator text formats one string resource with a single argument: the first name
        // passed through addSAfterName with the root view's context.
        java.lang.Object[] indicatorTextArgs = new java.lang.Object[1];

        indicatorTextArgs[0] = UIUtilsKt.addSAfterName(getRoot().getContext(), relationFirstName);
        indicatorTextValue = java.lang.String.format(valueText.getResources().getString(2131952761), indicatorTextArgs);
    }

    // shown only while both diagnosis and treatment mode are active
    boolean relationDiagnosisAndTreatmentModeActive = false;
    // Example: diagnosis on and treatment on gives true, diagnosis on and treatment off gives
    // false, and diagnosis off leaves it false. So icon1 to icon3 show only when both modes are
    // on.
    if ((dirtyFlags & 0x3L) != 0 && relationDiagnosisModeActive) {
        relationDiagnosisAndTreatmentModeActive = relationTreatmentModeActive;
    }
    kotlinx.datetime.LocalDateTime relationLatestTreatmentTestDateTime = null;
    // The timestamp is converted to a system-default local date time only when bit 0x8 records it
    // as non-null, so the conversion never sees a null instant.
    if ((dirtyFlags & 0x8L) != 0) {
        relationLatestTreatmentTestDateTime = DateTimeUtils.INSTANCE.toLocalDateTimeSystemDefault(relationLatestTreatmentTestTimestamp);
    }
    // shown only while neither diagnosis nor treatment mode is active
    boolean relationNoModeActive = false;
    // Bit 0x80 means diagnosis is off, so this is true only when diagnosis and treatment are both
    // off. Example: both false shows rowLayout, while treatment true hides it.
    if ((dirtyFlags & 0x80L) != 0) {
        relationNoModeActive = !relationTreatmentModeActive;
    }
    // Applies the conditions again to the computed values: it resets the date time when there is
    // no timestamp, and resets the no-mode flag when diagnosis is on. When no relation-related bit
    // is set, both are reset.
    if ((dirtyFlags & 0x3L) != 0) {
        if (!relationLatestTreatmentTestTimestampNotNull) {
            relationLatestTreatmentTestDateTime = null;
        }
        if (!relationDiagnosisModeActiveNot) {
            relationNoModeActive = false;
        }
    }
    else {
        relationLatestTreatmentTestDateTime = null;
        relationNoModeActive = false;
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // The title combines the treatment level, the converted test date time (null when there is
        // none) and the action-plan flag.
        BindingUtilKt.setTextFromAsthmaLevel(this.titleText, relationTreatmentLevel, relationLatestTreatmentTestDateTime, relationActionPlanModeActive);
        // Three image views load the avatar URL, each given the same drawable resource as its
        // third argument; the URL is null when the avatar is missing.
        BindingUtilKt.setImageFromUrl(this.iconImage, relationAvatarImageUrl, AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231097));
        BindingUtilKt.showHide(this.headerLayout, relationDiagnosisModeActive);
        TextViewBindingAdapter.setText(this.valueText, indicatorTextValue);
        BindingUtilKt.showHide(this.icon1, relationDiagnosisAndTreatmentModeActive);
        BindingUtilKt.showHide(this.icon2, relationDiagnosisAndTreatmentModeActive);
        BindingUtilKt.showHide(this.icon3, relationDiagnosisAndTreatmentModeActive);
        BindingUtilKt.setImageFromUrl(this.icon4, relationAvatarImageUrl, AppCompatResources.getDrawable(this.icon4.getContext(), 2131231097));
        BindingUtilKt.showHide(this.rowLayout, relationNoModeActive);
        TextViewBindingAdapter.setText(this.labelText, relationFirstName);
        // The slider, and below it the chevron border, both follow the treatment level.
        BindingUtilKt.setSliderFromTreatmentLevel(this.percentBar, relationTreatmentLevel, true, false);
        BindingUtilKt.setImageFromUrl(this.chevronIcon, relationAvatarImageUrl, AppCompatResources.getDrawable(this.chevronIcon.getContext(), 2131231097));
        BindingUtilKt.setCircleBorderFromTreatmentLevel(this.chevronIcon, relationTreatmentLevel, null);
        BindingUtilKt.showHide(this.footerLayout, relationTreatmentModeActive);
        BindingUtilKt.setTitleFromAsthmaLevel(this.footerText, relationTreatmentLevel, relationName, relationActionPlanModeActive, false);
    }
    // preventDoubleClick is applied only on full invalidation, not on later relation changes.
    if ((dirtyFlags & 0x2L) != 0) {

        BindingUtilKt.preventDoubleClick(this.rowLayout2, true);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
