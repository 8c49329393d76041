package media.extractor;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Plays the player's part for SyncFrameExtractor on an AC-3 or E-AC-3 file: sniffs it, then reads
 * it to the end and prints the track's format and each sample's time and size.
 */
public final class ExtractorExample {
    public static void main(String[] args) throws Exception {
        try (InputStream stream = new BufferedInputStream(new FileInputStream(args[0]))) {
            r4.e_2 input = new r4.e_2(stream);
            SyncFrameExtractor extractor = new SyncFrameExtractor();
            if (!extractor.j(input)) {
                System.out.println("not an AC-3 stream");
                return;
            }
            extractor.e(new r4.i_2() {
                @Override
                public void a(r4.q_2 seekMap) {
                }

                @Override
                public void b() {
                }

                @Override
                public r4.t_2 c(int id, int type) {
                    return new r4.t_2() {
                        @Override
                        public void a(String mimeType, int channels, int sampleRate) {
                            System.out.println("track " + id + ": " + mimeType + ", " + channels + " channels, " + sampleRate + " Hz");
                        }

                        @Override
                        public void b(y5.s_2 data, int length) {
                            data.D(length);
                        }

                        @Override
                        public void c(long timeUs, int flags, int size) {
                            System.out.println("sample at " + timeUs + " us: " + size + " bytes");
                        }
                    };
                }
            });
            while (extractor.d(input, new r4.p_2()) != -1) {
            }
        }
    }
}
