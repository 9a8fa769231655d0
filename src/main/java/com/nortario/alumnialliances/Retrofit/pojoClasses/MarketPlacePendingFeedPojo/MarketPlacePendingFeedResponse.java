/*
 * Empty public class; Java gives it only the implicit no-argument constructor.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo;

public class MarketPlacePendingFeedResponse{
}
