/*
 * Serializable, so a list of these can travel as one intent extra to the player screen.
 */
package model;

import java.io.Serializable;

/**
 * One video of the device: its MediaStore id, file path and duration in milliseconds, as text.
 */
public class VideoItem implements Serializable {
    public String id;
    public String path;
    public String duration;
}
