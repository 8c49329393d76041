package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/**
 * Stand-in for the media library's raw resource data source; only its failure type is used, for a
 * read that fails underneath.
 */
public final class RawResourceDataSource {
    public static class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(IOException cause) {
            super(cause);
        }
    }
}
