/*
 * Binds a list of online users to RecyclerView rows, each a circular photo loaded by Glide and the
 * user's full name. The adapter keeps the caller's list by reference and reads its size and items
 * on demand, so changes to that list show only once the adapter is notified.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo.UsersItem;
import com.nortario.alumnialliances.customUI.AATextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The alumni online now, shown in row 0 of the feed: photo and name of each.
 */
public class AdapterOnlineUser extends RecyclerView.Adapter<AdapterOnlineUser.ViewHolder> {

    /**
     * Used both to inflate rows and as Glide's lifecycle owner.
     */
    private Context mContext;
    /**
     * Held by reference, not copied; must not be null, since getItemCount reads its size.
     */
    private ArrayList<UsersItem> users;

    public AdapterOnlineUser(Context mContext, ArrayList<UsersItem> users) {
        this.mContext = mContext;
        this.users = users;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the attaching to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_online_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onlineUserName.setText(users.get(position).getFullName());
        // A recycled row starts a new request into the same ImageView, which replaces the one left
        // from its previous user; defaultprofile_pic shows while loading and on failure.
        Glide.with(mContext)
                .load(users.get(position).getPhotoUrl())
                .apply(new RequestOptions().placeholder(R.drawable.defaultprofile_pic).error(R.drawable.defaultprofile_pic))
                .into(holder.onlineUserPhoto);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView onlineUserPhoto;
        AATextView onlineUserName;

        /**
         * Both views are looked up once per holder, so binding does no view lookups.
         */
        ViewHolder(View itemView) {
            super(itemView);
            onlineUserPhoto = itemView.findViewById(R.id.onlineUserPhoto);
            onlineUserName = itemView.findViewById(R.id.onlineUserName);
        }
    }
}
