package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay;

public class AlumniOftheDay{
}
