// Stand-in for the Huawei scan kit's decoded code (com.huawei.hms.ml.scan.HmsScan).
package com.huawei.hms.ml.scan;

public class HmsScan {

    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;

    /** The code's text as shown to the user. */
    public final String showResult;

    public HmsScan(String showResult) {
        this.showResult = showResult;
    }
}
