/*
 * Setter-only credentials and device details: userName, password, clientId, playerid, deviceId and
 * deviceName, each written by Gson under the key named in @SerializedName. Every field is a
 * String, so with Gson's default settings any field left unset is omitted from the JSON.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class LoginPojo{

	@SerializedName("userName")
	private String userName;

	@SerializedName("password")
	private String password;

	@SerializedName("clientId")
	private String clientId;

	@SerializedName("playerid")
	private String playerid;

	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("deviceName")
	private String deviceName;

	public void setUserName(String userName){
		this.userName = userName;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public void setClientId(String clientId){
		this.clientId = clientId;
	}

	public void setPlayerid(String playerid){
		this.playerid = playerid;
	}

	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}

	public void setDeviceName(String deviceName){
		this.deviceName = deviceName;
	}

}
