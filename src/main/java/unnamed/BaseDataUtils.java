/*
 * Translates between the codes and display names of fixed reference lists, such as gender, work
 * experience, salary, education, job posts, welfare and settlement methods, and finds cities by
 * code. Each lookup calls one of the load methods at the bottom. A load method reads a JSON asset
 * through AssetReader and parses it with a new Gson into a list. Every call therefore re-reads and
 * re-parses its file, and nothing is cached or shared between calls. Single lookups return "" on a
 * miss, the gender code lookup returns 0, and city lookups return null. Multi-value lookups take
 * comma-separated codes and return comma-joined names.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.ProvinceBean;

import java.util.List;

/**
 * 基础信息公共信息类
 */
public class BaseDataUtils {
    /************** 性别 ****************/
    public static String getGenderNameById(Context context, int id) {
        // Compares numerically: each list code is parsed with Integer.parseInt, so a code written
        // "01" matches id 1. A non-numeric or null code in gender.json throws
        // NumberFormatException instead of being skipped. The first matching name is returned, or
        // "" when none matches.
        List<BaseInformationBean> genders = loadGenders(context);
        for (BaseInformationBean bean : genders) {
            if (id == Integer.parseInt(bean.getCode())) {
                return bean.getName();
            }
        }
        return "";
    }

    public static String getGenderNameByCode(Context context, String code) {
        // Plain string match on the raw code. A null code argument simply matches nothing, while
        // an entry with a null code would throw when equals is called on it.
        List<BaseInformationBean> genders = loadGenders(context);
        for (BaseInformationBean bean : genders) {
            if (bean.getCode().equals(code)) {
                return bean.getName();
            }
        }
        return "";
    }

    public static int getGenderCodeByName(Context context, String name) {
        // Reverse of the lookups above: the first entry whose name equals name has its code parsed
        // to int. 0 is returned on a miss, so a caller cannot tell a miss from an entry whose code
        // is 0.
        List<BaseInformationBean> genders = loadGenders(context);
        for (BaseInformationBean bean : genders) {
            if (bean.getName().equals(name)) {
                return Integer.parseInt(bean.getCode());
            }
        }
        return 0;
    }
    /******************************************/


    /************** 工作经验 ****************/
    public static String getWorkExperienceName(Context context, String id) {
        // An empty or null id returns "" before the asset is read, so blank fields cost no file
        // parse.
        if (!TextUtils.isEmpty(id)) {
            List<BaseInformationBean> lists = loadWorkExperiences(context);
            for (BaseInformationBean bean : lists) {
                if (bean.getCode().equals(id)) {
                    return bean.getName();
                }
            }
        }
        return "";
    }

    public static String getWorkExperienceCode(Context context, String name) {
        // Same early exit for a blank name; the first entry with an equal name gives its code.
        if (!TextUtils.isEmpty(name)) {
            List<BaseInformationBean> lists = loadWorkExperiences(context);
            for (BaseInformationBean bean : lists) {
                if (bean.getName().equals(name)) {
                    return bean.getCode();
                }
            }
        }
        return "";
    }
    /******************************************/

