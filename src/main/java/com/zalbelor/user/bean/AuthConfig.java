/*
 * Serializable record of a check count, a price kept as text, a uid and a pay flag; the fields are
 * public and are also reachable through plain getters and setters.
 */
package com.zalbelor.user.bean;

import java.io.Serializable;

public class AuthConfig implements Serializable {
    public  int	check_num;
    /**
     * Kept as text, so nothing here parses or rounds it.
     */
    public  String	price;
    public  String	uid;
    public  boolean	is_pay;

    public int getCheck_num() {
        return check_num;
    }

    public String getPrice() {
        return price;
    }

    public String getUid() {
        return uid;
    }

    public boolean isIs_pay() {
        return is_pay;
    }

    public void setCheck_num(int check_num) {
        this.check_num = check_num;
    }

    public void setIs_pay(boolean is_pay) {
        this.is_pay = is_pay;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
