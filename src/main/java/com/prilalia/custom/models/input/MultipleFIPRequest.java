/*
 * A plain holder, not Parcelable, for the string list fipList and the Identifier list identifiers.
 */
package com.prilalia.custom.models.input;

import java.util.List;

public class MultipleFIPRequest {
    public List<String> fipList;
    public List<Identifier> identifiers;

    public List<String> getFipList() {
        return fipList;
    }

    public List<Identifier> getIdentifiers() {
        return identifiers;
    }

    public void setFipList(List<String> fipList) {
        this.fipList = fipList;
    }

    public void setIdentifiers(List<Identifier> identifiers) {
        this.identifiers = identifiers;
    }

    /**
     * Prints identifiers before fipList, the reverse of the field order. A null list prints as
     * null.
     */
    @Override
    public String toString() {
        return "MultipleFIPRequest{" +
                "identifiers=" + identifiers +
                ", fipList=" + fipList +
                '}';
    }
}
