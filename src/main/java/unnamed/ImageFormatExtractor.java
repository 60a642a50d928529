/*
 * Wraps one media3 image extractor chosen at construction and forwards init, sniff, read, seek and
 * release to it. kind records how the delegate was built: the first constructor gives 0 or 1 with
 * single-sample BMP or PNG extractors, and the flags constructor gives 2 with a JPEG extractor.
 * For kinds 0 and 1, release is not forwarded to the delegate.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.jpeg.JpegExtractor;

import java.io.IOException;

public final class ImageFormatExtractor implements Extractor {

    public final int kind;
    /**
     * Set once in each constructor, and every Extractor call is passed through to it.
     */
    public final Extractor delegate;

    public ImageFormatExtractor(byte marker, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // SingleSampleExtractor takes a signature value, the signature length in bytes (2
                // here) and the MIME type it reports.
                this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
                return;
            default:
                // Every kind other than 1, including 0, builds the BMP extractor.
                this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    public ImageFormatExtractor(int flags) {
        this.kind = 2;

        // Bit 0 selects the plain JPEG image extractor
        if ((flags & 1) != 0) {
            this.delegate = new SingleSampleExtractor(65496, 2, "image/jpeg");
        } else {
            // Without bit 0, for example with flags 0 or 2, the full JpegExtractor is used.
            this.delegate = new JpegExtractor();
        }
    }

    private final void resetState() {
    }

    private final void flushState() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        Extractor extractor = this.delegate;
        // Kinds 0 and 1 cast to SingleSampleExtractor, and the cast holds because only the first
        // constructor produces those kinds and it always builds that type.
        switch (this.kind) {
            case 0:
                ((SingleSampleExtractor) extractor).seek(position, timeUs);
                break;
            case 1:
                ((SingleSampleExtractor) extractor).seek(position, timeUs);
                break;
            default:
                extractor.seek(position, timeUs);
                break;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        Extractor extractor = this.delegate;
        switch (this.kind) {
            case 0:
                return ((SingleSampleExtractor) extractor).sniff(input);
            case 1:
                return ((SingleSampleExtractor) extractor).sniff(input);
            default:
                return extractor.sniff(input);
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Extractor extractor = this.delegate;
        switch (this.kind) {
            case 0:
                return ((SingleSampleExtractor) extractor).read(input, seekPosition);
            case 1:
                return ((SingleSampleExtractor) extractor).read(input, seekPosition);
            default:
                return extractor.read(input, seekPosition);
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        Extractor extractor = this.delegate;
        switch (this.kind) {
            case 0:
                ((SingleSampleExtractor) extractor).init(output);
                break;
            case 1:
                ((SingleSampleExtractor) extractor).init(output);
                break;
            default:
                extractor.init(output);
                break;
        }
    }

    @Override
    public final void release() {
        Extractor extractor = this.delegate;
        // Kinds 0 and 1 return without releasing the delegate; only kind 2 and other values
        // forward release.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                extractor.release();
                break;
        }
    }
}
