/*
 * Callbacks the view model reaches through getNavigator(). The show methods deliver loaded lists;
 * the others report save outcomes or forward clicks and close requests to the screen.
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import com.zalvivex.android.data.model.db.CarEntity;
import com.zalvivex.android.data.model.db.ColorEntity;
import com.zalvivex.android.data.model.others.LoaderData;

import java.util.List;

public interface ChooseModelView {

    void closeScreen();

    void onSelectClick();

    void onSaveClick();

    void onSaveSuccess();

    void onSaveDuplicate();

    void onSaveModelClick();

    void showBrands(List<LoaderData> brands);
    void showModels(List<LoaderData> models);
    void showColors(List<ColorEntity> colors);
    void showSaveModels(List<CarEntity> saveModels);

}
