/*
 * Read-only Gson model of a selected post's details, combining Newsfeed's Company, Industry, Owner
 * and CrowdfundAmountDetails with this package's LocationsItem and a slug URL. Nested objects and
 * lists are null when their keys are absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo;

import com.google.gson.annotations.SerializedName;

import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Company;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.CrowdfundAmountDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Industry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Owner;
import java.util.List;

public class SelectedPostType{

	@SerializedName("company")
	private Company company;

	@SerializedName("industries")
	private List<Industry> industries;

	@SerializedName("owner")
	private Owner owner;

	/**
	 * Uses the city/state/country LocationsItem, not the single-string Location that Item uses.
	 */
	@SerializedName("locations")
	private List<LocationsItem> locations;

	/**
	 * Same crowdfund figures type as Item, so absent amounts read 0.0.
	 */
	@SerializedName("crowdfundAmountDetails")
	private CrowdfundAmountDetails crowdfundAmountDetails;

	@SerializedName("slugUrl")
	private String slugUrl;

	public Company getCompany(){
		return company;
	}

	public List<Industry> getIndustries(){
		return industries;
	}

	public Owner getOwner(){
		return owner;
	}

	public List<LocationsItem> getLocations(){
		return locations;
	}

	public CrowdfundAmountDetails getCrowdfundAmountDetails(){
		return crowdfundAmountDetails;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

}
