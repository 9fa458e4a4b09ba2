/*
 * Reads and writes EnvelopeData in Thrift's tagged-field form, where each value carries a field id
 * and a wire type. read walks field headers until STOP, stores each recognised field and flags it
 * as set, and skips anything with an unknown id or an unexpected type. It then insists on
 * serial_num, ts_secs and length before calling validate. write validates first, then emits the
 * non-null reference fields, always emits the three short fields, and emits checksum only when it
 * is flagged.
 */
package app.analytics;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.StandardScheme;

class EnvelopeStandardScheme extends StandardScheme<EnvelopeData> {
    @Override
    public void read(TProtocol iprot, EnvelopeData struct) throws TException {
        iprot.readStructBegin();
        // Fields may arrive in any order. The loop ends only on the STOP marker, and a repeated id
        // overwrites the earlier value.
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            // Dispatch is by numeric field id alone. Renaming a field is harmless, but changing
            // its id breaks reading of data written earlier.
            switch (schemeField.id) {
                case 1:
                    // A known id with the wrong wire type is skipped rather than read. Skipping
                    // consumes its bytes so the next header lines up, and the field stays unset.
                    if (schemeField.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.serialNum = iprot.readString();
                        struct.setSerialNumIsSet(true);
                        break;
                    }
                case 2:
                    if (schemeField.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.tsSecs = iprot.readString();
                        struct.setTsSecsIsSet(true);
                        break;
                    }
                case 3:
                    if (schemeField.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.length = iprot.readString();
                        struct.setLengthIsSet(true);
                        break;
                    }
                case 4:
                    if (schemeField.type != TType.I32) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.version = iprot.readI16();
                        struct.setVersionIsSet(true);
                        break;
                    }
                case 5:
                    if (schemeField.type != TType.I32) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.codex = iprot.readI16();
                        struct.setCodexIsSet(true);
                        break;
                    }
                case 6:
                    if (schemeField.type != TType.I32) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.type = iprot.readI16();
                        struct.setTypeIsSet(true);
                        break;
                    }
                case 7:
                    if (schemeField.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        // entity is read as raw bytes although its wire type is STRING, because
                        // Thrift encodes binary and string values the same way on the wire.
                        struct.entity = iprot.readBinary();
                        struct.setEntityIsSet(true);
                        break;
                    }
                case 8:
                    if (schemeField.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.guid = iprot.readString();
                        struct.setGuidIsSet(true);
                        break;
                    }
                case 9:
                    if (schemeField.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.signature = iprot.readString();
                        struct.setSignatureIsSet(true);
                        break;
                    }
                case 10:
                    if (schemeField.type != TType.I32) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.checksum = iprot.readI16();
                        struct.setChecksumIsSet(true);
                        break;
                    }
                default:
                    // Unknown ids, such as fields added by a newer writer, are skipped so the rest
                    // of the struct still parses.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            // readFieldEnd runs for every field, skipped or not, to keep the protocol's state in
            // step.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Required fields are checked in a fixed order, and only the first missing one is
        // reported. For example, data with serial_num and length but no ts_secs fails with the
        // ts_secs message. validate runs only when all three are present.
        if (!struct.isSetSerialNum()) {
            throw new TProtocolException("Required field 'serial_num' was not found in serialized data! Struct: " + toString());
        } else if (!struct.isSetTsSecs()) {
            throw new TProtocolException("Required field 'ts_secs' was not found in serialized data! Struct: " + toString());
        } else if (struct.isSetLength()) {
            struct.validate();
        } else {
            throw new TProtocolException("Required field 'length' was not found in serialized data! Struct: " + toString());
        }
    }

    @Override
    public void write(TProtocol oprot, EnvelopeData struct) throws TException {
        // Validation runs before writeStructBegin, so a struct that fails it produces no output at
        // all.
        struct.validate();
        oprot.writeStructBegin(EnvelopeData.STRUCT_DESC);
        // Null reference fields are left out entirely, so a reader sees them as unset rather than
        // empty.
        if (struct.serialNum != null) {
            oprot.writeFieldBegin(EnvelopeData.SERIAL_NUM_FIELD_DESC);
            oprot.writeString(struct.serialNum);
            oprot.writeFieldEnd();
        }
        if (struct.tsSecs != null) {
            oprot.writeFieldBegin(EnvelopeData.TS_SECS_FIELD_DESC);
            oprot.writeString(struct.tsSecs);
            oprot.writeFieldEnd();
        }
        if (struct.length != null) {
            oprot.writeFieldBegin(EnvelopeData.LENGTH_FIELD_DESC);
            oprot.writeString(struct.length);
            oprot.writeFieldEnd();
        }
        // version, codex and type are primitives with no null state, so they are always written,
        // even if never set.
        oprot.writeFieldBegin(EnvelopeData.VERSION_FIELD_DESC);
        oprot.writeI16(struct.version);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(EnvelopeData.CODEX_FIELD_DESC);
        oprot.writeI16(struct.codex);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(EnvelopeData.TYPE_FIELD_DESC);
        oprot.writeI16(struct.type);
        oprot.writeFieldEnd();
        if (struct.entity != null) {
            oprot.writeFieldBegin(EnvelopeData.ENTITY_FIELD_DESC);
            oprot.writeBinary(struct.entity);
            oprot.writeFieldEnd();
        }
        if (struct.guid != null) {
            oprot.writeFieldBegin(EnvelopeData.GUID_FIELD_DESC);
            oprot.writeString(struct.guid);
            oprot.writeFieldEnd();
        }
        if (struct.signature != null) {
            oprot.writeFieldBegin(EnvelopeData.SIGNATURE_FIELD_DESC);
            oprot.writeString(struct.signature);
            oprot.writeFieldEnd();
        }
        // checksum is also a primitive, but it is written only when its isSet flag is on, which
        // makes it the one optional primitive.
        if (struct.isSetChecksum()) {
            oprot.writeFieldBegin(EnvelopeData.CHECKSUM_FIELD_DESC);
            oprot.writeI16(struct.checksum);
            oprot.writeFieldEnd();
        }
        // The STOP marker ends the struct, and read's loop depends on it to terminate.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
