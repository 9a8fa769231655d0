package com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation;

public class SpecificConversation{
}
