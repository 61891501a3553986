/*
 * The three outcome states of an operation: succeeded, failed, or still loading.
 */
package app.core.resource;

public enum ResultState {
   SUCCESS,
   ERROR,
   LOADING;
}
