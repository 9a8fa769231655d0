/*
 * Supplies ViewPager pages that each show one feedback entry: its text, the writer's full name, a
 * line joining two detail fields with ", class of ", and a round profile photo loaded through
 * Glide. The constructor copies the given entries into the adapter's own list, and getCount
 * reports that list's size. instantiateItem builds, fills and attaches one page and returns the
 * page view itself as its key. isViewFromObject matches that key by identity, and destroyItem
 * detaches it.
 */
package com.nortario.alumnialliances.views.fragments.PremiumFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetPremiumFeedback.PremiumFeedbackResponse;
import com.nortario.alumnialliances.customUI.AATextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AdapterPremiumFeedbackViewpager extends PagerAdapter {
    LayoutInflater layoutInflater;
    Context mContext;
    /**
     * Overwritten by every instantiateItem call, so it holds the page built most recently, which
     * need not be the page on screen.
     */
    View currentView;
    ArrayList<PremiumFeedbackResponse> premiumFeedbackResponseArrayList;


    public AdapterPremiumFeedbackViewpager(Context mContext, ArrayList<PremiumFeedbackResponse> premiumFeedbackResponseArrayList) {
        this.mContext=mContext;
        this.premiumFeedbackResponseArrayList=new ArrayList<>();
        this.premiumFeedbackResponseArrayList.clear();
        // Only the contents are copied, so later adds or removes on the caller's list do not
        // change the page count.
        this.premiumFeedbackResponseArrayList.addAll(premiumFeedbackResponseArrayList);
    }

    @Override
    public int getCount() {
        return premiumFeedbackResponseArrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches only the exact view instance instantiateItem returned for it.
        return view == ((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) mContext
                .getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        // Inflated unattached and added to the container explicitly once its fields are filled.
        currentView = layoutInflater.inflate(R.layout.premium_feedback_layout, container, false);
        AATextView feedback_text=currentView.findViewById(R.id.feedback_text);
        AATextView feedback_name=currentView.findViewById(R.id.feedback_name);
        AATextView univ_name=currentView.findViewById(R.id.univ_name);
        CircleImageView profilePhoto=currentView.findViewById(R.id.profilePhoto);

        // The default profile picture shows while the photo loads and again if the load fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.defaultprofile_pic);
        requestOptions.error(R.drawable.defaultprofile_pic);
        Glide.with( mContext )
                .load(premiumFeedbackResponseArrayList.get(position).getApplicationUserDetails().getPhotoUrl())
                .apply(requestOptions)
                .into(profilePhoto);
        feedback_text.setText(premiumFeedbackResponseArrayList.get(position).getFeedbackText());
        feedback_name.setText(premiumFeedbackResponseArrayList.get(position).getApplicationUserDetails().getFullName());
        // With detail values "A" and "2015" the line reads "A, class of 2015".
        univ_name.setText(premiumFeedbackResponseArrayList.get(position).getApplicationUserDetails().getPlaceHolder1()+", class of "+premiumFeedbackResponseArrayList.get(position).getApplicationUserDetails().getPlaceHolder2());
        container.addView(currentView);
        return currentView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view that instantiateItem returned.
        container.removeView((View) object);
    }
}
