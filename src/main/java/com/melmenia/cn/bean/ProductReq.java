/*
 * Request wrapper carrying the device's identifiers; deviceInfo stays null until a caller assigns
 * it.
 */
package com.melmenia.cn.bean;

public class ProductReq {
    public UniqueDeviceInfoDTO deviceInfo;

    /**
     * Its setters match the values App.onCreate stores under oaid, androidId, imei and ua; idfa
     * has no such stored counterpart, and bdId is set directly as a public field.
     */
    public static class UniqueDeviceInfoDTO {
        private String oaid;
        private String androidId;
        private String imei;
        private String idfa;
        private String ua;
        public String bdId;

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setIdfa(String idfa) {
            this.idfa = idfa;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }
    }
}
