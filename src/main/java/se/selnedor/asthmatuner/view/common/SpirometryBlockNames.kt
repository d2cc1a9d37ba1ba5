package se.selnedor.asthmatuner.view.common

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding2
import app.binding.ScrollableFormBinding
import app.binding.TextButtonBinding
import app.binding.ZalsarenBinding4
import app.binding.ZalsarenBinding5
import app.binding.ZalsarenBindingBase
import app.binding.ZalsarenConfigBinding
import app.binding.ZalsarenConfigBinding4
import app.binding.ZalsarenConfigBinding7
import app.binding.ZalsarenConfigItemBinding
import app.binding.ZalsarenFragmentBinding2
import app.binding.ZalsarenTestBinding2
import se.selnedor.asthmatuner.model.models.ZalsarenConfig

/** The Bluetooth, permission and searching states (FindSpirometerKt) as a Kotlin composable. */
@Composable
fun FindSpirometer(viewModel: BaseZalsarenViewModel) = FindSpirometerKt.FindSpirometer(viewModel, currentComposer, 0)

/*
 * BaseZalsarenFragment reads the blocks of fragment_base_zalsaren by the names of their views; the
 * bindings hold them by position. Each block is the spirometer_flow_* layout its slot includes.
 */
var ZalsarenFragmentBinding2.zalsarenConfig: ZalsarenConfig?
    get() = config
    set(value) = setConfig(value)

private var View.shown: Boolean
    get() = visibility == View.VISIBLE
    set(value) { visibility = if (value) View.VISIBLE else View.GONE }

// spirometer_flow_searching
val ZalsarenConfigBinding7.searchButton: View get() = actionButton
val ZalsarenConfigBinding7.locationButton: View get() = footerView
val ZalsarenConfigBinding7.skipButton: View get() = valueView
// spirometer_flow_connecting
val ZalsarenBinding4.retryLocationButton: View get() = startButton
val ZalsarenBinding4.nextStepButton: View get() = valueText
// spirometer_flow_connection_failed
val ZalsarenConfigBinding4.connectButton: View get() = startButton
val ZalsarenConfigBinding4.alriTraButton: View get() = endButton
val ZalsarenConfigBinding4.advanceButton: View get() = messageText
// spirometer_flow_disconnected
val ZalsarenBinding5.reconnectButton: View get() = actionButton
val ZalsarenBinding5.finishButton: View get() = subtitleText
// spirometer_flow_connect: the found device's serial number; the block fades with the binding's enabled
var ZalsarenConfigBinding.serialNumberVisible: Boolean
    get() = enabled
    set(value) = setEnabled(value)
val ZalsarenConfigBinding.serialText: TextView get() = valueView
val ZalsarenConfigBinding.deviceSelectButton: View get() = confirmButton
val ZalsarenConfigBinding.openConnectScreenButton: View get() = cancelButton
val ZalsarenConfigBinding.proceedButton: View get() = labelView
// spirometer_flow_quality_message
var ZalsarenConfigItemBinding.visible: Boolean
    get() = root.shown
    set(value) { root.shown = value }
val ZalsarenConfigItemBinding.restartButton: View get() = actionButton
val ZalsarenConfigItemBinding.proceedButton: View get() = valueText
// spirometer_flow_timed_out
var ZalsarenBindingBase.visible: Boolean
    get() = root.shown
    set(value) { root.shown = value }
val ZalsarenBindingBase.startRetestButton: View get() = actionButton
val ZalsarenBindingBase.continueAfterRetestButton: View get() = unitText

// spirometer_low_battery_popup and spirometer_searching_popup
val TextButtonBinding.closeButton: View get() = actionButton
val IconTextBinding2.iconView: View get() = imageView

// FvcFragment's blocks. spirometer_flow_timed_out is hidden with the call the screen makes.
@JvmName("hideOrShow")
fun ZalsarenBindingBase.setVisible(value: Boolean) { visible = value }
// pef_layout: the value shown while a blow runs
val ZalsarenTestBinding2.valueText: TextView get() = peakFlowValue
// The session legend (FvcFragmentBinding): the finish button's title reads "loading" as before the
// session; the after-session text is the one "visible" shows.
val ScrollableFormBinding.startButton: View get() = secondaryButton
val ScrollableFormBinding.retryButton: View get() = descriptionView
val ScrollableFormBinding.doneTextButton: View get() = titleView
val ScrollableFormBinding.doneButton: View get() = primaryButton
val ScrollableFormBinding.recyclerView: RecyclerView get() = itemList
val ScrollableFormBinding.restingTitle: TextView get() = emptyText
val ScrollableFormBinding.restingDescription: TextView get() = hintText
fun ScrollableFormBinding.setBeforeSession(before: Boolean) = setLoading(before)
fun ScrollableFormBinding.setAfterSession(after: Boolean) = setVisible(after)

/** NestedScrollView.fullScroll under the name the FVC screen calls it by (33 is View.FOCUS_UP). */
fun NestedScrollView.w(direction: Int) = fullScroll(direction)
/** FlowResultView.start under the name the FVC screen calls it by, on a blow's first packet. */
fun app.ui.flow.FlowResultView.beginFlow() = start()
