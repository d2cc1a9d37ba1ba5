package navigation

/** The connected accounts' ways on (connectedaccounts/ConnectedAccountsScreen). */
object Routes {
    /** A follower invite (SendInviteActivity). */
    const val addConnection = "add_connection"

    /**
     * A relative's account, made by a user who logged in with BankID (AddRelativeActivity, opened
     * without the login flow's extras: its "done" closes it).
     */
    const val bankIdConnection = "bankid_connection"
}
