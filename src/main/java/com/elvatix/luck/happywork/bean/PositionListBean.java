/*
 * Holds one position record as plain fields with getters and setters and carries it between
 * Android components through the Parcelable protocol. writeToParcel flattens the fields into a
 * Parcel in a fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same sequence. The two lists must stay in lockstep, because a Parcel carries
 * no field names and one skipped or swapped entry shifts every later read. Booleans travel as
 * single bytes, and nested address beans travel through their own Parcelable code. No accessor
 * here validates or converts its value.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Amounts such as salaries, rewards and allowances are kept as strings exactly as set; nothing in
 * this class parses or formats them, so callers must handle null and non-numeric text themselves.
 */
public class PositionListBean implements Parcelable{

    private String id;

    private String remarks;

    private String createBy;

    private String createDate;

    private String updateBy;

    private String updateDate;

    private String basicSalary;

    private String maleReward;

    private String femaleReward;

    private String platformAllowance;

    private String reward;

    private String workDinner;

    private String accommodation;

    private String socialSecurity;

    private String regularBus;

    private String specialWelfare;

    private String settlementMethod;

    private String positionName;

    private String totalSalary;

    private String salary;

    private String workDay;

    private String publishTime;

    private String endTime;

    private PositionCompanyBean hpCompany;

    private  String recruitNumber;

    private  String workDate;

    private String activityWide;

    private  String startGroupNumber;

    /**
     * Kept as a long, unlike the string time fields, and parceled with writeLong and readLong, so
     * its type must match on both sides; it stays 0 until set.
     */
    private long groupEndTime;

    /**
     * Also a long with default 0; it is written and read directly after groupEndTime.
     */
    private long currentTime;

    /**
     * Plain int with default 0 until set; it is parceled with writeInt right after the two longs.
     */
    private int positionCategory;

    /**
     * Single address, parceled separately from hpPositionAddressList; setting one leaves the other
     * unchanged.
     */
    private PositionAddressBean hpPositionAddress;

    private String fulltimePositionType;

    private String parttimePositionType;

    private String positionDetail;

    private String salaryPeriod;

    private String salaryStructure;

    private String otherSalary;

    private String welfare;

    /**
     * Defaults to false; its getter uses the get prefix rather than is.
     */
    private boolean requireGroup;

    private String contactPerson;

    private String contactPhone;

    private String startWorkTime;

    private String endWordTime;

    private String endDate;

    private String qualification;

    private String gender;

    private String hasRegularBus;

    private String ageRange;

