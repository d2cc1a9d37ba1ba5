package se.selnedor.asthmatuner.view.common

/** The clinic screens' name for the logged-in screens' toolbar base. */
typealias CustomActionBarAuthorizedActivity = BaseToolbarActivity
