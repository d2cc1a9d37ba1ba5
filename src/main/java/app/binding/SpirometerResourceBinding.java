/*
 * Abstract base that holds three views and the SpirometerResource of found devices. The getter is
 * implemented here while the setter is left to the subclass, which must store the value in
 * spirometerResource for the getter to see it.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import se.selnedor.asthmatuner.model.models.ConnectedDevice;
import se.selnedor.asthmatuner.network.SpirometerResource;

/**
 * Base for activity_connect_spirometer (SpirometerListBindingImpl), the connect-a-spirometer
 * screen: the find-spirometer compose content, the location settings link and the found devices.
 */
public abstract class SpirometerResourceBinding extends androidx.databinding.ViewDataBinding {

    public final ComposeView composeView;
    public final ListView devices;
    public final TextView titleText;
    /**
     * Null until the first set; the getter hands back this reference itself.
     */
    protected SpirometerResource<ConnectedDevice> spirometerResource;
    public SpirometerResource<ConnectedDevice> getSpirometerResource() { return spirometerResource; }
    public abstract void setSpirometerResource(SpirometerResource<ConnectedDevice> SpirometerResource);

    protected SpirometerResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView
        , ListView devices
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.devices = devices;
        this.titleText = titleText;
    }
}
