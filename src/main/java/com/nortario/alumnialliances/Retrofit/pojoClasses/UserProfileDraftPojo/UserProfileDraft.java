/*
 * Declares no members; every instance is empty.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo;

public class UserProfileDraft{
}
