/*
 * Writes and reads EnvelopeData as a bare sequence of values with no field ids or types, so both
 * sides must use the same field order. The nine fields go first unconditionally, followed by a
 * one-bit set telling whether checksum follows.
 */
package app.analytics;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

import java.util.BitSet;

class EnvelopeTupleScheme extends TupleScheme<EnvelopeData> {
    @Override
    public void write(TProtocol prot, EnvelopeData struct) throws TException {
        // Only works with a TTupleProtocol. Any other TProtocol fails the cast.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Changing the order or number of these writes without the same change in read makes every
        // later value decode wrongly.
        oprot.writeString(struct.serialNum);
        oprot.writeString(struct.tsSecs);
        oprot.writeString(struct.length);
        oprot.writeI16(struct.version);
        oprot.writeI16(struct.codex);
        oprot.writeI16(struct.type);
        oprot.writeBinary(struct.entity);
        oprot.writeString(struct.guid);
        oprot.writeString(struct.signature);
        // bit 0 marks the optional checksum field
        BitSet optionals = new BitSet();
        if (struct.isSetChecksum()) {
            optionals.set(0);
        }
        // The width of 1 must match readBitSet(1) on the reading side.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetChecksum()) {
            oprot.writeI16(struct.checksum);
        }
    }

    @Override
    public void read(TProtocol prot, EnvelopeData struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Every field except checksum is marked set after reading, because the writer always sends
        // them.
        struct.serialNum = iprot.readString();
        struct.setSerialNumIsSet(true);
        struct.tsSecs = iprot.readString();
        struct.setTsSecsIsSet(true);
        struct.length = iprot.readString();
        struct.setLengthIsSet(true);
        struct.version = iprot.readI16();
        struct.setVersionIsSet(true);
        struct.codex = iprot.readI16();
        struct.setCodexIsSet(true);
        struct.type = iprot.readI16();
        struct.setTypeIsSet(true);
        struct.entity = iprot.readBinary();
        struct.setEntityIsSet(true);
        struct.guid = iprot.readString();
        struct.setGuidIsSet(true);
        struct.signature = iprot.readString();
        struct.setSignatureIsSet(true);
        // For example, a true bit 0 means a checksum value follows and is read. A false bit leaves
        // checksum unset and reads nothing more.
        if (iprot.readBitSet(1).get(0)) {
            struct.checksum = iprot.readI16();
            struct.setChecksumIsSet(true);
        }
    }
}
