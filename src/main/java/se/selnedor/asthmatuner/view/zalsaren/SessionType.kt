package se.selnedor.asthmatuner.view.zalsaren

/**
 * Private, so it is usable only within this file.
 */
enum class SessionType {
	/**
	 * Indicates that a session is done before the inhaler is used.
	 */
	BEFORE_INHALER,

	/**
	 * Indicates that a session is done after the inhaler has been used.
	 */
	AFTER_INHALER,

	/**
	 * Indicates a regular session.
	 */
	REGULAR
}
