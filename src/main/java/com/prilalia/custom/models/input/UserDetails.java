/*
 * A mutable holder for two strings, device and category, both null until set.
 */
package com.prilalia.custom.models.input;

/**
 * This class represents the user details.
 */
public class UserDetails {

    private String device;

    private String category;

    public UserDetails() {
    }

    // Getters
    public String getCategory() {
        return category;
    }
    public String getDevice() {
        return device;
    }

    // Setters
    public void setCategory(String category) {
        this.category = category;
    }
    public void setDevice(String device) {
        this.device = device;
    }

}
