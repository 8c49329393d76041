package x5;

import java.io.IOException;

/**
 * Stand-in for a media library data source failure (shrunk name).
 */
public class w_2 extends IOException {
}
