/*
 * Read-only Gson model of four crowdfunding figures held as doubles, so fractional amounts such as
 * 1250.5 survive; an absent key reads as 0.0, indistinguishable from a real zero.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

public class CrowdfundAmountDetails{

	@SerializedName("amountRaised")
	private double amountRaised;

	@SerializedName("goal")
	private double goal;

	@SerializedName("minOffering")
	private double minOffering;

	@SerializedName("maxOffering")
	private double maxOffering;

	public double getAmountRaised(){
		return amountRaised;
	}

	public double getGoal(){
		return goal;
	}

	public double getMinOffering(){
		return minOffering;
	}

	public double getMaxOffering(){
		return maxOffering;
	}

}
