/*
 * Wraps a ColorEntity for a data-bound row. Its name is copied once into an ObservableField at
 * construction, so later changes to the entity are not shown.
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.db.ColorEntity;

public class ColorItemViewModel {

    private final ColorEntity mColor;
    public final ObservableField<String> colorName;
    public final ColorItemListener listener;

    public ColorItemViewModel(ColorEntity color, ColorItemListener listener) {
        this.listener = listener;
        this.mColor = color;
        colorName = new ObservableField<>(this.mColor.getName());
    }

    public interface ColorItemListener {

    }
}
