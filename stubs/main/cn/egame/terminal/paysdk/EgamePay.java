package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

/**
 * Billing stand-in for the Egame pay SDK. Every payment answers unpaid (payFailed with
 * UNPAID), unless a test's own call to answerNext has set the answer for the next one.
 */
public class EgamePay {
	public static final int PAID = 0;
	public static final int CANCELLED = 1;
	public static final int UNPAID = -1;

	private static int next = UNPAID;

	public static void answerNext(int answer) {
		next = answer;
	}

	public static void init(Context context) {
		// Nothing to set up without the real SDK.
	}

	public static void pay(Activity activity, HashMap<String, String> params,
			EgamePayListener listener) {
		int answer = next;
		next = UNPAID;
		if (answer == PAID) {
			listener.paySuccess(params);
		} else if (answer == CANCELLED) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, answer);
		}
	}
}
