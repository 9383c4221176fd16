/*
 * Checked exception that carries only a message, with no cause.
 */
package mnp.exception;

public class UnsupportedProcessException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnsupportedProcessException(String message) {
        super(message);
    }
}
