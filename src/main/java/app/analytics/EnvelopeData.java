/*
 * Holds one analytics envelope's ten fields and moves them through Thrift by handing the whole
 * object to a scheme chosen by the protocol. A field counts as set in one of two ways: the string
 * and binary fields by being non-null, and the four i16 fields by a boolean flag of their own.
 * isSet, setFieldValue, clear, deepCopy and compareTo all follow that split, so a change to one
 * field's storage has to be carried through each of them. Wire ids 1 to 10 follow the declaration
 * order of _Fields, and fieldForId depends on that.
 */
package app.analytics;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * The envelope an analytics payload travels in. write(TProtocol) and read(TProtocol) use the
 * standard (field-tagged) scheme on a protocol such as TBinaryProtocol and the tuple (positional)
 * scheme on a TTupleProtocol. serial_num, ts_secs and length are required; checksum is optional.
 */
public class EnvelopeData implements TBase<EnvelopeData, EnvelopeData._Fields> {
    static final TStruct STRUCT_DESC = new TStruct("Envelope");
    // version, codex, type and checksum are tagged TType.I32, which is what EnvelopeStandardScheme
    // accepts for them, but carried as i16.
    static final TField SERIAL_NUM_FIELD_DESC = new TField("serial_num", TType.STRING, (short) 1);
    static final TField TS_SECS_FIELD_DESC = new TField("ts_secs", TType.STRING, (short) 2);
    static final TField LENGTH_FIELD_DESC = new TField("length", TType.STRING, (short) 3);
    static final TField VERSION_FIELD_DESC = new TField("version", TType.I32, (short) 4);
    static final TField CODEX_FIELD_DESC = new TField("codex", TType.I32, (short) 5);
    static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short) 6);
    static final TField ENTITY_FIELD_DESC = new TField("entity", TType.STRING, (short) 7);
    static final TField GUID_FIELD_DESC = new TField("guid", TType.STRING, (short) 8);
    static final TField SIGNATURE_FIELD_DESC = new TField("signature", TType.STRING, (short) 9);
    static final TField CHECKSUM_FIELD_DESC = new TField("checksum", TType.I32, (short) 10);

    /**
     * Keyed by the class a protocol returns from getScheme(), and filled once in the static block
     * below before any instance can be written or read.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new EnvelopeStandardSchemeFactory());
        schemes.put(TupleScheme.class, new EnvelopeTupleSchemeFactory());
    }

    /** The fields by thrift id and wire name. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Declared in id order, 1 to 10, so values()[id - 1] in fieldForId lands on the constant
         * for that id; a constant inserted out of order would shift every later lookup.
         */
        SERIAL_NUM((short) 1, "serial_num"),
        TS_SECS((short) 2, "ts_secs"),
        LENGTH((short) 3, "length"),
        VERSION((short) 4, "version"),
        CODEX((short) 5, "codex"),
        TYPE((short) 6, "type"),
        ENTITY((short) 7, "entity"),
        GUID((short) 8, "guid"),
        SIGNATURE((short) 9, "signature"),
        CHECKSUM((short) 10, "checksum");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        @Override
        public String getFieldName() {
            return fieldName;
        }
    }

    public String serialNum;
    public String tsSecs;
    public String length;
    /**
     * A zero in one of these shorts may be a real value or just the default; only the matching
     * flag tells the two apart.
     */
    public short version;
    public short codex;
    public short type;
    /**
     * deepCopy gives the copy its own bytes through copyBinary instead of sharing this buffer.
     */
    public ByteBuffer entity;
    public String guid;
    public String signature;
    public short checksum;

    // An object field is set while it is not null; the i16 fields keep a flag each.
    private boolean versionIsSet;
    private boolean codexIsSet;
    private boolean typeIsSet;
    private boolean checksumIsSet;

    @Override
    public void write(TProtocol oprot) throws TException {
        // The protocol's scheme class picks the factory, for example StandardScheme.class for a
        // TBinaryProtocol, and the scheme that factory builds does the writing.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Runs before a write and after a standard read. The required strings are checked by the
     * standard read as the fields arrive (write omits a null one and read then rejects it), and no
     * field is a nested struct, so nothing is left to check here.
     */
    public void validate() throws TException {
    }

    public boolean isSetSerialNum() {
        return serialNum != null;
    }

    /**
     * false clears serialNum, while true changes nothing, because a string field counts as set
     * only by holding a value.
     */
    public void setSerialNumIsSet(boolean value) {
        if (!value) {
            serialNum = null;
        }
    }

    public boolean isSetTsSecs() {
        return tsSecs != null;
    }

    public void setTsSecsIsSet(boolean value) {
        if (!value) {
            tsSecs = null;
        }
    }

    public boolean isSetLength() {
        return length != null;
    }

    public void setLengthIsSet(boolean value) {
        if (!value) {
            length = null;
        }
    }

    /**
     * Only the flag changes; the old version number stays in the field until it is overwritten or
     * clear() zeroes it.
     */
    public void setVersionIsSet(boolean value) {
        versionIsSet = value;
    }

    public void setCodexIsSet(boolean value) {
        codexIsSet = value;
    }

    public void setTypeIsSet(boolean value) {
        typeIsSet = value;
    }

    public void setEntityIsSet(boolean value) {
        if (!value) {
            entity = null;
        }
    }

    public void setGuidIsSet(boolean value) {
        if (!value) {
            guid = null;
        }
    }

    public void setSignatureIsSet(boolean value) {
        if (!value) {
            signature = null;
        }
    }

    /**
     * checksum is the one optional field, and this flag alone decides whether it is treated as
     * present.
     */
    public boolean isSetChecksum() {
        return checksumIsSet;
    }

    public void setChecksumIsSet(boolean value) {
        checksumIsSet = value;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Example: id 4 gives values()[3], which is VERSION; id 0 or 11 returns null without
        // indexing the array.
        return fieldId >= 1 && fieldId <= 10 ? _Fields.values()[fieldId - 1] : null;
    }

    @Override
    public boolean isSet(_Fields field) {
        // Object fields are judged by a null check, and the four shorts by their flags.
        switch (field) {
            case SERIAL_NUM: return isSetSerialNum();
            case TS_SECS: return isSetTsSecs();
            case LENGTH: return isSetLength();
            case VERSION: return versionIsSet;
            case CODEX: return codexIsSet;
            case TYPE: return typeIsSet;
            case ENTITY: return entity != null;
            case GUID: return guid != null;
            case SIGNATURE: return signature != null;
            case CHECKSUM: return isSetChecksum();
        }
        // Every one of the ten constants returns above, so this is reached only if a constant is
        // added without a case here.
        throw new IllegalArgumentException();
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SERIAL_NUM: return serialNum;
            case TS_SECS: return tsSecs;
            case LENGTH: return length;
            // The shorts come back boxed as Short, the same type setFieldValue casts to.
            case VERSION: return version;
            case CODEX: return codex;
            case TYPE: return type;
            case ENTITY: return entity;
            case GUID: return guid;
            case SIGNATURE: return signature;
            case CHECKSUM: return checksum;
        }
        throw new IllegalArgumentException();
    }

    /** A null value unsets the field. */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SERIAL_NUM:
                // Each value must have the field's own type: String here, Short for the i16 fields
                // and ByteBuffer for entity; any other type makes the cast throw
                // ClassCastException.
                serialNum = (String) value;
                break;
            case TS_SECS:
                tsSecs = (String) value;
                break;
            case LENGTH:
                length = (String) value;
                break;
            case VERSION:
                // With null, the old short stays in version but the flag goes false, so isSet
                // reports the field as unset.
                if (value != null) {
                    version = (Short) value;
                }
                setVersionIsSet(value != null);
                break;
            case CODEX:
                if (value != null) {
                    codex = (Short) value;
                }
                setCodexIsSet(value != null);
                break;
            case TYPE:
                if (value != null) {
                    type = (Short) value;
                }
                setTypeIsSet(value != null);
                break;
            case ENTITY:
                entity = (ByteBuffer) value;
                break;
            case GUID:
                guid = (String) value;
                break;
            case SIGNATURE:
                signature = (String) value;
                break;
            case CHECKSUM:
                if (value != null) {
                    checksum = (Short) value;
                }
                setChecksumIsSet(value != null);
                break;
        }
    }

    @Override
    public EnvelopeData deepCopy() {
        EnvelopeData copy = new EnvelopeData();
        // Strings are immutable, so sharing them between the two objects is enough.
        copy.serialNum = serialNum;
        copy.tsSecs = tsSecs;
        copy.length = length;
        copy.version = version;
        copy.codex = codex;
        copy.type = type;
        copy.entity = TBaseHelper.copyBinary(entity);
        copy.guid = guid;
        copy.signature = signature;
        copy.checksum = checksum;
        // The flags are copied as well; without them the copied shorts would read as unset.
        copy.versionIsSet = versionIsSet;
        copy.codexIsSet = codexIsSet;
        copy.typeIsSet = typeIsSet;
        copy.checksumIsSet = checksumIsSet;
        return copy;
    }

    @Override
    public void clear() {
        for (_Fields field : _Fields.values()) {
            // Passing null through setFieldValue nulls each object field and drops each of the
            // four flags.
            setFieldValue(field, null);
        }
        // setFieldValue leaves the shorts as they were when given null, so they are zeroed here.
        version = codex = type = checksum = 0;
    }

    /** Field by field in id order: an unset field sorts before a set one, set values by value. */
    @Override
    public int compareTo(EnvelopeData other) {
        for (_Fields field : _Fields.values()) {
            // Example: if this object has checksum unset and other has it set,
            // Boolean.compare(false, true) gives -1, so this object sorts first; the loop stops at
            // the first field that differs.
            int c = Boolean.compare(isSet(field), other.isSet(field));
            if (c == 0 && isSet(field)) {
                // Values are compared only when both sides are set, taking the boxed values from
                // getFieldValue.
                c = TBaseHelper.compareTo(getFieldValue(field), other.getFieldValue(field));
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
