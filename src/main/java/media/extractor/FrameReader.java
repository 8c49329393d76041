package media.extractor;

/**
 * Splits an AC-3 or E-AC-3 stream into frames: after each sync word 0x0B77 it parses the header,
 * sends the track format once, then each whole frame as one sample at timeUs, which then moves on
 * by the frame's duration. A frame may arrive across several consume calls.
 */
public final class FrameReader implements PayloadReader {
    private static final int HEADER_SIZE = 8;
    private static final int FINDING_SYNC = 0;
    private static final int READING_HEADER = 1;
    private static final int READING_FRAME = 2;
    private static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    private static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
    private static final int[] BLOCKS = {1, 2, 3, 6};
    private static final int[] CHANNELS = {2, 1, 2, 3, 3, 4, 4, 5};

    public final String language;
    public long timeUs;
    private final y5.s_2 header = new y5.s_2(HEADER_SIZE);
    private r4.t_2 output;
    private boolean formatSent;
    private int state;
    private boolean lastByteWas0B;
    private int bytesRead;
    private int frameSize;
    private long frameDurationUs;
    private long headerBits;
    private int bitOffset;

    public FrameReader(String language) {
        this.language = language;
    }

    @Override
    public void createOutputs(r4.i_2 extractorOutput, IdGenerator idGenerator) {
        output = extractorOutput.c(idGenerator.newId(), 1);
    }

    @Override
    public void reset() {
        state = FINDING_SYNC;
        bytesRead = 0;
        lastByteWas0B = false;
    }

    @Override
    public void consume(y5.s_2 data) {
        while (data.a() > 0) {
            if (state == FINDING_SYNC) {
                int b = data.q();
                if (lastByteWas0B && b == 0x77) {
                    header.a[0] = 0x0B;
                    header.a[1] = 0x77;
                    bytesRead = 2;
                    state = READING_HEADER;
                }
                lastByteWas0B = b == 0x0B;
            } else if (state == READING_HEADER) {
                int n = Math.min(data.a(), HEADER_SIZE - bytesRead);
                data.e(header.a, bytesRead, n);
                bytesRead += n;
                if (bytesRead == HEADER_SIZE) {
                    lastByteWas0B = false;
                    state = parseHeader() ? READING_FRAME : FINDING_SYNC;
                    if (state == READING_FRAME) {
                        header.C(0);
                        output.b(header, HEADER_SIZE);
                    }
                }
            } else {
                int n = Math.min(data.a(), frameSize - bytesRead);
                output.b(data, n);
                bytesRead += n;
                if (bytesRead == frameSize) {
                    output.c(timeUs, 1, frameSize);
                    timeUs += frameDurationUs;
                    state = FINDING_SYNC;
                }
            }
        }
    }

    /** Reads the header's fields; false when it names no frame size. */
    private boolean parseHeader() {
        headerBits = 0;
        for (byte b : header.a) {
            headerBits = headerBits << 8 | (b & 0xff);
        }
        bitOffset = 40;
        boolean extended = bits(5) > 10;
        String mimeType;
        int sampleRate;
        int samples;
        int acmod;
        if (extended) {
            bitOffset = 16;
            bits(5); // strmtyp, substreamid
            frameSize = (bits(11) + 1) * 2;
            int fscod = bits(2);
            if (fscod == 3) {
                sampleRate = HALF_SAMPLE_RATES[bits(2)];
                samples = 6 * 256;
            } else {
                sampleRate = SAMPLE_RATES[fscod];
                samples = BLOCKS[bits(2)] * 256;
            }
            acmod = bits(3);
            mimeType = "audio/eac3";
        } else {
            bitOffset = 32;
            int fscod = bits(2);
            frameSize = o4.g_2.a(fscod, bits(6));
            if (frameSize == -1) {
                return false;
            }
            bits(8); // bsid, bsmod
            acmod = bits(3);
            if ((acmod & 1) != 0 && acmod != 1) {
                bits(2); // cmixlev
            }
            if ((acmod & 4) != 0) {
                bits(2); // surmixlev
            }
            if (acmod == 2) {
                bits(2); // dsurmod
            }
            sampleRate = SAMPLE_RATES[fscod];
            samples = 1536;
            mimeType = "audio/ac3";
        }
        int channels = CHANNELS[acmod] + bits(1);
        frameDurationUs = 1000000L * samples / sampleRate;
        if (!formatSent) {
            output.a(mimeType, channels, sampleRate);
            formatSent = true;
        }
        return true;
    }

    private int bits(int count) {
        int value = (int) (headerBits >>> (64 - bitOffset - count)) & ((1 << count) - 1);
        bitOffset += count;
        return value;
    }
}
