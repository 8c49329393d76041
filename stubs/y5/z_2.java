package y5;

/**
 * Stand-in for the media library's timestamp adjuster (shrunk name); it keeps the first offset.
 */
public final class z_2 {
    public final long firstSampleTimestampUs;

    public z_2(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
