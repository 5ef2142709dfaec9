/*
 * Feeds a grid of picked media, with each cell a square image view loaded from the media path. The
 * constructor computes the cell side once from the screen width, and each new view holder applies
 * it to its image view. getView reuses tagged holders and passes the path of every non-null entry
 * to the image loader. setMedias swaps in a new list and redraws the grid.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.gridview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.MeasureImageView;
import com.elvatix.luck.happywork.bean.MediaInfoBean;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.ImageLoader2;
import unnamed.ScreenUtils;

public class PickImageGridAdapter extends BaseAdapter {
    private Context context;
    private List<MediaInfoBean> medias;
    /**
     * This is the side length in pixels, used for both width and height and fixed at construction.
     * For example, on a 1080 px screen where 5 dp is 15 px, it is (1080 - 15) / 4 = 266 px after
     * integer division.
     */
    private int itemSize;

    @Override
    public Object getItem(int position) {
        return getMedia(position);
    }

    public PickImageGridAdapter(Context context, List<MediaInfoBean> medias) {
        this.context = context;
        this.medias = medias;
        // four columns across the screen width
        itemSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(context, 5.0F)) / 4;
    }


    @Override
    public int getCount() {
        // A null list gives zero cells, so passing null to setMedias empties the grid.
        return medias == null ? 0 : medias.size();
    }

    public MediaInfoBean getMedia(int position) {
        return medias.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View item;
        if (null == convertView) {
            viewHolder = new ViewHolder(context);
            item = viewHolder.getRootView();
            item.setTag(viewHolder);
        } else {
            item = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MediaInfoBean mediaInfoBean = getMedia(position);
        // A null entry skips loading, which leaves the recycled image view as it was.
        if (null != mediaInfoBean) {
            viewHolder.loadImage(mediaInfoBean.getPath());
        }
        return item;
    }

    public void setMedias(List<MediaInfoBean> medias) {
        // The list reference is replaced and the grid redrawn, so getCount and getMedia read the
        // new list from then on.
        this.medias = medias;
        notifyDataSetChanged();
    }


    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_photo)
        MeasureImageView ivPhoto;

        public ViewHolder(Context context) {
            super(context);
            // Setting both layout sizes to itemSize makes each cell a square of the computed side
            // before any image is loaded into it.
            ivPhoto.getLayoutParams().width = itemSize;
            ivPhoto.getLayoutParams().height = itemSize;
        }

        public void loadImage(String url) {
            ImageLoader2.getInstance().displayImage(url, 0, ivPhoto);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_grid_pick_image;
        }
    }
}
