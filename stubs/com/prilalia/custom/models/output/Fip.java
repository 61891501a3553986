// Stand-in for the Onemoney SDK's Fip (not in the tree): one financial information provider (bank) of
// the app/fip list, with its id, display name and logo addresses.
package com.prilalia.custom.models.output;

public class Fip {
    private String fipID;
    private String fipName;
    private String logoUrl;
    private String smallUrl;

    public String getFipID() {
        return fipID;
    }

    public String getFipName() {
        return fipName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }
}
