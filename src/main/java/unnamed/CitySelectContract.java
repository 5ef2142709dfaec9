package unnamed;

import com.elvatix.luck.happywork.bean.CityBean;

/**
 * Presenter contract of the city selection screen.
 */
public interface CitySelectContract extends Presenter {

    void showCityList();

    void locateCity();

    void confirmLocation();

    void selectCity(CityBean cityBean);

    void searchCity(String s);

    void release();
}
