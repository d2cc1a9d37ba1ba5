package databinding

/** The treatment screens' names for the binding bases that the mapper's layouts bind. */
typealias CareInstructionBinding = app.binding.CareInstructionBinding3
typealias TreatmentLevelBinding = app.binding.TreatmentLevelBinding3
typealias SpirometryFragmentBinding = app.binding.ZalsarenFragmentBinding2
typealias SpirometryResultBinding = app.binding.ZalsarenResultBinding2
