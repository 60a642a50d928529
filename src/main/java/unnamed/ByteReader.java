/*
 * Sequential reader over a byte array, with a public cursor that starts at 0.
 */
package unnamed;

public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void skip(int count) {
        position += count;
    }

    /**
     * Masking gives 0 to 255, so byte -1 reads as 255; reading past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }
}
