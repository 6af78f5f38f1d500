/*
 * Holds a red packet's price, id, description and receiving user as public strings, readable
 * directly or through plain getters and setters.
 */
package com.alvotia.base.bean;

public class RedPackedBean {
    /**
     * Kept as a string, so any number format or parsing is left to callers.
     */
    public String price;
    /**
     * 红包id
     */
    public String red_package_id;
    /**
     * 红包描述
     */
    public String remarks;
    public String to_uid;

    public String getPrice() {
        return price;
    }

    public String getRed_package_id() {
        return red_package_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRed_package_id(String red_package_id) {
        this.red_package_id = red_package_id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
