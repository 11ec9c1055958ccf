/*
 * Holds an order's details and its related protocols, with each field bound to the same-named JSON
 * key through Gson's SerializedName. getPayAmount turns the integer amount into display text.
 */
package com.melmenia.cn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable {

    @SerializedName("orderResult")
    public OrderResultDTO orderResult;
    @SerializedName("protocols")
    public List<ProtocolsDTO> protocols;

    public static class OrderResultDTO implements Serializable {
        @SerializedName("productName")
        public String productName;
        @SerializedName("productDesc")
        public String productDesc;
        @SerializedName("payAmount")
        public int payAmount;
        @SerializedName("productId")
        public int productId;
        @SerializedName("orderNo")
        public String orderNo;
        @SerializedName("createTime")
        public String createTime;
        /**
         * cancelTime is numeric while createTime is text, so the two times need separate handling.
         */
        @SerializedName("cancelTime")
        public long cancelTime;
        @SerializedName("orderStatus")
        public int orderStatus;
        @SerializedName("orderStatusStr")
        public String orderStatusStr;

        /**
         * Divides by 100 as a float, then drops a trailing ".0": 1990 gives "19.9", 2000 gives
         * "20.0" then "20", and 0 gives "0". Two real decimals are kept, so 1999 gives "19.99".
         */
        public String getPayAmount() {
            String payPriceS = payAmount / 100f + "";
            if (payPriceS.contains(".")) {
                if (payPriceS.endsWith(".0")) {
                    payPriceS = payPriceS.replace(".0", "");
                } else if (payPriceS.endsWith(".00")) {
                    payPriceS = payPriceS.replace(".00", "");
                }
            }
            return payPriceS;
        }
    }

    public static class ProtocolsDTO implements Serializable {
        @SerializedName("protocolNo")
        public String protocolNo;
        @SerializedName("protocolVersion")
        public String protocolVersion;
        @SerializedName("protocolScene")
        public String protocolScene;
        @SerializedName("protocolTitle")
        public String protocolTitle;
        @SerializedName("protocolUrl")
        public String protocolUrl;
    }
}
