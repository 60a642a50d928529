/*
 * Serves the bytes of a ByteBuffer to Android media code as a MediaDataSource, copying from an
 * absolute position on each read and reporting the buffer's limit as the size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {

    public final ByteBuffer buffer;


    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        super();
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return (long)this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] destination, int offset, int size) {
        // Each read sets the buffer's own position before copying, so the outcome does not depend
        // on where an earlier read left it.
        ByteBuffer byteBuffer = this.buffer;
        if (position >= (long)byteBuffer.limit()) {
            return -1;
        }
        ((Buffer)byteBuffer).position((int)position);
        // Clamps the copy to the bytes left before the limit: with limit 100, position 90 and size
        // 32, it copies and returns 10.
        size = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(destination, offset, size);
        return size;
    }
}
