package binding

/** NoClinicFragment's name for the clinic list's binding (fragment_no_clinic). */
typealias ResourceListBinding = app.binding.ResourceListBinding3
