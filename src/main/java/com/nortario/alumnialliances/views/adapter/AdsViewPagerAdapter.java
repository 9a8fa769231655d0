package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;

import java.util.ArrayList;

/**
 * Pager over the user's business ads, one image page per ad media; the list is kept by reference.
 */
public class AdsViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<MediasItem> mediasItems;

    public AdsViewPagerAdapter(Context mContext, ArrayList<MediasItem> mediasItems) {
        this.mContext = mContext;
        this.mediasItems = mediasItems;
    }

    @Override
    public int getCount() {
        return mediasItems == null ? 0 : mediasItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView adImage = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.ads_pager_item, container, false);
        Glide.with(mContext)
                .load(mediasItems.get(position).getUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(adImage);
        container.addView(adImage);
        return adImage;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
