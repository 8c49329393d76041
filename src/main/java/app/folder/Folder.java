/*
 * Serializable record of one video folder: display name, path and video count.
 */
package app.folder;

import java.io.Serializable;

public class Folder implements Serializable {
    public String name;
    public String path;
    public int videoCount = 0;
}
