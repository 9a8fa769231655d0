/*
 * Declares no members, so each instance holds no state.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.signUp;

public class SaveContactPojo{
}
