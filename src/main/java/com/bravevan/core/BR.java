package com.bravevan.core;

/**
 * Indices for the bindable properties the core layouts use; the values equal those of
 * com.bravevan.articles.BR and com.bravevan.data.BR for the same names.
 */
public class BR {
	public static final int _all=0;
	public static final int expanded=2;
	public static final int item=4;
	public static final int selected=6;
}
