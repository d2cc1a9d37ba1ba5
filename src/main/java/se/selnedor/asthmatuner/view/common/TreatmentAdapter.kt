package se.selnedor.asthmatuner.view.common

/** The treatment rows adapter, named TreatmentAdapter by the treatment screens. */
typealias TreatmentAdapter = TreatmentListAdapter