    /************** 薪资单位 ****************/
    public static String getSalaryUnitName(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            List<BaseInformationBean> lists = loadSalaryUnits(context);
            for (BaseInformationBean bean : lists) {
                // id is the receiver of equals, so entries with a null code are skipped rather
                // than throwing.
                if (id.equals(bean.getCode())) {
                    return bean.getName();
                }
            }
        }
        return "";
    }

    public static String getSalaryUnitCode(Context context, String name) {
        if (!TextUtils.isEmpty(name)) {
            List<BaseInformationBean> lists = loadSalaryUnits(context);
            for (BaseInformationBean bean : lists) {
                if (name.equals(bean.getName())) {
                    return bean.getCode();
                }
            }
        }
        return "";
    }
    /******************************************/


    /************** 学历 ****************/
    public static String getEducationName(Context context, int id) {
        // Parses every code to int like getGenderNameById, with the same NumberFormatException on
        // a non-numeric code; the first match wins.
        List<BaseInformationBean> lists = loadEducationBackgrounds(context);
        for (BaseInformationBean bean : lists) {
            if (id == Integer.parseInt(bean.getCode())) {
                return bean.getName();
            }
        }
        return "";
    }

    public static String getEducationNameByCode(Context context, String id) {
        // String form of the education lookup, with the blank-id early exit and null-tolerant
        // comparison.
        if (!TextUtils.isEmpty(id)) {
            List<BaseInformationBean> lists = loadEducationBackgrounds(context);
            for (BaseInformationBean bean : lists) {
                if (id.equals(bean.getCode())) {
                    return bean.getName();
                }
            }
        }
        return "";
    }


    public static String getEducationCode(Context context, String education) {
        // A blank name returns "" without loading; otherwise the first entry whose name equals
        // education gives its code.
        if (!TextUtils.isEmpty(education)) {
            List<BaseInformationBean> lists = loadEducationBackgrounds(context);
            for (BaseInformationBean bean : lists) {
                if (education.equals(bean.getName())) {
                    return bean.getCode();
                }
            }
        }
        return "";
    }
    /******************************************/


    /************** 岗位 ****************/
    public static String getJobPostNames(Context context, String codes) {
        // The result follows the order of the job post list, not the order of codes. With codes
        // "3,1" and a list holding 1 before 3, the output is name1,name3. A code given twice, as
        // in "1,1", appends its name twice, and codes absent from the list are dropped silently.
        String names = "";
        if (TextUtils.isEmpty(codes)) {
            return names;
        }

        // split keeps surrounding spaces, so "1, 2" yields " 2", which matches no code.
        String[] codeArray = codes.split(",");
        List<BaseInformationBean> cities = loadJobPosts(context);
        for (BaseInformationBean bean : cities) {
            for (String code : codeArray) {
                if (bean.getCode().equals(code)) {
                    // The comma is added only once names is non-empty, so the first match has no
                    // leading separator.
                    names += TextUtils.isEmpty(names) ? bean.getName() : "," + bean.getName();
                }
            }
        }
        return names;
    }

    /******************************************/


    /************** 薪资 ****************/
    public static String getSalaryName(Context context, String code) {
        String name = "";
        if (TextUtils.isEmpty(code)) {
            return name;
        }
        List<BaseInformationBean> lists = loadSalaries(context);
        // Scans the whole list with no early return, so if two entries share a code the last one
        // wins; "" when none match.
        for (BaseInformationBean bean : lists) {
            if (bean.getCode().equals(code)) {
                name = bean.getName();
            }
        }
        return name;
    }

    public static String getSalaryCode(Context context, String name) {
        String code = "";
        if (TextUtils.isEmpty(name)) {
            return code;
        }
        List<BaseInformationBean> lists = loadSalaries(context);
        // Same last-match-wins scan in reverse: the code of the last entry whose name equals name.
        for (BaseInformationBean bean : lists) {
            if (bean.getName().equals(name)) {
                code = bean.getCode();
            }
        }
        return code;
    }

    /************** 城市  ****************/
    public static CityBean findCityByCode(Context context, String cityCode) {
        // Codes shorter than four characters cannot be compared by prefix and are rejected before
        // any file is read.
        if (TextUtils.isEmpty(cityCode) || cityCode.length() < 4) {
            return null;
        }
        List<ProvinceBean> provinceBeans = loadProvinces(context);
        // Unlike the other lookups, this one guards against a null list from Gson and against
        // provinces without a city list.
        if (provinceBeans == null) {
            return null;
        }
        for (ProvinceBean provinceBean : provinceBeans) {
            if (provinceBean.getCityList() == null) {
                continue;
            }
            for (CityBean cityBean : provinceBean.getCityList()) {
                // Matches on the first four characters only, so any codes sharing that prefix find
                // the same city: "440305" and "440300" both compare as "4403". Each city's own
                // code must also have at least four characters, or substring throws. The first
                // match in province order is returned.
                if (cityCode.substring(0, 4).equals(cityBean.getCityCode().substring(0, 4))) {
                    return cityBean;
                }
            }
        }
        return null;
    }

    /************** 岗位全职/兼职类型ID  ****************/
    public static String getPositionName(Context context, String id, int type) {
        if (!TextUtils.isEmpty(id)) {
            // type 8 selects the list from loadPositionFullTypes and type 9 the one from
            // loadPositionPartTypes. Any other type, or an empty id, yields "" without reading
            // either file.
            if (type == 8) {
                List<BaseInformationBean> lists = loadPositionFullTypes(context);
                for (BaseInformationBean bean : lists) {
                    if (bean.getCode().equals(id)) {
                        return bean.getName();
                    }
                }
            } else if (type == 9) {
                List<BaseInformationBean> lists = loadPositionPartTypes(context);
                for (BaseInformationBean bean : lists) {
                    if (bean.getCode().equals(id)) {
                        return bean.getName();
                    }
                }
            }
        }
        return "";
    }
    /******************************************/

    /**********************************************************
     *                   load data from json files
     **********************************************************/
    public static List<ProvinceBean> loadProvinces(Context context) {
        String json = AssetReader.readAsset(context, "city.json");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the full List<ProvinceBean> type to Gson, which
        // a plain List.class could not. Whatever Gson returns is passed on unchanged.
        List<ProvinceBean> cities = gson.fromJson(json, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        return cities;
    }
    /******************************************/



    /************ 雇主公司业务所在城市 ***************/
    public static CityBean findBusinessCity(Context context, String code) {
        if (TextUtils.isEmpty(code) || code.length() < 4) {
            return null;
        }
        // Same four-character prefix rule as findCityByCode, but over the flat business city list
        // and without a null check on that list.
        List<CityBean> cityBeans = loadBusinessCities(context);
        for (CityBean cityBean : cityBeans) {
            if (code.substring(0, 4).equals(cityBean.getCityCode().substring(0, 4))) {
                return cityBean;
            }
        }
        return null;
    }

    /************ 福利待遇 ***************/
    public static String getPositionWelfareNames(Context context, String codes) {
        // Same joining rules as getJobPostNames: output follows the welfare list order, repeated
        // codes repeat names, and unknown codes are dropped.
        String names = "";
        if (TextUtils.isEmpty(codes)) {
            return names;
        }

        String[] codeArray = codes.split(",");
        List<BaseInformationBean> welfares = loadPositionWelfares(context);
        for (BaseInformationBean bean : welfares) {
            for (String code : codeArray) {
                if (bean.getCode().equals(code)) {
                    names += TextUtils.isEmpty(names) ? bean.getName() : "," + bean.getName();
                }
            }
        }
        return names;
    }
    /************ 福利待遇 ***************/

    /************ 结算方式 ***************/
    public static String getSettlementMethodName(Context context, String code) {
        // Blank codes return "" without loading; otherwise the first entry with an equal code
        // gives its name.
        if (!TextUtils.isEmpty(code)) {
            List<BaseInformationBean> lists = loadSettlementMethods(context);
            for (BaseInformationBean bean : lists) {
                if (bean.getCode().equals(code)) {
                    return bean.getName();
                }
            }
        }
        return "";
    }

    public static String getSettlementMethodCode(Context context, String name) {
        // Mirror of getSettlementMethodName, keyed by name and returning the first matching code.
        if (!TextUtils.isEmpty(name)) {
            List<BaseInformationBean> lists = loadSettlementMethods(context);
            for (BaseInformationBean bean : lists) {
                if (bean.getName().equals(name)) {
                    return bean.getCode();
                }
            }
        }
        return "";
    }
    /************ 结算方式 ***************/



    public static List<CityBean> loadBusinessCities(Context context) {
        // Parses business_city.json straight into cities, with no province level above them.
        String json = AssetReader.readAsset(context, "business_city.json");
        Gson gson = new Gson();
        List<CityBean> cities = gson.fromJson(json, new TypeToken<List<CityBean>>() {
        }.getType());
        return cities;
    }

    public static List<BaseInformationBean> loadEducationBackgrounds(Context context) {
        // This and the loaders below differ only in the asset name; each call builds a new Gson
        // and a new list of code and name beans.
        String json = AssetReader.readAsset(context, "education_background.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }

    public static List<BaseInformationBean> loadGenders(Context context) {
        String json = AssetReader.readAsset(context, "gender.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }

    public static List<BaseInformationBean> loadSalaries(Context context) {
        String json = AssetReader.readAsset(context, "salary.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }

    public static List<BaseInformationBean> loadJobPosts(Context context) {
        String json = AssetReader.readAsset(context, "job_post.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }

    public static List<BaseInformationBean> loadPositionFullTypes(Context context) {
        String json = AssetReader.readAsset(context, "position_full_type.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }

    public static List<BaseInformationBean> loadPositionPartTypes(Context context) {
        String json = AssetReader.readAsset(context, "position_part_type.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }

    public static List<BaseInformationBean> loadPositionWelfares(Context context) {
        String json = AssetReader.readAsset(context, "position_welfare.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }

    public static List<BaseInformationBean> loadSettlementMethods(Context context) {
        String json = AssetReader.readAsset(context, "settlement_method.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }

    public static List<BaseInformationBean> loadSalaryUnits(Context context) {
        String json = AssetReader.readAsset(context, "salary_unit.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }

    public static List<BaseInformationBean> loadWorkExperiences(Context context) {
        String json = AssetReader.readAsset(context, "work_experience.json");
        Gson gson = new Gson();
        List<BaseInformationBean> items = gson.fromJson(json, new TypeToken<List<BaseInformationBean>>() {
        }.getType());
        return items;
    }
}
