package app.analytics;

import org.apache.thrift.protocol.TField;

/**
 * A field's header on the wire: name (kept only by protocols that write names), wire type and
 * id. Wire type 0 is the stop marker that ends a struct's fields.
 */
class FieldHeader extends TField {
    FieldHeader(String name, byte type, short id) {
        super(name, type, id);
    }
}
