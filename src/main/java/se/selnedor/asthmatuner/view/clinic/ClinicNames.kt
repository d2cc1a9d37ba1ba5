package se.selnedor.asthmatuner.view.clinic

import se.selnedor.asthmatuner.model.models.Address

/** The address as one text (Address.getDisplayAddress), read as a property. */
val Address.displayAddress: String get() = getDisplayAddress()
