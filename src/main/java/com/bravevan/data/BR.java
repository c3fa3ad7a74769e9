package com.bravevan.data;

/**
 * Indices for the bindable properties of this package's observables; the values equal those of
 * com.bravevan.articles.BR for the same names.
 */
public class BR {
	public static final int _all=0;
	public static final int expanded=2;
	public static final int selected=6;
}
