/*
 * Hosts the cocos2d-x game view and the platform hooks that other classes reach through static
 * fields. onCreate hands mHandler to JniTestHelper and creates the EgameDemo payment helper.
 * buy(int) stores the item index in SIM_ID and starts payment, and giveBuy sends that same index
 * to native code after a successful payment. Dialogs are shown by mHandler, including tips posted
 * through JniTestHelper and the about box.
 */
package com.dorbedor.eraseRectEgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class EraseRectOn extends Cocos2dxActivity {

	// --------------------------------------通用--------------------------------------

	public static final int SHOW_DIALOG = 1;

	/**
	 * actInstance is set in onCreate and eraseRectOn in the constructor; both stay null until
	 * then.
	 */
	public static Activity actInstance;
	public static EraseRectOn eraseRectOn;
	public static EgameDemo egameDemo;
	/**
	 * Shared purchase index read by EgameDemo and giveBuy; it must stay within 0..8 to index the
	 * charge arrays.
	 */
	public static int SIM_ID = 0;

	protected String[] chargeDescs = { "是否购买200钻石？并赠送100钻石。仅需4元",
			"是否购买300钻石？并赠送200钻石。仅需6元", "是否购买400钻石？并赠送300钻石。仅需8元",
			"是否购买500钻石？并赠送450钻石。仅需10元", "是否购买750钻石？并赠送750钻石。仅需16元",
			"是否购买1500钻石？并赠送2000钻石。仅需30元", "是否购买超值大礼包？购买后获得750钻石，并赠送750钻石和3种炸弹各1个。仅需16元",
			"是否购买复活超值大礼包？购买后立即原地复活，并获得750钻石，再赠送750钻石和3种炸弹各1个。仅需16元",
			"是否购买剩余全部奖励？超级划算，仅需8元" };

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_DIALOG: {
				// Both OK and Cancel only close the dialog.
				DialogMessage dlgMsg = (DialogMessage) msg.obj;
				AlertDialog.Builder builder = new AlertDialog.Builder(
						EraseRectOn.eraseRectOn);
				builder.setTitle(dlgMsg.title).setMessage(dlgMsg.msg)
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
									}
								}).setNegativeButton("取消", null).show();
			}
				break;
			case 2: {
				new AlertDialog.Builder(EraseRectOn.eraseRectOn).setTitle(
						"关于")
						.setMessage(
								"本游戏版权归示例工作室所有，游戏中的文字、图片等内容均为游戏版权所有者的个人态度或立场，炫彩公司（中国电信）对此不承担任何法律责任")
						.setPositiveButton("确定", null).show();
			}
				break;

			default:
				break;

			}

		}
	};

	static {
		// Static initialiser loads the native library when the class initialises, before any
		// JniTestHelper native call made from onCreate.
		System.loadLibrary("cocos2dcpp");
	}

	public EraseRectOn() {
		EraseRectOn.eraseRectOn = this;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// --------------------------------------能计费--------------------------------------

		JniTestHelper.init(mHandler);
		JniTestHelper.setPackageName(this.getPackageName());

		actInstance = this;
		// onResume and onPause dereference egameDemo; Android calls them after onCreate, so it is
		// set by then.
		egameDemo = new EgameDemo(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		egameDemo.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		egameDemo.onPause();
	}

	public static Object rtnActivity() {
		return actInstance;
	}

	private void buy() {
		DialogMessage dlgMsg = new DialogMessage();
		// Only msg is set, so the SHOW_DIALOG dialog has no title.
		dlgMsg.msg = chargeDescs[SIM_ID];
		Message msg = Message.obtain();
		msg.what = SHOW_DIALOG;
		msg.obj = dlgMsg;
		mHandler.sendMessage(msg);
	}
	
	public void buy(int i) {
		SIM_ID = i;
		egameDemo.setSms();
	}

	public static void giveBuy() {
		JniTestHelper.giveBuy(SIM_ID);
	}

	// 退出游戏
	public void exitGamee() {
		egameDemo.exitGame();
	}

	// 更多游戏
	public void moreGame() {
		egameDemo.moreGame();
	}

	public void about() {
		Message msg = Message.obtain();
		msg.what = 2;
		mHandler.sendMessage(msg);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// create a stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

}
