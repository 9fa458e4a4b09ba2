package app.analytics;

/**
 * Kind of the field-tagged schemes, used with a plain Protocol.
 */
abstract class StandardScheme<T> implements Scheme<T> {
}
