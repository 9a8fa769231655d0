/*
 * Declares no members, so each instance carries no state at all.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SendContactUsEmail;

public class ContactUsPojo{
}
