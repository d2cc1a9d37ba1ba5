package navigation

/** The connected accounts' ways on (connectedaccounts/ConnectedAccountsScreen). */
object Routes {
    /** A follower invite (SendInviteActivity). */
    const val addConnection = "add_connection"

    /** A connection confirmed with BankID: no screen in the tree holds it. */
    const val bankIdConnection = "bankid_connection"
}
