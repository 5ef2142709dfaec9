/*
 * Lists a job's addresses, one row per PositionAddressBean, and starts JobAddressMapActivity when
 * a row is tapped. Rows are inflated in createAddressHolder. Each bean is handed to the holder's
 * bindAddress, which builds the two text lines and tags the container with the bean.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobAddressMapActivity;

import java.util.List;

public class JobAddressListAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<PositionAddressBean> addressList;

    public JobAddressListAdapter(Context context, List<PositionAddressBean> addressList){
        this.context = context;
        this.addressList = addressList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindAddressHolder((JobAddressListHolder)holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAddressHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null address list gives zero rows.
        return addressList == null ? 0 : addressList.size();
    }

    @NonNull
    public JobAddressListHolder createAddressHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_job_address, parent, false);
        return new JobAddressListHolder(view);
    }

    public void bindAddressHolder(@NonNull JobAddressListHolder holder, int position) {
        holder.bindAddress(addressList.get(position));
    }

    class JobAddressListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_address_desc)
        TextView tvAddressDesc;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;

        public JobAddressListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * rlContent carries the bean as its tag; a tap opens the map screen.
         */
        @OnClick(R.id.rl_content)
        public void onClick(View view) {
            // Starts JobAddressMapActivity from the adapter's context with a plain intent that
            // carries no extras.
            context.startActivity(new Intent(context, JobAddressMapActivity.class));
        }

        public void bindAddress(PositionAddressBean addressBean) {
            StringBuilder addressString;
            // A null bean leaves the views as they were, including text from whatever row the
            // holder showed before it was recycled.
            if (addressBean != null) {
                addressString = new StringBuilder();
                if (!TextUtils.isEmpty(addressBean.getAdName())) {
                    // Every '-' is stripped from the AdName value before it becomes the
                    // description line.
                    addressString.append(addressBean.getAdName().replace("-",""));
                }
                tvAddressDesc.setText(addressString.toString());
                if (!TextUtils.isEmpty(addressBean.getAddress())) {
                    addressString.append(addressBean.getAddress());
                }
                // The builder still holds the stripped AdName, so the main line is that name
                // followed directly by the address with no separator. For example, AdName "X-Y"
                // and address "Road 1" give "XY" on the description line and "XYRoad 1" on the
                // main line.
                tvAddress.setText(addressString.toString());
                rlContent.setTag(addressBean);
            }
        }
    }
}
