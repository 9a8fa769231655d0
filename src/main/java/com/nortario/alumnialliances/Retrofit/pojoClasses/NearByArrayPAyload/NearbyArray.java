/*
 * Declares a public class with no fields or methods; instances carry no state.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NearByArrayPAyload;

public class NearbyArray{
}
