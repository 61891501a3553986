package app.pincode;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One pin code from the pin code lookup with its city, district and state names; every value is
 * text and null until set.
 */
public final class PinCodeDetail implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("pin_code")
    private String pinCode;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("district_name")
    private String districtName;
    @SerializedName("state_name")
    private String stateName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
