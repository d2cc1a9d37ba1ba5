package se.selnedor.asthmatuner.view.clinic

import androidx.core.widget.NestedScrollView
import se.selnedor.asthmatuner.model.models.Address

/** NestedScrollView.smoothScrollTo under the short name MyClinicFragment calls. */
internal fun NestedScrollView.V(x: Int, y: Int) = smoothScrollTo(x, y)

/** The address as one text (Address.getDisplayAddress), read as a property. */
val Address.displayAddress: String get() = getDisplayAddress()
