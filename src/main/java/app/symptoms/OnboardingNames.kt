package app.symptoms

import android.view.View
import binding.VideoItemBinding

// The video slide's button to the next slide (aap_onboarding_2's footer text).
val VideoItemBinding.playButton: View get() = footerView
