/*
 * Read-only Gson model holding email, website and phone as strings; each getter returns null when
 * its key was absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

public class Contact{

	@SerializedName("email")
	private String email;

	@SerializedName("website")
	private String website;

	@SerializedName("phone")
	private String phone;

	public String getEmail(){
		return email;
	}

	public String getWebsite(){
		return website;
	}

	public String getPhone(){
		return phone;
	}

}
