package r4;

import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stand-in for the media library's extractor input (shrunk names) over an InputStream. Peeked
 * bytes are kept until read; f is the peek position past the read position, and setting it to 0
 * rewinds the peek to the read position.
 */
public class e_2 {
    public int f;
    private final InputStream stream;
    private byte[] peeked = new byte[4096];
    private int peekedLength;

    public e_2(InputStream stream) {
        this.stream = stream;
    }

    /** Peeks len bytes into buf; false if the input ends before the first of them and allowEnd. */
    public boolean e(byte[] buf, int off, int len, boolean allowEnd) throws EOFException, RawResourceDataSourceException {
        if (!a(len, allowEnd)) {
            return false;
        }
        System.arraycopy(peeked, f - len, buf, off, len);
        return true;
    }

    /** Moves the peek position len bytes on; false if the input ends before that and allowEnd. */
    public boolean a(int len, boolean allowEnd) throws EOFException, RawResourceDataSourceException {
        int end = f + len;
        if (peeked.length < end) {
            peeked = Arrays.copyOf(peeked, Math.max(end, peeked.length * 2));
        }
        while (peekedLength < end) {
            int n = read(peeked, peekedLength, end - peekedLength);
            if (n == -1) {
                if (allowEnd && peekedLength == f) {
                    return false;
                }
                throw new EOFException();
            }
            peekedLength += n;
        }
        f = end;
        return true;
    }

    /** Reads up to len bytes, first from those already peeked; -1 at the end of the input. */
    public int f(byte[] buf, int off, int len) throws RawResourceDataSourceException {
        if (peekedLength == 0) {
            return read(buf, off, len);
        }
        int n = Math.min(len, peekedLength);
        System.arraycopy(peeked, 0, buf, off, n);
        System.arraycopy(peeked, n, peeked, 0, peekedLength - n);
        peekedLength -= n;
        f = Math.max(0, f - n);
        return n;
    }

    private int read(byte[] buf, int off, int len) throws RawResourceDataSourceException {
        try {
            return stream.read(buf, off, len);
        } catch (IOException e) {
            throw new RawResourceDataSourceException(e);
        }
    }
}
