/*
 * Plain data holder for one car choice, pairing brand, model and color ids with their display
 * titles, a price and an off percentage. Gson fills it through the no-argument constructor,
 * mapping the JSON keys in the annotations onto the fields. The full constructor and the setters
 * let the app build or edit one directly.
 */
package com.zalvivex.android.data.model.db;

import com.google.gson.annotations.SerializedName;

public class CarEntity {
    /**
     * The id under the JSON key "car_brand" is stored as parent_id and exposed as getParentId.
     */
    @SerializedName("car_brand")
    private Long parent_id;

    @SerializedName("car_model")
    private Long model_id;

    @SerializedName("car_color")
    private Long color_id;

    @SerializedName("brand_title")
    private String parent_title;
    /**
     * With no annotation, model_title, price and offPercent take JSON keys equal to their field
     * names under Gson's default naming.
     */
    private String model_title;

    @SerializedName("color_name")
    private String color_title;
    /**
     * Boxed types let price and offPercent stay null when their key is missing, so callers must
     * check for null before unboxing.
     */
    private Integer price;
    private Integer offPercent;

    public CarEntity() {
    }

    public CarEntity(Long parent_id, Long model_id, Long color_id, String parent_title, String model_title, String color_title, Integer price, Integer offPercent) {
        this.parent_id = parent_id;
        this.model_id = model_id;
        this.color_id = color_id;
        this.parent_title = parent_title;
        this.model_title = model_title;
        this.color_title = color_title;
        this.price = price;
        this.offPercent = offPercent;
    }

    public Long getParentId() {
        return parent_id;
    }

    public void setParentId(Long parent_id) {
        this.parent_id = parent_id;
    }

    public Long getModelId() {
        return model_id;
    }

    public void setModelId(Long model_id) {
        this.model_id = model_id;
    }

    public Long getColorId() {
        return color_id;
    }

    public void setColorId(Long color_id) {
        this.color_id = color_id;
    }

    public String getParentTitle() {
        return parent_title;
    }

    public void setParentTitle(String parent_title) {
        this.parent_title = parent_title;
    }

    public String getModelTitle() {
        return model_title;
    }

    public void setModelTitle(String model_title) {
        this.model_title = model_title;
    }

    public String getColorTitle() {
        return color_title;
    }

    public void setColorTitle(String color_title) {
        this.color_title = color_title;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getOffPercent() {
        return offPercent;
    }

    public void setOffPercent(Integer offPercent) {
        this.offPercent = offPercent;
    }
}
