/*
 * Gson model wrapping one image url string; Company's logo field uses it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos;

import com.google.gson.annotations.SerializedName;

public class Logo{

	@SerializedName("url")
	private String url;

	public String getUrl(){
		return url;
	}

}
