// Stand-in for the Onemoney SDK's FipList (not in the tree): the reply of GET app/fip, the providers
// the user can pick from.
package com.prilalia.custom.models.output;

import java.util.List;

public class FipList {
    private List<Fip> fips;

    public List<Fip> getFips() {
        return fips;
    }
}
