/*
 * Binds a list of strings to RecyclerView rows, one TextView per string, with no cap on the count.
 */
package com.nortario.alumnialliances.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;

import java.util.ArrayList;

/**
 * The work lines of the profile's basic details, one text each.
 */
public class AdapterTopWorkExp extends RecyclerView.Adapter<AdapterTopWorkExp.ViewHolder> {
    /**
     * Held by reference and there is no update method, so changes show only when the owner edits
     * this same list and notifies the adapter.
     */
    ArrayList<String> designations;

    public AdapterTopWorkExp(ArrayList<String> designations) {
        this.designations = designations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_work_exp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.designation.setText(designations.get(position));
    }

    @Override
    public int getItemCount() {
        return designations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView designation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Found once per holder and reused on every bind.
            designation = itemView.findViewById(R.id.designation);
        }
    }
}
