/*
 * An empty class with only the implicit default constructor.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation;

public class ItemsItem{
}
