// Stand-in for the Baidu location SDK (com.baidu.location, not served): one location result, its
// fields set by whoever builds it (161 = network location success).
package com.baidu.location;

public class BDLocation {
    public int locType = 161;
    public double latitude;
    public double longitude;
    public String province;
    public String city;
    public String cityCode;
    public String district;
    public String adCode;
    public String countryCode;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
