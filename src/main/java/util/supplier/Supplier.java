/*
 * An untyped source of values: get returns an Object that the caller must cast.
 */
package util.supplier;

public interface Supplier {
	
	Object get();
	
}
