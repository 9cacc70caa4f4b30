/*
 * Plain Serializable holder of five strings, stored and returned as given with no checks. The
 * suggestion sheet sends lat and lng unchanged to the place lookup, with null turned into an empty
 * string.
 */
package com.lorvato.fsyuncai.logic.data.entity.address;

import java.io.Serializable;

/**
 * One place suggested for the typed address: its name, address, full address and position.
 */
public class ThinkAddressEntity implements Serializable {
    private String name;
    private String address;
    private String allAddress;
    /**
     * Text, not a number; nothing here checks that it parses.
     */
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAllAddress() {
        return allAddress;
    }

    public void setAllAddress(String allAddress) {
        this.allAddress = allAddress;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

}
