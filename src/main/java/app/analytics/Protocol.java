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

    /** One call on the Thrift protocol. */
    interface Step<T> {
        T run() throws TException;
    }

    /** Runs the step, turning a Thrift failure into a SerializeException. */
    static <T> T call(Step<T> step) throws SerializeException {
        try {
            return step.run();
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }

    void readStructBegin() throws SerializeException {
        call(() -> prot.readStructBegin());
    }

    FieldHeader readFieldBegin() throws SerializeException {
        TField field = call(() -> prot.readFieldBegin());
        return new FieldHeader(field.name, field.type, field.id);
    }

    void readFieldEnd() throws SerializeException {
        call(() -> { prot.readFieldEnd(); return null; });
    }

    void readStructEnd() throws SerializeException {
        call(() -> { prot.readStructEnd(); return null; });
    }

    String readString() throws SerializeException {
        return call(() -> prot.readString());
    }

    short readI16() throws SerializeException {
        return call(() -> prot.readI16());
    }

    ByteBuffer readBinary() throws SerializeException {
        return call(() -> prot.readBinary());
    }

    void writeStructBegin(TStruct struct) throws SerializeException {
        call(() -> { prot.writeStructBegin(struct); return null; });
    }

    void writeFieldBegin(FieldHeader field) throws SerializeException {
        call(() -> { prot.writeFieldBegin(field); return null; });
    }

    void writeFieldEnd() throws SerializeException {
        call(() -> { prot.writeFieldEnd(); return null; });
    }

    void writeString(String str) throws SerializeException {
        call(() -> { prot.writeString(str); return null; });
    }

    void writeI16(short i16) throws SerializeException {
        call(() -> { prot.writeI16(i16); return null; });
    }

    void writeBinary(ByteBuffer bin) throws SerializeException {
        call(() -> { prot.writeBinary(bin); return null; });
    }

    void writeFieldStop() throws SerializeException {
        call(() -> { prot.writeFieldStop(); return null; });
    }

    void writeStructEnd() throws SerializeException {
        call(() -> { prot.writeStructEnd(); return null; });
    }
}
