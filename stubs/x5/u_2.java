package x5;

import java.io.IOException;

/**
 * Stand-in for a media library data source class (shrunk name); only its failure type is used.
 */
public class u_2 {
    public static class a_2 extends IOException {
    }
}
