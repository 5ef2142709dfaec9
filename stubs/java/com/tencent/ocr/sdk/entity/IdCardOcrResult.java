// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.entity.IdCardOcrResult (not served by any registry):
// the IDCardOCR answer's "Response" object, filled by Gson.
package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

public class IdCardOcrResult {
    @SerializedName("Name")
    private String name;
    @SerializedName("IdNum")
    private String idNum;
    @SerializedName("Nation")
    private String nation;

    public String getName() {
        return name;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getNation() {
        return nation;
    }
}
