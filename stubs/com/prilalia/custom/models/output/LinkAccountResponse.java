// Stand-in for the Onemoney SDK's LinkAccountResponse (not in the tree): the reply of POST app/accounts/link and app/accounts/otp. No caller reads a
// member of it, so it declares none.
package com.prilalia.custom.models.output;

public class LinkAccountResponse {
}
