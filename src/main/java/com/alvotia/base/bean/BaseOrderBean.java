/*
 * Groups the possible payment payloads of an order: an AlipayBean, a WxOrderBean and an html
 * string, each public and null until set, with nothing here requiring exactly one of them to be
 * present.
 */
package com.alvotia.base.bean;

public class BaseOrderBean {
    public AlipayBean aliPay;
    public String html;
    public WxOrderBean wxPay;

    public AlipayBean getAliPay() {
        return aliPay;
    }

    public String getHtml() {
        return html;
    }

    public WxOrderBean getWxPay() {
        return wxPay;
    }

    public void setAliPay(AlipayBean aliPay) {
        this.aliPay = aliPay;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setWxPay(WxOrderBean wxPay) {
        this.wxPay = wxPay;
    }
}
