/*
 * An empty class: nothing is declared beyond the class itself.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent;

public class SearchEvent{
}
