/*
 * Exposes a single string that Gson reads from the JSON key "thumbnail_large", through
 * getThumbnailLarge.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData;

import com.google.gson.annotations.SerializedName;

public class VimeoPojo{

	@SerializedName("thumbnail_large")
	private String thumbnailLarge;

	public String getThumbnailLarge(){
		return thumbnailLarge;
	}

}
