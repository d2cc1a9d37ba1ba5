/*
 * Abstract class with no members, usable only as a supertype.
 */
package se.selnedor.asthmatuner.view.login;

public abstract class LoginScreenBase {
}
