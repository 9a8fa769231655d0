/*
 * An empty class whose only constructor is the implicit default one.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems;

public class StateItemsPojo{
}
