package binding

// The action plan's onboarding video slide (aap_onboarding_slide_2_play) under the name its fragment uses.
typealias VideoItemBinding = app.binding.VideoItemBinding
