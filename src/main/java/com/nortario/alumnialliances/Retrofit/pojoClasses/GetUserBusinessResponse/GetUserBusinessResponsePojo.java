/*
 * Read-only Gson holder of universityId, advertiseId and a medias list of MediasItem. Missing ids
 * read as 0, and a missing medias key makes getMedias return null, not an empty list.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetUserBusinessResponsePojo{

	@SerializedName("universityId")
	private int universityId;

	@SerializedName("advertiseId")
	private int advertiseId;

	@SerializedName("medias")
	private List<MediasItem> medias;

	public int getUniversityId(){
		return universityId;
	}

	public int getAdvertiseId(){
		return advertiseId;
	}

	public List<MediasItem> getMedias(){
		return medias;
	}

}
