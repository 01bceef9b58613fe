/*
 * Declares the views of one service-rating row: title and caption texts, a score text, a
 * ScaleRatingBar, a list of rating factors, a comment area with a feedback input, and the
 * RateServiceItem view model slot. The static inflate helpers build it from item_service_score and
 * cast the result. Writing values into these views and reacting to input are left to a concrete
 * subclass, which must call the constructor with every view already located.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.rateservices.RateServiceItem;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingItemBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackInput;
    @NonNull
    public final RecyclerView factorsRecycler;
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final LinearLayout commentContainer;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout ratingContainer;
    @NonNull
    public final TextView scoreText;
    /**
     * Read by the concrete subclass on each binding pass and replaced through setViewModel.
     */
    @Bindable
    protected RateServiceItem viewModel;

    /**
     * The parameter order differs from the order the fields are declared in, so a subclass must
     * pass the views in exactly this order. Passing two views of the same type the other way
     * round, such as the title and subtitle texts, still compiles but swaps them.
     */
    protected RatingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView captionText, TextView footerText, LinearLayout ratingContainer, TextView scoreText, LinearLayout commentContainer, RecyclerView factorsRecycler, ScaleRatingBar ratingBar, EditText feedbackInput) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.ratingContainer = ratingContainer;
        this.scoreText = scoreText;
        this.commentContainer = commentContainer;
        this.factorsRecycler = factorsRecycler;
        this.ratingBar = ratingBar;
        this.feedbackInput = feedbackInput;
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the layout yields a binding of another type. When
        // attachToRoot is false, root only supplies layout parameters, which suits rows inflated
        // for a RecyclerView.
        return (RatingItemBinding) androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_service_score, root, attachToRoot, bindingComponent);
    }

    /**
     * Implemented by the concrete subclass, which decides when the views reflect the new item.
     */
    public abstract void setViewModel(@Nullable RateServiceItem viewModel);
}
