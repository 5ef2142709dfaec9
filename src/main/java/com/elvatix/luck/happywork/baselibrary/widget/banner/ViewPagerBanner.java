/*
 * The page list is this view's own copy, filled by setImages and read by the adapter; only start()
 * builds the pages, so images, loader and listener must be set before it. Auto play is one
 * Runnable posted on the view; each run turns one page and posts itself again. startAutoPlay first
 * removes any pending run, so only one is ever queued. A touch down removes it and an up or cancel
 * posts it again; detaching removes it, and reattaching posts it again once an adapter exists.
 * With fewer than two images nothing is posted.
 */
package com.elvatix.luck.happywork.baselibrary.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: start() makes one page per image through the ImageLoader and, with auto play on,
 * turns to the next page every delay, back to the first after the last. Touching it pauses the
 * turning; a tap on a page reports its index to the OnBannerListener.
 */
public class ViewPagerBanner extends ViewPager {

    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    /**
     * Milliseconds between page turns, as postDelayed takes them; the runnable reads it on each
     * repost, so a change applies from the next turn.
     */
    private int delayTime = 2000;
    /**
     * Read only when auto play starts, so a change takes effect at the next start(), touch release
     * or attach.
     */
    private boolean autoPlay = true;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // Wraps to the first page: with 3 images, page 2 goes to (2 + 1) % 3 = 0.
                setCurrentItem((getCurrentItem() + 1) % count);
                // Stops reposting once fewer than two images remain.
                postDelayed(this, delayTime);
            }
        }
    };

    public ViewPagerBanner(Context context) {
        super(context);
    }

    public ViewPagerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImages(List<?> images) {
        this.images.clear();
        // A null list leaves the banner empty.
        if (images != null) {
            this.images.addAll(images);
        }
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Uses a new instance of the transformer class for the page animation. */
    public void setBannerAnimation(Class<? extends PageTransformer> transformer) {
        try {
            // newInstance needs a public no-argument constructor; failure becomes an
            // IllegalArgumentException with the cause attached. true draws pages in reverse order.
            setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create page transformer " + transformer, e);
        }
    }

    /** Builds the pages from the images set so far and starts auto play. */
    public void start() {
        stopAutoPlay();
        // A new adapter every time, so pages are rebuilt from the current images.
        setAdapter(new BannerAdapter());
        startAutoPlay();
    }

    private void startAutoPlay() {
        stopAutoPlay();
        if (autoPlay && images.size() > 1) {
            postDelayed(turnPage, delayTime);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // dispatchTouchEvent sees every touch before the pager or a page's click handler can
        // consume it, so the pause applies even to taps.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before start() there are no pages, so nothing is posted; start() posts the first turn
        // itself.
        if (getAdapter() != null) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the queued turn from running while the view is off screen.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Without a loader each page is a blank View, so taps still work.
            View page = imageLoader == null ? new View(getContext()) : imageLoader.createImageView(getContext());
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), page);
            }
            // position is captured per page, so a tap reports the index of that page's image.
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        bannerListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page view is also the key object, as isViewFromObject compares them.
            container.removeView((View) object);
        }
    }
}
