/*
 * Read-only city record with an id, a numeric state id, a code string and a title. Only the id has
 * a setter, so the other fields are fixed by the full constructor and stay null after the
 * no-argument one.
 */
package com.zalvivex.android.data.model.db;

public class CityEntity {
    private Long id;
    private Integer state_id;
    private String city_code;
    private String title;

    public CityEntity() {
    }

    public CityEntity(Long id, Integer state_id, String city_code, String title) {
        this.id = id;
        this.state_id = state_id;
        this.city_code = city_code;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStateId() {
        return state_id;
    }

    public String getCityCode() {
        return city_code;
    }

    public String getTitle() {
        return title;
    }
}
