package theme

import se.selnedor.asthmatuner.R

/** The theme's illustrations, each a drawable (widgets.Illustrations shows them). */
class Illustration {
    enum class Kind(val drawable: Int) {
        EMAIL(R.drawable.email),
    }
}
