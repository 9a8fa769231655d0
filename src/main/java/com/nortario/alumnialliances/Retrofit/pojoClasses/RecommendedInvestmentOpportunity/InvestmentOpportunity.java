/*
 * A public class with no fields or methods, so its instances hold no data.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

public class InvestmentOpportunity{
}
