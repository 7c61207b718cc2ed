/*
 * Holds the title and text for a dialog shown on SHOW_DIALOG.
 */
package com.dorbedor.eraseRectEgame;

/**
 * 信息类
 * 
 */
public class DialogMessage {
	public String msg;
	public String title;
}
