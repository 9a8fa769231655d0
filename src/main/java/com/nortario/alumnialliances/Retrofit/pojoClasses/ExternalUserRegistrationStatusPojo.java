/*
 * Setter-only pair of loginProvider and providerKey, serialized by Gson under those keys; with
 * Gson's defaults, either one left unset is omitted.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class ExternalUserRegistrationStatusPojo{

	@SerializedName("loginProvider")
	private String loginProvider;

	@SerializedName("providerKey")
	private String providerKey;

	public void setLoginProvider(String loginProvider){
		this.loginProvider = loginProvider;
	}

	public void setProviderKey(String providerKey){
		this.providerKey = providerKey;
	}

}
