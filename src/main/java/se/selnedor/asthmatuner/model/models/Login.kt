/*
 * Sealed base for login payloads, so subclasses must stay within this package and module.
 */
package se.selnedor.asthmatuner.model.models

sealed class Login
