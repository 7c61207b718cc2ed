/*
 * Declares native entry points into the game library and keeps the activity's handler, so
 * showTipDialog can post a SHOW_DIALOG message carrying a DialogMessage.
 */
package com.dorbedor.eraseRectEgame;

import android.os.Handler;

public class JniTestHelper {
	
	public static native void giveBuy(int id);	
	public static native void setPackageName(String packageName);
	public static native void exitApp();
	public static native void openSound();
	public static native void closeSound();
	
	private static Handler mHandler;
	
	public static void init(Handler handler) {
		mHandler = handler;
	}
	
	private static void showTipDialog(String title, String msg) {
		DialogMessage dlgMsg = new DialogMessage();
		dlgMsg.title = title;
		dlgMsg.msg = msg;
		// Throws if init has not yet set mHandler.
		mHandler.obtainMessage(EraseRectOn.SHOW_DIALOG, dlgMsg).sendToTarget();
	}
	
}
