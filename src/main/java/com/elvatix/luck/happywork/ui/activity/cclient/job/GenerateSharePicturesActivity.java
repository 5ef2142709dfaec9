/*
 * Builds a shareable job card from the current user's resume and a position. onCreate adds a share
 * action to the bar and asks the presenter to load data, and showPositionInfo fills the card's
 * views. The share action and the save button both pass rlContent, the card container, to the
 * presenter's shareImage or saveToGallery.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.GenerateSharePicturesPresenter;
import unnamed.GenerateSharePicturesView;
import unnamed.ImageLoader2;
import unnamed.PositionCallback;
import unnamed.Presenter;
import unnamed.UserManager;

public class GenerateSharePicturesActivity extends BaseActivity implements GenerateSharePicturesView{

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_desc)
    TextView tvCompanyDesc;
    @BindView(R.id.tv_company_salary)
    TextView tvCompanySalary;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.btn_save_pictures)
    Button btnSavePictures;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_generate_share_pictures;
    }

    @Override
    public Presenter createPresenter() {
        // The casts to GenerateSharePicturesPresenter in this class hold because this method
        // returns that type.
        return buildPresenter();
    }

    public GenerateSharePicturesPresenter buildPresenter(){
        return new GenerateSharePicturesPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.generate_share_image);
        bindClickViews(shareListener,R.mipmap.ic_actionbar_share);
        ((GenerateSharePicturesPresenter) presenter).loadInfo();
    }

    /**
     * The position argument is ignored: any selection shares the rlContent container.
     */
    PositionCallback shareListener = new PositionCallback() {
        @Override
        public void onSelect(int position) {
            ((GenerateSharePicturesPresenter) presenter).shareImage(rlContent);
        }
    };

    @OnClick({R.id.btn_save_pictures})
    public void onClick(View view) {
        // Only the save button is routed here; any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.btn_save_pictures:
                ((GenerateSharePicturesPresenter) presenter).saveToGallery(rlContent);
                break;
        }
    }

    public void showPositionInfo(FullPositionBean positionBean,String shareUrl) {
        // The resume fields are filled only when a resume exists. Without one, tvName and ivHeader
        // keep whatever they showed before.
        if(UserManager.getInstance().getResume() != null){
            ResumeBean resumeBean = UserManager.getInstance().getResume();
            // An empty real name clears tvName instead of leaving earlier text in place.
            if(!TextUtils.isEmpty(resumeBean.getRealName())){
                tvName.setText(resumeBean.getRealName());
            }else{
                tvName.setText("");
            }
            // Passes ic_default_header to the loader together with the head image URL.
            ImageLoader2.getInstance().displayImageWithDefault(resumeBean.getHeadImg(), R.mipmap.ic_default_header, ivHeader);
        }
        // With a null position the job fields on the card are left untouched, but the QR image
        // below still loads.
        if(positionBean != null){
            if(!TextUtils.isEmpty(positionBean.getPositionName())){
                tvCompanyName.setText(positionBean.getPositionName());
            }else{
                tvCompanyName.setText("");
            }
            // tvCompanyDesc shows the company's name. It is cleared when there is no company or
            // the company has no name.
            if(positionBean.getHpCompany() != null && !TextUtils.isEmpty(positionBean.getHpCompany().getCompanyName())){
                tvCompanyDesc.setText(positionBean.getHpCompany().getCompanyName());
            }else{
                tvCompanyDesc.setText("");
            }

            // Total salary wins over basic salary, and with neither set the salary view is
            // cleared. For example, an empty total with a basic of "4000" shows "4000".
            String salary = "";
            if(!TextUtils.isEmpty(positionBean.getTotalSalary())){
                salary = positionBean.getTotalSalary();
            }else if(!TextUtils.isEmpty(positionBean.getBasicSalary())){
                salary = positionBean.getBasicSalary();
            }
            tvCompanySalary.setText(salary);

            List<String> specialWelfare = new ArrayList<>();
            if(!TextUtils.isEmpty(positionBean.getSpecialWelfare())){
                // Comma-separated welfare items are split and blank entries dropped, so "a,,b"
                // yields a and b.
                String[] temp = positionBean.getSpecialWelfare().split(",");
                if(temp != null && temp.length > 0){
                    for(String value : temp){
                        if(!TextUtils.isEmpty(value)){
                            specialWelfare.add(value);
                        }
                    }
                }
            }

            // The four single-value perks are added after the split items, in this fixed order,
            // each only when it is non-empty.
            if(!TextUtils.isEmpty(positionBean.getAccommodation())){
                specialWelfare.add(positionBean.getAccommodation());
            }
            if(!TextUtils.isEmpty(positionBean.getRegularBus())){
                specialWelfare.add(positionBean.getRegularBus());
            }
            if(!TextUtils.isEmpty(positionBean.getSocialSecurity())){
                specialWelfare.add(positionBean.getSocialSecurity());
            }
            if(!TextUtils.isEmpty(positionBean.getWorkDinner())){
                specialWelfare.add(positionBean.getWorkDinner());
            }
            // The label view is hidden when no item survived, so no empty label row appears.
            if(specialWelfare.isEmpty()){
                labels.setVisibility(View.GONE);
            }else{
                labels.setVisibility(View.VISIBLE);
                labels.setLabels(specialWelfare);
            }
        }

        // Runs whether or not a position was given; shareUrl goes to the image loader for the QR
        // code view.
        ImageLoader2.getInstance().displayImage(shareUrl,ivQrCode);
    }
}
