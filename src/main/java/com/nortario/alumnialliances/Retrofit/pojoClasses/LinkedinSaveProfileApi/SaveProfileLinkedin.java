package com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi;

public class SaveProfileLinkedin{
}
