/*
 * Gives Thrift a new EnvelopeStandardScheme on each getScheme call, with newScheme returning the
 * concrete type.
 */
package app.analytics;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class EnvelopeStandardSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
        return newScheme();
    }

    public EnvelopeStandardScheme newScheme() {
        return new EnvelopeStandardScheme();
    }
}
