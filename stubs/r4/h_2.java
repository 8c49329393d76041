package r4;

import java.io.IOException;

/**
 * Stand-in for the media library's extractor interface (shrunk names): e init, g seek, j sniff,
 * a release, d read.
 */
public interface h_2 {
    void e(i_2 output);

    void g(long position, long timeUs);

    boolean j(e_2 input) throws IOException, InterruptedException;

    void a();

    int d(e_2 input, p_2 seekPosition) throws IOException, InterruptedException;
}
