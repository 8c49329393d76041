package y5;

/**
 * Stand-in for the media library's utility constants (shrunk names): f is the empty byte array.
 */
public final class a0_2 {
    public static final byte[] f = new byte[0];
}
