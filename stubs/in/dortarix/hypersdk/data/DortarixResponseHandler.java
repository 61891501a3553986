// Stand-in for the payment SDK's DortarixResponseHandler (anonymised package in.dortarix, no artifact
// serves it): the handle that comes with an SDK event. No caller calls a member of it; the stand-in
// SDK passes none (null).
package in.dortarix.hypersdk.data;

public interface DortarixResponseHandler {
}
