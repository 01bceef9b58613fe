/*
 * Runs a dialog-sized screen where the user picks a car by scrolling three snapping carousels of
 * brands, models and colors, or by tapping a row of saved picks. onCreate wires the binding and
 * view model, sizes the window, builds the lists and asks the view model for brands, colors and
 * saved picks; answers come back through the ChooseModelView callbacks. When the brand carousel
 * settles, models are reloaded, and isBrandScrolling blocks select and save until they arrive.
 * Select, or a tapped saved pick, returns a CarModel to the caller under the "Car Model" extra;
 * save goes to the server first and then to local storage.
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.zalvivex.android.utils.RecyclerScrollListener;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.data.model.api.CarModel;
import com.zalvivex.android.data.model.db.CarEntity;
import com.zalvivex.android.data.model.db.ColorEntity;
import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityChooseModelBinding;
import com.zalvivex.android.tools.LocalDataStore;
import com.zalvivex.android.ui.adapters.BrandAdapter;
import com.zalvivex.android.ui.adapters.ColorAdapter;
import com.zalvivex.android.ui.adapters.ModelAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseModelActivity extends BaseActivity<ActivityChooseModelBinding, ChooseModelViewModel>
        implements
        ModelAdapter.ModelListener,
        ChooseModelView {

    /**
     * Set by ChooseModelActivityInjector.injectViewModel. It must be set before onCreate, which
     * calls setNavigator on it.
     */
    ChooseModelViewModel viewModel;

    @Override
    public ChooseModelViewModel createViewModel() {
        return initDataBinding();
    }

    private ActivityChooseModelBinding mActivityChooseModelBinding;

    /**
     * The brand, model and color lists hold the real items plus an empty placeholder at each end,
     * so the first and last real items can still snap to the center. Adapter position 1 is
     * therefore the first real item.
     */
    private ArrayList<LoaderData> brandList = new ArrayList<>();
    private ArrayList<LoaderData> modelList = new ArrayList<>();
    private ArrayList<ColorEntity> colorList = new ArrayList<>();
    /**
     * Saved picks carry no placeholders, so the position passed to onModelSelected indexes this
     * list directly.
     */
    private ArrayList<CarEntity> saveModelList = new ArrayList<>();

    private BrandAdapter mBrandAdapter;
    /**
     * Models are LoaderData items like brands, so the brand adapter type is reused for them.
     */
    private BrandAdapter mModelAdapter;
    private ColorAdapter mColorAdapter;
    private ModelAdapter mSaveModelAdapter;


    /**
     * One LinearSnapHelper per carousel. The snap methods ask it how far the item at position 1 is
     * from its centered spot.
     */
    private SnapHelper mBrandSnapHelper;
    private SnapHelper mModelSnapHelper;
    private SnapHelper mColorSnapHelper;

    /**
     * The current selections start as empty placeholders and are replaced by highlightBrand,
     * highlightModel, highlightColor, showBrands or showModels.
     */
    private LoaderData mBrand = new LoaderData();
    private LoaderData mModel = new LoaderData();
    private ColorEntity mColor = new ColorEntity();
    private LocalDataStore mRepository;

    /**
     * True from the moment the brand carousel is dragged until showModels runs for the settled
     * brand. onSelectClick and onSaveClick do nothing while it is set, so a model from the
     * previous brand can't be returned or saved.
     */
    private boolean isBrandScrolling = false;

    /**
     * Builds the intent that opens this screen. The pick comes back through setResult as a
     * CarModel.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ChooseModelActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_model;
    }

    public ChooseModelViewModel initDataBinding() {
        return viewModel;
    }

    /**
     * Must run after the binding is obtained in onCreate, since every step reads views from it.
     * The adapters made here wrap the list fields, so the show methods later only change those
     * lists and notify.
     */
    public void setupViews() {
        resizeFirstPreview();
        resizeSecondPreview();
        resizeThirdPreview();

        setupBrandList();
        setupModelList();
        setupColorList();
        setupSaveModelList();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onSelectClick() {

        // Ignored while a brand change is pending; see isBrandScrolling.
        if (isBrandScrolling) return;

        // Combines the currently centered brand, model and color. The literal zeros and the empty
        // list are passed as they stand.
        CarModel model = new CarModel(mModel.getId(),
                mModel.getTitle(),
                mBrand.getId(),
                mBrand.getTitle(),
                0,
                mColor.getId(),
                mColor.getName(),
                0,
                mModel.getPrice(),
                mModel.getOffPercent(),
                new ArrayList<>());

        Intent intent = new Intent();
        intent.putExtra("Car Model", model);
        // Hands the pick back to whichever activity started this one for a result, then closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showBrands(List<LoaderData> brands) {
        // Starting from an empty list, brands [A, B] become [empty, A, B, empty], which puts A at
        // position 1.
        brandList.addAll(brands);
        brandList.add(new LoaderData());
        brandList.add(0, new LoaderData());

        mBrandAdapter.notifyDataSetChanged();

        // Expects at least one brand. brands.get(0) is the same item as brandList.get(1), the
        // position initBrandScroll centers, and its models are requested at once.
        mBrand = brands.get(0);
        viewModel.loadModels(brands.get(0).getId());
        // The 100 ms delay gives the RecyclerView time to lay out the new items before scrolling
        // to them.
        new Handler().postDelayed(() -> initBrandScroll(), 100);
    }

    /**
     * scrollToPosition only takes effect on the next layout pass, so the snap is posted once more
     * to run after it, when position 1 has a view.
     */
    private void initBrandScroll() {
        LinearLayoutManager layoutManager = (LinearLayoutManager)
                mActivityChooseModelBinding.rvBrand.getLayoutManager();
        layoutManager.scrollToPosition(1);
        new Handler().post(() -> snapBrandToCenter(layoutManager));
    }


    private void snapBrandToCenter(LinearLayoutManager manager) {
        View snapView = manager.findViewByPosition(1);
        // Nothing to snap if position 1 has not been laid out yet.
        if (snapView == null) return;

        // Returns the x and y offsets still needed to center snapView. Both being zero means it is
        // already centered, so no scroll is started.
        int[] snapDistance = mBrandSnapHelper.calculateDistanceToFinalSnap(manager, snapView);

        if (!(snapDistance[0] == 0 && snapDistance[1] == 0)) {
            mActivityChooseModelBinding.rvBrand.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }

    @Override
    public void showModels(List<LoaderData> models) {
        // Unlike brands and colors, models are cleared first, because this runs again on every
        // brand change.
        modelList.clear();
        modelList.addAll(models);
        modelList.add(new LoaderData());
        modelList.add(0, new LoaderData());

        mModelAdapter.notifyDataSetChanged();
        // Defaults the selection to the first real model, or to an empty placeholder when there
        // are none.
        mModel = models.isEmpty() ? new LoaderData() : models.get(0);
        new Handler().postDelayed(() -> initModelScroll(), 100);

        // Releases the lock set by the brand scroll listener now that the settled brand's models
        // are shown.
        isBrandScrolling = false;
    }

    /**
     * Same two-step scroll and snap as initBrandScroll, applied to the model carousel.
     */
    private void initModelScroll() {
        LinearLayoutManager layoutManager = (LinearLayoutManager)
                mActivityChooseModelBinding.rvModel.getLayoutManager();
        layoutManager.scrollToPosition(1);
        new Handler().post(() -> snapModelToCenter(layoutManager));
    }


    private void snapModelToCenter(LinearLayoutManager manager) {
        View snapView = manager.findViewByPosition(1);
        if (snapView == null) return;

        int[] snapDistance = mModelSnapHelper.calculateDistanceToFinalSnap(manager, snapView);

        if (!(snapDistance[0] == 0 && snapDistance[1] == 0)) {
            mActivityChooseModelBinding.rvModel.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }

    @Override
    public void showColors(List<ColorEntity> colors) {
        // No color is selected here, so mColor stays the empty placeholder from its field until
        // the color carousel settles.
        colorList.addAll(colors);
        colorList.add(new ColorEntity(0L));
        colorList.add(0, new ColorEntity(0L));

        mColorAdapter.notifyDataSetChanged();
        new Handler().postDelayed(() -> initColorScroll(), 100);
    }

    /**
     * Same two-step scroll and snap as initBrandScroll, applied to the color carousel.
     */
    private void initColorScroll() {
        LinearLayoutManager layoutManager = (LinearLayoutManager)
                mActivityChooseModelBinding.rvColor.getLayoutManager();
        layoutManager.scrollToPosition(1);
        new Handler().post(() -> snapColorToCenter(layoutManager));
    }

    private void snapColorToCenter(LinearLayoutManager manager) {
        View snapView = manager.findViewByPosition(1);
        if (snapView == null) return;

        int[] snapDistance = mColorSnapHelper.calculateDistanceToFinalSnap(manager, snapView);

        if (!(snapDistance[0] == 0 && snapDistance[1] == 0)) {
            mActivityChooseModelBinding.rvColor.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }

    @Override
    public void showSaveModels(List<CarEntity> saveModels) {
        // Replaced wholesale on each call, since it is reloaded after every successful local save.
        saveModelList.clear();
        saveModelList.addAll(saveModels);

        // An empty result hides the row and skips notifying the adapter.
        if (saveModelList.size() > 0) {
            mActivityChooseModelBinding.rvSaveModel.setVisibility(View.VISIBLE);
            mSaveModelAdapter.notifyDataSetChanged();
        } else {
            mActivityChooseModelBinding.rvSaveModel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveClick() {
        // Starts the server step of saving. On a positive answer the view model calls
        // onSaveModelClick to store the same pick locally.
        if (isBrandScrolling) return;

        viewModel.addModel(userCredit,
                userName,
                mModel.getId(),
                mColor.getId());
    }

    @Override
    public void onSaveModelClick() {

        // Copies the current brand, model and color into a CarEntity for local storage. The view
        // model calls this only after the server reported the pick as saved.
        CarEntity mSaveModel = new CarEntity();
        mSaveModel.setParentId(mBrand.getId());
        mSaveModel.setModelId(mModel.getId());
        mSaveModel.setColorId(mColor.getId());
        mSaveModel.setParentTitle(mBrand.getTitle());
        mSaveModel.setModelTitle(mModel.getTitle());
        mSaveModel.setColorTitle(mColor.getName());
        mSaveModel.setPrice(mModel.getPrice());
        mSaveModel.setOffPercent(mModel.getOffPercent());

        viewModel.persistSaveModel(mSaveModel);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityChooseModelBinding = (ActivityChooseModelBinding) getViewDataBinding();
        // Must come before the load calls below, because every response is delivered through
        // getNavigator().
        viewModel.setNavigator(this);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        // The window takes a fraction of the screen: a 1080 x 2000 screen gives a window 972 wide
        // and 1700 high.
        params.height = (int) (UiUtils.getScreenHeight(this) * 0.85);
        params.width = (int) (UiUtils.getScreenWidth(this) * 0.9);
        params.y = 0;
        getWindow().setAttributes(params);

        mRepository = new LocalDataStore(getApplicationContext());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Adapters must exist before the loads below, since the responses call
        // notifyDataSetChanged on them.
        setupViews();
        viewModel.loadBrands();
        viewModel.loadColors();
        viewModel.loadSaveModels();
    }

    @Override
    public void onSaveSuccess() {
        UiUtils.showToast(this,
                getString(R.string.save_model_successfuly));
        // Reloads saved picks so the newly stored one appears in rvSaveModel.
        viewModel.loadSaveModels();
    }

    @Override
    public void onSaveDuplicate() {
        UiUtils.showToast(this, getString(R.string.model_already_save));
    }

    @Override
    public void onModelSelected(final int position) {
        CarEntity entity = saveModelList.get(position);
        // Builds the same CarModel shape as onSelectClick, but from the saved entity, and returns
        // it the same way.
        CarModel model = new CarModel(entity.getModelId(),
                entity.getModelTitle(),
                entity.getParentId(),
                entity.getParentTitle(),
                0,
                entity.getColorId(),
                entity.getColorTitle(),
                0,
                entity.getPrice(),
                entity.getOffPercent(),
                new ArrayList<>());

        Intent intent = new Intent();
        intent.putExtra("Car Model", model);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Each preview becomes a square one third of the screen wide, e.g. 360 x 360 on a
     * 1080-pixel-wide screen.
     */
    private void resizeFirstPreview() {
        ViewGroup.LayoutParams params = mActivityChooseModelBinding
                .firstPreview.getLayoutParams();
        params.width = UiUtils.getScreenWidth(this) / 3;
        params.height = UiUtils.getScreenWidth(this) / 3;
        mActivityChooseModelBinding.firstPreview.setLayoutParams(params);
    }

    private void resizeSecondPreview() {
        ViewGroup.LayoutParams params = mActivityChooseModelBinding
                .secondPreview.getLayoutParams();
        params.width = UiUtils.getScreenWidth(this) / 3;
        params.height = UiUtils.getScreenWidth(this) / 3;
        mActivityChooseModelBinding.secondPreview.setLayoutParams(params);
    }

    private void resizeThirdPreview() {
        ViewGroup.LayoutParams params = mActivityChooseModelBinding
                .thirdPreview.getLayoutParams();
        params.width = UiUtils.getScreenWidth(this) / 3;
        params.height = UiUtils.getScreenWidth(this) / 3;
        mActivityChooseModelBinding.thirdPreview.setLayoutParams(params);
    }

    private void setupBrandList() {

        // Horizontal with reverseLayout true, so items are laid out from the end of the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                true);
        mActivityChooseModelBinding.rvBrand
                .setLayoutManager(layoutManager);
        // LinearSnapHelper settles each fling with the nearest item centered, which the idle
        // handler below relies on.
        mBrandSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        mBrandSnapHelper.attachToRecyclerView(mActivityChooseModelBinding.rvBrand);
        mBrandAdapter = new BrandAdapter(brandList);
        mActivityChooseModelBinding.rvBrand
                .setAdapter(mBrandAdapter);


        mActivityChooseModelBinding.rvBrand.addOnScrollListener(new RecyclerScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                switch (scrollState) {
                    // The centered item is taken as the middle of the visible range: first 3 and
                    // last 5 give diff 2, so the position is 3 + 1 = 4.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        LinearLayoutManager layoutManager =
                                (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition =
                                layoutManager.findFirstVisibleItemPosition();
                        int diff =
                                Math.abs(layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition);
                        int position = firstVisibleItemPosition + diff / 2;
                        highlightBrand(position);
                        // Requests models for the settled brand; loadModels drops any earlier
                        // request still running.
                        viewModel.loadModels(brandList.get(position).getId());
                        // falls through: selection stays locked until showModels clears the flag
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging sets the lock too, so select and save are refused from the
                        // first drag onward.
                        isBrandScrolling = true;
                        break;
                }
            }
        });
    }

    private void setupModelList() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                true);
        mActivityChooseModelBinding.rvModel
                .setLayoutManager(layoutManager);
        mModelSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        mModelSnapHelper.attachToRecyclerView(mActivityChooseModelBinding.rvModel);
        mModelAdapter = new BrandAdapter(modelList);
        mActivityChooseModelBinding.rvModel
                .setAdapter(mModelAdapter);


        mActivityChooseModelBinding.rvModel.addOnScrollListener(new RecyclerScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                switch (scrollState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        LinearLayoutManager layoutManager =
                                (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition =
                                layoutManager.findFirstVisibleItemPosition();
                        int diff =
                                Math.abs(layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition);
                        // Same middle-of-range rule as the brand list. Settling only changes
                        // mModel and makes no request.
                        int position = firstVisibleItemPosition + diff / 2;
                        highlightModel(position);
                        break;
                }
            }
        });
    }

    private void setupColorList() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                true);
        mActivityChooseModelBinding.rvColor
                .setLayoutManager(layoutManager);
        mColorSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        mColorSnapHelper.attachToRecyclerView(mActivityChooseModelBinding.rvColor);
        mColorAdapter = new ColorAdapter(colorList);
        mActivityChooseModelBinding.rvColor
                .setAdapter(mColorAdapter);


        mActivityChooseModelBinding.rvColor.addOnScrollListener(new RecyclerScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                switch (scrollState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        LinearLayoutManager layoutManager =
                                (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition =
                                layoutManager.findFirstVisibleItemPosition();
                        int diff =
                                Math.abs(layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition);
                        int position = firstVisibleItemPosition + diff / 2;
                        // Same middle-of-range rule. Settling only changes mColor.
                        highlightColor(position);
                        break;
                }
            }
        });
    }


    /**
     * No snap helper or scroll listener here. Taps reach onModelSelected through the ModelListener
     * set below.
     */
    private void setupSaveModelList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                true);
        mActivityChooseModelBinding.rvSaveModel
                .setLayoutManager(layoutManager);
        mSaveModelAdapter = new ModelAdapter(this, saveModelList);
        mSaveModelAdapter.setListener(this);
        mActivityChooseModelBinding.rvSaveModel
                .setAdapter(mSaveModelAdapter);

    }

    /**
     * Restyles the centered item and its two neighbours, then records the centered item as the
     * brand. The view holders are looked up by adapter position, so all three must be laid out.
     */
    private void highlightBrand(int position) {
        ((BrandAdapter.BrandViewHolder)
                mActivityChooseModelBinding.rvBrand
                        .findViewHolderForAdapterPosition(position - 1))
                .applyUnselectedStyle();
        ((BrandAdapter.BrandViewHolder)
                mActivityChooseModelBinding.rvBrand
                        .findViewHolderForAdapterPosition(position))
                .applySelectedStyle();
        ((BrandAdapter.BrandViewHolder)
                mActivityChooseModelBinding.rvBrand
                        .findViewHolderForAdapterPosition(position + 1))
                .applyUnselectedStyle();
        mBrand = brandList.get(position);
    }

    /**
     * Same restyling as highlightBrand. The recorded item becomes the model used by select and
     * save.
     */
    private void highlightModel(int position) {
        ((BrandAdapter.BrandViewHolder)
                mActivityChooseModelBinding.rvModel
                        .findViewHolderForAdapterPosition(position - 1))
                .applyUnselectedStyle();
        ((BrandAdapter.BrandViewHolder)
                mActivityChooseModelBinding.rvModel
                        .findViewHolderForAdapterPosition(position))
                .applySelectedStyle();
        ((BrandAdapter.BrandViewHolder)
                mActivityChooseModelBinding.rvModel
                        .findViewHolderForAdapterPosition(position + 1))
                .applyUnselectedStyle();
        mModel = modelList.get(position);
    }

    /**
     * Same restyling as highlightBrand. The recorded item becomes the color used by select and
     * save.
     */
    private void highlightColor(int position) {
        ((ColorAdapter.ColorViewHolder)
                mActivityChooseModelBinding.rvColor
                        .findViewHolderForAdapterPosition(position - 1))
                .applyUnselectedStyle();
        ((ColorAdapter.ColorViewHolder)
                mActivityChooseModelBinding.rvColor
                        .findViewHolderForAdapterPosition(position))
                .applySelectedStyle();
        ((ColorAdapter.ColorViewHolder)
                mActivityChooseModelBinding.rvColor
                        .findViewHolderForAdapterPosition(position + 1))
                .applyUnselectedStyle();
        mColor = colorList.get(position);
    }
}
