// Stand-in for the Onemoney SDK's Result (not in the tree): the reply of the consent allow/deny and
// account-verify calls; callers act only on its status ("SUCCESS").
package com.prilalia.custom.models.output;

public class Result {
    private String status;

    public String getStatus() {
        return status;
    }
}
