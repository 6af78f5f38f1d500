/*
 * Holds one ad placement record as plain string fields, each read and written through a matching
 * getter and setter with no checks, so any field stays null until it is set. AD_SPLASH is a shared
 * class constant that the static getAdSplash returns unchanged; nothing in this class compares it
 * with look_type or any other field.
 */
package com.alvotia.base.bean;

public class AdTypeBean {
    /**
     * Public and final, so callers can read it directly or through getAdSplash and get the same
     * "1" either way.
     */
    public static final String AD_SPLASH = "1";

    private String create_time;
    private String id;
    private String look_type;
    private String name;
    private String pos_app_id;
    private String pos_tag;
    private String position_id;
    private String rel;

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getLook_type() {
        return look_type;
    }

    public String getName() {
        return name;
    }

    public String getPos_app_id() {
        return pos_app_id;
    }

    public String getPos_tag() {
        return pos_tag;
    }

    public String getPosition_id() {
        return position_id;
    }

    public String getRel() {
        return rel;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLook_type(String look_type) {
        this.look_type = look_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPos_app_id(String pos_app_id) {
        this.pos_app_id = pos_app_id;
    }

    public void setPos_tag(String pos_tag) {
        this.pos_tag = pos_tag;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setRel(String rel) {
        this.rel = rel;
    }

    /**
     * Static, so it needs no instance; it gives exactly the value of AD_SPLASH.
     */
    public static String getAdSplash() {
        return AD_SPLASH;
    }
}
