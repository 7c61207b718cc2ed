package cn.egame.terminal.paysdk;

import java.util.Map;

/**
 * Stand-in for the Egame pay SDK's listener: EgamePay calls one of these per payment.
 */
public interface EgamePayListener {
	void paySuccess(Map<String, String> params);

	void payFailed(Map<String, String> params, int errorInt);

	void payCancel(Map<String, String> params);
}
