/*
 * Shows the type text of each interest in a RecyclerView row and caps the row count at five while
 * collapsed. The cap lives only in getItemCount, so binding never sees a position past it;
 * updatelist swaps the list and the flag together and redraws every row.
 */
package com.nortario.alumnialliances.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.InterestsItem;

import java.util.ArrayList;

/**
 * The profile's alumni interests: the first five until the list is expanded.
 */
public class AdapterAlumniInterest extends RecyclerView.Adapter<AdapterAlumniInterest.ViewHolder> {
    ArrayList<InterestsItem> interests;
    /**
     * Starts collapsed; only updatelist changes it.
     */
    boolean expanded = false;

    public AdapterAlumniInterest(ArrayList<InterestsItem> interests) {
        this.interests = interests;
    }

    /**
     * Shows the list, all of it when expanded, else the first five.
     */
    public void updatelist(ArrayList<InterestsItem> interests, boolean expanded) {
        this.interests = interests;
        this.expanded = expanded;
        // A full refresh, since both the items and the row count may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_alumni_interest, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.interest.setText(interests.get(position).getType());
    }

    @Override
    public int getItemCount() {
        // Example: with 8 interests, collapsed gives min(5, 8) = 5 rows and expanded gives 8; with
        // 3, both give 3, so expanding changes nothing.
        return expanded ? interests.size() : Math.min(5, interests.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView interest;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            interest = itemView.findViewById(R.id.interest);
        }
    }
}
