/*
 * Declares nothing, so an instance has no state of its own.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SubIndutryPojo;

public class SubIndustryResponse{
}
