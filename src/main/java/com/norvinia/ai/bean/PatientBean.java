/*
 * Has three public, mutable string fields, set together by the only constructor. There is no
 * no-argument constructor.
 */
package com.norvinia.ai.bean;

/**
 * 我的患者列表中的一项
 */
public class PatientBean {
    public String name;
    public String cotent;
    public String date;

    public PatientBean(String name, String cotent, String date) {
        this.name = name;
        this.cotent = cotent;
        this.date = date;
    }
}
