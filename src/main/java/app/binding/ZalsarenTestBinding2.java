/*
 * Abstract binding holder for a PEF test block. The ten views found in the inflated layout are
 * kept in final public fields. Three bound variables, hasResult, running and resource, sit in
 * protected fields whose abstract setters a subclass must implement. No getters are declared, so
 * these variables can only be read from subclasses and package code. The fourth field,
 * testViewModel, gets no setter at all.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.flow.FlowResultView;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel;

/**
 * Base for pef_layout (ResultLayoutBinding), the PEF test block included by the zalsaren screen.
 * pefAnimation is held as the FlowResultView the PEF screen drives (pef_layout puts a
 * OneSecondBarAnimation there).
 */
public abstract class ZalsarenTestBinding2 extends androidx.databinding.ViewDataBinding {

    public final TextView bestPefValue;
    public final FlowResultView pefAnimation;
    public final TextView peakFlowValue;
    public final RelativeLayout graphLayout;
    public final Button startButton;
    public final TextView pleaseStartBlowing;
    public final RelativeLayout initAnimation;
    public final Button btnNextStep;
    public final TextView pefTestInProgress;
    public final TextView resultText;
    /**
     * hasResult is a boxed Boolean, so it can be null before the first binding, while running is a
     * primitive and starts as false.
     */
    protected Boolean hasResult;
    public abstract void setHasResult(Boolean HasResult);
    protected boolean running;
    public abstract void setRunning(boolean Running);
    protected OldResource resource;
    public abstract void setResource(OldResource Resource);
    /**
     * testViewModel stays null unless a subclass or code in this package assigns it, since nothing
     * here sets it.
     */
    protected BaseZalsarenViewModel testViewModel;

    protected ZalsarenTestBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bestPefValue
        , FlowResultView pefAnimation
        , TextView peakFlowValue
        , RelativeLayout graphLayout
        , Button startButton
        , TextView pleaseStartBlowing
        , RelativeLayout initAnimation
        , Button btnNextStep
        , TextView pefTestInProgress
        , TextView resultText
    ) {
        // The superclass is built first because the final view fields below can only be assigned
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bestPefValue = bestPefValue;
        this.pefAnimation = pefAnimation;
        this.peakFlowValue = peakFlowValue;
        this.graphLayout = graphLayout;
        this.startButton = startButton;
        this.pleaseStartBlowing = pleaseStartBlowing;
        this.initAnimation = initAnimation;
        this.btnNextStep = btnNextStep;
        this.pefTestInProgress = pefTestInProgress;
        this.resultText = resultText;
    }
}
