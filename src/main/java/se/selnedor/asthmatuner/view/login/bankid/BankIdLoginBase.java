/*
 * Empty abstract base type with no members, state or behavior.
 */
package se.selnedor.asthmatuner.view.login.bankid;

public abstract class BankIdLoginBase {
}
