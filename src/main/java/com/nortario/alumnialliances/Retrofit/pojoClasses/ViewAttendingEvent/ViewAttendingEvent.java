/*
 * An empty public class that declares no members.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAttendingEvent;

public class ViewAttendingEvent{
}
