package com.bravevan.myapplication;

public final class BuildConfig {
	public static final boolean DEBUG=true;
	public static final String LIBRARY_PACKAGE_NAME="com.bravevan.myapplication";
	public static final String BUILD_TYPE="release";
	public static final String FLAVOR="nj_rutgers";
}
