/*
 * Lists a user's services, each row showing the brand title, a card tinted with the service color
 * and the titles of its chosen options. Option ids arrive as one comma separated string, and each
 * id is resolved to its TypesData through a LocalDataStore built once from the activity in the
 * constructor.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.data.model.api.Service;
import com.zalvivex.android.data.model.db.TypesData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.LocalDataStore;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

public class AdUserServiceOptions extends RecyclerView.Adapter<AdUserServiceOptions.ViewHolder> {

  private ArrayList<Service> lstServices;

  private Activity mAct;

  private LocalDataStore mRepository;

  public AdUserServiceOptions(Activity mAct, ArrayList<Service> lstServices) {
    this.mAct = mAct;
    this.lstServices = lstServices;
    // One store serves every bind, so rows do not build their own.
    mRepository = new LocalDataStore(mAct);
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = mAct.getLayoutInflater().inflate(R.layout.row_service_option, parent, false);
    return new AdUserServiceOptions.ViewHolder(v);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    Service service = lstServices.get(position);

    holder.lblBrand.setText(TextFormatter.format(service.getBrandTitle()));
    // Color.parseColor reads strings such as "#RRGGBB" and throws IllegalArgumentException for one
    // it cannot parse; a null color skips the call.
    if (service.getColor() != null) {
      holder.colorView.setBackgroundColor(Color.parseColor(service.getColor()));
    }
    // option ids are stored comma separated; show one title per line
    String options = "";
    // split drops trailing empty pieces and the check skips the rest, so "3,,7," yields the titles
    // of 3 and 7 joined by one newline; a piece with spaces makes parseInt throw
    // NumberFormatException.
    for (String option : service.getOptionIds().split(",")) {
      if (!option.equals("")) {
        TypesData data = mRepository.getTypesData(Integer.parseInt(option));
        // The newline goes in only once a title is already present, so the text neither starts nor
        // ends with one.
        if (!options.equals(""))
          options += "\n";
        options += data.getTitle();
      }
    }
    holder.lblOptions.setText(TextFormatter.format(options));
  }

  @Override public int getItemCount() {
    return lstServices.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_RowServiceOption)
    public CardView colorView;
    @BindView(R.id.lbl_RowServiceOptionBrand) public TextView lblBrand;
    @BindView(R.id.lbl_RowServiceOptions) public TextView lblOptions;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
