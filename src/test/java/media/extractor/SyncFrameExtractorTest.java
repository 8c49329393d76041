/*
 * Checks an AC-3 and E-AC-3 extractor against hand-built frames: sniffing finds frames behind an
 * ID3 tag and rejects zeros, and reading reports one format, then one sample per frame with times
 * that restart after a seek. input() joins a prefix and repeated frames into an ExtractorInput,
 * and init() wires a track output that logs into events, which the read tests compare as one
 * string.
 */
package media.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncFrameExtractorTest {
    /**
     * JUnit builds a new instance for each test, so events and the extractor always start fresh.
     */
    private final List<String> events = new ArrayList<>();
    private final SyncFrameExtractor extractor = new SyncFrameExtractor();

    /** A 2560-byte AC-3 frame: 48 kHz, frmsizecod 36, bsid 8, acmod 2 with dsurmod, lfeon. */
    static byte[] ac3Frame() {
        byte[] frame = new byte[2560];
        frame[0] = 0x0B;
        frame[1] = 0x77;
        frame[4] = 36;
        frame[5] = 8 << 3;
        frame[6] = 0x44;
        return frame;
    }

    /** A 512-byte E-AC-3 frame: frmsiz 255, 48 kHz, 6 blocks, acmod 7, bsid 16. */
    static byte[] eac3Frame() {
        byte[] frame = new byte[512];
        frame[0] = 0x0B;
        frame[1] = 0x77;
        frame[3] = (byte) 0xFF;
        frame[4] = 0x3E;
        frame[5] = (byte) (16 << 3);
        return frame;
    }

    static ExtractorInput input(byte[] prefix, byte[] frame, int count) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(prefix, 0, prefix.length);
        for (int i = 0; i < count; i++) {
            bytes.write(frame, 0, frame.length);
        }
        // ByteArrayInputStream.read returns -1 at the end, the same value as
        // C.RESULT_END_OF_INPUT, so the method reference serves as the DataReader; the length is
        // unset, so no total size is known.
        return new DefaultExtractorInput(new ByteArrayInputStream(bytes.toByteArray())::read, 0, C.LENGTH_UNSET);
    }

    private void readAll(ExtractorInput input) throws Exception {
        // A fresh PositionHolder on each call drops any seek the extractor asks for, so reading
        // must run straight to the end.
        while (extractor.read(input, new PositionHolder()) != C.RESULT_END_OF_INPUT) {
        }
    }

    private void init() {
        extractor.init(new ExtractorOutput() {
            public void seekMap(SeekMap seekMap) {
            }

            public void endTracks() {
            }

            public TrackOutput track(int id, int type) {
                return new TrackOutput() {
                    public void format(Format format) {
                        events.add(format.sampleMimeType + " " + format.channelCount + " " + format.sampleRate);
                    }

                    // Throws, so the extractor has to pass sample bytes through the
                    // ParsableByteArray overload below, or the test fails.
                    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) {
                        throw new UnsupportedOperationException();
                    }

                    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
                        data.skipBytes(length);
                    }

                    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
                        // Logs each sample's time in microseconds and its size in bytes; every
                        // frame here is one sample.
                        events.add(timeUs + " " + size);
                    }
                };
            }
        });
    }

    @Test
    public void sniffsFramesBehindAnId3TagAndRejectsNoise() throws Exception {
        // A 10-byte ID3v2 header whose syncsafe size is 20, then 20 body bytes, so sniffing must
        // skip 30 bytes to reach the first frame.
        byte[] id3 = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 20, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
        assertTrue(extractor.sniff(input(id3, ac3Frame(), 4)));
        assertTrue(extractor.sniff(input(new byte[0], eac3Frame(), 4)));
        assertFalse(extractor.sniff(input(new byte[9000], new byte[0], 0)));
    }

    @Test
    public void readsAc3FramesSplitAcrossReadsAndRestartsTimeAfterSeek() throws Exception {
        init();
        // The 30 zero bytes force a search for the first frame.
        readAll(input(new byte[30], ac3Frame(), 3));
        extractor.seek(0, 0);
        readAll(input(new byte[0], ac3Frame(), 1));
        // Times step by 32000 µs because each frame holds 1536 samples at 48 kHz; after seek(0, 0)
        // the next frame is at 0 again, and no second format is logged.
        assertEquals("[audio/ac3 3 48000, 0 2560, 32000 2560, 64000 2560, 0 2560]", events.toString());
    }

    @Test
    public void readsEac3Frames() throws Exception {
        init();
        readAll(input(new byte[0], eac3Frame(), 2));
        assertEquals("[audio/eac3 5 48000, 0 512, 32000 512]", events.toString());
    }

    @Test
    public void finishReadEndsTheReadAndRewindsThePeek() throws Exception {
        ExtractorInput input = input(new byte[0], ac3Frame(), 1);
        input.advancePeekPosition(100, false);
        ReadStateTracker tracker = new ReadStateTracker();
        // 0 is C.RESULT_CONTINUE; the peek position goes back from 100 to 0.
        assertEquals(0, tracker.finishRead(input));
        assertTrue(tracker.finished);
        assertEquals(0, input.getPeekPosition());
    }
}
