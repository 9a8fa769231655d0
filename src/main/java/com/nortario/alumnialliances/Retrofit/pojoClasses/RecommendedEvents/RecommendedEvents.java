/*
 * A public class with no fields or methods, so instances hold no data.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

public class RecommendedEvents{
}
