/*
 * Fetches the data the choose-model screen shows and carries out its save steps, passing each
 * result to the screen through getNavigator(). Brands, models, colors and the add-car call go to
 * the server through DataManager, and their results are acted on only when the status is 1000;
 * saved picks are read and written locally. Every subscription goes into the shared composite
 * disposable, work runs off the main thread, and results are observed on the ui scheduler. Saving
 * takes two steps: addModel asks the server, and on a positive answer the screen builds a
 * CarEntity and hands it to persistSaveModel.
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.AppInfoRequests;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.DbListResponse;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.LoaderDataResponse;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.data.model.db.CarEntity;
import com.zalvivex.android.ui.base.BaseViewModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ChooseModelViewModel extends BaseViewModel<ChooseModelView> {

    /**
     * Kept apart from the other subscriptions so loadModels can drop the previous models request.
     */
    private Disposable mModelsDisposable;

    public ChooseModelViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * selectModel, closeView and requestSave only forward to the screen's matching callbacks.
     */
    public void selectModel() {
        getNavigator().onSelectClick();
    }

    public void closeView() {
        getNavigator().closeScreen();
    }

    public void requestSave() {
        getNavigator().onSaveClick();
    }

    public void loadBrands() {
        // Cleared again in both the success and the error handler.
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .getLoaderData(ServiceApi.brandsRequest())
                .subscribeOn(getSchedulerProvider().background())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleBrandsResponse(response),
                        error -> handleBrandsError(error))
        );
    }

    private void handleBrandsResponse(LoaderDataResponse response) throws Exception {
        setLoading(false);
        // For any other status, or null data, the screen is left unchanged apart from the loading
        // flag.
        if (response.getStatus() == 1000 && response.getData() != null) {
            getNavigator().showBrands(response.getData());
        }
    }

    private void handleBrandsError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    /**
     * Called both on first load and whenever brand scrolling settles, so a request still running
     * is dropped before a new one starts, and only the latest brand's models are shown.
     */
    public void loadModels(long brandId) {
        setLoading(true);

        // remove on a CompositeDisposable also disposes the subscription, so a slower reply for
        // the previous brand never reaches showModels.
        if (mModelsDisposable != null) getCompositeDisposable().remove(mModelsDisposable);
        mModelsDisposable = getDataManager()
                .getLoaderData(ServiceApi.modelsRequest(brandId))
                .subscribeOn(getSchedulerProvider().background())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleModelsResponse(response),
                        error -> handleModelsError(error));
        // Added to the composite as well, so it is disposed along with everything else.
        getCompositeDisposable().add(mModelsDisposable);
    }

    private void handleModelsResponse(LoaderDataResponse response) throws Exception {
        setLoading(false);
        if (response.getStatus() == 1000 && response.getData() != null) {
            getNavigator().showModels(response.getData());
        }
    }

    private void handleModelsError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    /**
     * Unlike brands, no loading flag is set here, and failures go to a handler that does nothing.
     */
    public void loadColors() {

        getCompositeDisposable().add(getDataManager()
                .getTypeInfo(new AppInfoRequests.TypeInfo(
                        "colors",
                        "Android",
                        getDataManager().getAccessToken())
                )
                .subscribeOn(getSchedulerProvider().background())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleColorsResponse(response),
                        error -> ignoreColorsError(error))
        );
    }

    private void handleColorsResponse(DbListResponse response) throws Exception {
        // Only the status is checked here; the data is passed on as it is.
        if (response.getStatus() == 1000) {
            getNavigator().showColors(response.getData());
        }
    }

    public void loadSaveModels() {
        // Read from local storage on the io scheduler. The list is sent whatever its size, and
        // showSaveModels hides the row when it is empty.
        getCompositeDisposable().add(getDataManager().getSavedModels()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(entities -> handleSaveModels(entities),
                        throwable -> logError(throwable))
        );
    }

    private void handleSaveModels(List<CarEntity> saveModels) throws Exception {
        getNavigator().showSaveModels(saveModels);
    }

    private static void logError(Throwable throwable) throws Exception {
        throwable.getMessage();
    }

    private static void ignoreColorsError(Throwable throwable) throws Exception {

    }

    /**
     * Sends the chosen model and color with the given credit and name, the platform "Android" and
     * the stored access token.
     */
    public void addModel(int credit,
                         String name,
                         long modelId,
                         long colorId) {

        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .addUserCar(new ApiRequests.UserCarRequest(
                        credit,
                        name,
                        modelId,
                        colorId,
                        "Android",
                        getDataManager().getAccessToken())
                )
                .doOnSuccess(response -> ignoreAddModelResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleAddModelResponse(response),
                        error -> handleAddModelError(error))
        );
    }

    private void handleAddModelResponse(JsonPayloadResponse response) throws Exception {
        // With status 1000, the data's "saved" boolean decides: true lets the screen store the
        // pick locally, false reports a duplicate. Any other status is handed to
        // CommonUtils.postSelectedEvent.
        if (response.getStatus() == 1000) {
            if (response.getData().get("saved").getAsBoolean()) {
                getNavigator().onSaveModelClick();
            } else {
                getNavigator().onSaveDuplicate();
            }
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
        // Loading is cleared only after the branch, so the flag stays set while the callbacks
        // above run.
        setLoading(false);
    }

    private static void ignoreAddModelResponse(JsonPayloadResponse response) throws Exception {

    }

    private void handleAddModelError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    /**
     * insertSavedModel yields a Boolean, and only true notifies the screen, which then reloads the
     * saved list. Errors are dropped.
     */
    public void persistSaveModel(CarEntity saveModel) {
        getCompositeDisposable().add(getDataManager()
                .insertSavedModel(saveModel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(success -> handleSaveModelResult(success),
                        throwable -> ignorePersistError(throwable))
        );
    }

    private void handleSaveModelResult(Boolean success) throws Exception {
        if (success) getNavigator().onSaveSuccess();
    }

    private static void ignorePersistError(Throwable throwable) throws Exception {

    }
}
