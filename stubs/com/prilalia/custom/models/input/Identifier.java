// Stand-in for the Onemoney SDK's Identifier (not in the tree): one customer identifier (category,
// type, value) that account discovery sends in MultipleFIPRequest.identifiers.
package com.prilalia.custom.models.input;

public class Identifier {
    private String category;
    private String type;
    private String value;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
