/*
 * An empty class: no fields, methods or constructors are declared.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateCardPayload;

public class UpdateCardPayload{
}
