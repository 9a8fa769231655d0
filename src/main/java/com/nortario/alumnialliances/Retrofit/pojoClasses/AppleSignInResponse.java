/*
 * Read-only holder for the sub and email JSON keys, filled by Gson; if a key is absent, its getter
 * returns null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class AppleSignInResponse{

	@SerializedName("sub")
	private String sub;

	@SerializedName("email")
	private String email;

	public String getSub(){
		return sub;
	}

	public String getEmail(){
		return email;
	}

}
