package r4;

/**
 * Stand-in for the media library's seek position holder (shrunk name); the extractor never sets it.
 */
public final class p_2 {
}
