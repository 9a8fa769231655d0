/*
 * An empty public class with only the implicit no-argument constructor.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SendMessage;

public class SendMessage{
}
