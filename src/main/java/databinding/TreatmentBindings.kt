package databinding

/** The treatment screens' names for the binding bases that the mapper's layouts bind. */
typealias CareInstructionBinding = app.binding.CareInstructionBinding3
typealias TreatmentLevelBinding = app.binding.TreatmentLevelBinding3
typealias SpirometryFragmentBinding = app.binding.ZalsarenFragmentBinding2
typealias SpirometryResultBinding = app.binding.ZalsarenResultBinding2

/** icon_label, the action plan's "what are we testing" popup (what_are_we_testing_popup). */
typealias IconLabelBinding = app.binding.ZalsarenResultBinding2
