package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

public class SaveProfile{
}
