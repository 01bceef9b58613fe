/*
 * Mutable record of an id, a title and an integer version; it is the item type of DataResponse's
 * data list when Gson parses a reply.
 */
package com.zalvivex.android.data.model.db;

public class VersionedEntity {
    private Long id;
    private String title;
    private Integer version;

    public VersionedEntity() {
    }

    public VersionedEntity(Long id, String title, Integer version) {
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

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Boxed, so the version is null when not supplied; check for null before unboxing or comparing
     * numerically.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
