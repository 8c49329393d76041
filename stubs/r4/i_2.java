package r4;

/**
 * Stand-in for the media library's extractor output (shrunk names): a seek map, b end of tracks,
 * c makes the output of one track.
 */
public interface i_2 {
    void a(q_2 seekMap);

    void b();

    t_2 c(int id, int type);
}
