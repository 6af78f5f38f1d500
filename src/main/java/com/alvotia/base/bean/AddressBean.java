/*
 * Holds one delivery address as a serializable bean: text for the address, area and recipient, and
 * int ids for the province, city, region, user and default flag. Every getter and setter reads or
 * writes its field directly with no checks. isClick is extra per-instance state that starts false
 * and is carried beside the address data.
 */
package com.alvotia.base.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
    private String address;
    /**
     * 所选地址信息
     */
    private String area_info;
    private int city_id;
    private int id;
    /**
     * Kept as an int rather than a boolean; a new instance holds 0, and no code here checks which
     * values it may take.
     */
    private int is_default;
    private int province_id;
    /**
     * 收货人姓名
     */
    private String receive_name;
    /**
     * 收货人电话
     */
    private String receive_tel;
    private int region_id;
    private int user_id;
    /**
     * Not transient, so it is written and restored with the other fields when the bean is
     * serialized.
     */
    private boolean isClick = false;

    public String getAddress() {
        return address;
    }

    public String getArea_info() {
        return area_info;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public String getReceive_tel() {
        return receive_tel;
    }

    public int getRegion_id() {
        return region_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    /**
     * Paired with the getter isClick, following the usual naming for a boolean field called
     * isClick.
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public void setReceive_tel(String receive_tel) {
        this.receive_tel = receive_tel;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
