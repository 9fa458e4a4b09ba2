package app.analytics;

/**
 * Writes and reads one struct type through a Protocol.
 */
interface Scheme<T> {
    void read(Protocol prot, T struct) throws SerializeException;

    void write(Protocol prot, T struct) throws SerializeException;
}