    private String workExperience;

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience( String workExperience) {
        this.workExperience = workExperience;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public String getHasRegularBus() {
        return hasRegularBus;
    }

    public void setHasRegularBus(String hasRegularBus) {
        this.hasRegularBus = hasRegularBus;
    }

    public String getSalaryStructure() {
        return salaryStructure;
    }

    public void setSalaryStructure(String salaryStructure) {
        this.salaryStructure = salaryStructure;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getStartWorkTime() {
        return startWorkTime;
    }

    public void setStartWorkTime(String startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public String getEndWordTime() {
        return endWordTime;
    }

    public void setEndWordTime(String endWordTime) {
        this.endWordTime = endWordTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Returns the raw flag, false until set, and is read through getRequireGroup rather than an
     * is-prefixed name.
     */
    public boolean getRequireGroup() {
        return requireGroup;
    }

    public void setRequireGroup(boolean requireGroup) {
        this.requireGroup = requireGroup;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getOtherSalary() {
        return otherSalary;
    }

    public void setOtherSalary(String otherSalary) {
        this.otherSalary = otherSalary;
    }

    public String getSalaryPeriod() {
        return salaryPeriod;
    }

    public void setSalaryPeriod(String salaryPeriod) {
        this.salaryPeriod = salaryPeriod;
    }

    public String getPositionDetail() {
        return positionDetail;
    }

    public void setPositionDetail(String positionDetail) {
        this.positionDetail = positionDetail;
    }

    public String getFulltimePositionType() {
        return fulltimePositionType;
    }

    public void setFulltimePositionType(String fulltimePositionType) {
        this.fulltimePositionType = fulltimePositionType;
    }

    public String getParttimePositionType() {
        return parttimePositionType;
    }

    public void setParttimePositionType(String parttimePositionType) {
        this.parttimePositionType = parttimePositionType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public PositionCompanyBean getHpCompany() {
        return hpCompany;
    }

    public void setHpCompany(PositionCompanyBean hpCompany) {
        this.hpCompany = hpCompany;
    }

    public String getTotalSalary() {
        return totalSalary;
    }

    public void setTotalSalary(String totalSalary) {
        this.totalSalary = totalSalary;
    }

    public String getMaleReward() {
        return maleReward;
    }

    public void setMaleReward(String maleReward) {
        this.maleReward = maleReward;
    }

    public String getFemaleReward() {
        return femaleReward;
    }

    public void setFemaleReward(String femaleReward) {
        this.femaleReward = femaleReward;
    }

    public String getPlatformAllowance() {
        return platformAllowance;
    }

    public void setPlatformAllowance(String platformAllowance) {
        this.platformAllowance = platformAllowance;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getWorkDinner() {
        return workDinner;
    }

    public void setWorkDinner(String workDinner) {
        this.workDinner = workDinner;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }

    public String getSocialSecurity() {
        return socialSecurity;
    }

    public void setSocialSecurity(String socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public String getRegularBus() {
        return regularBus;
    }

    public void setRegularBus(String regularBus) {
        this.regularBus = regularBus;
    }

    public String getSpecialWelfare() {
        return specialWelfare;
    }

    public void setSpecialWelfare(String specialWelfare) {
        this.specialWelfare = specialWelfare;
    }

    public String getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(String settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPositionCategory() {
        return positionCategory;
    }

    public void setPositionCategory(int positionCategory) {
        this.positionCategory = positionCategory;
    }

    public PositionAddressBean getHpPositionAddress() {
        return hpPositionAddress;
    }

    public void setHpPositionAddress(PositionAddressBean hpPositionAddress) {
        this.hpPositionAddress = hpPositionAddress;
    }

    public String getActivityWide() {
        return activityWide;
    }

    public void setActivityWide(String activityWide) {
        this.activityWide = activityWide;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this bean and
     * in any later parcel.
     */
    public List<PositionAddressBean> getHpPositionAddressList() {
        return hpPositionAddressList;
    }

    /**
     * Stores the reference given, including null; writeToParcel later sends whatever list is held
     * at that moment.
     */
    public void setHpPositionAddressList(List<PositionAddressBean> hpPositionAddressList) {
        this.hpPositionAddressList = hpPositionAddressList;
    }

    /**
     * Address list, written as a typed list and rebuilt through PositionAddressBean.CREATOR.
     */
    private List<PositionAddressBean> hpPositionAddressList;

    public String getStartGroupNumber() {
        return startGroupNumber;
    }

    public void setStartGroupNumber(String startGroupNumber) {
        this.startGroupNumber = startGroupNumber;
    }

    public long getGroupEndTime() {
        return groupEndTime;
    }

    public void setGroupEndTime(long groupEndTime) {
        this.groupEndTime = groupEndTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }


    public String getBasicSalary() {
        return basicSalary;
    }

    public void setBasicSalary(String basicSalary) {
        this.basicSalary = basicSalary;
    }

    /**
     * Reads the isPublishNationwide field, while the similarly named isPublishNationwide() below
     * reads the separate publishNationwide field; the two flags are set and parceled
     * independently, so a caller must use the getter and setter pair that matches the field it
     * filled.
     */
    public boolean getIsPublishNationwide() {
        return isPublishNationwide;
    }

    public void setIsPublishNationwide(boolean publishNationwide) {
        isPublishNationwide = publishNationwide;
    }

    /**
     * Paired only with getIsPublishNationwide and setIsPublishNationwide.
     */
    private boolean isPublishNationwide;

    /**
     * Reads publishNationwide, not the isPublishNationwide field, despite the method name.
     */
    public boolean isPublishNationwide() {
        return publishNationwide;
    }

    public void setPublishNationwide(boolean publishNationwide) {
        this.publishNationwide = publishNationwide;
    }

    /**
     * Paired only with isPublishNationwide() and setPublishNationwide.
     */
    private boolean publishNationwide;
    /**
     * Returns false until setHealthCertification is called; the flag is parceled first among the
     * boolean bytes.
     */
    public boolean isHealthCertification() {
        return isHealthCertification;
    }

    public void setHealthCertification(boolean healthCertification) {
        isHealthCertification = healthCertification;
    }

    private boolean isHealthCertification;

    /**
     * Count is kept as text, and nothing here parses it.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRecruitNumber() {
        return recruitNumber;
    }

    public void setRecruitNumber(String recruitNumber) {
        this.recruitNumber = recruitNumber;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    private boolean isPause;

    private String count;

    private boolean isOn;
    /**
     * Plain int status, parceled with writeInt after the isOn byte.
     */
    private int authenticationStatus;
    private boolean labelIsDown;

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public int getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public boolean isLabelIsDown() {
        return labelIsDown;
    }

    public void setLabelIsDown(boolean labelIsDown) {
        this.labelIsDown = labelIsDown;
    }

    /**
     * Zero means the flattened form holds no file descriptors, which is true because only strings,
     * numbers, bytes and nested beans are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Appends each parceled field in a fixed order that the Parcel constructor mirrors line for
     * line; any field added here must be read at the same position there.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags) {
        // writeString accepts null, and readString hands it back as null, so unset string fields
        // survive the round trip unchanged.
        dest.writeString(this.id);
        dest.writeString(this.remarks);
        dest.writeString(this.createBy);
        dest.writeString(this.createDate);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateDate);
        dest.writeString(this.positionName);
        dest.writeString(this.totalSalary);
        dest.writeString(this.basicSalary);
        dest.writeString(this.maleReward);
        dest.writeString(this.femaleReward);
        dest.writeString(this.platformAllowance);
        dest.writeString(this.reward);
        dest.writeString(this.workDinner);
        dest.writeString(this.accommodation);
        dest.writeString(this.socialSecurity);
        dest.writeString(this.regularBus);
        dest.writeString(this.specialWelfare);
        dest.writeString(this.settlementMethod);
        dest.writeString(this.salary);
        dest.writeString(this.workDay);
        dest.writeString(this.publishTime);
        dest.writeString(this.endTime);
        dest.writeString(this.activityWide);
        dest.writeString(this.startGroupNumber);
        // The two longs and the int follow the strings, and the read side must use readLong and
        // readInt in the same spots.
        dest.writeLong(this.groupEndTime);
        dest.writeLong(this.currentTime);
        dest.writeInt(this.positionCategory);
        // writeParcelable records the nested bean's class name and then its own fields, with the
        // flags passed through; a null address is written as a null marker.
        dest.writeParcelable(this.hpPositionAddress, flags);
        // writeTypedList writes the size and then each element; a null list is written as size -1,
        // which the reader turns back into null.
        dest.writeTypedList(this.hpPositionAddressList);
        // Each boolean becomes one byte, 1 for true and 0 for false. For example,
        // isHealthCertification true writes 1, and the reader's 1 != 0 gives true again.
        dest.writeByte((byte) (isHealthCertification ? 1 : 0));
        // The isPublishNationwide byte comes before the publishNationwide byte, and the
        // constructor reads them in that same order; swapping them would silently exchange the two
        // flags.
        dest.writeByte((byte) (isPublishNationwide ? 1 : 0));
        dest.writeByte((byte) (publishNationwide ? 1 : 0));
        dest.writeString(this.count);
        dest.writeString(this.recruitNumber);
        dest.writeString(this.workDate);
        // isPause and isOn bytes are followed by the authenticationStatus int, so the byte and int
        // widths must line up on the read side.
        dest.writeByte((byte) (isPause ? 1 : 0));
        dest.writeByte((byte) (isOn ? 1 : 0));
        dest.writeInt(this.authenticationStatus);
        dest.writeString(this.fulltimePositionType);
        dest.writeString(this.parttimePositionType);
        dest.writeString(this.positionDetail);
        dest.writeString(this.salaryPeriod);
        dest.writeString(this.salaryStructure);
        dest.writeString(this.otherSalary);
        dest.writeString(this.welfare);
        // The requireGroup byte sits among the strings, so it must be read between welfare and
        // contactPerson.
        dest.writeByte((byte) (requireGroup ? 1 : 0));
        dest.writeString(this.contactPerson);
        dest.writeString(this.contactPhone);
        dest.writeString(this.startWorkTime);
        dest.writeString(this.endWordTime);
        dest.writeString(this.endDate);
        dest.writeString(this.qualification);
        dest.writeString(this.gender);
        dest.writeString(this.hasRegularBus);
        dest.writeString(this.ageRange);
        dest.writeString(this.workExperience);
        // labelIsDown is the last entry; appending new fields after it, on both sides, keeps the
        // earlier positions unchanged.
        dest.writeByte((byte) (labelIsDown ? 1 : 0));
    }

    /**
     * Rebuilds a bean from the exact sequence writeToParcel produced. As the only declared
     * constructor, it leaves no no-argument constructor; code outside this package and its
     * subclasses gets instances through CREATOR.
     */
    protected PositionListBean( Parcel in) {
        this.id = in.readString();
        this.remarks = in.readString();
        this.createBy = in.readString();
        this.createDate = in.readString();
        this.updateBy = in.readString();
        this.updateDate = in.readString();
        this.positionName = in.readString();
        this.totalSalary = in.readString();
        this.basicSalary = in.readString();
        this.maleReward = in.readString();
        this.femaleReward = in.readString();
        this.platformAllowance = in.readString();
        this.reward = in.readString();
        this.workDinner = in.readString();
        this.accommodation = in.readString();
        this.socialSecurity = in.readString();
        this.regularBus = in.readString();
        this.specialWelfare = in.readString();
        this.settlementMethod = in.readString();
        this.salary = in.readString();
        this.workDay = in.readString();
        this.publishTime = in.readString();
        this.endTime = in.readString();
        this.activityWide = in.readString();
        this.startGroupNumber = in.readString();
        this.groupEndTime = in.readLong();
        this.currentTime = in.readLong();
        this.positionCategory = in.readInt();
        // Uses PositionAddressBean's class loader so the class named in the parcel can be loaded,
        // and returns null when a null marker was written.
        this.hpPositionAddress = in.readParcelable(PositionAddressBean.class.getClassLoader());
        // Creates a new ArrayList through PositionAddressBean.CREATOR, or null when the size
        // written was -1.
        this.hpPositionAddressList = in.createTypedArrayList(PositionAddressBean.CREATOR);
        // Any nonzero byte reads as true, matching the 1 or 0 written.
        this.isHealthCertification = in.readByte() != 0;
        this.isPublishNationwide = in.readByte() != 0;
        this.publishNationwide = in.readByte() != 0;
        this.count = in.readString();
        this.recruitNumber = in.readString();
        this.workDate = in.readString();
        this.isPause = in.readByte() != 0;
        this.isOn = in.readByte() != 0;
        // Read as an int right after the two boolean bytes, matching the write side.
        this.authenticationStatus = in.readInt();
        this.fulltimePositionType = in.readString();
        this.parttimePositionType = in.readString();
        this.positionDetail = in.readString();
        this.salaryPeriod = in.readString();
        this.salaryStructure = in.readString();
        this.otherSalary = in.readString();
        this.welfare = in.readString();
        // Read between welfare and contactPerson, exactly where writeToParcel placed it.
        this.requireGroup = in.readByte() != 0;
        this.contactPerson = in.readString();
        this.contactPhone = in.readString();
        this.startWorkTime = in.readString();
        this.endWordTime = in.readString();
        this.endDate = in.readString();
        this.qualification = in.readString();
        this.gender = in.readString();
        this.hasRegularBus = in.readString();
        this.ageRange = in.readString();
        this.workExperience = in.readString();
        // Final read; if the writer's sequence ever grows, this position is where the new reads
        // must follow.
        this.labelIsDown = in.readByte() != 0;
    }

    /**
     * The Parcelable framework looks up this public static field by name to rebuild beans.
     * createFromParcel delegates to the protected constructor, and newArray serves Parcel reads of
     * typed arrays.
     */
    public static final Parcelable.Creator<PositionListBean> CREATOR = new Parcelable.Creator<PositionListBean>() {
        @Override
        public PositionListBean createFromParcel( Parcel source) {
            return new PositionListBean(source);
        }

        @Override
        public PositionListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new PositionListBean[size];
        }
    };
}
