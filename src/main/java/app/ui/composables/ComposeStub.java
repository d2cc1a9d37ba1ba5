/*
 * Declares an empty abstract type with no members or behaviour.
 */
package app.ui.composables;

public abstract class ComposeStub {
}
