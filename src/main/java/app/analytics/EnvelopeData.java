package app.analytics;

import org.apache.thrift.protocol.TStruct;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * The envelope an analytics payload travels in. write(Protocol) and read(Protocol) use the
 * standard (field-tagged) scheme on a Protocol and the tuple (positional) scheme on a
 * TupleProtocol. serial_num, ts_secs and length are required; checksum is optional.
 */
public class EnvelopeData {
    static final TStruct STRUCT_DESC = new TStruct("Envelope");
    // Wire type 11 is a string or binary. version, codex, type and checksum are tagged with wire
    // type 8, which is what EnvelopeStandardScheme accepts for them, but carried as i16.
    static final FieldHeader SERIAL_NUM_FIELD_DESC = new FieldHeader("serial_num", (byte) 11, (short) 1);
    static final FieldHeader TS_SECS_FIELD_DESC = new FieldHeader("ts_secs", (byte) 11, (short) 2);
    static final FieldHeader LENGTH_FIELD_DESC = new FieldHeader("length", (byte) 11, (short) 3);
    static final FieldHeader VERSION_FIELD_DESC = new FieldHeader("version", (byte) 8, (short) 4);
    static final FieldHeader CODEX_FIELD_DESC = new FieldHeader("codex", (byte) 8, (short) 5);
    static final FieldHeader TYPE_FIELD_DESC = new FieldHeader("type", (byte) 8, (short) 6);
    static final FieldHeader ENTITY_FIELD_DESC = new FieldHeader("entity", (byte) 11, (short) 7);
    static final FieldHeader GUID_FIELD_DESC = new FieldHeader("guid", (byte) 11, (short) 8);
    static final FieldHeader SIGNATURE_FIELD_DESC = new FieldHeader("signature", (byte) 11, (short) 9);
    static final FieldHeader CHECKSUM_FIELD_DESC = new FieldHeader("checksum", (byte) 8, (short) 10);

    private static final Map<Class<? extends Scheme>, SchemeFactory> schemes = new HashMap<Class<? extends Scheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new EnvelopeStandardSchemeFactory());
        schemes.put(TupleScheme.class, new EnvelopeTupleSchemeFactory());
    }

    public String serialNum;
    public String tsSecs;
    public String length;
    public short version;
    public short codex;
    public short type;
    public ByteBuffer entity;
    public String guid;
    public String signature;
    public short checksum;

    // An object field is set while it is not null; the i16 fields keep a flag each.
    private boolean versionIsSet;
    private boolean codexIsSet;
    private boolean typeIsSet;
    private boolean checksumIsSet;

    public void write(Protocol oprot) throws SerializeException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public void read(Protocol iprot) throws SerializeException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Runs before a write and after a standard read. The required strings are checked by the
     * standard read as the fields arrive (write omits a null one and read then rejects it), and no
     * field is a nested struct, so nothing is left to check here.
     */
    public void validate() throws SerializeException {
    }

    public boolean isSetSerialNum() {
        return serialNum != null;
    }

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

    public boolean isSetChecksum() {
        return checksumIsSet;
    }

    public void setChecksumIsSet(boolean value) {
        checksumIsSet = value;
    }
}
