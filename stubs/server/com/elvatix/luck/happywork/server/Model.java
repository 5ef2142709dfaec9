// Stand-in for the app's own backend (which can't be had): the records the stand-in server keeps in memory.
package com.elvatix.luck.happywork.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The stored records. Fields that are not transient carry the JSON names the app's beans read, so
 * such a record is sent to the app as it is; transient fields are the server's own bookkeeping.
 */
final class Model {

    private Model() {
    }

    /** An account; one phone may hold several. Sent through AuthRoutes.userView, never directly. */
    static final class User {
        String id;
        String phone;
        String nickName;
        String headImgUrl;
        String realName;
        String idCardNumber;
        String nation;
        /** Real-name state: 0 none, 1 reviewing, 2 rejected, 3 approved. */
        String authenticationStatus = "0";
        String openId;
        String unionId;
        String token;
        long tokenIssuedAt;
        long lastLoginAt;
        long createdAt;
        Member member;
        Resume resume;
        Company company;
    }

    /** The member record of a user: balances and the verified phone for payroll. */
    static final class Member {
        String id;
        String userId;
        int points;
        long moneyCents;
        /** Set once the payroll phone check (phoneValidate) passed. */
        boolean phoneValidated;
    }

    static final class Resume {
        String id;
        String realName;
        String gender;
        String headImg;
        String phone;
        String birthYear;
        String highestQualification;
        String expectationPosition;
        String expectationProvinceId;
        String expectationCityId;
        String expectationCountryId;
        String expectationSalary;
        String expectationAddress;
        String wechatNumber;
        List<WorkExperience> hpResumeWorkExperienceList = new ArrayList<>();
        String createDate;
        /** Filled only on the copies sent to employers. */
        String applyId;
        String dpPositionName;
        transient String userId;
    }

    static final class WorkExperience {
        String id;
        String resumeId;
        String workCompany;
        String workPosition;
        String workStartDate;
        String workEndDate;
    }

    /** An employer's certification record (dpEnterpriseAuthentication). */
    static final class Company {
        String id;
        String userId;
        String licenseFront;
        String otherLicense;
        String enterpriseName;
        String expiryDate;
        boolean isHumanResource;
        /** 0 none, 1 reviewing, 2 rejected, 3 passed. */
        String authenticationStatus = "0";
    }

    static final class PositionCompany {
        String companyName;
        String companyDescription;

        PositionCompany(String companyName, String companyDescription) {
            this.companyName = companyName;
            this.companyDescription = companyDescription;
        }
    }

    static final class Address {
        String provinceId;
        String cityId;
        String countryId;
        String adName;
        String address;
        String isThisAreaPublish;
    }

    static final class WelfareDetail {
        String id;
        String welfarePositionId;
        String positionImg;
        String positionDetail;
    }

    /**
     * One position of any category: 0 full-time, 1 part-time, 2 reward, 3 high salary, 4 group
     * recruiting, 5 welfare (the platform's), 8 and 9 full- and part-time posted by employers.
     * It holds the union of the fields the app's position beans read.
     */
    static final class Position {
        String id;
        int positionCategory;
        String remarks;
        String createBy;
        String createDate;
        String updateBy;
        String updateDate;
        String publishTime;
        String endTime;
        String positionName;
        String positionDetail;
        String recruitNumber;
        String qualification;
        /** A code of the app's gender list, read as a code by every job detail: 0 (any) unless set. */
        String gender = "0";
        String ageRange;
        String workExperience;
        String workTime;
        String profressionSkill;
        String otherRequirement;
        String reward;
        PositionCompany hpCompany;
        List<Address> hpPositionAddressList = new ArrayList<>();
        Address hpPositionAddress;
        // full-time, reward, high salary, group
        String basicSalary;
        String totalSalary;
        String salaryStructure;
        String platformAllowance;
        String otherInformation;
        String workEnvironment;
        String payDay;
        String isPhysical;
        String workDinner;
        String accommodation;
        String socialSecurity;
        String regularBus;
        String busDetail;
        String specialWelfare;
        String otherWelfare;
        String positionFeature;
        Integer maleReward;
        Integer femaleReward;
        Integer hasReward;
        // group recruiting
        String startGroupNumber;
        Long groupEndTime;
        Long currentTime;
        Integer threeGroupCashback;
        Integer fiveGroupCashback;
        // part-time
        String salary;
        String otherSalary;
        String salaryPeriod;
        String settlementMethod;
        String welfare;
        String workDay;
        String workDate;
        String startWorkTime;
        String endWordTime;
        Boolean isHealthCertification;
        Boolean requireGroup;
        // welfare
        String applyCondition;
        String activityWide;
        String activityWideValue;
        String titleImg;
        String tagline;
        String settlementMethodValue;
        String otherSettlement;
        List<WelfareDetail> hpWelfarePositionDetailList;
        // employer-posted
        String fulltimePositionType;
        String parttimePositionType;
        String contactPerson;
        String contactPhone;
        String endDate;
        String hasRegularBus;
        Boolean isPublishNationwide;
        Boolean publishNationwide;
        Boolean isPause;
        Boolean isOn;
        /** New applications not yet handled, for the employer's red dot. */
        String count;
        /** Employer positions: 1 in review, 2 rejected, 3 passed (the app's list badges and tabs). */
        Integer authenticationStatus;

        transient String ownerUserId;
        transient double latitude;
        transient double longitude;
        transient long createdAt;
        transient long updatedAt;
        /** Hourly pay used by the clock; 0 when the position pays no hourly rate. */
        transient double hourlyRate;
        transient int groupSize;
        /** Hours of group time from the start of a group until it closes. */
        transient int groupHours;
        transient int views;
    }

