package app.analytics;

/**
 * Supplies the standard scheme. Each call returns a new instance.
 */
class EnvelopeStandardSchemeFactory implements SchemeFactory {
    @Override
    public Scheme getScheme() {
        return newScheme();
    }

    public EnvelopeStandardScheme newScheme() {
        return new EnvelopeStandardScheme();
    }
}
