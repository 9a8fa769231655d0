/*
 * A request body of two strings, device id and refresh token, set through setters; with no
 * getters, it is only written out.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class UpdateAccessToken{

	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("refreshToken")
	private String refreshToken;

	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}

	public void setRefreshToken(String refreshToken){
		this.refreshToken = refreshToken;
	}

}
