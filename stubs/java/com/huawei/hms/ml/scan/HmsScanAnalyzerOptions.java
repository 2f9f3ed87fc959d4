// Stand-in for the Huawei scan kit's decoding options (com.huawei.hms.ml.scan.HmsScanAnalyzerOptions).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    /** The HmsScan *_SCAN_TYPE flags of the codes to look for. */
    public final int scanTypes;
    /** A still photo rather than camera frames: decoded more thoroughly. */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int scanTypes, boolean photoMode) {
        this.scanTypes = scanTypes;
        this.photoMode = photoMode;
    }

    public static class Creator {

        private int scanTypes = HmsScan.QRCODE_SCAN_TYPE | HmsScan.DATAMATRIX_SCAN_TYPE;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int more : moreTypes) {
                scanTypes |= more;
            }
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes, photoMode);
        }
    }
}
