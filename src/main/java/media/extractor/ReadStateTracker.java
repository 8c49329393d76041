/*
 * Mutable state for reading timestamps from an input. It holds a TimestampAdjuster with offset 0,
 * a reusable buffer, and booleans for the first and last timestamp. The timestamps and the
 * duration themselves all start as C.TIME_UNSET, and finishRead ends the pass.
 */
package media.extractor;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

public final class ReadStateTracker {
    public final TimestampAdjuster adjuster = new TimestampAdjuster(0L);
    public final ParsableByteArray buffer = new ParsableByteArray();
    public boolean finished;
    public boolean firstTimestampRead;
    public boolean lastTimestampRead;
    public long firstTimestamp = C.TIME_UNSET;
    public long lastTimestamp = C.TIME_UNSET;
    public long duration = C.TIME_UNSET;

    /**
     * Marks reading finished and resets the input's peek position; always returns RESULT_CONTINUE.
     */
    public final int finishRead(ExtractorInput input) {
        // Pointing the buffer at the shared empty array drops its earlier contents.
        this.buffer.reset(Util.EMPTY_BYTE_ARRAY);
        this.finished = true;
        input.resetPeekPosition();
        return Extractor.RESULT_CONTINUE;
    }
}
