/*
 * Concrete binding for one about-us list row. It copies the item view model's title, icon and
 * subtitle observable fields into two text views and an image, and routes clicks on a row
 * container to the model's onItemClick. Each field has its own observation slot and dirty bit:
 * title 1, icon 2, subtitle 4. A new view model sets 8 and a full invalidate sets 16.
 * executeBindings updates only the views whose bits are set, so a title change leaves the icon and
 * subtitle untouched.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsItemViewModel;

public class ItemAboutUsBinding extends AboutUsItemBinding implements ClickListener.ClickHandler {
    private final View.OnClickListener clickListener1;
    private final LinearLayout rootLayout;
    private final RelativeLayout clickableLayout;
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        // No included layouts; only the expand image is found by id, at slot 5. The other views
        // are found through their binding tags.
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.imgMore, 5);
    }

    public ItemAboutUsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, ItemAboutUsBinding.includes, ItemAboutUsBinding.viewsWithIds));
    }

    private ItemAboutUsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Three local fields, one per observed field. The superclass takes icon 2, expand image 5,
        // detail 4 and title 3, which is not slot order.
        super(bindingComponent, root, 3, (ImageView)array[2], (ImageView)array[5], (TextView)array[4], (TextView)array[3]);
        this.imgIcon.setTag((Object)null);
        this.layoutDetail.setTag((Object)null);
        this.titleText.setTag((Object)null);
        // The LinearLayout root (slot 0) and the clickable RelativeLayout (slot 1) stay private
        // here; their mapping tags are cleared like the others.
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.clickableLayout = (RelativeLayout)array[1];
        this.clickableLayout.setTag((Object)null);
        this.setRootTag(root);
        // Built before invalidateAll so the first pass can attach it to the clickable layout.
        this.clickListener1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which falls inside every mask in executeBindings, so one pass
            // rebinds all three views and attaches the listener.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            // No included bindings here, so only this binding's own flags decide.
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        final boolean handled = true;
        boolean variableSet;
        // Only variable id 1, the item view model, is accepted; other ids return false.
        if (1 == variableId) {
            this.setViewModel((AboutUsItemViewModel)variable);
            variableSet = handled;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final AboutUsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes every field be re-read and re-registered from the new model.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots match updateRegistration calls in executeBindings: 0 title, 1 icon, 2 subtitle.
        // The casts rely on that pairing.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onTitleChanged((ObservableField<String>)object, fieldId);
            }
            case 1: {
                return this.onIconChanged((ObservableField<Integer>)object, fieldId);
            }
            case 2: {
                return this.onSubtitleChanged((ObservableField<String>)object, fieldId);
            }
        }
    }

    private boolean onTitleChanged(final ObservableField<String> field, final int fieldId) {
        // Only the whole-object change id 0 marks the title bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onIconChanged(final ObservableField<Integer> field, final int fieldId) {
        // Whole-object change id 0 on the icon field marks bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChanged(final ObservableField<String> field, final int fieldId) {
        // Whole-object change id 0 on the subtitle field marks bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock so changes during the pass carry into the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int drawableResourceId = 0;
        String titleValue = null;
        String subtitleValue = null;
        final AboutUsItemViewModel viewModel = this.viewModel;
        // 0x1F means any bit at all. Each inner mask is one field bit plus 8 and 16. For example,
        // a subtitle change gives 0x4: 0x4 & 0x19 = 0 and 0x4 & 0x1A = 0, so only the 0x1C block
        // runs.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                // Moves slot 0 to the current title field, or releases it on null, so a replaced
                // model's title no longer triggers updates.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                }
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<Integer> iconField = null;
                if (viewModel != null) {
                    iconField = viewModel.icon;
                }
                this.updateRegistration(1, iconField);
                // safeUnbox turns a null Integer, from a missing model or field or an unset value,
                // into 0 before it is passed to setImageResource.
                drawableResourceId = ViewDataBinding.safeUnbox((iconField != null) ? iconField.get() : null);
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> subtitleField = null;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                }
                // Slot 2 follows the current subtitle field, or is released on null.
                this.updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitleValue = subtitleField.get();
                }
            }
        }
        // Each view is written only when its own bit, 8 or 16 is set. A null model yields 0 for
        // the icon and null text for both labels.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.imgIcon.setImageResource(drawableResourceId);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.layoutDetail, subtitleValue);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // Only a full invalidate (bit 16) attaches the listener. handleClick reads the model at
        // click time, so a new model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.clickableLayout.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public final void handleClick(final int sourceId, final View view) {
        // Uses the model current at click time; with none set the click does nothing. sourceId is
        // ignored because only one listener exists.
        final AboutUsItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onItemClick();
        }
    }
}
