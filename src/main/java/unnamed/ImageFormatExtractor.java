package unnamed;

import java.io.IOException;

public final class ImageFormatExtractor implements MediaExtractor {

    public final int kind;
    public final MediaExtractor delegate;

    public ImageFormatExtractor(byte marker, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new SignatureImageExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new SignatureImageExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    public ImageFormatExtractor(int flags) {
        this.kind = 2;

        // Bit 0 selects the plain JPEG image extractor
        if ((flags & 1) != 0) {
            this.delegate = new SignatureImageExtractor(65496, 2, "image/jpeg");
        } else {
            this.delegate = new JpegFallbackExtractor();
        }
    }

    private final void resetState() {
    }

    private final void flushState() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        MediaExtractor extractor = this.delegate;
        switch (this.kind) {
            case 0:
                ((SignatureImageExtractor) extractor).seek(position, timeUs);
                break;
            case 1:
                ((SignatureImageExtractor) extractor).seek(position, timeUs);
                break;
            default:
                extractor.seek(position, timeUs);
                break;
        }
    }

    @Override
    public final boolean sniff(MediaInput input) {
        MediaExtractor extractor = this.delegate;
        switch (this.kind) {
            case 0:
                return ((SignatureImageExtractor) extractor).sniff(input);
            case 1:
                return ((SignatureImageExtractor) extractor).sniff(input);
            default:
                return extractor.sniff(input);
        }
    }

    @Override
    public final int read(MediaInput input, SeekPosition seekPosition) throws IOException {
        MediaExtractor extractor = this.delegate;
        switch (this.kind) {
            case 0:
                return ((SignatureImageExtractor) extractor).read(input, seekPosition);
            case 1:
                return ((SignatureImageExtractor) extractor).read(input, seekPosition);
            default:
                return extractor.read(input, seekPosition);
        }
    }

    @Override
    public final void init(MediaOutput output) {
        MediaExtractor extractor = this.delegate;
        switch (this.kind) {
            case 0:
                ((SignatureImageExtractor) extractor).init(output);
                break;
            case 1:
                ((SignatureImageExtractor) extractor).init(output);
                break;
            default:
                extractor.init(output);
                break;
        }
    }

    @Override
    public final void release() {
        MediaExtractor extractor = this.delegate;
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
