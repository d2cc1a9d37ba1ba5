/*
 * Abstract class with no members; it can only be subclassed.
 */
package se.selnedor.asthmatuner.view.login;

abstract public class LoginActionBase {
}
