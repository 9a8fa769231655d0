/*
 * Declares a public class with no members; instances carry no state.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker;

public class JobSeeker{
}
