/*
 * Gives the share-picture screen the position and share URL it was started with, read lazily from
 * the intent extras of the activity the model was built with and kept for later calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.GenerateSharePicturesActivity;

public class SharePictureModel extends BaseModel {

    private FullPositionBean position;
    private String shareUrl;

    public SharePictureModel(Context context) {
        super(context);
    }

    /**
     * Parses the "json" extra with Gson once; while that extra is missing or empty it returns null
     * and tries again on the next call. The context must be a GenerateSharePicturesActivity for
     * the cast to hold.
     */
    public FullPositionBean getPosition(){
        if(position == null){
            Intent intent = ((GenerateSharePicturesActivity)context).getIntent();
            if(intent.hasExtra("json")){
                String json = intent.getStringExtra("json");
                if(!TextUtils.isEmpty(json)){
                    position = new Gson().fromJson(json, FullPositionBean.class);
                }
            }
        }
        return position;
    }

    public String getShareUrl(){
        // An empty cached URL counts as unread, so the "url" extra is read again until it gives
        // text.
        if(TextUtils.isEmpty(shareUrl)){
            Intent intent = ((GenerateSharePicturesActivity)context).getIntent();
            if(intent.hasExtra("url")){
                shareUrl = intent.getStringExtra("url");
            }
        }
        return shareUrl;
    }

}
