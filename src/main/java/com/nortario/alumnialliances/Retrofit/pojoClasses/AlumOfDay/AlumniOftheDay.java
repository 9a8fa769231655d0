package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay;

import com.nortario.alumnialliances.Retrofit.pojoClasses.GetPremiumFeedback.ApplicationUserDetails;

/**
 * The featured alum: a user's details, as ApplicationUserDetails reads them.
 */
public class AlumniOftheDay extends ApplicationUserDetails{
}
