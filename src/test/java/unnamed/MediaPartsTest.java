/*
 * Covers ImageFormatExtractor, ByteArrayMap, AudioPlaybackTracker and AudioTrackLogSession. The
 * test class acts as the extractor's output and as its only track, so format records the mime type
 * and sampleData counts the bytes the extractor hands over. The image test writes a real 2x2 image
 * with ImageIO, sniffs it, rewinds the peek position and reads until end of input. It expects the
 * whole file to pass through as sample data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.ContentMetadataMutations;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPartsTest implements ExtractorOutput, TrackOutput {
    String mimeType;
    int sampleBytes;

    /**
     * Every track id maps to this object, so all formats and samples land in the two fields above.
     * The remaining callbacks ignore their input.
     */
    public TrackOutput track(int id, int type) { return this; }
    public void endTracks() { }
    public void seekMap(SeekMap seekMap) { }
    public void format(Format format) { mimeType = format.sampleMimeType; }
    public void sampleData(ParsableByteArray data, int length, int part) { }
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) { }
    /**
     * Pulls the requested bytes from the input and counts them. A negative result, such as end of
     * input, adds nothing to the count but is still returned to the extractor.
     */
    public int sampleData(DataReader input, int length, boolean allowEnd, int part) throws IOException {
        int read = input.read(new byte[length], 0, length);
        sampleBytes += Math.max(read, 0);
        return read;
    }

    @Test
    public void extractorsReadTwoByTwoBmpAndPng() throws IOException {
        String[] types = {"bmp", "png"};
        for (int kind = 0; kind < 2; kind++) {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), types[kind], image);
            // The test expects kind 0 to read BMP and kind 1 to read PNG, matching the order of
            // types.
            Extractor extractor = new ImageFormatExtractor((byte) 0, kind);
            ByteArrayDataSource data = new ByteArrayDataSource(image.toByteArray());
            // The input's length is the value open returns for the whole array, and reading starts
            // at position 0.
            DefaultExtractorInput input = new DefaultExtractorInput(data, 0, data.open(new DataSpec(Uri.EMPTY)));
            assertEquals(true, extractor.sniff(input));
            // Sniffing only peeks, so the peek position is reset to let init and read start from
            // the first byte.
            input.resetPeekPosition();
            extractor.init(this);
            // The counter is reset for each image because the same object serves both loop passes.
            sampleBytes = 0;
            while (extractor.read(input, new PositionHolder()) != Extractor.RESULT_END_OF_INPUT) { }
            assertEquals("image/" + types[kind], mimeType);
            assertEquals(image.size(), sampleBytes);
        }
    }

    @Test
    public void metadataEditsApplyAndCompareEqual() {
        // The edits cover three kinds of value: an int, a string and bytes.
        ContentMetadataMutations edits = new ContentMetadataMutations().set("n", 7).set("s", "x").set("b", new byte[] {1});
        ByteArrayMap edited = ByteArrayMap.EMPTY.withUpdates(edits), again = ByteArrayMap.EMPTY.withUpdates(edits);
        assertEquals(edited, again);
        assertEquals(edited.hashCode(), again.hashCode());
        // The number is expected to be stored as an eight-byte array.
        assertEquals(8, ((byte[]) edited.values.get("n")).length);
        // Setting a value that is already present is expected to return the same map instance.
        assertSame(edited, edited.withUpdates(new ContentMetadataMutations().set("s", "x")));
        assertNotEquals(edited, edited.withUpdates(new ContentMetadataMutations().remove("n")));
    }

    @Test
    public void audioTrackerStatesAndLogSession() {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        // The tracker starts at a 10,000 microsecond interval. Setting state 3 is expected to
        // switch it to 10,000,000, and state 4 to 500,000.
        AudioPlaybackTracker tracker = new AudioPlaybackTracker(track, new AudioClock());
        assertEquals(10_000, tracker.intervalMicros);
        tracker.setState(3);
        assertEquals(10_000_000, tracker.intervalMicros);
        tracker.setState(4);
        assertEquals(500_000, tracker.intervalMicros);
        // With PlayerId.UNSET the track is expected to keep no session id. With a real id it takes
        // that id's string.
        AudioTrackLogSession.applyLogSessionId(track, PlayerId.UNSET);
        assertEquals(LogSessionId.LOG_SESSION_ID_NONE, track.getLogSessionId());
        AudioTrackLogSession.applyLogSessionId(track, new PlayerId(new LogSessionId("s"), ""));
        assertEquals("s", track.getLogSessionId().getStringId());
    }
}
