/*
 * Checked exception that carries only a message, with no cause.
 */
package mnp.exception;

public class NonExistantRequestException extends Exception {

    private static final long serialVersionUID = 1L;

    public NonExistantRequestException(String message) {
        super(message);
    }
}
