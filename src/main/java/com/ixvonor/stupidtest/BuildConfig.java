package com.ixvonor.stupidtest;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
