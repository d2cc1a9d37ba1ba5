/*
 * Empty abstract type; it cannot be instantiated directly, only subclassed.
 */
package se.selnedor.asthmatuner.view.login;

abstract public class LoginRouteBase {
}
