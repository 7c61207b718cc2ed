/*
 * Robolectric tests that drive the EraseRectOn activity through its payment, exit, about,
 * more-games, tip-dialog and pause/resume paths, with the SDK classes recording what they are
 * asked to do. Each test builds a fresh activity after clearing the list of items granted to the
 * game. Dialogs the game posts appear only once the main looper is idled, which is why shownDialog
 * runs after each action. The outcome of each payment is chosen through EgamePay.answerNext, which
 * covers a single call.
 */
package com.dorbedor.eraseRectEgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import cn.egame.terminal.paysdk.EgamePay;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EraseRectOnTest {
	private ActivityController<EraseRectOn> controller;
	private EraseRectOn activity;

	@Before
	public void start() {
		// given is static and so outlives each test, so clearing it before setup keeps grants from
		// earlier tests out of the checks.
		ShadowJniTestHelper.given.clear();
		controller = Robolectric.buildActivity(EraseRectOn.class).setup();
		activity = controller.get();
	}

	// Runs what the game posted to the main thread, then gives the dialog that it shows.
	private AlertDialog shownDialog() {
		// idle runs the runnables posted to the main thread, so the dialog exists before
		// getLatestAlertDialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private String message() {
		return shadowOf(shownDialog()).getMessage().toString();
	}

	@Test
	public void startShowsTheGameView() {
		assertSame(activity, EraseRectOn.rtnActivity());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("com.dorbedor.eraseRectEgame", ShadowJniTestHelper.packageName);
	}

	@Test
	public void buyGrantsTheItemOnlyWhenPaid() {
		String[] items = EraseRectOn.egameDemo.chargeDescs;
		// Each item is billed by its own alias.
		assertEquals(items.length, new HashSet<>(List.of(EraseRectOn.egameDemo.charges)).size());
		// pay resets the answer to UNPAID after use, so buy(3) below fails with UNPAID without a
		// new answerNext.
		EgamePay.answerNext(EgamePay.PAID);
		activity.buy(2);
		assertEquals("道具" + items[2] + "支付成功", message());
		assertEquals(List.of(2), ShadowJniTestHelper.given);

		// Neither the failed nor the cancelled payment reaches giveBuy, so given must still hold
		// only 2.
		activity.buy(3);
		assertEquals("道具" + items[3] + "支付失败：错误代码：" + EgamePay.UNPAID, message());
		EgamePay.answerNext(EgamePay.CANCELLED);
		activity.buy(4);
		assertEquals("道具" + items[4] + "支付已取消", message());
		assertEquals(List.of(2), ShadowJniTestHelper.given);
	}

	@Test
	public void exitCancelKeepsTheGameRunning() {
		activity.exitGamee();
		AlertDialog dialog = shownDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling again lets the dismissal and the cancel callback from the click finish before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void moreGameAndAbout() {
		activity.moreGame();
		// CheckTool.more only logs under the tag CheckTool, so that log entry is the sign that
		// moreGame reached it.
		assertEquals("more", ShadowLog.getLogsForTag("CheckTool").get(0).msg);
		activity.about();
		AlertDialog about = shownDialog();
		assertEquals("关于", shadowOf(about).getTitle().toString());
		assertTrue(shadowOf(about).getMessage().toString().startsWith("本游戏版权归示例工作室所有"));
	}

	@Test
	public void tipDialogsShowTheirTitleAndMessage() throws Exception {
		// showTipDialog is private and static, so it is reached by reflection and invoked with a
		// null target.
		Method tip = JniTestHelper.class.getDeclaredMethod("showTipDialog", String.class, String.class);
		tip.setAccessible(true);
		tip.invoke(null, "提示", "体力不足");
		AlertDialog dialog = shownDialog();
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("体力不足", shadowOf(dialog).getMessage().toString());

		// The no-argument buy reads the static SIM_ID to pick its item, so 5 must make the dialog
		// show chargeDescs[5].
		EraseRectOn.SIM_ID = 5;
		Method buy = EraseRectOn.class.getDeclaredMethod("buy");
		buy.setAccessible(true);
		buy.invoke(activity);
		assertEquals(activity.chargeDescs[5], message());
	}

	@Test
	public void pauseAndResumeReachEgameStats() {
		// Clearing drops the logs written during setup, so index 0 is the pause call.
		ShadowLog.clear();
		controller.pause().resume();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EgameAgent");
		assertEquals("onPause", logs.get(0).msg);
		assertEquals("onResume", logs.get(1).msg);
	}
}
