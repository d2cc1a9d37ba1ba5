/*
 * Binds the dashboard layout to a DashboardViewModel, to separate loading and resource values, and
 * to a nested caregiver message binding. Setters and observer callbacks mark bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock,
 * recomputes only the values whose bits are set, and pushes them to views through BindingUtilKt
 * helpers. StateFlow and LiveData values read from the view model are re-registered under local
 * field ids 1 to 6 on each read, so later changes come back through onFieldChange. Clicks on the
 * three tool tabs reach onClick, which calls the view model's showAsthmaTool.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import kotlinx.coroutines.flow.StateFlow;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.AsthmaTools;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.dashboard.DashboardViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the numbered click-source listener, so the three tab listeners can share one onClick.
 */
public class DashboardBinding extends DashboardActivityBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView evaluationIndicator;
    private final ImageView zalsarenIndicator;
    private final ImageView treatmentIndicator;
    private final LinearLayout toolsContainer;
    /**
     * Bits 1 to 128 follow local field ids 0 to 7 (caregiver message, tips, showing tool, PelroVio
     * study, active tools, Copd study, exertion button, view model). 256 is loading, 512 is
     * resource and 1024 is a full rebind. Higher bits record which side of a status or contains
     * test applied.
     */
    private long mDirtyFlags;
    private final RelativeLayout loadingContainer;
    private final View.OnClickListener zalsarenClickListener;
    private final View.OnClickListener evaluationClickListener;
    private final View.OnClickListener treatmentClickListener;

    static {
        // Forty view slots. The view in slot 1 holds an included caregiver_message layout, whose
        // binding lands in slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(
                1,
                new String[]{"caregiver_message"},
                new int[]{19},
                new int[]{R.layout.caregiver_message});
        // Views that have ids but no binding expressions get fixed slots 20 to 39 in the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewModel, 20);
        sViewsWithIds.put(R.id.appIcon, 21);
        sViewsWithIds.put(R.id.avatarHalo, 22);
        sViewsWithIds.put(R.id.avatarCameraIcon, 23);
        sViewsWithIds.put(R.id.titleText, 24);
        sViewsWithIds.put(R.id.subtitleView, 25);
        sViewsWithIds.put(R.id.drawerLayout, 26);
        sViewsWithIds.put(R.id.icon, 27);
        sViewsWithIds.put(R.id.overFlowMenuIcon, 28);
        sViewsWithIds.put(R.id.evaluationIcon, 29);
        sViewsWithIds.put(R.id.actionButton, 30);
        sViewsWithIds.put(R.id.textView, 31);
        sViewsWithIds.put(R.id.textView2, 32);
        sViewsWithIds.put(R.id.underline1, 33);
        sViewsWithIds.put(R.id.contentLoader, 34);
        sViewsWithIds.put(R.id.zalsarenIcon, 35);
        sViewsWithIds.put(R.id.Zalsaren_title, 36);
        sViewsWithIds.put(R.id.icon1, 37);
        sViewsWithIds.put(R.id.treatmentIcon, 38);
        sViewsWithIds.put(R.id.Treatment_title, 39);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the slot array, which the private constructor
        // reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (ComposeView) bindings[23]
                , (ImageView) bindings[21]
                , (LottieAnimationView) bindings[34]
                , (ImageView) bindings[36]
                , (CaregiverMessageBinding) bindings[19]
                , (TextView) bindings[29]
                , (ComposeView) bindings[3]
                , (ComposeView) bindings[28]
                , (TextView) bindings[16]
                , (FragmentContainerView) bindings[35]
                , (ComposeView) bindings[30]
                , (FragmentContainerView) bindings[37]
                , (DrawerLayout) bindings[0]
                , (RelativeLayout) bindings[6]
                , (Button) bindings[14]
                , (LottieAnimationView) bindings[33]
                , (ComposeView) bindings[4]
                , (NavigationView) bindings[39]
                , (ComposeView) bindings[38]
                , (ComposeView) bindings[31]
                , (ComposeView) bindings[32]
                , (FragmentContainerView) bindings[26]
                , (ProgressBar) bindings[17]
                , (FrameLayout) bindings[27]
                , (AppCompatButton) bindings[18]
                , (RelativeLayout) bindings[1]
                , (NestedScrollView) bindings[20]
                , (TextView) bindings[22]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (ComposeView) bindings[2]
                , (RelativeLayout) bindings[13]
                , (FrameLayout) bindings[25]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[24]
        );
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Makes the included caregiver binding a child of this one, so it follows this binding's
        // rebinds.
        setContainedBinding(this.caregiverMessage);
        this.ninthComposeView.setTag((Object) null);
        this.secondTextView.setTag((Object) null);
        this.drawerLayout.setTag((Object) null);
        // Each of the three tab views gets its tool name as tag: evaluation, zalsaren and
        // treatment. The other bound views have their tag cleared.
        this.firstRelativeLayout.setTag((Object) "evaluation");
        this.button.setTag((Object) null);
        this.secondComposeView.setTag((Object) null);
        // The indicators, the loading container and the tools container are held in this class's
        // own private fields.
        this.evaluationIndicator = (ImageView) bindings[10];
        this.evaluationIndicator.setTag((Object) null);
        this.treatmentIndicator = (ImageView) bindings[11];
        this.treatmentIndicator.setTag((Object) null);
        this.zalsarenIndicator = (ImageView) bindings[12];
        this.zalsarenIndicator.setTag((Object) null);
        this.loadingContainer = (RelativeLayout) bindings[15];
        this.loadingContainer.setTag((Object) null);
        this.toolsContainer = (LinearLayout) bindings[9];
        this.toolsContainer.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.appCompatButton.setTag((Object) null);
        this.secondRelativeLayout.setTag((Object) null);
        this.thirdRelativeLayout.setTag((Object) "zalsaren");
        this.linearLayout.setTag((Object) null);
        this.fifthComposeView.setTag((Object) null);
        this.fourthRelativeLayout.setTag((Object) null);
        this.fifthRelativeLayout.setTag((Object) "treatment");
        // Tags root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The second argument is the source id that onClick switches on: 1 evaluation, 2
        // treatment, 3 zalsaren.
        this.zalsarenClickListener = new OnClickListener(this, 3);
        this.evaluationClickListener = new OnClickListener(this, 1);
        this.treatmentClickListener = new OnClickListener(this, 2);
        // Comes last, so the first full pass finds every field assigned and attaches the tab click
        // listeners.
        invalidateAll();
    }

    /**
     * Accepts only fieldId 0 and marks bit 1. No view update below tests bit 1 alone, but the pass
     * it triggers ends by executing the nested binding.
     */
    private boolean onChangeCaregiverMessage(CaregiverMessageBinding field
            , int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * Bit 128 is part of every view-model mask, so a whole-object change re-reads all observed
     * values.
     */
    private boolean onChangeViewModel(DashboardViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
    }

    /**
     * Bit 16 drives tab visibility, indicator weights and containers through mask 1168.
     */
    private boolean onChangeActiveAsthmaTools(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
    }

    /**
     * Bit 64 drives the exertion test button through mask 1216.
     */
    private boolean onChangeExertionTestButtonVisible(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
    }

    /**
     * Bit 32 drives the showCopdStudy view through mask 1184.
     */
    private boolean onChangeShowCopdStudy(StateFlow field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
    }

    /**
     * Bit 8 drives the PelroVio study view through mask 1160.
     */
    private boolean onChangeShowPelroVioStudy(StateFlow field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
    }

    /**
     * Bit 4 drives tab active states and indicators through mask 1156.
     */
    private boolean onChangeShowingTool(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    /**
     * Bit 2 drives the tips view through mask 1154.
     */
    private boolean onChangeTips(StateFlow field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCaregiverMessage((CaregiverMessageBinding) object, fieldId);
            case 1:
                return this.onChangeTips((StateFlow) object, fieldId);
            case 2:
                return this.onChangeShowingTool((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return this.onChangeShowPelroVioStudy((StateFlow) object, fieldId);
            case 4:
                return this.onChangeActiveAsthmaTools((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return this.onChangeShowCopdStudy((StateFlow) object, fieldId);
            case 6:
                return this.onChangeExertionTestButtonVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return this.onChangeViewModel((DashboardViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the included binding, so its LiveData observations follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.caregiverMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are the same numbers each setter passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (97 == variableId) {
            this.setLoading((Boolean) variable);
        } else if (82 == variableId) {
            this.setResource((OldResource) variable);
        } else {
            if (151 != variableId) {
                return false;
            }

            this.setViewModel((DashboardViewModel) variable);
        }

        return true;
    }

    @Override
    public void setResource(OldResource resource) {
        this.mResource = resource;
        synchronized (this) {
            // Bit 512 feeds the status mask 1536 in executeBindings.
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    // Source ids match the click listeners created in the constructor.
    @Override
    public final void onClick(int j, View v) {
        // With no view model set, a click does nothing.
        DashboardViewModel viewModel;
        if (j != 1) {
            if (j != 2) {
                if (j == 3 && (viewModel = this.mViewModel) != null) {
                    viewModel.showAsthmaTool(AsthmaTools.ZALSAREN);
                }
            } else {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.showAsthmaTool(AsthmaTools.TREATMENT);
                }
            }
        } else {
            viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.showAsthmaTool(AsthmaTools.EVALUATION);
            }
        }
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Bit 256 affects only the caregiver message visibility, through mask 1280.
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        // Registers the view model itself as observable under local id 7. A new model replaces the
        // old registration.
        this.updateRegistration(7, viewModel);
        this.mViewModel = viewModel;
        // Because 128 is in every view-model mask, all observed values are re-read and
        // re-registered from the new model.
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean loading = this.mLoading;
        OldResource resource = this.mResource;
        DashboardViewModel viewModel = this.mViewModel;
        // The caregiver message shows only when loading is true. A null Boolean unboxes to false.
        boolean contentBindingShow = (dirtyFlags & 1280L) != 0L ? ViewDataBinding.safeUnbox(loading) : false;

        // Mask 1536 is a resource change (512) or a full rebind (1024).
        long resourceDirtyFlags = dirtyFlags & 1536L;
        boolean resourceGetStatusERROR;
        boolean resourceGetStatusLOADING;
        String subtitleViewGetResourcesGetStringsubtitleViewAndroidStringLastSyncPreLAndroidStringFailed;
        if (resourceDirtyFlags != 0L) {
            OldResource.Status resourceGetStatus = null;
            if (resource != null) {
                resourceGetStatus = resource.getStatus();
            }
            // A null resource gives a null status, so both flags are false and the no-data string
            // is chosen.
            resourceGetStatusERROR = resourceGetStatus == OldResource.Status.ERROR;
            resourceGetStatusLOADING = resourceGetStatus == OldResource.Status.LOADING;
            if (resourceDirtyFlags != 0L) {
                // These higher bits mark which side of each status test applied.
                dirtyFlags |= resourceGetStatusERROR ? 65536L : 32768L;
            }

            if ((dirtyFlags & 1536L) != 0L) {
                dirtyFlags |= resourceGetStatusLOADING ? 262144L : 131072L;
            }

            // Example: status ERROR picks the failed string, while LOADING or any other status
            // picks the no-data string.
            subtitleViewGetResourcesGetStringsubtitleViewAndroidStringLastSyncPreLAndroidStringFailed = this.secondTextView.getResources().getString(resourceGetStatusERROR ? R.string.last_sync_pre_l_android_string_failed : R.string.last_sync_pre_l_android_string_no_data);
        } else {
            resourceGetStatusLOADING = false;
            subtitleViewGetResourcesGetStringsubtitleViewAndroidStringLastSyncPreLAndroidStringFailed = null;
            resourceGetStatusERROR = false;
        }

        boolean showCopdStudyValue;
        boolean exertionTestButtonVisibleValue;
        boolean showPelroVioStudyValue;
        boolean tipsNotEmpty;
        int containsTreatment;
        int treatmentWeight;
        int containsZalsaren;
        boolean showingEvaluation;
        int containsEvaluation;
        boolean showingZalsaren;
        boolean showingTreatment;
        int evaluationWeight;
        int zalsarenWeight;
        boolean activeAsthmaToolsNotEmpty;
        // 1278 is the full-rebind bit plus every bit from tips (2) through the view model (128).
        // Each block below tests 1024 + 128 + its own bit, for example tips 1154 = 1024 + 128 + 2.
        if ((dirtyFlags & 1278L) != 0L) {
            if ((dirtyFlags & 1154L) != 0L) {
                StateFlow tips = null;
                if (viewModel != null) {
                    tips = viewModel.getTips();
                }

                // Re-registers tips under local id 1 on each read, so a StateFlow from a new view
                // model replaces the old observation.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tips);
                List tipsValue = null;
                if (tips != null) {
                    tipsValue = (List) tips.getValue();
                }

                // A null list counts as size 0, so the tips view is hidden.
                tipsNotEmpty = (tipsValue != null ? tipsValue.size() : 0) > 0;
            } else {
                tipsNotEmpty = false;
            }

            if ((dirtyFlags & 1156L) != 0L) {
                LiveData showingTool = null;
                if (viewModel != null) {
                    showingTool = viewModel.getShowingTool();
                }

                this.updateLiveDataRegistration(2, showingTool);
                AsthmaTools showingToolValue = null;
                if (showingTool != null) {
                    showingToolValue = (AsthmaTools) showingTool.getValue();
                }

                // At most one of these is true. A null value leaves all three false and every tab
                // inactive.
                showingZalsaren = showingToolValue == AsthmaTools.ZALSAREN;
                showingEvaluation = showingToolValue == AsthmaTools.EVALUATION;
                showingTreatment = showingToolValue == AsthmaTools.TREATMENT;
            } else {
                showingTreatment = false;
                showingZalsaren = false;
                showingEvaluation = false;
            }

            if ((dirtyFlags & 1160L) != 0L) {
                StateFlow showPelroVioStudy = null;
                if (viewModel != null) {
                    showPelroVioStudy = viewModel.getShowPelroVioStudy();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, showPelroVioStudy);
                // A missing flow or a null value becomes false.
                showPelroVioStudyValue = ViewDataBinding.safeUnbox(showPelroVioStudy != null
                        ? (Boolean) showPelroVioStudy.getValue() : null);
            } else {
                showPelroVioStudyValue = false;
            }

            long activeAsthmaToolsDirtyFlags = dirtyFlags & 1168L;
            if (activeAsthmaToolsDirtyFlags != 0L) {
                LiveData activeAsthmaTools = null;
                if (viewModel != null) {
                    activeAsthmaTools = viewModel.getActiveAsthmaTools();
                }

                this.updateLiveDataRegistration(4, activeAsthmaTools);
                List activeAsthmaToolsValue = null;
                if (activeAsthmaTools != null) {
                    activeAsthmaToolsValue = (List) activeAsthmaTools.getValue();
                }

                boolean activeAsthmaToolsGetIsEmpty;
                // A null list leaves activeAsthmaToolsGetIsEmpty false. The containers below are
                // then shown while all three tabs are hidden.
                if (activeAsthmaToolsValue != null) {
                    containsZalsaren = activeAsthmaToolsValue.contains(AsthmaTools.ZALSAREN) ? 1 : 0;
                    containsTreatment = activeAsthmaToolsValue.contains(AsthmaTools.TREATMENT) ? 1 : 0;
                    containsEvaluation = activeAsthmaToolsValue.contains(AsthmaTools.EVALUATION) ? 1 : 0;
                    activeAsthmaToolsGetIsEmpty = activeAsthmaToolsValue.isEmpty();
                } else {
                    activeAsthmaToolsGetIsEmpty = false;
                    containsZalsaren = 0;
                    containsEvaluation = 0;
                    containsTreatment = 0;
                }

                if (activeAsthmaToolsDirtyFlags != 0L) {
                    // These higher bits mark which side of each contains test applied.
                    dirtyFlags |= containsZalsaren != 0 ? 16384L : 8192L;
                }

                if ((dirtyFlags & 1168L) != 0L) {
                    dirtyFlags |= containsTreatment != 0 ? 4096L : 2048L;
                }

                if ((dirtyFlags & 1168L) != 0L) {
                    dirtyFlags |= containsEvaluation != 0 ? 1048576L : 524288L;
                }

                activeAsthmaToolsNotEmpty = !activeAsthmaToolsGetIsEmpty;
                // Each weight is 1 for an active tool and 0 otherwise. Example: with zalsaren
                // and treatment active, the evaluation, treatment and zalsaren indicators get
                // weights 0, 1 and 1.
                zalsarenWeight = containsZalsaren;
                treatmentWeight = containsTreatment;
                evaluationWeight = containsEvaluation;
            } else {
                activeAsthmaToolsNotEmpty = false;
                containsZalsaren = 0;
                zalsarenWeight = 0;
                containsEvaluation = 0;
                evaluationWeight = 0;
                containsTreatment = 0;
                treatmentWeight = 0;
            }

            if ((dirtyFlags & 1184L) != 0L) {
                StateFlow showCopdStudy = null;
                if (viewModel != null) {
                    showCopdStudy = viewModel.getShowCopdStudy();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, showCopdStudy);
                showCopdStudyValue = ViewDataBinding.safeUnbox(showCopdStudy != null ? (Boolean) showCopdStudy.getValue() : null);
            } else {
                showCopdStudyValue = false;
            }

            if ((dirtyFlags & 1216L) != 0L) {
                LiveData exertionTestButtonVisible = null;
                if (viewModel != null) {
                    exertionTestButtonVisible = viewModel.getExertionTestButtonVisible();
                }

                this.updateLiveDataRegistration(6, exertionTestButtonVisible);
                exertionTestButtonVisibleValue = ViewDataBinding.safeUnbox(exertionTestButtonVisible != null
                        ? (Boolean) exertionTestButtonVisible.getValue() : null);
            } else {
                exertionTestButtonVisibleValue = false;
            }
        } else {
            showCopdStudyValue = false;
            activeAsthmaToolsNotEmpty = false;
            treatmentWeight = 0;
            evaluationWeight = 0;
            showingTreatment = false;
            showingZalsaren = false;
            showingEvaluation = false;
            containsEvaluation = 0;
            zalsarenWeight = 0;
            showPelroVioStudyValue = false;
            exertionTestButtonVisibleValue = false;
            containsZalsaren = 0;
            tipsNotEmpty = false;
            containsTreatment = 0;
        }

        long statusDirtyFlags = dirtyFlags & 1536L;
        boolean loadingContainerShow;
        if (statusDirtyFlags != 0L) {
            // The loading container fades in for LOADING or ERROR. Example: ERROR shows it with
            // appCompatButton and no progress bar, while LOADING shows it with progressBar and no
            // button.
            loadingContainerShow = resourceGetStatusLOADING ? true : resourceGetStatusERROR;
        } else {
            loadingContainerShow = false;
        }

        if ((dirtyFlags & 1280L) != 0L) {
            BindingUtilKt.showHide(this.caregiverMessage.getRoot(), contentBindingShow);
        }

        if ((dirtyFlags & 1184L) != 0L) {
            BindingUtilKt.showHide(this.ninthComposeView, showCopdStudyValue);
        }

        if (statusDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondTextView, subtitleViewGetResourcesGetStringsubtitleViewAndroidStringLastSyncPreLAndroidStringFailed);
            BindingUtilKt.fadeLayout(this.loadingContainer, loadingContainerShow);
            BindingUtilKt.showHide(this.progressBar, resourceGetStatusLOADING);
            BindingUtilKt.showHide(this.appCompatButton, resourceGetStatusERROR);
        }

        // Bit 1024 is only set on a full rebind.
        if ((dirtyFlags & 1024L) != 0L) {
            // Listeners never change, so they are attached only on full rebinds. button gets
            // double-click guarding but no listener here.
            BindingUtilKt.preventDoubleClick(this.firstRelativeLayout, true);
            this.firstRelativeLayout.setOnClickListener(this.evaluationClickListener);
            BindingUtilKt.preventDoubleClick(this.button, true);
            BindingUtilKt.preventDoubleClick(this.thirdRelativeLayout, true);
            this.thirdRelativeLayout.setOnClickListener(this.zalsarenClickListener);
            BindingUtilKt.preventDoubleClick(this.fifthRelativeLayout, true);
            this.fifthRelativeLayout.setOnClickListener(this.treatmentClickListener);
        }

        if ((dirtyFlags & 1156L) != 0L) {
            // Each tab's active state and indicator follow the single tool being shown.
            BindingUtilKt.setAsthmaToolTabActive(this.firstRelativeLayout, showingEvaluation);
            BindingUtilKt.showHideInvisible(this.evaluationIndicator, showingEvaluation);
            BindingUtilKt.showHideInvisible(this.treatmentIndicator, showingTreatment);
            BindingUtilKt.showHideInvisible(this.zalsarenIndicator, showingZalsaren);
            BindingUtilKt.setAsthmaToolTabActive(this.thirdRelativeLayout, showingZalsaren);
            BindingUtilKt.setAsthmaToolTabActive(this.fifthRelativeLayout, showingTreatment);
        }

        if ((dirtyFlags & 1168L) != 0L) {
            // Tabs show only for tools in the active list. Example: a list holding only EVALUATION
            // shows the first tab and gives the evaluation indicator weight 1 and the other two
            // weight 0.
            BindingUtilKt.showHide(this.firstRelativeLayout, containsEvaluation != 0);
            BindingUtilKt.setLayoutWeight(this.evaluationIndicator, evaluationWeight);
            BindingUtilKt.setLayoutWeight(this.treatmentIndicator, treatmentWeight);
            BindingUtilKt.setLayoutWeight(this.zalsarenIndicator, zalsarenWeight);
            BindingUtilKt.showHide(this.toolsContainer, activeAsthmaToolsNotEmpty);
            BindingUtilKt.showHide(this.thirdRelativeLayout, containsZalsaren != 0);
            BindingUtilKt.showHide(this.linearLayout, activeAsthmaToolsNotEmpty);
            BindingUtilKt.showHide(this.fourthRelativeLayout, activeAsthmaToolsNotEmpty);
            BindingUtilKt.showHide(this.fifthRelativeLayout, containsTreatment != 0);
        }

        if ((dirtyFlags & 1216L) != 0L) {
            BindingUtilKt.showHide(this.button, exertionTestButtonVisibleValue);
        }

        if ((dirtyFlags & 1160L) != 0L) {
            BindingUtilKt.showHide(this.secondComposeView, showPelroVioStudyValue);
        }

        if ((dirtyFlags & 1154L) != 0L) {
            BindingUtilKt.showHide(this.fifthComposeView, tipsNotEmpty);
        }

        // Runs the included binding's pending bindings at the end of every pass, whichever bits
        // were set.
        ViewDataBinding.executeBindingsOn(this.caregiverMessage);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.caregiverMessage.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 1024 is part of every mask tested in executeBindings, so
            // the next pass recomputes everything anyway.
            this.mDirtyFlags = 1024L;
        }

        // The included binding is invalidated too, so it also does a full pass.
        this.caregiverMessage.invalidateAll();
        this.requestRebind();
    }
}
