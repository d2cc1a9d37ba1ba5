/*
 * Declares an empty abstract class; nothing is inherited from it.
 */
package se.selnedor.asthmatuner.view.login;

abstract public class LoginStepBase {
}
