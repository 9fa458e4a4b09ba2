package app.analytics;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Helpers over a Protocol.
 */
final class ProtocolUtil {
    private ProtocolUtil() {
    }

    /**
     * Reads past one value of the given wire type, nested values included, and drops it.
     */
    static void skip(Protocol prot, byte type) throws SerializeException {
        try {
            TProtocolUtil.skip(prot.prot, type);
        } catch (TException e) {
            throw new SerializeException(e);
        }
    }
}
