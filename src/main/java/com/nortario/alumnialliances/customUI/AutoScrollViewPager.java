package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

/**
 * A CustomViewPager (swiping can be turned off) that moves to the next page by itself, wrapping
 * after the last one.
 */
public class AutoScrollViewPager extends CustomViewPager {

    private long interval = 10000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // The modulo wraps to the first page: with 4 pages, item 3 goes to (3 + 1) % 4 =
                // 0. Passing false skips the slide animation.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), false);
            }
            // Reposts itself even with one page or none. A changed interval takes effect from the
            // next post.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves to the next page after delayTimeInMills, then every interval.
     */
    public void startAutoScroll(int delayTimeInMills) {
        // Removing first leaves at most one pending runnable, so repeated starts don't speed up
        // scrolling.
        handler.removeCallbacks(scroll);
        handler.postDelayed(scroll, delayTimeInMills);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(scroll);
    }
}
