package com.nortario.alumnialliances.views.fragments.PremiumFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UnivList.UnivListResponse;

import java.util.ArrayList;

/**
 * List of university names, used in the search pop up; the separator line is hidden under the last
 * row.
 */
public class AdapterPremiumUnivList extends RecyclerView.Adapter<AdapterPremiumUnivList.ViewHolder> {


    private LayoutInflater mInflater;

    private ArrayList<UnivListResponse> itemList=new ArrayList<>();
    private Context context;

    // data is passed into the constructor
    public AdapterPremiumUnivList(Context context, ArrayList<UnivListResponse> data) {
        this.mInflater =LayoutInflater.from(context);
        this.context=context;
        // Keeps the caller's list itself, not a copy, so changes to it show up after a notify
        // call.
        this.itemList = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public AdapterPremiumUnivList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_univ_list, parent, false);
        return new AdapterPremiumUnivList.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(AdapterPremiumUnivList.ViewHolder holder, int position) {
        com.nortario.alumnialliances.Retrofit.pojoClasses.UnivList.UnivListResponse item = itemList.get(position);
        holder.univ_namne.setText(item.getName());
        // Rebinding sets visibility either way because recycled holders keep the previous row's
        // state.
        if(position==itemList.size()-1){
            holder.univ_bottomline.setVisibility(View.GONE);
        }else {
            holder.univ_bottomline.setVisibility(View.VISIBLE);
        }
    }

    // get total count
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
       TextView univ_namne,univ_bottomline;
        ViewHolder(View itemView) {
            super(itemView);

            univ_namne = itemView.findViewById( R.id.univ_namne );
            univ_bottomline=itemView.findViewById(R.id.univ_bottomline);
        }
    }

    // convenience method for getting data at a position
    public UnivListResponse getItem(int id) {
        return itemList.get(id);
    }
    // replaces the shown data and refreshes the list
    public void filterList(ArrayList<UnivListResponse> filterdNames) {
        // Swaps in the given list without copying and redraws every row.
        this.itemList = filterdNames;
        notifyDataSetChanged();
    }
    public interface RefreshData {
        public void onRefresh();
    }

    public interface CallbackInterface{
        /**
         * Callback invoked on selection
         * @param view - the view selected;
         */
        void onhandleSelection(View view, int viewType);
    }
}
