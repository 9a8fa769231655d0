/*
 * Declares no fields or methods of its own.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentors;

public class ViewAllMentor{
}
