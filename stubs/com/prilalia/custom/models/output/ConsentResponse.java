// Stand-in for the Onemoney SDK's ConsentResponse (not in the tree): the reply of GET app/consent/{consentHandle}. No caller reads a
// member of it, so it declares none.
package com.prilalia.custom.models.output;

public class ConsentResponse {
}
