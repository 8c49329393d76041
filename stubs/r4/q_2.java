package r4;

/**
 * Stand-in for the media library's seek map (shrunk names); b_2 is a stream that cannot seek.
 */
public interface q_2 {
    final class b_2 implements q_2 {
        public final long durationUs;
        public final long startPosition;

        public b_2(long durationUs, long startPosition) {
            this.durationUs = durationUs;
            this.startPosition = startPosition;
        }
    }
}
