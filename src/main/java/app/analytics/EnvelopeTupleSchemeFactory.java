package app.analytics;

/**
 * Supplies the tuple scheme. Each call returns a new instance.
 */
class EnvelopeTupleSchemeFactory implements SchemeFactory {
    @Override
    public Scheme getScheme() {
        return newScheme();
    }

    public EnvelopeTupleScheme newScheme() {
        return new EnvelopeTupleScheme();
    }
}
