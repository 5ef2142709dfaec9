/*
 * Display side of the personal data form: setters show chosen values, pickAvatar and loadHeader
 * handle the photo, and showPersonalData fills the whole form.
 */
package unnamed;

/**
 * View contract of the personal data form.
 */
public interface PersonalDataView extends BaseView {

    void setGender(String genderName);

    void setHighestEducation(String educationName);

    void setBirthYear(String year);

    void pickAvatar(String type);

    void loadHeader(String filepath);

    void showPersonalData(String avatar, String name, String gender, String birthYear,
                          String education, String cellphone, String weixin);
}
