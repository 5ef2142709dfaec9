/*
 * Holds one response of points data for a member: the sign-in and point-rule tips, the daily task
 * list, sign-in flags, a count, the member's sign-in records and the member's account. Each field
 * is read and written through a plain accessor with no checks. Any list or object left unset stays
 * null, and the int and boolean fields stay 0 and false.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.IntegralTipsBean;
import com.elvatix.luck.happywork.bean.MemberIntegralBean;
import com.elvatix.luck.happywork.bean.SignBean;
import com.elvatix.luck.happywork.bean.SignTipsBean;
import com.elvatix.luck.happywork.bean.TaskBean;

import java.util.List;

public class ApiMyPointBean {
    private SignTipsBean mpSigninDescription;
    private IntegralTipsBean mpPointRule;
    private List<TaskBean> day_task;
    /**
     * Boolean fields named with an is prefix get accessors without a second prefix, so isSupSign
     * is read by isSupSign() and written by setSupSign(), and isSign works the same way.
     */
    private boolean isSupSign;
    private boolean isSign;
    private boolean supplementarySignin;
    /**
     * noSign is an int, so it reads as 0 until the setter runs.
     */
    private int noSign;
    /**
     * Lists are stored and returned as the same reference, so a change made through the getter
     * shows up in this bean.
     */
    private List<SignBean> mpMemberSigninList;
    private MemberIntegralBean mpMemberAccount;

    public MemberIntegralBean getMpMemberAccount() {
        return mpMemberAccount;
    }

    public void setMpMemberAccount(MemberIntegralBean mpMemberAccount) {
        this.mpMemberAccount = mpMemberAccount;
    }

    public List<SignBean> getMpMemberSigninList() {
        return mpMemberSigninList;
    }

    public void setMpMemberSigninList(List<SignBean> mpMemberSigninList) {
        this.mpMemberSigninList = mpMemberSigninList;
    }

    public int getNoSign() {
        return noSign;
    }

    public void setNoSign(int noSign) {
        this.noSign = noSign;
    }

    public boolean isSupplementarySignin() {
        return supplementarySignin;
    }

    public void setSupplementarySignin(boolean supplementarySignin) {
        this.supplementarySignin = supplementarySignin;
    }


    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public boolean isSupSign() {
        return isSupSign;
    }

    public void setSupSign(boolean supSign) {
        isSupSign = supSign;
    }

    public List<TaskBean> getDay_task() {
        return day_task;
    }

    public void setDay_task(List<TaskBean> day_task) {
        this.day_task = day_task;
    }

    public IntegralTipsBean getMpPointRule() {
        return mpPointRule;
    }

    public void setMpPointRule(IntegralTipsBean mpPointRule) {
        this.mpPointRule = mpPointRule;
    }

    public SignTipsBean getMpSigninDescription() {
        return mpSigninDescription;
    }

    public void setMpSigninDescription(SignTipsBean mpSigninDescription) {
        this.mpSigninDescription = mpSigninDescription;
    }
}
