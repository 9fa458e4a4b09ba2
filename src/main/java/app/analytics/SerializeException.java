package app.analytics;

/**
 * Failure while writing or reading a struct through a scheme.
 */
public class SerializeException extends Exception {
    public SerializeException(String message) {
        super(message);
    }

    public SerializeException(Throwable cause) {
        super(cause);
    }
}
