/*
 * A public class with no members; it shares its simple name with other ItemsItem classes.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo;

public class ItemsItem{
}
