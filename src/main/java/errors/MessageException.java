/*
 * Throwable subclass that carries only a message and extends Throwable directly, not Exception.
 */
package errors;

public final class MessageException extends Throwable {
    public MessageException(String s) {
        super(s);
    }
}
