/*
 * Carries three string values of a payment order as public fields, so callers can use them
 * directly or through the getters and setters; all start null.
 */
package com.alvotia.base.bean;

public class AlipayBean {
    public String orderid;
    public String pay_package;
    public String success_url;

    public String getOrderid() {
        return orderid;
    }

    public String getPay_package() {
        return pay_package;
    }

    public String getSuccess_url() {
        return success_url;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPay_package(String pay_package) {
        this.pay_package = pay_package;
    }

    public void setSuccess_url(String success_url) {
        this.success_url = success_url;
    }

}
