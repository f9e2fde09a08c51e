package com.qualara.uitools.help;

/**
 * Shows help from a thread of its own, so the caller does not wait for the browser. The help
 * mode is a book number as for HelpLauncher.
 */
public class HelpThread extends Thread {

	private static String sDefaultLanguageDir;

	private int mHelpMode;
	private String mContext;

	public HelpThread(int helpMode, String context) {
		super("HelpThread");
		// A daemon, so a pending help request does not keep the application from exiting.
		setDaemon(true);
		mHelpMode = helpMode;
		mContext = context;
	}

	/** The help language folder used when the UI language has no help of its own. */
	public static void setDefaultLanguageDir(String dir) {
		sDefaultLanguageDir = dir;
	}

	public static String getDefaultLanguageDir() {
		return sDefaultLanguageDir;
	}

	public void run() {
		HelpLauncher.showHelp(mHelpMode, mContext);
	}

	/** Shows the topic given at construction. */
	public void launchInBrowser() {
		// A thread can start only once, so later calls show the topic on a new HelpThread.
		if (getState() == State.NEW) {
			start();
		} else {
			launchInBrowser(mHelpMode, mContext);
		}
	}

	/** Shows another topic, on a new thread. */
	public void launchInBrowser(int helpMode, String context) {
		// Kept so that a later launchInBrowser() shows this topic again.
		mHelpMode = helpMode;
		mContext = context;
		new HelpThread(helpMode, context).start();
	}
}