    /** An application of a user for a position. */
    static final class Application {
        static final int NEW = 0;
        static final int INTERVIEW = 1;
        static final int EMPLOYED = 2;
        static final int REFUSED = 3;
        static final int NOT_EMPLOYED = 4;

        String id;
        String userId;
        String positionId;
        int status = NEW;
        long createdAt;
        String groupId;
        String inviteUserId;
    }

    static final class Favorite {
        String userId;
        String positionId;
        long createdAt;
    }

    static final class Interview {
        String id;
        String remarks;
        String createBy;
        String createDate;
        String updateBy;
        String updateDate;
        String userId;
        String realName;
        Integer applyPositionId;
        String positionCategory;
        String positionId;
        String positionName;
        String companyName;
        String interviewTime;
        String interviewAddres;
        String contactPerson;
        String contactPhone;
        String inviteTime;
        transient String applicationId;
    }

    /** A recruiting group of a category-4 position. */
    static final class Group {
        String id;
        String positionId;
        String leaderUserId;
        long startedAt;
        long endsAt;
        int size;
        final List<String> memberApplicationIds = new ArrayList<>();
    }

    /** A clock punch pair of one user and day: the start punch and, later, the end punch. */
    static final class Punch {
        String id;
        String userId;
        String positionId;
        String companyName;
        String day;
        long startAt;
        long endAt;
        double hourlyRate;
    }

    /** A message to a seeker (type 0 group, 1 identity, 2 refund, 3 position update). */
    static final class Message {
        String id;
        String userId;
        int type;
        String content;
        long time;
        String positionId;
        String positionCategory;
        String positionName;
        String groupId;
        boolean read;
    }

    /** A notice to an employer. */
    static final class EnterpriseMessage {
        String userId;
        String title;
        String content;
        long time;
    }

    static final class PointsEntry {
        String id;
        String userId;
        int pointType;
        int points;
        long time;
        String taskId;
        String memberCompaignsId;
    }

    static final class MoneyEntry {
        String userId;
        int moneyType;
        long cents;
        long time;
    }

    static final class Task {
        String id;
        /** 0 new-user task (once), 1 daily task. */
        int taskType;
        String taskName;
        int points;
        int taskNumber;
        /** What counts towards the task: browse, favorite, share, apply, interview, resume, realname. */
        transient String event;
    }

    /** Something that happened for a task: the event name, the day and the time. */
    static final class TaskEvent {
        String userId;
        String event;
        String day;
        long time;
    }

    static final class TaskClaim {
        String userId;
        String taskId;
        /** The day a daily task was claimed; empty for new-user tasks. */
        String day;
    }

    /** A gift (exchangeReward) or an activity: the platform's campaign settings. */
    static final class Campaign {
        String id;
        int exchangeType;
        String points;
        String money;
        String exchangeStartDate;
        String exchangeEndDate;
        String rewardName;
        String rewardPic;
        List<String> rewardDesciptionList;
        String giftsInventory;
        String exchangeNumber;
        String exchangeRewardNum;
        Boolean canExchangeGifts;
        String activityName;
        String activityPic;
        String activityProvinceCityCountry;
        String activityAddress;
        String activityStartTime;
        String activityEndTime;
        Integer activityStatus;
        List<String> activityDescriptionList;
        String activeInventory;
        String attendActivityNum;
        Boolean canExchangeActive;
        transient boolean activity;
        transient int inventory;
        transient int taken;
        /** How often one member may take it. */
        transient int perMember;
    }

    /** A member's exchange of a gift or an activity. */
    static final class MemberCampaign {
        String id;
        String userId;
        String campaignId;
        boolean activity;
        String contactPhone;
        long joinTime;
        /** 0 cancelled, 1 in progress, 2 to ship, 3 to receive, 4 to collect, 5 received. */
        int status;
        int invalidBackType;
        /** Set while it waits for a WeChat or Alipay payment. */
        String orderId;
    }

    static final class Order {
        String id;
        String userId;
        String campaignId;
        String compaignsType;
        String phone;
        /** 0 WeChat, 1 Alipay. */
        int payType;
        long cents;
        boolean paid;
        String memberCampaignId;
    }

    static final class Payroll {
        String id;
        transient String idCardNumber;
        String companyName;
        String name;
        String supplier;
        String workNumber;
        String payrollDate;
        String grossPayment;
        String totalChargeback;
        String netPayment;
        String payrollDetail;
    }

    static final class AgencyFee {
        String id;
        transient String idCardNumber;
        String agencyFee;
        String onboardingCompany;
        String onboardingDate;
        transient int points;
        transient boolean confirmed;
    }

    static final class Banner {
        String picUrl;
        String title;
        String positionDetail;
        String picDetail;
        boolean linkFlag;
    }

    static final class Version {
        String version;
        String description;
        String downUrl;
        boolean forceUpdate;
    }

    /** Something the app sent that only needs keeping: feedback, agent requests, login logs. */
    static final class Note {
        String kind;
        String userId;
        String text;
        long time;
    }

    static final class SmsCode {
        String phone;
        String code;
        long issuedAt;
        boolean used;
    }

    /** The accounts a login with several accounts on one phone may pick from. */
    static final class PendingChoice {
        String phone;
        Set<String> userIds = new LinkedHashSet<>();
        String openId;
        String unionId;
        long expiresAt;
    }

    static final class Upload {
        String name;
        String contentType;
        byte[] bytes;
    }
}
