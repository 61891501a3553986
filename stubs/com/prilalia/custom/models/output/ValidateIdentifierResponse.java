// Stand-in for the Onemoney SDK's ValidateIdentifierResponse (not in the tree): the reply of POST app/otp/validate. No caller reads a
// member of it, so it declares none.
package com.prilalia.custom.models.output;

public class ValidateIdentifierResponse {
}
