package com.elvatix.luck.happywork.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Objects;

/**
 * One entry of a code list read from the assets (gender, education, salary, position type, ...):
 * a code and its display name, which a wheel shows. Two entries are equal when code and name are.
 */
public class BaseInformationBean implements IPickerViewData {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseInformationBean)) return false;
        BaseInformationBean other = (BaseInformationBean) o;
        return Objects.equals(code, other.code) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name);
    }
}
