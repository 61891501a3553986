// Stand-in for the Onemoney SDK's UserData (not in the tree): the user block that ProfileData holds.
// No caller reads a member of it.
package com.prilalia.custom.models.input;

public class UserData {
}
