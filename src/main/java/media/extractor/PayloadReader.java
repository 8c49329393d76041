package media.extractor;

/**
 * Reads one elementary stream's payload into a track.
 */
public interface PayloadReader {
    void createOutputs(r4.i_2 output, IdGenerator idGenerator);

    void reset();

    void consume(y5.s_2 data);

    /**
     * Hands out track ids: firstTrackId, then each increment on.
     */
    final class IdGenerator {
        public final int programNumber;
        private final int increment;
        private int nextId;

        public IdGenerator(int programNumber, int firstTrackId, int increment) {
            this.programNumber = programNumber;
            this.nextId = firstTrackId;
            this.increment = increment;
        }

        public int newId() {
            int id = nextId;
            nextId += increment;
            return id;
        }
    }
}
