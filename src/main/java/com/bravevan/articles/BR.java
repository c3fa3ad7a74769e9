/*
 * Gives each data binding variable name a fixed int id, starting from _all at 0, so bindings can
 * refer to variables by number.
 */
package com.bravevan.articles;

public class BR {
	public static final int _all=0;
	public static final int count=1;
	public static final int expanded=2;
	public static final int index=3;
	public static final int item=4;
	public static final int items=5;
	public static final int selected=6;
	public static final int story=7;
	public static final int storyItem=8;
}
