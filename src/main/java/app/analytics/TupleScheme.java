package app.analytics;

/**
 * Kind of the positional schemes, used with a TupleProtocol.
 */
abstract class TupleScheme<T> implements Scheme<T> {
}
