/*
 * Holds a single email value, which Gson writes under the key email.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordPojo{

	@SerializedName("email")
	private String email;

	public void setEmail(String email){
		this.email = email;
	}

}
