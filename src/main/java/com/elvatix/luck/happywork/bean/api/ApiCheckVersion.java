/*
 * Pairs a boolean isLatest with a VersionBean hpVersion, each behind a plain accessor pair.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.VersionBean;

public class ApiCheckVersion {
    private boolean isLatest;
    private VersionBean hpVersion;

    /**
     * The bean-style accessors isLatest()/setLatest() name the property latest; the field is false
     * until set.
     */
    public boolean isLatest() {
        return isLatest;
    }

    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    public VersionBean getHpVersion() {
        return hpVersion;
    }

    public void setHpVersion(VersionBean hpVersion) {
        this.hpVersion = hpVersion;
    }
}
