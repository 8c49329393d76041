package app.folder;

/**
 * The side that FolderAdapter reports folder clicks to.
 */
public interface FolderSelectListener {
}
