/*
 * Read-only Gson model of a selected marketplace post: premium type, title, owner and category. It
 * reuses Newsfeed's Owner, and its category is parsed with Newsfeed's Industry class, so the
 * category JSON object supplies only a name.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo;

import com.google.gson.annotations.SerializedName;

import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Industry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Owner;

public class SelectedMarketPostResponse{

	@SerializedName("premiumPostType")
	private PremiumPostType premiumPostType;

	@SerializedName("title")
	private String title;

	@SerializedName("owner")
	private Owner owner;

	@SerializedName("category")
	private Industry category;

	public PremiumPostType getPremiumPostType(){
		return premiumPostType;
	}

	public String getTitle(){
		return title;
	}

	public Owner getOwner(){
		return owner;
	}

	public Industry getCategory(){
		return category;
	}

}
