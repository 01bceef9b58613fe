/*
 * Holds a colour row (id, name, colour string); only the id can be changed after construction,
 * which suits an id assigned after insert.
 */
package com.zalvivex.android.database;

public class Color2 {
    private Long id;
    private String name;
    private String color;

    /**
     * Leaves every field null.
     */
    public Color2() {
    }

    public Color2(Long id, String name, String color) {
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

    public String getColor() {
        return color;
    }
}
