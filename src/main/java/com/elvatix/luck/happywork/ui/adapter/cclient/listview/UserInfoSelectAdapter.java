/*
 * Lists users so one of them can be chosen, with at most one selection at a time, held in
 * selectedBean. getView reuses a row's holder through the view tag, and bindData fills it. A row
 * shows a masked real name and ID number, the resume's picture, name, profile and application
 * count, or a no-resume state. Tapping the checkbox or the select layout toggles the selection,
 * tells the listener and redraws every row so only the chosen one stays checked. Tapping the
 * resume text opens PersonalResumeActivity for that user's resume.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.UserBean;
import com.elvatix.luck.happywork.bean.UserInfoBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalResumeActivity;

import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.BaseViewHolder;
import unnamed.DateUtils;
import unnamed.ImageLoader2;

public class UserInfoSelectAdapter extends BaseAdapter {
    /**
     * May be null; getCount then reports 0 rows.
     */
    List<UserInfoBean> users;
    Context context;
    OnSelectChangeListener listener;
    /**
     * The single selected bean, or null; rows match it with equals, so UserInfoBean's equals
     * decides which row is checked.
     */
    UserInfoBean selectedBean;

    public UserInfoSelectAdapter(Context context, List<UserInfoBean> users,
                                 OnSelectChangeListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public UserInfoBean getItemAt(int position) {
        // No null check here; it is only reached for positions below getCount.
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; stable ids are not relied on.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserInfoHolder holder;
        View contentView = convertView;

        // A fresh row builds a holder and tags the root view with it; a recycled row reuses the
        // tagged holder.
        if (contentView == null) {
            holder = new UserInfoHolder(context);
            contentView = holder.getRootView();
            contentView.setTag(holder);
        } else {
            holder = (UserInfoHolder) contentView.getTag();
        }
        UserInfoBean userInfo = getItemAt(position);
        // The position is passed so the row label can number users from 1.
        holder.bindData(userInfo, position);
        return contentView;
    }

    public UserInfoBean getSelectedBean() {
        return selectedBean;
    }

    /**
     * Receives the new selection, or null when the user cleared it.
     */
    public interface OnSelectChangeListener {
        void onSelectChanged(UserInfoBean bean);
    }

    /**
     * An inner class, so it reads and changes the adapter's selectedBean, listener and context
     * directly.
     */
    class UserInfoHolder extends BaseViewHolder {
        @BindView(R.id.tv_num) TextView tvNum;
        @BindView(R.id.tv_user_resume) TextView tvUserResume;
        @BindView(R.id.iv_header) ImageView ivHeader;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_deliver_num) TextView tvDeliverNum;
        @BindView(R.id.tv_desc) TextView tvDesc;
        @BindView(R.id.tv_no_resume) TextView tvNoResume;
        @BindView(R.id.tv_authentication) TextView tvAuthentication;
        @BindView(R.id.cb_select) CheckBox cbSelect;
        @BindView(R.id.ll_select) LinearLayout llSelect;

        /**
         * The bean last bound to this row; onClick acts on it.
         */
        UserInfoBean bean;

        public UserInfoHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.view_user_info_select;
        }

        /**
         * With a null info nothing is reset, so the row keeps whatever it showed before.
         */
        private void bindData(UserInfoBean info, int index) {
            this.bean = info;
            if (info != null) {
                // By the equals contract a null selectedBean never matches, so every row is
                // unchecked when nothing is selected.
                if (info.equals(selectedBean)) {
                    cbSelect.setChecked(true);
                } else {
                    cbSelect.setChecked(false);
                }
                UserBean userBean = info.getHpUser();
                ResumeBean resumeBean = info.getHpResume();
                // Position 0 shows as number 1.
                tvNum.setText("用户信息" + (index + 1));

                // When userBean is null, tvAuthentication shows the not-authenticated text, so a
                // recycled row does not keep the text it showed for another user.
                if (userBean != null) {
                    String realNameStr = "";
                    String idCardNumStr = "";
                    if (!TextUtils.isEmpty(userBean.getRealName())) {
                        // Replaces the first character with a star, e.g. "ABC" becomes "*BC"; a
                        // one-character name becomes just "*".
                        realNameStr = "*" + userBean.getRealName().substring(1, userBean.getRealName().length());
                    }
                    if (!TextUtils.isEmpty(userBean.getIdCardNumber())) {
                        // An 18-character ID keeps its first 6 and last 4 characters, e.g.
                        // "123456789012345678" becomes "123456********5678".
                        if (18 == userBean.getIdCardNumber().length()) {
                            idCardNumStr = " (" + userBean.getIdCardNumber().substring(0, 6)
                                    + "********" + userBean.getIdCardNumber().substring(14, 18) + ")";
                        } else {
                            // IDs of any other length are shown in full inside the parentheses.
                            idCardNumStr = " (" + userBean.getIdCardNumber() + ")";
                        }
                    }
                    if (TextUtils.isEmpty(realNameStr) && TextUtils.isEmpty(idCardNumStr)) {
                        tvAuthentication.setText(R.string.mine_real_name_authentication_no);
                    } else {
                        // E.g. "*BC (123456********5678)"; with no name the text starts with the
                        // space of the ID part.
                        tvAuthentication.setText(realNameStr + idCardNumStr);
                    }
                } else {
                    tvAuthentication.setText(R.string.mine_real_name_authentication_no);
                }
                if (resumeBean != null) {
                    // Falls back to the default header picture.
                    ImageLoader2.getInstance().loadImage(resumeBean.getHeadImg(), R.mipmap.ic_default_header, ivHeader);
                    tvName.setText(resumeBean.getRealName());
                    String ageStr = "";
                    // Gender, age and education are joined with "/", each added only when present,
                    // e.g. only a birth year and an education give "age/education" with no leading
                    // slash.
                    if (!TextUtils.isEmpty(resumeBean.getGender())) {
                        ageStr = BaseDataUtils.getGenderNameByCode(context, resumeBean.getGender());
                    }
                    if (!TextUtils.isEmpty(resumeBean.getBirthYear())) {
                        ageStr += TextUtils.isEmpty(ageStr) ? DateUtils.getAgeFromBirthYear(resumeBean.getBirthYear()) : "/" + DateUtils.getAgeFromBirthYear(resumeBean.getBirthYear());
                    }
                    if (!TextUtils.isEmpty(resumeBean.getHighestQualification())) {
                        ageStr += TextUtils.isEmpty(ageStr) ? BaseDataUtils.getEducationNameByCode(context, resumeBean.getHighestQualification())
                                : "/" + BaseDataUtils.getEducationNameByCode(context, resumeBean.getHighestQualification());
                    }
                    String desciptionStr = ageStr;
                    // applySize is appended as it is, so a null value shows as the text "null".
                    tvDeliverNum.setText("岗位投递量：" + info.applySize);
                    tvDesc.setText(desciptionStr);
                    // A row with a resume hides the no-resume label, undoing a recycled row's
                    // earlier state.
                    tvNoResume.setVisibility(View.GONE);
                } else {
                    // Clears the text fields and resets the picture so a recycled row shows
                    // nothing from its earlier user.
                    tvName.setText("");
                    tvDesc.setText("");
                    tvDeliverNum.setText("");
                    tvNoResume.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadLocalImage(R.mipmap.ic_default_header, ivHeader);
                }
            }
        }

        @OnClick({R.id.tv_user_resume, R.id.cb_select, R.id.ll_select})
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.ll_select:
                case R.id.cb_select:
                    // Tapping the selected row clears the selection; tapping any other row moves
                    // it there.
                    if (bean != null) {
                        if (bean.equals(selectedBean)) {
                            selectedBean = null;
                        } else {
                            selectedBean = bean;
                        }
                        // The listener is told before the redraw and gets null when the selection
                        // was cleared.
                        if (listener != null) listener.onSelectChanged(selectedBean);
                        // Redraws every row, so the row selected before is unchecked as well.
                        UserInfoSelectAdapter.this.notifyDataSetChanged();
                    }
                    break;
                case R.id.tv_user_resume:
                    // Opens the resume only when this row's user has one; the resume bean and a
                    // true "boolean" extra are put in the intent.
                    if (bean.getHpResume() != null) {
                        Intent intent = new Intent(context, PersonalResumeActivity.class);
                        intent.putExtra("boolean", true);
                        intent.putExtra("bean", bean.getHpResume());
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    }
}
