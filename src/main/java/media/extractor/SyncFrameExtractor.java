package media.extractor;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.io.EOFException;

public final class SyncFrameExtractor implements r4.h_2 {
    public final FrameReader reader = new FrameReader(null);
    public final y5.s_2 scratch = new y5.s_2(2786);
    public boolean started;

    @Override
    public void e(r4.i_2 output) {
        this.reader.createOutputs(output, new PayloadReader.IdGenerator(Integer.MIN_VALUE, 0, 1));
        output.b();
        output.a(new r4.q_2.b_2(-9223372036854775807L, 0L));
    }

    @Override
    public void g(long position, long timeUs) {
        // Clearing started makes the next read reset the reader's time to 0, after a seek.
        this.started = false;
        this.reader.reset();
    }

    @Override
    public boolean j(r4.e_2 input) throws RawResourceDataSource.RawResourceDataSourceException, EOFException,
            InterruptedException, x5.d0_2.a_2, x5.e_2.a_2, x5.h_2.a_2, x5.u_2.a_2, x5.w_2 {
        y5.s_2 buffer = new y5.s_2(10);
        int startPosition = 0;
        // skip leading ID3 tags (4801587 is "ID3")
        while (true) {
            input.e(buffer.a, 0, 10, false);
            buffer.C(0);
            if (buffer.s() != 4801587) {
                break;
            }
            buffer.D(3);
            // Tags are skipped whole: a tag of 1000 bytes plus its 10-byte header moves the start
            // 1010 bytes on.
            int tagLength = buffer.p();
            startPosition += tagLength + 10;
            input.a(tagLength, false);
        }
        // Rewinds, then skips past all tags, so the frame search begins right after them.
        input.f = 0;
        input.a(startPosition, false);
        int position = startPosition;
        int validFrames = 0;
        // look for four consecutive frames starting with sync word 2935, within 8192 bytes
        while (true) {
            input.e(buffer.a, 0, 6, false);
            buffer.C(0);
            // On a mismatch the search moves one byte forward from the tag end and restarts the
            // consecutive-frame count.
            if (buffer.v() != 2935) {
                input.f = 0;
                position++;
                // Gives up once 8192 bytes past the tags hold no run of frames.
                if (position - startPosition >= 8192) {
                    return false;
                }
                input.a(position, false);
                validFrames = 0;
            } else {
                validFrames++;
                // Only four frames in a row, each found where the previous size pointed, accept
                // the stream.
                if (validFrames >= 4) {
                    return true;
                }
                byte[] header = buffer.a;
                int frameSize = -1;
                if (header.length >= 6) {
                    // With the extended form the size is read from bytes 2 and 3: low bits 0 and
                    // 127 give (127 + 1) * 2 = 256 bytes.
                    boolean extended = ((header[5] & 248) >> 3) > 10;
                    frameSize = extended ? (((((header[2] & 7) << 8) | (header[3] & 0xff)) + 1) * 2) : o4.g_2.a((header[4] & 192) >> 6, header[4] & 63);
                }
                // An unknown frame size ends the check as not matching.
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes are already peeked, so a 256-byte frame skips 250 more to reach
                // the next sync word.
                input.a(frameSize - 6, false);
            }
        }
    }

    @Override
    public void a() {
    }

    @Override
    public int d(r4.e_2 input, r4.p_2 seekPosition) throws RawResourceDataSource.RawResourceDataSourceException,
            EOFException, InterruptedException, x5.d0_2.a_2, x5.e_2.a_2, x5.h_2.a_2, x5.u_2.a_2, x5.w_2 {
        int f = input.f(this.scratch.a, 0, 2786);
        // -1 marks end of input and is passed straight back.
        if (f == -1) {
            return -1;
        }
        this.scratch.C(0);
        this.scratch.B(f);
        // The first read after creation or a seek starts the reader's time at 0.
        if (!this.started) {
            this.reader.timeUs = 0;
            this.started = true;
        }
        this.reader.consume(this.scratch);
        return 0;
    }
}
