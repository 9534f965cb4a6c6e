/*
 * Immutable record of one audio file: a name, a path and a duration, all fixed when it is
 * constructed.
 */
package com.rennolin.gohang195.entity;

/** An audio file on the device. */
public class MusicBean {
    private final String name;
    private final String path;
    /**
     * Stored as given; nothing here converts or checks its unit.
     */
    private final long duration;

    public MusicBean(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() { return name; }
    public String getPath() { return path; }
    public long getDuration() { return duration; }
}
