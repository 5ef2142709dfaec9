/*
 * Backs the message list: getView reuses or creates a MsgHolder and binds the message at that
 * position, while onItemClick acts on a tapped message according to its type code. Types 0 and 2
 * open a screen, passing ids from the message as intent extras. Types 1 and 3 post a page-change
 * event on the default EventBus instead. Binding and click handling branch on the same four type
 * codes, so a new type needs a branch in both places.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.MsgBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobRequestActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.msg.ReturnFeeActivity;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.DateUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.KeyValuePair;

public class MsgAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context context;
    private List<MsgBean> messages;

    public MsgAdapter(Context context, List<MsgBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void setMessages(List<MsgBean> messages) {
        // Swaps the reference only; the list refreshes once the adapter is notified.
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    public MsgBean getMessage(int position) {
        // An unchecked lookup that depends on getCount reporting 0 for a null list and on every
        // requested position being below the size.
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgHolder holder;

        if (convertView == null) {
            holder = new MsgHolder(context);
            convertView = holder.getRootView();
            // The tag lets the recycled branch recover this holder later.
            convertView.setTag(holder);
        } else{
            holder = (MsgHolder) convertView.getTag();
        }
        holder.bindData(getMessage(position));
        return convertView;
    }

    class MsgHolder extends BaseViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_desc)
        LinearLayout llDesc;
        @BindView(R.id.v_icon)
        View vIcon;

        public MsgHolder(Context context) {
            super(context);
        }

        public void bindData(MsgBean bean) {
            if (bean == null) {
                return;
            }

            // The same message time feeds both views: the date view and the time view, which uses
            // a month-day hour:minute pattern.
            tvDate.setText(DateUtils.formatDate(bean.getMessageTime()));
            tvTime.setText(DateUtils.format(bean.getMessageTime(), "MM-dd HH:mm"));
            // Null or empty content shows as blank.
            tvContent.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
            //消息类型 0组队招聘 1身份核实 2退款 3修改岗位
            if (bean.getType() == 0) {
                // Each known type sets both the title and the icon background. A type outside 0 to
                // 3 sets neither, so a recycled row keeps the title and icon it last showed.
                tvTitle.setText(R.string.assemble_group);
                vIcon.setBackgroundResource(R.mipmap.ic_msg_type_assemble);
            } else if (1 == bean.getType()) {
                tvTitle.setText(R.string.identity_verification);
                vIcon.setBackgroundResource(R.mipmap.ic_msg_type_identity_verification);
            } else if (2 == bean.getType()) {
                tvTitle.setText(R.string.return_money);
                vIcon.setBackgroundResource(R.mipmap.ic_msg_type_return_money);
            } else if (3 == bean.getType()) {
                tvTitle.setText(R.string.position_update);
                vIcon.setBackgroundResource(R.mipmap.ic_msg_type_position_update);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_msg;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the position one past the last message is ignored before any lookup; for
        // example, position 5 with 5 messages.
        if (messages != null && position == messages.size()) {
            return;
        }
        MsgBean bean = getMessage(position);
        //消息类型 0组队招聘 1身份核实 2退款 3修改岗位
        if (bean.getType() == 0) {
            // All three ids must be non-empty. If any one is missing, the tap does nothing.
            if (!TextUtils.isEmpty(bean.getPositionId()) &&
                    !TextUtils.isEmpty(bean.getPositionCategory()) &&
                    !TextUtils.isEmpty(bean.getGroupId())) {
                //跳转至具体岗位requestjob页面
                Intent intent = new Intent(context, AssembleJobRequestActivity.class);
                intent.putExtra("id", bean.getPositionId());
                intent.putExtra("category", bean.getPositionCategory());
                intent.putExtra("group_id", bean.getGroupId());
                context.startActivity(intent);
            }
        } else if (1 == bean.getType()) {
            // Goes to whatever subscribes on the default bus, with value 3; type 3 posts the same
            // key with value 0.
            EventBus.getDefault().post(new KeyValuePair("main_page_change", 3));
        } else if (2 == bean.getType()) {
            //跳转至退款详情页面
            Intent intent = new Intent(context, ReturnFeeActivity.class);
            // Only the message's own id is passed to ReturnFeeActivity.
            intent.putExtra("id", bean.getId());
            context.startActivity(intent);
        } else if (3 == bean.getType()) {
            EventBus.getDefault().post(new KeyValuePair("main_page_change", 0));
        }
    }
}
