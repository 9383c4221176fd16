/*
 * Checked exception that carries only a message, with no cause.
 */
package mnp.exception;

public class NonExistantProcessException extends Exception {

    private static final long serialVersionUID = 1L;

    public NonExistantProcessException(String message) {
        super(message);
    }
}
