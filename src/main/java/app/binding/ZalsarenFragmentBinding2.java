/*
 * Abstract binding for the zalsaren screen that pairs its child bindings and views with seven
 * bound variables: a view model, failed and loading flags, a show-continue flag, a spirometer
 * result, a config and a resource. Each variable lives in a protected field with an abstract
 * setter that a subclass implements, and the getters return the stored field directly.
 */
package app.binding;

import android.view.View;

import se.selnedor.asthmatuner.model.models.ZalsarenConfig;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.network.SpirometerResource;
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel;

/**
 * Base for the zalsaren screen. Most fields are bindings of included layouts, so their views are
 * reached through those child bindings; the rest are plain views. Every field is assigned once in
 * the constructor.
 */
public abstract class ZalsarenFragmentBinding2 extends androidx.databinding.ViewDataBinding {

    public final ObtaRixBinding4 topBar;
    public final android.widget.FrameLayout contentFrame;
    public final ZalsarenConfigBinding headerBlock;
    public final ZalsarenConfigBinding2 chartBlock;
    public final ZalsarenBinding4 timelineBlock;
    public final ZalsarenConfigBinding4 statusBlock;
    public final ZalsarenBinding5 footerBlock;
    public final OneSecondBinding controlsBlock;
    public final OneSecondBarBinding2 progressBlock;
    /**
     * ComposeView lets this screen host Compose UI inside the view-based layout.
     */
    public final androidx.compose.ui.platform.ComposeView composeHost;
    public final android.widget.RelativeLayout rootLayout;
    public final ZalsarenTestBinding2 dialogBlock;
    public final ZalsarenConfigItemBinding resultsBlock;
    public final ScrollableFormBinding legendBlock;
    public final ZalsarenConfigBinding7 baseBlock;
    public final android.widget.Button actionButton;
    public final ThreeImagesBinding summaryBlock;
    public final ZalsarenBindingBase detailBlock;
    /**
     * Null until a subclass's setViewState stores a value.
     */
    protected BaseZalsarenViewModel viewState;
    public abstract void setViewState(BaseZalsarenViewModel ViewState);
    /**
     * The primitive flags failed and loading read false until set, while showContinueFlag and the
     * object variables start as null.
     */
    protected boolean failed;
    public abstract void setFailed(boolean Failed);
    /**
     * Boxed, so callers can pass null as well as true or false.
     */
    protected Boolean showContinueFlag;
    public abstract void setShowContinueFlag(Boolean ShowContinueFlag);
    protected SpirometerResource result;
    public abstract void setResult(SpirometerResource Result);
    protected ZalsarenConfig config;
    public abstract void setConfig(ZalsarenConfig Config);
    /**
     * Readable only within the class hierarchy, since no public getter is declared for it.
     */
    protected OldResource resource;
    public abstract void setResource(OldResource Resource);
    protected boolean loading;
    public abstract void setLoading(boolean Loading);
    /**
     * The getters return the stored field as is, so a caller gets the same object the setter
     * received.
     */
    public BaseZalsarenViewModel getViewState() { return viewState; }
    public boolean getFailed() { return failed; }
    public Boolean getShowContinueFlag() { return showContinueFlag; }
    public SpirometerResource getResult() { return result; }
    public ZalsarenConfig getConfig() { return config; }
    public boolean getLoading() { return loading; }
    protected ZalsarenFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ObtaRixBinding4 topBar
        , android.widget.FrameLayout contentFrame
        , ZalsarenConfigBinding headerBlock
        , ZalsarenConfigBinding2 chartBlock
        , ZalsarenBinding4 timelineBlock
        , ZalsarenConfigBinding4 statusBlock
        , ZalsarenBinding5 footerBlock
        , OneSecondBinding controlsBlock
        , OneSecondBarBinding2 progressBlock
        , androidx.compose.ui.platform.ComposeView composeHost
        , android.widget.RelativeLayout rootLayout
        , ZalsarenTestBinding2 dialogBlock
        , ZalsarenConfigItemBinding resultsBlock
        , ScrollableFormBinding legendBlock
        , ZalsarenConfigBinding7 baseBlock
        , android.widget.Button actionButton
        , ThreeImagesBinding summaryBlock
        , ZalsarenBindingBase detailBlock
    ) {
        // The base constructor runs first, then each child binding and view is assigned once. The
        // parameter order must match what the concrete subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.contentFrame = contentFrame;
        this.headerBlock = headerBlock;
        this.chartBlock = chartBlock;
        this.timelineBlock = timelineBlock;
        this.statusBlock = statusBlock;
        this.footerBlock = footerBlock;
        this.controlsBlock = controlsBlock;
        this.progressBlock = progressBlock;
        this.composeHost = composeHost;
        this.rootLayout = rootLayout;
        this.dialogBlock = dialogBlock;
        this.resultsBlock = resultsBlock;
        this.legendBlock = legendBlock;
        this.baseBlock = baseBlock;
        this.actionButton = actionButton;
        this.summaryBlock = summaryBlock;
        this.detailBlock = detailBlock;
    }
}
