// Stand-in for the Onemoney SDK's DashboardData (not in the tree): the reply of GET app/dashboard. No caller reads a
// member of it, so it declares none.
package com.prilalia.custom.models.output;

public class DashboardData {
}
