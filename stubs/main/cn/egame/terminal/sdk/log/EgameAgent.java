package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Egame stats SDK: logs each call under the tag EgameAgent.
 */
public class EgameAgent {
	public static void onPause(Context context) {
		Log.i("EgameAgent", "onPause");
	}

	public static void onResume(Context context) {
		Log.i("EgameAgent", "onResume");
	}
}
