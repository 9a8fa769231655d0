/*
 * An empty class: nothing is declared inside it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentorShip;

public class ViewAllMentorShip{
}
