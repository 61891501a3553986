/*
 * Builds an HttpRequest step by step. The constructor fixes the URI and verb and sets defaults,
 * callers set the public fields or add headers, and build checks the combination before creating
 * the request.
 */
package network.http;

import android.net.Uri;

import com.moengage.core.internal.rest.exceptions.InvalidRequestException;
import com.moengage.core.internal.rest.exceptions.UTF8EncodingException;

import app.utils.KeyboardUtils;

import java.security.InvalidKeyException;
import java.util.HashMap;

import org.json.JSONObject;

public final class HttpRequestBuilder {

  public Uri uri;

  public HttpMethod method;

  public HashMap headers;

  public JSONObject body;

  public String contentType;

  public int timeout;

  public boolean encrypt;

  /**
   * Retry is on unless a caller switches it off. The flags encrypt and body start as false and
   * null.
   */
  public boolean retryOnFailure = true;

  public String encryptionKey;

  public HttpRequestBuilder(Uri uri, HttpMethod method) {
    this.uri = uri;
    this.method = method;
    this.headers = new HashMap();
    this.contentType = "application/json";
    // A request built without changing it carries a timeout of 10 and a content type of
    // "application/json".
    this.timeout = 10;
  }

  /**
   * Add headers if required to the current request
   *
   * @param value to be added
   * @param key of the headers
   * @return HttpRequestBuilder
   */
  public final HttpRequestBuilder addHeader(String key, String value) {
    // HashMap.put replaces the value when a key is already present, so the last value given for a
    // name wins.
    headers.put(key, value);
    return this;
  }

  public final HttpRequest build() throws UTF8EncodingException, InvalidRequestException,
      java.security.InvalidKeyException {
    // Checked before the key rule. For example, a GET with a body and encrypt set but no key
    // throws InvalidRequestException rather than InvalidKeyException.
    if (method == HttpMethod.GET && body != null) {
      throw new InvalidRequestException("GET request cannot have a body.");
    }

    // Fails when encryption is requested but KeyboardUtils.isNullOrEmpty accepts the key. When
    // encrypt is false the key is not checked at all.
    if (encrypt && KeyboardUtils.isNullOrEmpty(encryptionKey)) {
      throw new java.security.InvalidKeyException("Encryption key cannot be null.");
    }
    // Passes this builder's own headers map along, so headers added after build also appear in
    // requests already built.
    return new HttpRequest(uri, method, headers, body, contentType, timeout, encryptionKey,
        encrypt, retryOnFailure);
  }
}
