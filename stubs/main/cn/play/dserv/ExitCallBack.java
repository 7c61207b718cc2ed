package cn.play.dserv;

/**
 * Stand-in for the Egame SDK's exit callback, answered by CheckTool.exit.
 */
public interface ExitCallBack {
	void exit();

	void cancel();
}
