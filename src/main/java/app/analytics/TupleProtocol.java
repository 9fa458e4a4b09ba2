package app.analytics;

import org.apache.thrift.protocol.TTupleProtocol;

import java.util.BitSet;

/**
 * Positional protocol for the tuple schemes: Thrift's TTupleProtocol, which adds the bit sets
 * that mark which optional fields follow.
 */
public class TupleProtocol extends Protocol {
    public TupleProtocol(TTupleProtocol prot) {
        super(prot);
    }

    @Override
    Class<? extends Scheme> getScheme() {
        return TupleScheme.class;
    }

    void writeBitSet(BitSet bits, int vectorWidth) throws SerializeException {
        call(() -> { ((TTupleProtocol) prot).writeBitSet(bits, vectorWidth); return null; });
    }

    BitSet readBitSet(int vectorWidth) throws SerializeException {
        return call(() -> ((TTupleProtocol) prot).readBitSet(vectorWidth));
    }
}
