/*
 * Declares a public class with no fields or methods; instances carry no state.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion;

public class NewPostSuggestion{
}
