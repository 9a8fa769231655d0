/*
 * An empty public class with no state or behaviour.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo;

public class UserProfilePojo{
}
