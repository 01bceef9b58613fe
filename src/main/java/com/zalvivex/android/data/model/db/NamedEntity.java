/*
 * Holds an id and a title; only the id can change after construction, and the no-argument
 * constructor leaves both null.
 */
package com.zalvivex.android.data.model.db;

public class NamedEntity {
    private Long id;
    private String title;

    public NamedEntity() {
    }

    public NamedEntity(Long id, String title) {
        this.id = id;
        this.title = title;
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
}
