package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.MyApplication;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.CompanyBean;
import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The signed-in account and the chosen city. User, member, resume and company are kept as Gson
 * JSON in HappyJobPrefs, so they survive a restart; the login code also writes those keys
 * directly, which is why every read compares the stored JSON with the cached copy. A located
 * area code is kept as the city that holds it; the coordinates live only in memory and come from
 * the next location fix.
 */
public final class UserManager {

    private static UserManager instance;

    private final Gson gson = new Gson();
    private final Cached<UserBean> user = new Cached<UserBean>(UserBean.class, "user_bean_json_data") {
        String read(Context context) {
            return HappyJobPrefs.getUserBeanJson(context);
        }

        void write(Context context, String json) {
            HappyJobPrefs.setUserBeanJson(context, json);
        }
    };
    private final Cached<MemberBean> member = new Cached<MemberBean>(MemberBean.class, "member_bean_json_data") {
        String read(Context context) {
            return HappyJobPrefs.getMemberBeanJson(context);
        }

        void write(Context context, String json) {
            HappyJobPrefs.setMemberBeanJson(context, json);
        }
    };
    private final Cached<ResumeBean> resume = new Cached<ResumeBean>(ResumeBean.class, "resume_bean_json_data") {
        String read(Context context) {
            return HappyJobPrefs.getResumeBeanJson(context);
        }

        void write(Context context, String json) {
            HappyJobPrefs.setResumeBeanJson(context, json);
        }
    };
    private final Cached<CompanyBean> company = new Cached<CompanyBean>(CompanyBean.class, "company_bean_json_data") {
        String read(Context context) {
            return HappyJobPrefs.getCompanyBeanJson(context);
        }

        void write(Context context, String json) {
            HappyJobPrefs.setCompanyBeanJson(context, json);
        }
    };
    private final Cached<CityBean> city = new Cached<CityBean>(CityBean.class, "location_city_json_data") {
        String read(Context context) {
            return HappyJobPrefs.getLocationCityJson(context);
        }

        void write(Context context, String json) {
            HappyJobPrefs.setLocationCityJson(context, json);
        }
    };

    private double latitude;
    private double longitude;

    private UserManager() {
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * True while a user with an id and a token is stored.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getUserToken());
    }

    /**
     * Forgets the signed-in account: user, member, resume, company, the WeChat-login flag and the
     * search history. The chosen city and the per-user client-type flags stay.
     */
    public void clearUser() {
        Context context = contextOrNull();
        if (context != null) {
            HappyJobPrefs.clearUserData(context, "");
        }
    }

    // ---- user ----

    public UserBean getUser() {
        return user.get();
    }

    public void setUser(UserBean bean) {
        user.save(bean);
    }

    public String getUserId() {
        UserBean bean = getUser();
        return bean == null ? null : bean.getId();
    }

    public String getUserToken() {
        UserBean bean = getUser();
        return bean == null ? null : bean.getToken();
    }

    // ---- member ----

    public MemberBean getMember() {
        return member.get();
    }

    public void setMember(MemberBean bean) {
        member.save(bean);
    }

    public String getMemberId() {
        MemberBean bean = getMember();
        return bean == null ? null : bean.getId();
    }

    // ---- resume and company ----

    public ResumeBean getResume() {
        return resume.get();
    }

    public void setResume(ResumeBean bean) {
        resume.save(bean);
    }

    public CompanyBean getCompany() {
        return company.get();
    }

    public void setCompany(CompanyBean bean) {
        company.save(bean);
    }

    // ---- city and location ----

    /**
     * The city the user chose, kept across restarts; null until one is chosen.
     */
    public CityBean getCity() {
        return city.get();
    }

    public void setCity(CityBean bean) {
        city.save(bean);
    }

    /**
     * Code of the chosen city, or null until one is chosen or located.
     */
    public String getCityCode() {
        CityBean bean = getCity();
        return bean == null ? null : bean.getCityCode();
    }

    /**
     * Chooses the city that holds a located area code (a district's code finds its city).
     */
    public void setCityCode(String cityCode) {
        Context context = contextOrNull();
        if (context != null) {
            setCity(BaseDataUtils.findCityByCode(context, cityCode));
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    private static Context contextOrNull() {
        return MyApplication.getContext();
    }

    /**
     * One bean stored as JSON under a HappyJobPrefs key: parsed again only when the stored JSON
     * changed. Without an application context nothing is stored and null is read.
     */
    private abstract class Cached<T> {
        private final Class<T> type;
        private final String key;
        private String json;
        private T value;

        Cached(Class<T> type, String key) {
            this.type = type;
            this.key = key;
        }

        abstract String read(Context context);

        abstract void write(Context context, String json);

        synchronized T get() {
            Context context = contextOrNull();
            String stored = context == null ? null : read(context);
            if (TextUtils.isEmpty(stored)) {
                json = null;
                value = null;
            } else if (!stored.equals(json)) {
                try {
                    value = gson.fromJson(stored, type);
                } catch (JsonParseException e) {
                    LogUtils.logDebug("stored " + key + " unreadable: " + e.getMessage());
                    value = null;
                }
                json = stored;
            }
            return value;
        }

        /**
         * Stores the bean, or removes the key for null.
         */
        synchronized void save(T bean) {
            Context context = contextOrNull();
            if (context == null) {
                return;
            }
            if (bean == null) {
                HappyJobPrefs.remove(context, key);
                json = null;
                value = null;
            } else {
                json = gson.toJson(bean);
                value = bean;
                write(context, json);
            }
        }
    }
}
