/*
 * Serializable holder for one int view position, which stays zero until set.
 */
package com.norvinia.ai.base.basic;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ViewPos implements Serializable {

	private int viewPos;

	public int getViewPos() {
		return this.viewPos;
	}

	public void setViewPos(int viewPos) {
		this.viewPos = viewPos;
	}

}
