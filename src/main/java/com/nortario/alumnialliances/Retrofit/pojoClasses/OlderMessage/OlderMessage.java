/*
 * Declares a public class with no members; an instance carries nothing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.OlderMessage;

public class OlderMessage{
}
