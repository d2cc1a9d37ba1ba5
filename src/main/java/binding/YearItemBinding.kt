package binding

/** The month picker's year row (listitem_year): the streak calendar's year layout binding, one cell per month. */
typealias YearItemBinding = app.binding.StreakDateLayoutBinding
