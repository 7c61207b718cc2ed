/*
 * Bridges the game to the Egame payment SDK and to the CheckTool exit and more-games screens. A
 * purchase starts with setSms, which posts message 0 to mHandler. The handler reads
 * EraseRectOn.SIM_ID at that moment to pick the alias and description, then Pay opens the SDK
 * payment flow. Each payment outcome shows a result dialog, and only success calls
 * EraseRectOn.giveBuy to hand the item to native code. The constructor initialises EgamePay, so it
 * must run before any payment.
 */
package com.dorbedor.eraseRectEgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import java.util.HashMap;
import java.util.Map;

public class EgameDemo {
	public Activity instance = null;
	public Context context = null;
	/**
	 * Indexed by EraseRectOn.SIM_ID together with chargeDescs, so both arrays must keep the same
	 * order and length (9). A SIM_ID outside 0..8 throws.
	 */
	protected String[] charges = { "TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6", "TOOL7", "TOOL8", "TOOL9" };
	protected String[] chargeDescs = { "是否购买200钻石？并赠送100钻石。仅需4元",
			"是否购买300钻石？并赠送200钻石。仅需6元", "是否购买400钻石？并赠送300钻石。仅需8元",
			"是否购买500钻石？并赠送450钻石。仅需10元", "是否购买750钻石？并赠送750钻石。仅需16元",
			"是否购买1500钻石？并赠送2000钻石。仅需30元", "是否购买超值大礼包？购买后获得750钻石，并赠送750钻石和3种炸弹各1个。仅需16元",
			"是否购买复活超值大礼包？购买后立即原地复活，并获得750钻石，再赠送750钻石和3种炸弹各1个。仅需16元",
			"是否购买剩余全部奖励？超级划算，仅需8元" };
	/**
	 * Built with the no-argument constructor, so it handles messages on the looper of the thread
	 * that creates EgameDemo; EraseRectOn.onCreate creates it on the main thread.
	 */
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0: {

				HashMap<String, String> payParams = new HashMap<String, String>();
				// SIM_ID is read here, not when setSms was called, so a second buy made before
				// this runs changes which item is charged.
				payParams
						.put("toolsAlias", charges[EraseRectOn.SIM_ID]); // 道具别名
				payParams.put("toolsDesc", chargeDescs[EraseRectOn.SIM_ID]); // 道具描述信息
				Pay(payParams); // 调用支付方法
			}
				break;
			default:
				break;
			}
		}
	};

	// ----------------------------public----------------------------
	public EgameDemo(Context ctx, Activity activity) {
		instance = activity;
		context = ctx;
		EgamePay.init(context);
	}

	public void setSms() {
		mHandler.sendEmptyMessage(0);
	}

	// 统计游戏退出后台
	protected void onPause() {
		EgameAgent.onPause(context);
	}

	// 统计游戏进入前台
	protected void onResume() {
		EgameAgent.onResume(context);
	}

	// 退出游戏
	public void exitGame() {
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Exit finishes the activity and ends the process; cancel leaves the game running.
				CheckTool.exit(instance, new ExitCallBack() {
					@Override
					public void exit() {
						instance.finish();
						System.exit(0);
					}

					@Override
					public void cancel() {

					}

				});
			}
		});
	}

	// 更多游戏
	public void moreGame() {
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.more(context);
			}
		});
	}

	// 计费
	private void Pay(HashMap<String, String> payParams) 
	{
		// One builder per payment; whichever listener outcome fires sets its message and shows it.
		final AlertDialog.Builder dialog = new AlertDialog.Builder(instance);
		EgamePay.pay(instance, payParams, new EgamePayListener() {
			public void paySuccess(Map<String, String> params) {
				dialog.setMessage("道具" + params.get("toolsDesc")
						+ "支付成功");
				dialog.show();
				EraseRectOn.giveBuy();
			}

			public void payFailed(Map<String, String> params, int errorInt) {
				dialog.setMessage("道具" + params.get("toolsDesc")
						+ "支付失败：错误代码：" + errorInt);
				dialog.show();

			}

			public void payCancel(Map<String, String> params) {
				dialog.setMessage("道具" + params.get("toolsDesc") + "支付已取消");
				dialog.show();
			}
		});
	}
}
