package app.analytics;

/**
 * A struct that lacks a required field or otherwise fails its checks.
 */
public class ValidationException extends SerializeException {
    public ValidationException(String message) {
        super(message);
    }
}
