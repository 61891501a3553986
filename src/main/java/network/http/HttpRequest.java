/*
 * Read-only description of one HTTP call: the target, verb, headers, JSON body, content type,
 * timeout and encryption settings. HttpRequestBuilder validates the values before it creates one.
 */
package network.http;

import android.net.Uri;

import java.util.Map;

import org.json.JSONObject;

public final class HttpRequest {

  public final Uri uri;

  public final HttpMethod method;

  /**
   * Stored exactly as passed, so changes to the caller's map, including the builder's, appear
   * here.
   */
  public final Map<String, String> headers;

  /**
   * Null for requests without a body. A GET built through HttpRequestBuilder always has null here.
   */
  public final JSONObject body;

  public final String contentType;

  public final int timeout;

  /**
   * Non-empty whenever encrypt is true and the request came through HttpRequestBuilder.
   */
  public final String encryptionKey;

  public final boolean encrypt;

  public final boolean retryOnFailure;

  /**
   * Does no validation itself. Constructing directly skips the GET-body and encryption-key checks
   * that build performs.
   */
  public HttpRequest(
      Uri uri,
      HttpMethod method,
      Map<String, String> headers,
      JSONObject body,
      String contentType,
      int timeout,
      String encryptionKey,
      boolean encrypt,
      boolean retryOnFailure) {
    this.uri = uri;
    this.method = method;
    this.headers = headers;
    this.body = body;
    this.contentType = contentType;
    this.timeout = timeout;
    this.encryptionKey = encryptionKey;
    this.encrypt = encrypt;
    this.retryOnFailure = retryOnFailure;
  }
}
