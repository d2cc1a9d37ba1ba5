package recommendation

/** The dashboard's name for the recommendation route. */
typealias ContactRoute = copd.contact.ContactRoute
