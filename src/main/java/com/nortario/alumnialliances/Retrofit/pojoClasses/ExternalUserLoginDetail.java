/*
 * Carries a user's external sign-in details as JSON keys named by @SerializedName: provider,
 * access token or authorization code, unique identifier, device fields, names and email. It is
 * filled through setters, and only provider can be read back in code, through getProvider. The
 * other fields have no getter and are read by Gson's reflection when the object is serialized. All
 * fields are Strings, so with Gson's defaults any field never set is left out of the JSON rather
 * than sent as null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class ExternalUserLoginDetail{

	@SerializedName("provider")
	private String provider;

	@SerializedName("externalAccessToken")
	private String externalAccessToken;

	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("deviceName")
	private String deviceName;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("email")
	private String email;

	@SerializedName("externalAuthorizationCode")
	private String externalAuthorizationCode;

	@SerializedName("uniqueUserIdentifier")
	private String uniqueUserIdentifier;

	public void setProvider(String provider){
		this.provider = provider;
	}

	public String getProvider(){
		return provider;
	}

	public void setExternalAccessToken(String externalAccessToken){
		this.externalAccessToken = externalAccessToken;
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

	public void setEmail(String email){
		this.email = email;
	}

	public void setExternalAuthorizationCode(String externalAuthorizationCode){
		this.externalAuthorizationCode = externalAuthorizationCode;
	}

	public void setUniqueUserIdentifier(String uniqueUserIdentifier){
		this.uniqueUserIdentifier = uniqueUserIdentifier;
	}

}
