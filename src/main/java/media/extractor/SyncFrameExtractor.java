/*
 * Extractor for a raw AC-3 stream. sniff skips leading ID3 tags and accepts the input once it sees
 * four frames back to back, each starting with the sync word, in a run that begins within 8192
 * bytes after the tags. read passes chunks of up to 2786 bytes to an Ac3Reader, which fills the
 * single track made in init. The stream is declared unseekable.
 */
package media.extractor;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class SyncFrameExtractor implements Extractor {
    /** Bit rates in kbit/s; each is named by two frmsizecod values in a row. */
    private static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};

    public final Ac3Reader reader = new Ac3Reader(null);
    public final ParsableByteArray scratch = new ParsableByteArray(2786);
    public boolean started;

    @Override
    public void init(ExtractorOutput output) {
        // The reader creates the one track; endTracks then tells the output that no further tracks
        // will be added.
        this.reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(Integer.MIN_VALUE, 0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET, 0L));
    }

    @Override
    public void seek(long position, long timeUs) {
        // With started cleared, the next read calls packetStarted again, so the reader begins at a
        // fresh, aligned packet.
        this.started = false;
        this.reader.seek();
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray buffer = new ParsableByteArray(Id3Decoder.ID3_HEADER_LENGTH);
        int startPosition = 0;
        // skip leading ID3 tags
        while (true) {
            input.peekFully(buffer.getData(), 0, Id3Decoder.ID3_HEADER_LENGTH, false);
            buffer.setPosition(0);
            if (buffer.readUnsignedInt24() != Id3Decoder.ID3_TAG) {
                break;
            }
            // Skips the version and flags bytes to reach the synchsafe size, which excludes the
            // header; a 1000-byte tag moves startPosition on by 1010.
            buffer.skipBytes(3);
            int tagLength = buffer.readSynchSafeInt();
            startPosition += tagLength + Id3Decoder.ID3_HEADER_LENGTH;
            input.advancePeekPosition(tagLength, false);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(startPosition, false);
        int position = startPosition;
        int validFrames = 0;
        // look for four consecutive frames starting with sync word 2935, within 8192 bytes
        while (true) {
            input.peekFully(buffer.getData(), 0, 6, false);
            buffer.setPosition(0);
            if (buffer.readUnsignedShort() != 2935) {
                // On a mismatch the scan restarts one byte later, measured from the input start
                // through reset-then-advance, and the count of valid frames starts over.
                input.resetPeekPosition();
                position++;
                if (position - startPosition >= 8192) {
                    return false;
                }
                input.advancePeekPosition(position, false);
                validFrames = 0;
            } else {
                validFrames++;
                if (validFrames >= 4) {
                    return true;
                }
                byte[] header = buffer.getData();
                int frameSize = -1;
                if (header.length >= 6) {
                    // A value above 10 in the top five bits of byte 5 selects the extended header.
                    // Its frame size is the 11-bit field in bytes 2 and 3, plus one, counted in
                    // 16-bit words.
                    boolean extended = ((header[5] & 248) >> 3) > 10;
                    frameSize = extended ? (((((header[2] & 7) << 8) | (header[3] & 0xff)) + 1) * 2) : ac3SyncframeSize((header[4] & 192) >> 6, header[4] & 63);
                }
                if (frameSize == -1) {
                    return false;
                }
                // The 6 header bytes have already been peeked, so this lands on the start of the
                // next frame.
                input.advancePeekPosition(frameSize - 6, false);
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        int bytesRead = input.read(this.scratch.getData(), 0, 2786);
        if (bytesRead == C.RESULT_END_OF_INPUT) {
            return RESULT_END_OF_INPUT;
        }
        this.scratch.setPosition(0);
        // read may return fewer bytes than asked for, so the limit marks where the valid data
        // ends.
        this.scratch.setLimit(bytesRead);
        if (!this.started) {
            this.reader.packetStarted(0, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            this.started = true;
        }
        this.reader.consume(this.scratch);
        return RESULT_CONTINUE;
    }

    /**
     * The size in bytes of an AC-3 frame (A/52 table 5.18), or -1 for an unknown fscod or frmsizecod.
     * At 44.1 kHz the odd frmsizecod of a pair holds one 16-bit word more.
     */
    private static int ac3SyncframeSize(int fscod, int frmsizecod) {
        if (fscod < 0 || fscod > 2 || frmsizecod < 0 || frmsizecod > 37) {
            return -1;
        }
        // Integer division maps each pair of codes to one rate; codes 16 and 17 both give 128
        // kbit/s.
        int bitrate = BITRATES[frmsizecod / 2];
        int words;
        if (fscod == 0) {
            words = bitrate * 2;
        } else if (fscod == 2) {
            words = bitrate * 3;
        } else {
            // For code 16 at 44.1 kHz: 128*1536000 = 196608000, /44100 = 4458, /16 = 278 words, or
            // 556 bytes. The largest product, 640*1536000, still fits in an int.
            words = bitrate * 1536000 / 44100 / 16 + (frmsizecod & 1);
        }
        return words * 2;
    }
}
