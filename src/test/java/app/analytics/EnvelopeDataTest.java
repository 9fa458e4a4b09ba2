/*
 * Round-trips an EnvelopeData with every field set through Thrift's binary (standard scheme) and
 * tuple protocols over an in-memory buffer, comparing fields with assertEnvelope. The standard
 * reader must skip a field it does not know and must throw TProtocolException when serialNum,
 * tsSecs or length was not written. The tuple reader must carry the optional checksum's presence
 * across.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

import java.nio.ByteBuffer;

public class EnvelopeDataTest {
    /**
     * checksum is a primitive, so its isSet flag is turned on explicitly; otherwise the optional
     * field is treated as absent.
     */
    private static EnvelopeData envelope() {
        EnvelopeData envelope = new EnvelopeData();
        envelope.serialNum = "42";
        envelope.tsSecs = "1700000000";
        envelope.length = "3";
        envelope.version = 1;
        envelope.codex = 2;
        envelope.type = 3;
        envelope.entity = ByteBuffer.wrap(new byte[] {7, 8, 9});
        envelope.guid = "guid-1";
        envelope.signature = "sig";
        envelope.checksum = 99;
        envelope.setChecksumIsSet(true);
        return envelope;
    }

    /**
     * Leaves checksum out because each test expects it set or unset differently.
     */
    private static void assertEnvelope(EnvelopeData read) {
        assertEquals("42", read.serialNum);
        assertEquals("1700000000", read.tsSecs);
        assertEquals("3", read.length);
        assertEquals(1, read.version);
        assertEquals(2, read.codex);
        assertEquals(3, read.type);
        assertEquals(ByteBuffer.wrap(new byte[] {7, 8, 9}), read.entity);
        assertEquals("guid-1", read.guid);
        assertEquals("sig", read.signature);
    }

    @Test
    public void standardSchemeRoundTripSkipsUnknownFields() throws Exception {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        TBinaryProtocol binary = new TBinaryProtocol(buffer);
        // a field from a newer writer, ahead of the known ones
        binary.writeFieldBegin(new TField("extra", TType.STRING, (short) 99));
        binary.writeString("ignored");
        envelope().write(binary);

        EnvelopeData read = new EnvelopeData();
        // A second protocol over the same buffer reads from where the writes began, because
        // TMemoryBuffer tracks its read position separately from its writes.
        read.read(new TBinaryProtocol(buffer));
        assertEnvelope(read);
        assertTrue(read.isSetChecksum());
        assertEquals(99, read.checksum);
    }

    @Test
    public void tupleSchemeRoundTrip() throws Exception {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        EnvelopeData withoutChecksum = envelope();
        withoutChecksum.setChecksumIsSet(false);
        // Two envelopes sit back to back; tuple encoding has no field headers, so each read
        // consumes exactly one envelope, in write order.
        envelope().write(new TTupleProtocol(buffer));
        withoutChecksum.write(new TTupleProtocol(buffer));

        EnvelopeData first = new EnvelopeData();
        first.read(new TTupleProtocol(buffer));
        assertEnvelope(first);
        assertEquals(99, first.checksum);
        EnvelopeData second = new EnvelopeData();
        second.read(new TTupleProtocol(buffer));
        assertEnvelope(second);
        // The tuple scheme's optional-field bitset records that checksum was unset.
        assertFalse(second.isSetChecksum());
    }

    @Test
    public void standardReadRejectsMissingRequiredField() throws Exception {
        // missing = 0, 1, 2 unsets serialNum, tsSecs and length in turn while keeping the other
        // two; for example, missing = 1 writes an envelope without tsSecs.
        for (int missing = 0; missing < 3; missing++) {
            EnvelopeData envelope = envelope();
            envelope.setSerialNumIsSet(missing != 0);
            envelope.setTsSecsIsSet(missing != 1);
            envelope.setLengthIsSet(missing != 2);
            TMemoryBuffer buffer = new TMemoryBuffer(64);
            envelope.write(new TBinaryProtocol(buffer));

            final TProtocol in = new TBinaryProtocol(buffer);
            // The write above did not throw, so the missing required field is rejected only on
            // read.
            assertThrows(TProtocolException.class, () -> new EnvelopeData().read(in));
        }
    }
}
