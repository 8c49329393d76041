package media.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SyncFrameExtractorTest {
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

    static r4.e_2 input(byte[] prefix, byte[] frame, int count) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(prefix, 0, prefix.length);
        for (int i = 0; i < count; i++) {
            bytes.write(frame, 0, frame.length);
        }
        return new r4.e_2(new ByteArrayInputStream(bytes.toByteArray()));
    }

    private void readAll(r4.e_2 input) throws Exception {
        while (extractor.d(input, new r4.p_2()) != -1) {
        }
    }

    private void init() {
        extractor.e(new r4.i_2() {
            public void a(r4.q_2 seekMap) {
            }

            public void b() {
            }

            public r4.t_2 c(int id, int type) {
                return new r4.t_2() {
                    public void a(String mimeType, int channels, int sampleRate) {
                        events.add(mimeType + " " + channels + " " + sampleRate);
                    }

                    public void b(y5.s_2 data, int length) {
                        data.D(length);
                    }

                    public void c(long timeUs, int flags, int size) {
                        events.add(timeUs + " " + size);
                    }
                };
            }
        });
    }

    @Test
    public void sniffsFramesBehindAnId3TagAndRejectsNoise() throws Exception {
        byte[] id3 = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 20, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
        assertTrue(extractor.j(input(id3, ac3Frame(), 4)));
        assertTrue(extractor.j(input(new byte[0], eac3Frame(), 4)));
        assertFalse(extractor.j(input(new byte[9000], new byte[0], 0)));
    }

    @Test
    public void readsAc3FramesSplitAcrossReadsAndRestartsTimeAfterSeek() throws Exception {
        init();
        readAll(input(new byte[30], ac3Frame(), 3));
        extractor.g(0, 0);
        readAll(input(new byte[0], ac3Frame(), 1));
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
        r4.e_2 input = input(new byte[0], ac3Frame(), 1);
        input.a(100, false);
        ReadStateTracker tracker = new ReadStateTracker();
        assertEquals(0, tracker.finishRead(input));
        assertTrue(tracker.finished);
        assertEquals(0, input.f);
    }
}
