// Stand-in for the Onemoney SDK's ConsentUpdateResponse (not in the tree): the reply of POST app/consent/update. No caller reads a
// member of it, so it declares none.
package com.prilalia.custom.models.output;

public class ConsentUpdateResponse {
}
