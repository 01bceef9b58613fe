/*
 * Lists services to be scored, one row each with the brand title, a nested list of the service's
 * options, a rating bar and a feedback box. The adapter keeps every row's rating and feedback in
 * two arrays indexed by list position, so the values survive view recycling and can be read back
 * through getRating, getFeedback and getRatingCount. Each bind looks up the row's option ids
 * through ServiceRepository, then attaches listeners that write the user's edits back into the
 * arrays.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.models.ServiceScore;
import com.zalvivex.android.database.ServiceOption;
import com.zalvivex.android.tools.ServiceRepository;
import com.zalvivex.android.tools.TextFormatter;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;

public class AdNoRateServices extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Activity mAct;
    private ArrayList<ServiceScore> lstServices = new ArrayList<>();
    private ServiceRepository mRepository;
    private float[] arrRatings;
    private String[] arrFeedbacks;

    public AdNoRateServices(Activity mAct, ArrayList<ServiceScore> lstServices)
    {
        this.mAct = mAct;
        this.lstServices = lstServices;
        mRepository = new ServiceRepository(mAct);
        // Both arrays are sized once here from the list; items added to the list later have no
        // slot, and getRatingCount keeps this first size.
        arrRatings = new float[lstServices.size()];
        arrFeedbacks = new String[lstServices.size()];

        for(int i = 0; i < arrRatings.length; i++)
        {
            // Rows start at a rating of 3 and empty feedback until the user changes them.
            arrRatings[i] = 3;
            arrFeedbacks[i] = "";
        }
    }
    public float getRating(int Id)
    {
        return arrRatings[Id];
    }

    public String getFeedback(int Id)
    {
        return arrFeedbacks[Id];
    }

    /**
     * The bar argument is not used; only the value is stored under the row position.
     */
    private void setRating(int Id, BaseRatingBar ratingBar, float rating)
    {
        arrRatings[Id] = rating;
    }

    @Override
    public int getItemCount()
    {
        return lstServices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        View v = mAct.getLayoutInflater().inflate(R.layout.row_service_score, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(final ViewHolder holder, final int Id)
    {
        ServiceScore score = lstServices.get(Id);

        ArrayList<ServiceOption> lstFactors = new ArrayList<>();

        // Options hold comma-separated numeric ids, e.g. "4,7" gives options 4 and 7 in that
        // order; a token that is not a whole number makes parseInt throw.
        String[] options = score.getOptions().split(",");

        for(String id : options)
            lstFactors.add(mRepository.getOption(Integer.parseInt(id)));

        holder.lblTitle.setText(TextFormatter.format(score.getBrandTitle()));
        // The old watcher is detached before setText, or restoring this row's text on a recycled
        // view would fire the previous row's watcher and write this text into that row's slot.
        if(holder.feedbackWatcher != null)
            holder.txtFeedback.removeTextChangedListener(holder.feedbackWatcher);
        holder.txtFeedback.setText(TextFormatter.format(arrFeedbacks[Id]));

        holder.listView.setLayoutManager(new LinearLayoutManager(mAct));
        holder.listView.setAdapter(new AdFactorService(mAct, lstFactors));

        holder.listView.setNestedScrollingEnabled(false);

        // The listener is replaced on each bind so the lambda captures this row's Id; setRating
        // then shows the value stored for this position.
        holder.ratingBar.setOnRatingChangeListener((ratingBar, rating) -> setRating(Id, ratingBar, rating));
        holder.ratingBar.setRating(arrRatings[Id]);

        // A new watcher is added on every bind, replacing the one from the earlier bind on the
        // same field.
        holder.feedbackWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                arrFeedbacks[Id] = holder.txtFeedback.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        holder.txtFeedback.addTextChangedListener(holder.feedbackWatcher);
    }

    public int getRatingCount()
    {
        return arrRatings.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.lbl_RowServiceScoreTitle)
        public TextView lblTitle;

        @BindView(R.id.lst_RowServiceScore)
        public RecyclerView listView;

        @BindView(R.id.txt_RowServiceScore)
        public EditText txtFeedback;

        @BindView(R.id.rating_RowServiceScore)
        public ScaleRatingBar ratingBar;

        /**
         * Kept on the holder so the next bind can remove it before changing the text.
         */
        public TextWatcher feedbackWatcher;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
            txtFeedback.setHint(TextFormatter.format(mAct.getString(R.string.write_feedback)));
        }
    }
}
