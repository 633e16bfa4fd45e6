/*
 * Callbacks for the three answers a confirm dialog can return.
 */
package com.ixvonor.stupidtest;

public interface ConfirmInterface {
	public void download();
	public void no();
	public void later();
}
