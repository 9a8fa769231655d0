/*
 * Top-level feed response; the items array parses into a List of Item, null if absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Newsfeed{

	@SerializedName("items")
	private List<Item> items;

	public List<Item> getItems(){
		return items;
	}

}
