/*
 * Gives Thrift a new EnvelopeTupleScheme on each getScheme call, with newScheme returning the
 * concrete type.
 */
package app.analytics;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class EnvelopeTupleSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
        return newScheme();
    }

    public EnvelopeTupleScheme newScheme() {
        return new EnvelopeTupleScheme();
    }
}
