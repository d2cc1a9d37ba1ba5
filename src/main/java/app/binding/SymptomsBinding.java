/*
 * Binds a symptoms questionnaire layout to an ExertionTestViewModel. The layout has four yes/no
 * button pairs, six toggleable symptom rows, a text field with two-way binding, and a submit
 * button. Observable changes reach onFieldChange, and the setters and invalidateAll go through
 * requestRebind. Both paths only set bits in mDirtyFlags. executeBindings then takes and clears
 * those bits under the lock, reads the view model's LiveData and ObservableBoolean values, and
 * writes only the views whose bits are set. Clicks enter onClick through per-view listeners with
 * source ids 1 to 15 and are forwarded to the view model, while hasSymptoms shows or hides a group
 * of views and decides which finish method submit calls.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import exertion.ExertionTestViewModel;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.SymptomButtonState;
import se.selnedor.asthmatuner.network.OldResource;

/**
 * Views that the base class does not expose are kept here as final fields, while fields such as
 * inputField, submitButton and the labels come from the bindings array slots passed to the super
 * constructor; the class is also the click callback target for every OnClickListener it creates.
 */
public class SymptomsBinding extends SymptomFormBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings fills the array only from this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can still place them (toolbar at 39, enter button at 40, button row at 41).
     */
    private static final SparseIntArray sViewIdIndex = new SparseIntArray();

    static {
        sViewIdIndex.put(R.id.toolbar_intro_symptoms, 39);
        sViewIdIndex.put(R.id.btn_enter_symptoms, 40);
        sViewIdIndex.put(R.id.layout_buttons_symptoms, 41);
    }

    /**
     * Two-way path for inputField: each text change is written into age. Nothing is
     * written when the view model or its LiveData is null.
     */
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = TextViewBindingAdapter.getTextString(inputField);
            ExertionTestViewModel newViewModel = mViewModel;
            if (newViewModel != null) {
                MutableLiveData<String> fatigueState = newViewModel.getAge();
                if (fatigueState != null) {
                    fatigueState.setValue(newVal);
                }
                // The heart rate is one of Save's conditions, as the answers are: recheck it as the answers' setters do.
                newViewModel.updateSubmitEnabled();
            }
        }
    };
    // Each bit marks an observable or variable whose views need rebinding
    private long mDirtyFlags = -1L;
    /**
     * Answer buttons: the first pair sets the breathing state, the second the fatigue state and
     * the third the symptoms answer; executeBindings disables whichever button matches the current
     * answer.
     */
    private final Button firstYesButton;
    private final Button firstNoButton;
    private final Button secondYesButton;
    private final Button secondNoButton;
    private final Button thirdYesButton;
    private final Button thirdNoButton;
    /**
     * Six symptom rows, each a clickable RelativeLayout paired with an icon whose alpha, together
     * with the row background and a label colour, shows whether the symptom is selected.
     */
    private final RelativeLayout rowZero;
    private final ImageView iconZero;
    private final RelativeLayout rowOne;
    private final ImageView iconOne;
    private final RelativeLayout rowTwo;
    private final ImageView iconTwo;
    private final RelativeLayout rowThree;
    private final ImageView iconThree;
    private final RelativeLayout rowFour;
    private final ImageView iconFour;
    private final RelativeLayout rowFive;
    private final ImageView iconFive;
    /**
     * The initial pair sets the chest pain state and is enabled from the same LiveData, read under
     * local id 0.
     */
    private final Button initialYesButton;
    private final Button initialNoButton;
    /**
     * One listener per clickable view; each one calls onClick on this binding with the source id
     * given at construction, and the id is what selects the view model call.
     */
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener initialNoClickListener;
    private final View.OnClickListener rowZeroClickListener;
    private final View.OnClickListener initialYesClickListener;
    private final View.OnClickListener rowFourClickListener;
    private final View.OnClickListener thirdNoClickListener;
    private final View.OnClickListener rowFiveClickListener;
    private final View.OnClickListener thirdYesClickListener;
    private final View.OnClickListener rowTwoClickListener;
    private final View.OnClickListener secondNoClickListener;
    private final View.OnClickListener rowThreeClickListener;
    private final View.OnClickListener secondYesClickListener;
    private final View.OnClickListener firstNoClickListener;
    private final View.OnClickListener rowOneClickListener;
    private final View.OnClickListener firstYesClickListener;

    public SymptomsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a 42-slot array indexed by binding tag or by
        // sViewIdIndex, which the private constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewIdIndex));
    }

    private SymptomsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable ids, 0 to 12, used by the registration calls in
        // executeBindings and setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 13,
                (TextView) bindings[40],
                (TextView) bindings[28],
                (ScrollView) bindings[0],
                (TextView) bindings[31],
                (TextView) bindings[18],
                (EditText) bindings[3],
                (TextView) bindings[2],
                (LinearLayout) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[37],
                (TextView) bindings[34],
                (TextView) bindings[22],
                (TextView) bindings[1],
                (Button) bindings[38],
                (RelativeLayout) bindings[39],
                (LinearLayout) bindings[41],
                (GridLayout) bindings[19],
                (LinearLayout) bindings[13],
                (TextView) bindings[12],
                (LinearLayout) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[25]
        );
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // uses once the binding owns them.
        footerText.setTag(null);
        scrollView.setTag(null);
        labelG.setTag(null);
        labelF.setTag(null);
        inputField.setTag(null);
        labelA.setTag(null);
        buttonsLayout.setTag(null);
        labelB.setTag(null);
        // Views without a base-class field are taken from their array slots here; each slot number
        // must match the layout's binding tags or the cast fails.
        this.firstYesButton = (Button) bindings[10];
        this.firstYesButton.setTag(null);
        this.firstNoButton = (Button) bindings[11];
        this.firstNoButton.setTag(null);
        this.secondYesButton = (Button) bindings[14];
        this.secondYesButton.setTag(null);
        this.secondNoButton = (Button) bindings[15];
        this.secondNoButton.setTag(null);
        this.thirdYesButton = (Button) bindings[16];
        this.thirdYesButton.setTag(null);
        this.thirdNoButton = (Button) bindings[17];
        this.thirdNoButton.setTag(null);
        this.rowZero = (RelativeLayout) bindings[20];
        this.rowZero.setTag(null);
        this.iconZero = (ImageView) bindings[21];
        this.iconZero.setTag(null);
        this.rowOne = (RelativeLayout) bindings[23];
        this.rowOne.setTag(null);
        this.iconOne = (ImageView) bindings[24];
        this.iconOne.setTag(null);
        this.rowTwo = (RelativeLayout) bindings[26];
        this.rowTwo.setTag(null);
        this.iconTwo = (ImageView) bindings[27];
        this.iconTwo.setTag(null);
        this.rowThree = (RelativeLayout) bindings[29];
        this.rowThree.setTag(null);
        this.iconThree = (ImageView) bindings[30];
        this.iconThree.setTag(null);
        this.rowFour = (RelativeLayout) bindings[32];
        this.rowFour.setTag(null);
        this.iconFour = (ImageView) bindings[33];
        this.iconFour.setTag(null);
        this.rowFive = (RelativeLayout) bindings[35];
        this.rowFive.setTag(null);
        this.iconFive = (ImageView) bindings[36];
        this.iconFive.setTag(null);
        this.initialYesButton = (Button) bindings[6];
        this.initialYesButton.setTag(null);
        this.initialNoButton = (Button) bindings[7];
        this.initialNoButton.setTag(null);
        labelC.setTag(null);
        extraTextB.setTag(null);
        labelD.setTag(null);
        subtitleText.setTag(null);
        submitButton.setTag(null);
        gridLayout.setTag(null);
        footerLayout.setTag(null);
        labelH.setTag(null);
        extraLayout.setTag(null);
        labelE.setTag(null);
        extraTextA.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Source ids 1 to 15 are the case labels in onClick; swapping an id here reroutes that
        // view's click to another view model call.
        this.submitClickListener = new OnClickListener(this, 15);
        this.initialNoClickListener = new OnClickListener(this, 2);
        this.rowZeroClickListener = new OnClickListener(this, 9);
        this.initialYesClickListener = new OnClickListener(this, 1);
        this.rowFourClickListener = new OnClickListener(this, 13);
        this.thirdNoClickListener = new OnClickListener(this, 8);
        this.rowFiveClickListener = new OnClickListener(this, 14);
        this.thirdYesClickListener = new OnClickListener(this, 7);
        this.rowTwoClickListener = new OnClickListener(this, 11);
        this.secondNoClickListener = new OnClickListener(this, 6);
        this.rowThreeClickListener = new OnClickListener(this, 12);
        this.secondYesClickListener = new OnClickListener(this, 5);
        this.firstNoClickListener = new OnClickListener(this, 4);
        this.rowOneClickListener = new OnClickListener(this, 10);
        this.firstYesClickListener = new OnClickListener(this, 3);
        // Sets the 0x8000 bit so the first executeBindings writes every view and installs the
        // listeners and the text watcher, which only happens under that bit.
        invalidateAll();
    }

    /**
     * Reacts only to fieldId 0, the whole-object change, by setting 0x1000; that bit is part of
     * every 0x9xxx mask in executeBindings, so all view-model-derived views are recomputed.
     */
    private boolean onChangeViewModel(ExertionTestViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Like the other handlers below, this sets one bit per observable, here 0x10 for
     * submitEnabled, and returns true so the base class schedules a rebind; other fieldIds are
     * ignored.
     */
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean submitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes rowTwo, its icon alpha and the footerText colour, which follow the chest
     * tightness flag.
     */
    private boolean onChangeViewModelRowTwoSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRowThreeSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes rowZero, iconZero and labelD from the wheezing flag.
     */
    private boolean onChangeViewModelRowZeroSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRowFiveSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRowOneSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRowFourSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 covers the initial button pair, read from the chest pain LiveData.
     */
    private boolean onChangeViewModelInitialAnswer(MutableLiveData<?> answer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3 is registered to the view model's getAge LiveData, whatever the handler name
     * says; bit 0x8 only rewrites the text of inputField.
     */
    private boolean onChangeViewModelFatigueState(MutableLiveData<?> fatigueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 covers the third button pair plus the visibility of labelF and gridLayout.
     */
    private boolean onChangeViewModelThirdAnswer(MutableLiveData<?> answer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSecondAnswer(MutableLiveData<?> answer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFirstAnswer(MutableLiveData<?> answer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local ids here must match the indices passed to updateRegistration and
     * updateLiveDataRegistration in executeBindings; for example, id 5 is the breathlessness
     * ObservableBoolean and routes to the row-three handler. The casts rely on that pairing, and
     * returning false means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInitialAnswer((MutableLiveData<?>) object, fieldId);
            case 1:
                return onChangeViewModelThirdAnswer((MutableLiveData<?>) object, fieldId);
            case 2:
                return onChangeViewModelRowTwoSelected((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelFatigueState((MutableLiveData<?>) object, fieldId);
            case 4:
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelRowThreeSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelRowOneSelected((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelFirstAnswer((MutableLiveData<?>) object, fieldId);
            case 8:
                return onChangeViewModelSecondAnswer((MutableLiveData<?>) object, fieldId);
            case 9:
                return onChangeViewModelRowFourSelected((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelRowFiveSelected((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelRowZeroSelected((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModel((ExertionTestViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by binding variable id; an id that is none of the three returns false so the
        // caller knows this layout has no such variable.
        if (108 == variableId) {
            setHasSymptoms((Boolean) variable);
        } else if (82 == variableId) {
            setResource((OldResource) variable);
        } else {
            if (149 != variableId) {
                return false;
            }
            setViewModel((ExertionTestViewModel) variable);
        }
        return true;
    }

    @Override
    public void setHasSymptoms(Boolean hasSymptoms) {
        this.mHasSymptoms = hasSymptoms;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Each case reads mViewModel at click time and does nothing when it is null, so clicks before
     * setViewModel are dropped.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            // Ids 1 to 8 come in yes/no pairs and pass a SymptomButtonState to the view model; the
            // matching LiveData then changes, and the next rebind disables the pressed button.
            case 1:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.setChestPainState(SymptomButtonState.YES);
                    }
                    break;
                }
            case 2:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.setChestPainState(SymptomButtonState.NO);
                    }
                    break;
                }
            case 3:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.setBreathingState(SymptomButtonState.YES);
                    }
                    break;
                }
            case 4:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.setBreathingState(SymptomButtonState.NO);
                    }
                    break;
                }
            case 5:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.setFatigueState(SymptomButtonState.YES);
                    }
                    break;
                }
            case 6:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.setFatigueState(SymptomButtonState.NO);
                    }
                    break;
                }
            case 7:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.onSymptomsAnswer(SymptomButtonState.YES);
                    }
                    break;
                }
            case 8:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.onSymptomsAnswer(SymptomButtonState.NO);
                    }
                    break;
                }
            // Ids 9 to 14 toggle one symptom each; the toggled ObservableBoolean notifies its
            // handler, which restyles only that row.
            case 9:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.toggleWheezing();
                    }
                    break;
                }
            case 10:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.toggleCough();
                    }
                    break;
                }
            case 11:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.toggleChestTightness();
                    }
                    break;
                }
            case 12:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.toggleBreathlessness();
                    }
                    break;
                }
            case 13:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.toggleFatigue();
                    }
                    break;
                }
            case 14:
                {
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.togglePain();
                    }
                    break;
                }
            // Submit branches on hasSymptoms: true calls finishExertion, anything else calls
            // finishMeasurement, in both cases only when a view model is bound.
            case 15:
                {
                    Boolean hasSymptoms = this.mHasSymptoms;
                    ExertionTestViewModel viewModel = this.mViewModel;
                    if (hasSymptoms) {
                        if (viewModel != null) {
                            viewModel.finishExertion();
                        }
                        break;
                    }
                    if (viewModel != null) {
                        viewModel.finishMeasurement();
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void setViewModel(ExertionTestViewModel viewModel) {
        // Registering under local id 12 makes whole-object notifications from the view model reach
        // onChangeViewModel; passing a new model also drops the old registration.
        updateRegistration(12, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean hasSymptoms = this.mHasSymptoms;
        ExertionTestViewModel viewModel = this.mViewModel;
        // 0xa000 is the hasSymptoms bit plus the invalidate-all bit; either one recomputes the
        // subtitle and the visibility group.
        long symptomsFlags = dirtyFlags & 0xa000L;
        boolean showSymptomViews;
        String title;
        if (symptomsFlags != 0L) {
            // safeUnbox turns a null hasSymptoms into false, which hides the symptom views and
            // picks the second subtitle string.
            showSymptomViews = ViewDataBinding.safeUnbox(hasSymptoms);
            if (symptomsFlags != 0L) {
                dirtyFlags |= showSymptomViews ? 137438953472L : 68719476736L;
            }
            title = subtitleText.getResources().getString(showSymptomViews ? 2131953019 : 2131952406);
        } else {
            showSymptomViews = false;
            title = null;
        }
        int rowZeroTextColor;
        Drawable rowFiveBackground;
        boolean initialNoEnabled;
        boolean initialYesEnabled;
        Drawable rowTwoBackground;
        float rowZeroAlpha;
        String fatigueText;
        boolean submitEnabled;
        float rowOneAlpha;
        int rowThreeTextColor;
        Drawable rowOneBackground;
        int rowOneTextColor;
        boolean firstNoEnabled;
        float rowFourAlpha;
        boolean secondNoEnabled;
        boolean secondYesEnabled;
        float rowFiveAlpha;
        int rowFourTextColor;
        Drawable rowFourBackground;
        float rowThreeAlpha;
        boolean thirdYesEnabled;
        float rowTwoAlpha;
        boolean thirdAnswerIsYes;
        Drawable rowZeroBackground;
        Drawable rowThreeBackground;
        boolean thirdNoEnabled;
        int rowTwoTextColor;
        int rowFiveTextColor;
        boolean firstYesEnabled;
        // 0x9fff covers every observable bit plus the view model and invalidate-all bits; when
        // none is set, the else branch gives every local a default, and no apply block below
        // writes it.
        if ((0x9fffL & dirtyFlags) != 0L) {
            // Each block re-registers its observable before reading it, so after a view model swap
            // the old LiveData is no longer watched; with a null view model the registration is
            // removed and the value reads as null.
            if ((dirtyFlags & 0x9001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getChestPainLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                SymptomButtonState answer;
                if (data != null) {
                    answer = (SymptomButtonState) data.getValue();
                } else {
                    answer = null;
                }
                // The button matching the current answer is disabled. Answer YES gives yes
                // disabled and no enabled, answer NO gives the reverse, and no answer yet (null)
                // leaves both enabled.
                if (answer != SymptomButtonState.YES) {
                    initialYesEnabled = true;
                } else {
                    initialYesEnabled = false;
                }
                if (answer != SymptomButtonState.NO) {
                    initialNoEnabled = true;
                } else {
                    initialNoEnabled = false;
                }
            } else {
                initialNoEnabled = false;
                initialYesEnabled = false;
            }
            // The symptoms answer also decides whether labelF and gridLayout are shown: only a YES
            // answer shows them.
            if ((dirtyFlags & 0x9002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSymptomsAnswer();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                SymptomButtonState answer;
                if (data != null) {
                    answer = (SymptomButtonState) data.getValue();
                } else {
                    answer = null;
                }
                SymptomButtonState yes = SymptomButtonState.YES;
                if (answer == yes) {
                    thirdAnswerIsYes = true;
                } else {
                    thirdAnswerIsYes = false;
                }
                if (answer != yes) {
                    thirdYesEnabled = true;
                } else {
                    thirdYesEnabled = false;
                }
                thirdNoEnabled = answer != SymptomButtonState.NO;
            } else {
                thirdYesEnabled = false;
                thirdNoEnabled = false;
                thirdAnswerIsYes = false;
            }
            // Rows two to five and zero and one follow the same pattern: a null flag counts as
            // unselected, and selection picks full alpha, one of two colours and one of two
            // backgrounds.
            long rowTwoFlags = dirtyFlags & 0x9004L;
            if (rowTwoFlags != 0L) {
                ObservableBoolean selected;
                if (viewModel != null) {
                    selected = viewModel.getChestTightnessLive();
                } else {
                    selected = null;
                }
                updateRegistration(2, selected);
                int isSelected;
                // A missing ObservableBoolean counts as unselected rather than failing.
                if (selected != null ? selected.get() : false) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                if (rowTwoFlags != 0L) {
                    dirtyFlags |= isSelected != 0 ? 36509319168L : 18254659584L;
                }
                // Selected rows show their icon at alpha 1.0 and unselected ones at 0.45, so a
                // cleared toggle dims the icon instead of hiding it.
                if (isSelected != 0) {
                    rowTwoAlpha = 1.0F;
                } else {
                    rowTwoAlpha = 0.45F;
                }
                TextView view = footerText;
                // The row-two colour is resolved against footerText, the same view it is applied
                // to below, so that view's resources and theme are used.
                rowTwoTextColor = isSelected != 0 ? ViewDataBinding.getColorFromResource(view, 2131099930)
                        : ViewDataBinding.getColorFromResource(view, 2131099771);
                if (isSelected != 0) {
                    rowTwoBackground = AppCompatResources.getDrawable(rowTwo.getContext(), 2131230830);
                } else {
                    rowTwoBackground = AppCompatResources.getDrawable(rowTwo.getContext(), 2131231469);
                }
            } else {
                // These zero defaults are never applied, because the block that writes row two
                // checks the same 0x9004 mask that skipped this branch.
                rowTwoAlpha = 0.0F;
                rowTwoBackground = null;
                rowTwoTextColor = 0;
            }
            // The text comes straight from getAge; a null LiveData or value gives null text in
            // inputField.
            if ((dirtyFlags & 0x9008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAge();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    fatigueText = (String) data.getValue();
                } else {
                    fatigueText = null;
                }
            } else {
                fatigueText = null;
            }
            // With no view model or no submitEnabled observable, submit ends up disabled.
            if ((dirtyFlags & 0x9010L) != 0L) {
                ObservableBoolean enabled;
                if (viewModel != null) {
                    enabled = viewModel.getSubmitEnabled();
                } else {
                    enabled = null;
                }
                updateRegistration(4, enabled);
                if (enabled != null) {
                    submitEnabled = enabled.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            // Row three resolves and applies its colour on labelG, in the same way row two uses
            // footerText.
            long rowThreeFlags = dirtyFlags & 0x9020L;
            if (rowThreeFlags != 0L) {
                ObservableBoolean selected;
                if (viewModel != null) {
                    selected = viewModel.getBreathlessnessLive();
                } else {
                    selected = null;
                }
                updateRegistration(5, selected);
                int isSelected;
                if (selected != null ? selected.get() : false) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                if (rowThreeFlags != 0L) {
                    dirtyFlags |= isSelected != 0 ? 558882619392L : 279441309696L;
                }
                rowThreeAlpha = isSelected != 0 ? 1.0F : 0.45F;
                if (isSelected != 0) {
                    rowThreeTextColor = ViewDataBinding.getColorFromResource(labelG, 2131099930);
                } else {
                    rowThreeTextColor = ViewDataBinding.getColorFromResource(labelG, 2131099771);
                }
                rowThreeBackground = AppCompatResources.getDrawable(rowThree.getContext(), isSelected != 0 ? 2131230830 : 2131231469);
            } else {
                rowThreeAlpha = 0.0F;
                rowThreeBackground = null;
                rowThreeTextColor = 0;
            }
            // Row one resolves its colour against extraTextA, the label it colours.
            long rowOneFlags = dirtyFlags & 0x9040L;
            if (rowOneFlags != 0L) {
                ObservableBoolean selected;
                if (viewModel != null) {
                    selected = viewModel.getCoughLive();
                } else {
                    selected = null;
                }
                updateRegistration(6, selected);
                int isSelected;
                if (selected != null ? selected.get() : false) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                if (rowOneFlags != 0L) {
                    dirtyFlags |= isSelected != 0 ? 9015995481980928L : 4507997740990464L;
                }
                if (isSelected != 0) {
                    rowOneTextColor = ViewDataBinding.getColorFromResource(extraTextA, 2131099930);
                } else {
                    rowOneTextColor = ViewDataBinding.getColorFromResource(extraTextA, 2131099771);
                }
                rowOneBackground = AppCompatResources.getDrawable(rowOne.getContext(), isSelected != 0 ? 2131230830 : 2131231469);
                rowOneAlpha = isSelected != 0 ? 1.0F : 0.45F;
            } else {
                rowOneAlpha = 0.0F;
                rowOneBackground = null;
                rowOneTextColor = 0;
            }
            // The first pair follows the breathing state LiveData, with the same
            // disable-the-chosen-answer rule as the initial pair.
            if ((dirtyFlags & 0x9080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBreathingStateLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                SymptomButtonState answer;
                if (data != null) {
                    answer = (SymptomButtonState) data.getValue();
                } else {
                    answer = null;
                }
                firstYesEnabled = answer != SymptomButtonState.YES;
                if (answer != SymptomButtonState.NO) {
                    firstNoEnabled = true;
                } else {
                    firstNoEnabled = false;
                }
            } else {
                firstNoEnabled = false;
                firstYesEnabled = false;
            }
            // The second pair reads getFatigueState, which is also where the second buttons write
            // through setFatigueState in onClick.
            if ((dirtyFlags & 0x9100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFatigueState();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                SymptomButtonState answer;
                if (data != null) {
                    answer = (SymptomButtonState) data.getValue();
                } else {
                    answer = null;
                }
                secondYesEnabled = answer != SymptomButtonState.YES;
                if (answer != SymptomButtonState.NO) {
                    secondNoEnabled = true;
                } else {
                    secondNoEnabled = false;
                }
            } else {
                secondNoEnabled = false;
                secondYesEnabled = false;
            }
            // Row four follows the fatigue toggle and colours extraTextB.
            long rowFourFlags = dirtyFlags & 0x9200L;
            if (rowFourFlags != 0L) {
                ObservableBoolean selected;
                if (viewModel != null) {
                    selected = viewModel.getFatigueLive();
                } else {
                    selected = null;
                }
                updateRegistration(9, selected);
                int isSelected;
                if (selected != null ? selected.get() : false) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                if (rowFourFlags != 0L) {
                    dirtyFlags |= isSelected != 0 ? 705886465032192L : 352943232516096L;
                }
                if (isSelected != 0) {
                    rowFourBackground = AppCompatResources.getDrawable(rowFour.getContext(), 2131230830);
                } else {
                    rowFourBackground = AppCompatResources.getDrawable(rowFour.getContext(), 2131231469);
                }
                rowFourTextColor = ViewDataBinding.getColorFromResource(extraTextB, isSelected != 0 ? 2131099930 : 2131099771);
                rowFourAlpha = isSelected != 0 ? 1.0F : 0.45F;
            } else {
                rowFourAlpha = 0.0F;
                rowFourTextColor = 0;
                rowFourBackground = null;
            }
            // Row five follows the pain toggle and colours labelC.
            long rowFiveFlags = dirtyFlags & 0x9400L;
            if (rowFiveFlags != 0L) {
                ObservableBoolean selected;
                if (viewModel != null) {
                    selected = viewModel.getPainLive();
                } else {
                    selected = null;
                }
                updateRegistration(10, selected);
                int isSelected;
                if (selected != null ? selected.get() : false) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                if (rowFiveFlags != 0L) {
                    dirtyFlags |= isSelected != 0 ? 35184380608512L : 17592190304256L;
                }
                if (isSelected != 0) {
                    rowFiveBackground = AppCompatResources.getDrawable(rowFive.getContext(), 2131230830);
                } else {
                    rowFiveBackground = AppCompatResources.getDrawable(rowFive.getContext(), 2131231469);
                }
                rowFiveTextColor = ViewDataBinding.getColorFromResource(labelC, isSelected != 0 ? 2131099930 : 2131099771);
                rowFiveAlpha = isSelected != 0 ? 1.0F : 0.45F;
            } else {
                rowFiveAlpha = 0.0F;
                rowFiveTextColor = 0;
                rowFiveBackground = null;
            }
            // Row zero follows the wheezing toggle and colours labelD.
            long rowZeroFlags = dirtyFlags & 0x9800L;
            if (rowZeroFlags != 0L) {
                ObservableBoolean selected;
                if (viewModel != null) {
                    selected = viewModel.getWheezingLive();
                } else {
                    selected = null;
                }
                updateRegistration(11, selected);
                int isSelected;
                if (selected != null ? selected.get() : false) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                if (rowZeroFlags != 0L) {
                    dirtyFlags |= isSelected != 0 ? 2251799847763968L : 1125899923881984L;
                }
                rowZeroBackground = AppCompatResources.getDrawable(rowZero.getContext(), isSelected != 0 ? 2131230830 : 2131231469);
                if (isSelected != 0) {
                    rowZeroTextColor = ViewDataBinding.getColorFromResource(labelD, 2131099930);
                } else {
                    rowZeroTextColor = ViewDataBinding.getColorFromResource(labelD, 2131099771);
                }
                rowZeroAlpha = isSelected != 0 ? 1.0F : 0.45F;
            } else {
                rowZeroAlpha = 0.0F;
                rowZeroTextColor = 0;
                rowZeroBackground = null;
            }
        } else {
            rowTwoAlpha = 0.0F;
            rowThreeAlpha = 0.0F;
            rowZeroAlpha = 0.0F;
            rowOneAlpha = 0.0F;
            rowFourAlpha = 0.0F;
            rowFiveAlpha = 0.0F;
            rowThreeBackground = null;
            fatigueText = null;
            rowTwoBackground = null;
            firstYesEnabled = false;
            rowTwoTextColor = 0;
            rowThreeTextColor = 0;
            thirdAnswerIsYes = false;
            thirdYesEnabled = false;
            thirdNoEnabled = false;
            rowFiveBackground = null;
            rowFourBackground = null;
            rowOneBackground = null;
            rowZeroBackground = null;
            secondNoEnabled = false;
            secondYesEnabled = false;
            firstNoEnabled = false;
            rowZeroTextColor = 0;
            rowOneTextColor = 0;
            rowFourTextColor = 0;
            rowFiveTextColor = 0;
            initialNoEnabled = false;
            initialYesEnabled = false;
            submitEnabled = false;
        }
        // The apply phase writes each group only when its own bit or 0x1000 or 0x8000 is set, so
        // one toggle restyles a single row rather than the whole form.
        if ((dirtyFlags & 0x9004L) != 0L) {
            footerText.setTextColor(rowTwoTextColor);
            ViewBindingAdapter.setBackground(rowTwo, rowTwoBackground);
            // View.setAlpha needs API 11, so older platforms keep the icon's default alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                iconTwo.setAlpha(rowTwoAlpha);
            }
        }
        if ((dirtyFlags & 0x9020L) != 0L) {
            labelG.setTextColor(rowThreeTextColor);
            ViewBindingAdapter.setBackground(rowThree, rowThreeBackground);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                iconThree.setAlpha(rowThreeAlpha);
            }
        }
        // A YES symptoms answer shows labelF and gridLayout, and any other value hides them
        // through showHide.
        if ((dirtyFlags & 0x9002L) != 0L) {
            BindingUtilKt.showHide(labelF, thirdAnswerIsYes);
            thirdYesButton.setEnabled(thirdYesEnabled);
            thirdNoButton.setEnabled(thirdNoEnabled);
            BindingUtilKt.showHide(gridLayout, thirdAnswerIsYes);
        }
        // The same showSymptomViews value drives the whole group, and the subtitle is set from the
        // string chosen earlier.
        if ((0xa000L & dirtyFlags) != 0L) {
            BindingUtilKt.showHide(inputField, showSymptomViews);
            BindingUtilKt.showHide(labelA, showSymptomViews);
            BindingUtilKt.showHide(buttonsLayout, showSymptomViews);
            BindingUtilKt.showHide(labelB, showSymptomViews);
            TextViewBindingAdapter.setText(subtitleText, title);
            BindingUtilKt.showHide(footerLayout, showSymptomViews);
            BindingUtilKt.showHide(labelH, showSymptomViews);
            BindingUtilKt.showHide(extraLayout, showSymptomViews);
            BindingUtilKt.showHide(labelE, showSymptomViews);
        }
        // setText from the binding adapter leaves the field alone when the text is unchanged, so
        // the value echoed back by textCallback does not reset the cursor.
        if ((dirtyFlags & 0x9008L) != 0L) {
            TextViewBindingAdapter.setText(inputField, fatigueText);
        }
        // 0x8000 is only set by invalidateAll, so the text watcher and all click listeners are
        // installed on the first pass and again after each full invalidation.
        if ((0x8000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, this.textCallback);
            firstYesButton.setOnClickListener(firstYesClickListener);
            firstNoButton.setOnClickListener(firstNoClickListener);
            secondYesButton.setOnClickListener(secondYesClickListener);
            secondNoButton.setOnClickListener(secondNoClickListener);
            thirdYesButton.setOnClickListener(thirdYesClickListener);
            thirdNoButton.setOnClickListener(thirdNoClickListener);
            rowZero.setOnClickListener(rowZeroClickListener);
            rowOne.setOnClickListener(rowOneClickListener);
            rowTwo.setOnClickListener(rowTwoClickListener);
            rowThree.setOnClickListener(rowThreeClickListener);
            rowFour.setOnClickListener(rowFourClickListener);
            rowFive.setOnClickListener(rowFiveClickListener);
            initialYesButton.setOnClickListener(initialYesClickListener);
            initialNoButton.setOnClickListener(initialNoClickListener);
            // preventDoubleClickSafe is applied to submitButton before its click listener is
            // attached.
            BindingUtilKt.preventDoubleClickSafe(submitButton, true);
            submitButton.setOnClickListener(submitClickListener);
        }
        // The first pair's enabled states come from the breathing state values computed above.
        if ((0x9080L & dirtyFlags) != 0L) {
            firstYesButton.setEnabled(firstYesEnabled);
            firstNoButton.setEnabled(firstNoEnabled);
        }
        if ((0x9100L & dirtyFlags) != 0L) {
            secondYesButton.setEnabled(secondYesEnabled);
            secondNoButton.setEnabled(secondNoEnabled);
        }
        // Row zero's background, label colour and icon alpha are written together so they always
        // reflect the same selection state.
        if ((0x9800L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(rowZero, rowZeroBackground);
            labelD.setTextColor(rowZeroTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                iconZero.setAlpha(rowZeroAlpha);
            }
        }
        if ((dirtyFlags & 0x9040L) != 0L) {
            ViewBindingAdapter.setBackground(rowOne, rowOneBackground);
            extraTextA.setTextColor(rowOneTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                iconOne.setAlpha(rowOneAlpha);
            }
        }
        if ((0x9200L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(rowFour, rowFourBackground);
            extraTextB.setTextColor(rowFourTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                iconFour.setAlpha(rowFourAlpha);
            }
        }
        if ((0x9400L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(rowFive, rowFiveBackground);
            labelC.setTextColor(rowFiveTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                iconFive.setAlpha(rowFiveAlpha);
            }
        }
        // The initial pair is enabled from the chest pain answer; when only 0x8000 triggers this
        // with no view model, both buttons stay enabled because the answer is null.
        if ((dirtyFlags & 0x9001L) != 0L) {
            initialYesButton.setEnabled(initialYesEnabled);
            initialNoButton.setEnabled(initialNoEnabled);
        }
        // Submit's enabled state mirrors the ObservableBoolean that the view model recomputes
        // through updateSubmitEnabled.
        if ((dirtyFlags & 0x9010L) != 0L) {
            submitButton.setEnabled(submitEnabled);
        }
    }

    /**
     * Only stores the resource: it sets no flag and requests no rebind, and no view in
     * executeBindings reads it.
     */
    public void setResource(OldResource resource) {
        this.mResource = resource;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is the 0x8000 bit, which every mask in executeBindings includes, so the next
            // pass rewrites all views and reinstalls the listeners.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }
}
