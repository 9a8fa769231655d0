/*
 * Describes one entry in a user's interests list, read by Gson from the JSON keys named in
 * @SerializedName. The text and URL fields are plain Strings kept as sent, and the getters and
 * setters only read or replace them after parsing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetPremiumFeedback;

import com.google.gson.annotations.SerializedName;

public class InterestsItem{

	@SerializedName("code")
	private String code;

	/**
	 * id is an int here, so Gson accepts a whole JSON number or a numeric string and fails the
	 * parse on anything else. A missing id reads as 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("dashboardText")
	private String dashboardText;

	@SerializedName("smallImageUrl")
	private String smallImageUrl;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("smallImageSelectedUrl")
	private String smallImageSelectedUrl;

	@SerializedName("filterText")
	private String filterText;

	@SerializedName("type")
	private String type;

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("description")
	private String description;

	/**
	 * sortOrder is stored, but nothing in this class sorts by it. Callers that list interests must
	 * order them themselves, and entries with a missing value all tie at 0.
	 */
	@SerializedName("sortOrder")
	private int sortOrder;

	/**
	 * Gson matches keys case-sensitively, so this field is filled only by a key spelled
	 * dashboardimageText with a lowercase i.
	 */
	@SerializedName("dashboardimageText")
	private String dashboardimageText;

	public void setDashboardText(String dashboardText){
		this.dashboardText = dashboardText;
	}

	public String getDashboardText(){
		return dashboardText;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setSmallImageUrl(String smallImageUrl){
		this.smallImageUrl = smallImageUrl;
	}

	public String getSmallImageUrl(){
		return smallImageUrl;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setSortOrder(int sortOrder){
		this.sortOrder = sortOrder;
	}

	public int getSortOrder(){
		return sortOrder;
	}

	public void setTooltip(String tooltip){
		this.tooltip = tooltip;
	}

	public String getTooltip(){
		return tooltip;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setFilterText(String filterText){
		this.filterText = filterText;
	}

	public String getFilterText(){
		return filterText;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setSmallImageSelectedUrl(String smallImageSelectedUrl){
		this.smallImageSelectedUrl = smallImageSelectedUrl;
	}

	public String getSmallImageSelectedUrl(){
		return smallImageSelectedUrl;
	}

	public void setDashboardimageText(String dashboardimageText){
		this.dashboardimageText = dashboardimageText;
	}

	public String getDashboardimageText(){
		return dashboardimageText;
	}

}
