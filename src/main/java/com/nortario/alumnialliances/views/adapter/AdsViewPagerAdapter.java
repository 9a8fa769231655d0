package com.nortario.alumnialliances.views.adapter;

import android.content.Context;

import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;

import java.util.ArrayList;

/**
 * The feed's ad pager: one page per business ad image, as on the profile; the list is kept by
 * reference.
 */
public class AdsViewPagerAdapter extends AdsViewPagerAdapterStatic {

    /**
     * Adds nothing of its own; pages come from AdsViewPagerAdapterStatic over the same list.
     */
    public AdsViewPagerAdapter(Context mContext, ArrayList<MediasItem> mediasItems) {
        super(mContext, mediasItems);
    }
}
