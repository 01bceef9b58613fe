/*
 * Lists services in a RecyclerView; each row shows the brand name, a color card tinted from the
 * service's color string, and the names of its options, one per line. Option ids arrive as a comma
 * separated string, and each id is resolved to a name through a ServiceRepository. The repository
 * is created once in the constructor from the activity and reused for every bind.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.database.ServiceOption;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.models.Service;
import com.zalvivex.android.tools.ServiceRepository;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

public class AdUserServiceOptions extends RecyclerView.Adapter<AdUserServiceOptions.ViewHolder> {

    private Activity mAct;
    private ArrayList<Service> lstServices;

    private ServiceRepository mRepository;

    public AdUserServiceOptions(Activity mAct, ArrayList<Service> lstServices) {
        this.mAct = mAct;
        this.lstServices = lstServices;
        mRepository = new ServiceRepository(mAct);
    }

    @Override
    public int getItemCount() {
        return lstServices.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mAct.getLayoutInflater().inflate(R.layout.row_service_option, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        Service service = lstServices.get(pos);
        holder.lblBrand.setText(TextFormatter.format(service.getBrandName()));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A null
        // color skips tinting, so a recycled card keeps the previous row's color.
        if (service.getColor() != null) {
            holder.colorView.setBackgroundColor(Color.parseColor(service.getColor()));
        }

        String options = "";
        // option ids are stored comma separated
        String[] optsArr = service.getOptionIds().split(",");
        // Empty pieces from leading or doubled commas are skipped: "3,,7" resolves ids 3 and 7 and
        // joins their names with a newline. A non-numeric piece makes Integer.parseInt throw
        // NumberFormatException.
        for (String opt : optsArr) {
            if (!opt.equals("")) {
                ServiceOption option = this.mRepository.getOption(Integer.parseInt(opt));
                // A newline is added only when options already holds text, so the result has no
                // leading line break.
                if (!options.equals("")) {
                    options += "\n";
                }
                options += option.getName();
            }
        }
        holder.lblOptions.setText(TextFormatter.format(options));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lbl_RowServiceOptionBrand)
        public TextView lblBrand;
        @BindView(R.id.view_RowServiceOption)
        public CardView colorView;
        @BindView(R.id.lbl_RowServiceOptions)
        public TextView lblOptions;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
