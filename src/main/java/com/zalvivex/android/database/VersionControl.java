/*
 * Holds a version-control row with an id, a title and an integer version; only the id has a
 * setter, so an id can be assigned after insert.
 */
package com.zalvivex.android.database;

public class VersionControl {
    private Long id;
    private String title;
    private Integer version;

    /**
     * Leaves every field null.
     */
    public VersionControl() {
    }

    public VersionControl(Long id, String title, Integer version) {
        this.id = id;
        this.title = title;
        this.version = version;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVersion() {
        return version;
    }
}
