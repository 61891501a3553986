// Stand-in for the payment SDK's MerchantViewType (anonymised package in.dortarix, no artifact serves
// it): which merchant view getMerchantView is asked for. The stand-in SDK asks for none, and no caller
// names a constant.
package in.dortarix.hypersdk.core;

public enum MerchantViewType {
}
