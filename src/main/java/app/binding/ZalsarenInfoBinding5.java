/*
 * Abstract data-binding holder for a block of four views. The constructor stores the title,
 * description, info button and header views in final public fields once, after ViewDataBinding is
 * built. The variables showInfo and status each get an abstract setter that subclasses must
 * implement. getShowInfo and getStatus return the protected fields as they stand, which are null
 * until something assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenInfoViewModel;

/**
 * Base for zalsaren_list_rev_not_complete_in_recommended_time_layout (ZalsarenInfoBinding6), the
 * times-up block of an unfinished reversibility session.
 */
public abstract class ZalsarenInfoBinding5 extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final TextView descriptionText;
    public final Button infoButton;
    public final TextView headerText;
    protected Boolean showInfo;
    public abstract void setShowInfo(Boolean ShowInfo);
    protected OldResource.Status status;
    public abstract void setStatus(OldResource.Status Status);
    /**
     * There is no setter or getter for viewModel here, unlike showInfo and status, so only
     * subclasses or code in this package can assign it.
     */
    protected ZalsarenInfoViewModel viewModel;

    protected ZalsarenInfoBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView descriptionText
        , Button infoButton
        , TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.infoButton = infoButton;
        this.headerText = headerText;
    }

    public Boolean getShowInfo() {
        return showInfo;
    }

    public OldResource.Status getStatus() {
        return status;
    }
}
