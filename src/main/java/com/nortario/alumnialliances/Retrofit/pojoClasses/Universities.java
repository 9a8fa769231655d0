package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.nortario.alumnialliances.Retrofit.pojoClasses.UnivList.UnivListResponse;

/**
 * An entry of the app's list of universities; the premium screen lists them by name.
 */
public class Universities extends UnivListResponse{
}
