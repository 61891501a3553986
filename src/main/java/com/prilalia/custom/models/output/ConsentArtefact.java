/*
 * Declares an empty type with no fields or methods.
 */
package com.prilalia.custom.models.output;

public class ConsentArtefact {

}
