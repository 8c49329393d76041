package media.extractor;

public final class ReadStateTracker {
    public final y5.z_2 adjuster = new y5.z_2(0L);
    public final y5.s_2 buffer = new y5.s_2();
    public boolean finished;
    public boolean firstTimestampRead;
    public boolean lastTimestampRead;
    // -9223372036854775807L marks a time that is not set
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public long duration = -9223372036854775807L;

    /**
     * Marks reading finished and resets input.f to 0; always returns 0.
     */
    public final int finishRead(r4.e_2 input) {
        this.buffer.z(y5.a0_2.f);
        this.finished = true;
        input.f = 0;
        return 0;
    }
}
