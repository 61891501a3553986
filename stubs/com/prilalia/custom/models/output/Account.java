// Stand-in for the Onemoney SDK's output Account (not in the tree): the entry type of
// AccountResponse.accounts. No caller reads a member of it, so it declares none.
package com.prilalia.custom.models.output;

public class Account {
}
