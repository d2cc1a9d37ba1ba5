package flow

/** The FVC screen's animation: the breath guide, which takes the patient's target and child flag. */
typealias FvcAnimationView = app.ui.flow.BreathGuideLayout
