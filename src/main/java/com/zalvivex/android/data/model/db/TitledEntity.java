/*
 * Id and title pair whose title is fixed once built; the no-argument constructor leaves both null
 * and only setId changes state.
 */
package com.zalvivex.android.data.model.db;

public class TitledEntity {
    private Long id;
    private String title;

    public TitledEntity() {
    }

    public TitledEntity(Long id, String title) {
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
