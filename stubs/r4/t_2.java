package r4;

/**
 * Stand-in for the media library's track output (short names): a format, b sample data, c sample
 * time, flags and size.
 */
public interface t_2 {
    void a(String mimeType, int channels, int sampleRate);

    void b(y5.s_2 data, int length);

    void c(long timeUs, int flags, int size);
}
