/*
 * Reads the clock-in result that was handed to the result screen through its intent.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.ClockResultBean;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockResultActivity;

public class ClockResultModel extends BaseModel {
    public ClockResultModel(Context context) {
        super(context);
    }

    //打卡结果
    public ClockResultBean getClockResult() {
        // The context must be a ClockResultActivity, or the cast throws. Without a "bean" extra
        // the result is null.
        if (((ClockResultActivity) context).getIntent().hasExtra("bean")) {
            return ((ClockResultActivity) context).getIntent().getParcelableExtra("bean");
        } else {
            return null;
        }
    }
}
