/*
 * Write-only request body: callers set user id, reset code and new password, and Gson serialises
 * them; with Gson's defaults an unset field is left out of the JSON.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordPayload{

	@SerializedName("userId")
	private String userId;

	@SerializedName("resetCode")
	private String resetCode;

	@SerializedName("newPassword")
	private String newPassword;

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setResetCode(String resetCode){
		this.resetCode = resetCode;
	}

	public void setNewPassword(String newPassword){
		this.newPassword = newPassword;
	}

}
