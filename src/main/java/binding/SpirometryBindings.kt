package binding

/** The spirometer screens' binding (fragment_base_zalsaren) and its popups, under the names the screens give them. */
typealias SpirometryFragmentBinding = app.binding.ZalsarenFragmentBinding2
typealias IconTextBinding = app.binding.IconTextBinding2
typealias FragmentExertionBinding = app.binding.ZalsarenFragmentBinding2
/** FvcFragment's session rows: list_item_zalsaren_regular_test_in_session, _best_test_in_session, _quality_message_in_session. */
typealias SpirometryTestBinding = app.binding.ZalsarenTestBinding6
typealias SpirometryBestBinding = app.binding.ZalsarenTestBinding5
typealias TitleBinding = app.binding.TitleBinding2
