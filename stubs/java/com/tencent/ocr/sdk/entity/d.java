// Stand-in for the Tencent OCR SDK's obfuscated com.tencent.ocr.sdk.entity.d (not served by any registry):
// the ID card switches sent as the IDCardOCR request's Config. Field names are the ones OcrHelper reads.
package com.tencent.ocr.sdk.entity;

public class d {
    /** CropIdCard */
    public boolean a;
    /** CopyWarn */
    public boolean b;
    /** BorderCheckWarn */
    public boolean c;
    /** ReshootWarn */
    public boolean d;
    /** DetectPsWarn */
    public boolean e;
    /** TempIdWarn */
    public boolean f;
    /** InvalidDateWarn */
    public boolean g;
    /** Quality */
    public boolean h;
    /** MultiCardDetect */
    public boolean i;
    /** ReflectWarn */
    public boolean j;
    /** CropPortrait */
    public boolean k;
}
