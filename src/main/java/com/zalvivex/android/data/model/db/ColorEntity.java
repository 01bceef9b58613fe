/*
 * Color record with an id, a name and a color string, all of which can be changed through setters.
 */
package com.zalvivex.android.data.model.db;

public class ColorEntity {
    private Long id;
    private String name;
    private String color;

    public ColorEntity() {
    }

    /**
     * Builds a color known only by its id; name and color stay null until set, so code reading
     * them must allow for null.
     */
    public ColorEntity(Long id) {
        this.id = id;
    }

    public ColorEntity(Long id, String name, String color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
