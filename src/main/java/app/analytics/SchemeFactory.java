package app.analytics;

/**
 * Supplies a struct's scheme for one kind of protocol.
 */
interface SchemeFactory {
    Scheme getScheme();
}
