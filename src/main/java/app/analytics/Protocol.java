package app.analytics;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

import java.nio.ByteBuffer;

/**
 * Field-tagged protocol that the standard schemes write and read through. The wire work is handed
 * on to a Thrift protocol, e.g. a TBinaryProtocol over a transport; its failures come out as
 * SerializeException.
 */
public class Protocol {
    final TProtocol prot;

    public Protocol(TProtocol prot) {
        this.prot = prot;
    }

    /**
     * The kind of scheme a struct picks for this protocol.
     */
    Class<? extends Scheme> getScheme() {
        return StandardScheme.class;
    }

    void readStructBegin() throws SerializeException {
        try {
            prot.readStructBegin();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    FieldHeader readFieldBegin() throws SerializeException {
        try {
            TField field = prot.readFieldBegin();
            return new FieldHeader(field.name, field.type, field.id);
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void readFieldEnd() throws SerializeException {
        try {
            prot.readFieldEnd();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void readStructEnd() throws SerializeException {
        try {
            prot.readStructEnd();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    String readString() throws SerializeException {
        try {
            return prot.readString();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    short readI16() throws SerializeException {
        try {
            return prot.readI16();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    ByteBuffer readBinary() throws SerializeException {
        try {
            return prot.readBinary();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void writeStructBegin(TStruct struct) throws SerializeException {
        try {
            prot.writeStructBegin(struct);
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void writeFieldBegin(FieldHeader field) throws SerializeException {
        try {
            prot.writeFieldBegin(field);
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void writeFieldEnd() throws SerializeException {
        try {
            prot.writeFieldEnd();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void writeString(String str) throws SerializeException {
        try {
            prot.writeString(str);
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void writeI16(short i16) throws SerializeException {
        try {
            prot.writeI16(i16);
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void writeBinary(ByteBuffer bin) throws SerializeException {
        try {
            prot.writeBinary(bin);
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void writeFieldStop() throws SerializeException {
        try {
            prot.writeFieldStop();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void writeStructEnd() throws SerializeException {
        try {
            prot.writeStructEnd();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }
}
