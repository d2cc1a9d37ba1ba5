/*
 * Gives the update-spirometer screen's two bindings extra names. Each one is a getter, or a getter
 * and setter, that forwards to a differently named binding member, so the activity's reads and
 * writes reach the same data and views.
 */
package se.selnedor.asthmatuner.view.alritra

import android.view.View
import android.widget.TextView
import app.binding.UnderlineButtonBinding
import app.binding.ZalsarenFragmentBinding
import se.selnedor.asthmatuner.common.views.PercentCircle
import se.selnedor.asthmatuner.model.models.ZalsarenConfig
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.SpirometerResource

/*
 * UpdateSpirometerActivity reads activity_update_spirometer's binding (ZalsarenFragmentBinding) and
 * update_info_popup's (UnderlineButtonBinding) under the names of their views and variables; the
 * bindings hold them under these.
 */
var ZalsarenFragmentBinding.mZalsarenViewModel: ZalsarenConfig?
    get() = zalsarenConfig
    set(value) = setZalsarenConfig(value)
var ZalsarenFragmentBinding.zalsarenLoading: OldResource.Status?
    get() = loadingStatus
    set(value) = setStatus(value)
var ZalsarenFragmentBinding.enableSpirometer: Boolean?
    get() = flag
    set(value) = setFlag(value)
/**
 * The type uses a star projection, so any SpirometerResource can be set here, but code that reads
 * it back does not learn its type argument.
 */
var ZalsarenFragmentBinding.deviceConnection: SpirometerResource<*>?
    get() = spirometerResource
    set(value) = setSpirometerResource(value)
/**
 * From here on the names only rename views. Each getter returns the binding's own view, so a
 * change made through either name affects the same view.
 */
val ZalsarenFragmentBinding.softwareVersion: TextView get() = footerText
val ZalsarenFragmentBinding.closeButton: View get() = secondaryButton
val ZalsarenFragmentBinding.connectButton: View get() = primaryButton
val ZalsarenFragmentBinding.resolveConnection: View get() = detailText
val ZalsarenFragmentBinding.status: View get() = loadingLayout
val ZalsarenFragmentBinding.updatingMessage: TextView get() = title
val ZalsarenFragmentBinding.percentage: TextView get() = percentText
val ZalsarenFragmentBinding.softwareProgress: PercentCircle get() = percentCircle
val ZalsarenFragmentBinding.installingMessage: TextView get() = subtitle

/**
 * The popup's binding forwards its two buttons the same way; cancel is the underlined text view.
 */
val UnderlineButtonBinding.okButton: View get() = actionButton
val UnderlineButtonBinding.cancelButton: View get() = underlinedText
