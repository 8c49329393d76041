package y5;

/**
 * Stand-in for the media library's parsable byte array (shrunk names): a the data, read from a
 * position up to a limit, big-endian.
 */
public class s_2 {
    public byte[] a;
    private int position;
    private int limit;

    public s_2() {
        this(0);
    }

    public s_2(int size) {
        this.a = new byte[size];
        this.limit = size;
    }

    /** Bytes left before the limit. */
    public int a() {
        return limit - position;
    }

    /** Sets the limit. */
    public void B(int limit) {
        this.limit = limit;
    }

    /** Sets the position. */
    public void C(int position) {
        this.position = position;
    }

    /** Skips n bytes. */
    public void D(int n) {
        position += n;
    }

    /** Reads len bytes into dst. */
    public void e(byte[] dst, int off, int len) {
        System.arraycopy(a, position, dst, off, len);
        position += len;
    }

    /** A synch-safe integer: four bytes of seven bits each. */
    public int p() {
        return (q() & 0x7f) << 21 | (q() & 0x7f) << 14 | (q() & 0x7f) << 7 | (q() & 0x7f);
    }

    /** An unsigned byte. */
    public int q() {
        return a[position++] & 0xff;
    }

    /** An unsigned 24-bit integer. */
    public int s() {
        return q() << 16 | q() << 8 | q();
    }

    /** An unsigned 16-bit integer. */
    public int v() {
        return q() << 8 | q();
    }

    /** Resets to read all of data. */
    public void z(byte[] data) {
        this.a = data;
        this.limit = data.length;
        this.position = 0;
    }
}
