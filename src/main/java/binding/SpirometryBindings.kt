package binding

/** The spirometer screens' binding (fragment_base_zalsaren) and its popups, under the names the screens give them. */
typealias SpirometryFragmentBinding = app.binding.ZalsarenFragmentBinding2
typealias IconTextBinding = app.binding.IconTextBinding2
