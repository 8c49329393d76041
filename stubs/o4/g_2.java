package o4;

/**
 * Stand-in for the media library's AC-3 utilities (shrunk names).
 */
public final class g_2 {
    /** Bit rates in kbit/s; each is named by two frmsizecod values in a row. */
    private static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};

    /**
     * The size in bytes of an AC-3 frame (A/52 table 5.18), or -1 for an unknown fscod or frmsizecod.
     * At 44.1 kHz the odd frmsizecod of a pair holds one 16-bit word more.
     */
    public static int a(int fscod, int frmsizecod) {
        if (fscod < 0 || fscod > 2 || frmsizecod < 0 || frmsizecod > 37) {
            return -1;
        }
        int bitrate = BITRATES[frmsizecod / 2];
        int words;
        if (fscod == 0) {
            words = bitrate * 2;
        } else if (fscod == 2) {
            words = bitrate * 3;
        } else {
            words = bitrate * 1536000 / 44100 / 16 + (frmsizecod & 1);
        }
        return words * 2;
    }
}
