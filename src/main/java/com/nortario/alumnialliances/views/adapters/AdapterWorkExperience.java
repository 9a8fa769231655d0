/*
 * Shows each work experience as a title and company pair, hiding either text when it reads NA in
 * any letter case. Like the interest list, it caps rows only in getItemCount, here at two while
 * collapsed, and updatelist replaces the list and the flag, then redraws everything.
 */
package com.nortario.alumnialliances.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;

import java.util.ArrayList;

/**
 * The profile's work experience, title and company ("NA" where missing is left out): the first
 * two until the list is expanded.
 */
public class AdapterWorkExperience extends RecyclerView.Adapter<AdapterWorkExperience.ViewHolder> {
    ArrayList<WorkExperiencesItem> workExperiences;
    /**
     * Starts collapsed; updatelist is its only setter.
     */
    boolean expanded = false;

    public AdapterWorkExperience(ArrayList<WorkExperiencesItem> workExperiences) {
        this.workExperiences = workExperiences;
    }

    /**
     * Shows the list, all of it when expanded, else the first two.
     */
    public void updatelist(ArrayList<WorkExperiencesItem> workExperiences, boolean expanded) {
        this.workExperiences = workExperiences;
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_work_experience, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkExperiencesItem item = workExperiences.get(position);
        holder.title.setText(item.getTitle());
        // Visibility is set both ways on every bind because holders are recycled: a view hidden
        // for one item must show again for the next. The title must not be null, since
        // equalsIgnoreCase is called on it.
        holder.title.setVisibility(item.getTitle().equalsIgnoreCase("NA") ? View.GONE : View.VISIBLE);
        holder.company.setText(item.getCompanyName());
        // The same rule for the company; a row whose title and company are both NA still takes a
        // slot in the count.
        holder.company.setVisibility(item.getCompanyName().equalsIgnoreCase("NA") ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Example: 5 entries collapsed give min(2, 5) = 2 rows and expanded give 5; 1 entry gives
        // 1 row either way.
        return expanded ? workExperiences.size() : Math.min(2, workExperiences.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, company;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            company = itemView.findViewById(R.id.company);
        }
    }
}
