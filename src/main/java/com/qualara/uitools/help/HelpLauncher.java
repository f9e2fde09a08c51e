package com.qualara.uitools.help;

/**
 * Shows a help topic by book number, for callers that name books by number: 0 base, 1 tutorial,
 * 2 syntax; any other number (such as the table of contents set 3) the base book.
 */
public class HelpLauncher {

	public static void showHelp(int book, String topic) {
		StatsHelp.Book b;
		// Only the base, tutorial and syntax books can be named by number; the other books need
		// StatsHelp directly.
		switch (book) {
		case 1: b = StatsHelp.Book.TUTORIAL; break;
		case 2: b = StatsHelp.Book.SYNTAX; break;
		default: b = StatsHelp.Book.BASE;
		}
		StatsHelp.getStatsHelp().showHelp(b, topic);
	}

	private HelpLauncher() {
	}
}
