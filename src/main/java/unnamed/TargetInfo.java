/*
 * Immutable record of one target: its query text and id, a sequence number, a purpose, the
 * snapshot and limbo-free versions, a token as protobuf bytes and a count, all fixed at
 * construction.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class TargetInfo {
    public final String query;
    public final int id;
    public final long sequence;
    public final int purpose;
    public final VersionStamp version;
    public final VersionStamp limboFreeVersion;
    public final ByteString token;
    public final int count;

    public TargetInfo(String query, int id, long sequence, int purpose, VersionStamp version, VersionStamp limboFreeVersion, ByteString token, int count) {
        this.query = query;
        this.id = id;
        this.sequence = sequence;
        this.purpose = purpose;
        this.version = version;
        this.limboFreeVersion = limboFreeVersion;
        this.token = token;
        this.count = count;
    }
}
