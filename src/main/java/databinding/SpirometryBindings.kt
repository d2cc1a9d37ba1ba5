package databinding

// The session list's names for the binding classes of the mapper's layouts (layouts_zalsaren.xml).

/** fragment_zalsaren_list (zalsaren_test). */
typealias SpirometryTestBinding = app.binding.ZalsarenTestBinding3

/** list_item_zalsaren_rev_complete (zalsaren). */
typealias SpirometryBinding = app.binding.ZalsarenBinding6
