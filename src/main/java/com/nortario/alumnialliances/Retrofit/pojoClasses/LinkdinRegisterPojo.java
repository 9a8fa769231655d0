/*
 * Setter-only set of eleven String values, which Gson writes under the keys given in
 * @SerializedName: provider, externalAccessToken, email, playerid, refCode, deviceId, deviceName,
 * firstName, lastName, externalAuthorizationCode and uniqueUserIdentifier. There are no getters,
 * so the values are read by Gson's reflection. With Gson's default settings, any field never set
 * stays null and is left out of the JSON entirely. Changing a @SerializedName value changes the
 * key that is written, not the Java name, so playerid and refCode keep the casing shown here on
 * the wire.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class LinkdinRegisterPojo{

	@SerializedName("provider")
	private String provider;

	@SerializedName("externalAccessToken")
	private String externalAccessToken;

	@SerializedName("email")
	private String email;

	@SerializedName("playerid")
	private String playerid;

	@SerializedName("refCode")
	private String refCode;

	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("deviceName")
	private String deviceName;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("externalAuthorizationCode")
	private String externalAuthorizationCode;

	@SerializedName("uniqueUserIdentifier")
	private String uniqueUserIdentifier;

	public void setProvider(String provider){
		this.provider = provider;
	}

	public void setExternalAccessToken(String externalAccessToken){
		this.externalAccessToken = externalAccessToken;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setPlayerid(String playerid){
		this.playerid = playerid;
	}

	public void setRefCode(String refCode){
		this.refCode = refCode;
	}

	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}

	public void setDeviceName(String deviceName){
		this.deviceName = deviceName;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public void setExternalAuthorizationCode(String externalAuthorizationCode){
		this.externalAuthorizationCode = externalAuthorizationCode;
	}

	public void setUniqueUserIdentifier(String uniqueUserIdentifier){
		this.uniqueUserIdentifier = uniqueUserIdentifier;
	}

}
