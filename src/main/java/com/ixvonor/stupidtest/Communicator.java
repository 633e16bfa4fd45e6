/*
 * Declares the platform services the game core calls: ads, app wall, URL opening, a confirm dialog
 * and package lookup.
 */
package com.ixvonor.stupidtest;

public interface Communicator {
	public void showAds( boolean show );
	public void showAppWall();
	public void openURL( String url );
	public void showInterstitial();
	public void confirm( ConfirmInterface confirmer );
	
	public void destroy();
	public void resumeAds();
	
	public String getPackage();
}
