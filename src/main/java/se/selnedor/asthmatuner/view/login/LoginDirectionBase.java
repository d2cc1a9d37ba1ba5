/*
 * Empty abstract class: no fields or methods, and no direct instances.
 */
package se.selnedor.asthmatuner.view.login;

abstract public class LoginDirectionBase {
}
