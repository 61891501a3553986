// Stand-in for the Onemoney SDK's DiscoveryFailedFips (not in the tree): an entry of
// AccountsResponse.discoveryFailedFips, a provider where discovery failed. No caller reads a member.
package com.prilalia.custom.models.output;

public class DiscoveryFailedFips {
}
