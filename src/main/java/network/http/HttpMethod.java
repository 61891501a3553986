/*
 * HTTP verbs an HttpRequest can carry. Only GET is restricted, by HttpRequestBuilder.
 */
package network.http;

public enum HttpMethod {
  GET,
  POST,
  PUT,
  DELETE,
}
