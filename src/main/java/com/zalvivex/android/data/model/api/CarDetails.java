/*
 * Decoded car entry whose JSON keys differ from its field and getter names: car_brand fills
 * parent_id, car_model fills model_id, car_color fills color_id, brand_title fills parent_title
 * and color_name fills color_title. model_detail stays a raw JsonArray for the caller to walk.
 */
package com.zalvivex.android.data.model.api;

import com.google.gson.annotations.SerializedName;

public class CarDetails {
    /**
     * The boxed Long and Integer fields stay null when a key is absent, so unboxing a getter
     * result into a primitive throws NullPointerException.
     */
    @SerializedName("car_brand")
    private Long parent_id;
    @SerializedName("car_model")
    private Long model_id;
    @SerializedName("car_color")
    private Long color_id;
    @SerializedName("brand_title")
    private String parent_title;
    private String model_title;
    @SerializedName("color_name")
    private String color_title;
    private Integer price;
    private Integer offPercent;
    @SerializedName("model_detail")
    private com.google.gson.JsonArray model_detail;

    public Long getParentId() {
        return parent_id;
    }

    public Long getModelId() {
        return model_id;
    }

    public Long getColorId() {
        return color_id;
    }

    public String getParentTitle() {
        return parent_title;
    }

    public void setModelTitle(String model_title) {
        this.model_title = model_title;
    }

    public String getColorTitle() {
        return color_title;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setOffPercent(Integer offPercent) {
        this.offPercent = offPercent;
    }

    public com.google.gson.JsonArray getModelDetail() {
        return model_detail;
    }
}
