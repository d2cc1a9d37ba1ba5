package app.binding

/** MyAsthmaActivity's name for a day's evaluation page, which listitem_test_detail binds (TreatmentLevelBinding2). */
typealias TreatmentLevelBinding = BaseTreatmentLevelBinding
