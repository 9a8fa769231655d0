/*
 * A public class with no fields or methods, so instances hold no data.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

public class PostDetail{
}
