package contact

/** NavigateCollector's name for the recommendation route. */
typealias CopdContactRoute = copd.contact.ContactRoute
