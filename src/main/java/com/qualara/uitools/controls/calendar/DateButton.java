/*
 * A date picker button. setDate stores a copy of the date, shows it as the button text and fires a
 * "date" property change. Pressing the button builds a calendar of the chosen month into a popup
 * under the button. The arrows move mShown by a month and rebuild the popup, and a day button
 * hides the popup and passes the new date to setDate.
 */
package com.qualara.uitools.controls.calendar;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

/**
 * A button that shows a date (today to begin with) and, when pressed, drops down a month calendar
 * to pick another one: the arrows step a month back or forward, a day button takes that day and
 * closes the calendar. The date shown is formatted in the medium style of the default locale.
 */
public class DateButton extends JButton {

	private static final long serialVersionUID = 1L;

	/**
	 * The first change, fired from the constructor, has a null old value.
	 */
	public static final String DATE_PROPERTY = "date";

	private Date mDate;
	private final DateFormat mFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
	private final JPopupMenu mPopup = new JPopupMenu();
	/** The month shown in the calendar. */
	private final Calendar mShown = Calendar.getInstance();

	public DateButton() {
		this(new Date());
	}

	public DateButton(Date date) {
		setDate(date);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showCalendar();
			}
		});
	}

	/** The date chosen (never null). */
	public Date getDate() {
		// A copy, so callers can't change the stored date.
		return (Date) mDate.clone();
	}

	/** Shows the date; null stands for today. Fires a "date" property change. */
	public void setDate(Date date) {
		Date old = mDate;
		mDate = date == null ? new Date() : (Date) date.clone();
		setText(mFormat.format(mDate));
		firePropertyChange(DATE_PROPERTY, old, mDate);
	}

	private void showCalendar() {
		// Each opening starts at the chosen date's month and drops any month reached earlier with
		// the arrows.
		mShown.setTime(mDate);
		buildCalendar();
		mPopup.show(this, 0, getHeight());
	}

	private void buildCalendar() {
		// Cleared first because rebuild calls this again on the same popup.
		mPopup.removeAll();
		JPanel panel = new JPanel(new BorderLayout());
		JPanel head = new JPanel(new BorderLayout());
		JButton prev = smallButton("<");
		JButton next = smallButton(">");
		prev.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mShown.add(Calendar.MONTH, -1);
				rebuild();
			}
		});
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mShown.add(Calendar.MONTH, 1);
				rebuild();
			}
		});
		head.add(prev, BorderLayout.WEST);
		head.add(new JLabel(new SimpleDateFormat("MMMM yyyy").format(mShown.getTime()), SwingConstants.CENTER),
				BorderLayout.CENTER);
		head.add(next, BorderLayout.EAST);
		panel.add(head, BorderLayout.NORTH);

		JPanel days = new JPanel(new GridLayout(0, 7));
		// The short names are indexed by Calendar's day constants, with SUNDAY being 1, so the
		// loop starts at the locale's first weekday and wraps round: with Monday first (2), i = 6
		// gives (2 − 1 + 6) % 7 + 1 = 1, which is Sunday.
		String[] names = new DateFormatSymbols().getShortWeekdays();
		int first = mShown.getFirstDayOfWeek();
		for (int i = 0; i < 7; i++) {
			int dow = (first - 1 + i) % 7 + 1;
			days.add(new JLabel(names[dow], SwingConstants.CENTER));
		}
		Calendar c = (Calendar) mShown.clone();
		c.set(Calendar.DAY_OF_MONTH, 1);
		// Empty cells before day 1: if the 1st is a Wednesday (4) and weeks start on Monday (2),
		// then (4 − 2 + 7) % 7 = 2 blanks.
		int lead = (c.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
		for (int i = 0; i < lead; i++) {
			days.add(new JLabel(""));
		}
		Calendar chosen = Calendar.getInstance();
		chosen.setTime(mDate);
		int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int d = 1; d <= max; d++) {
			final int day = d;
			JButton b = smallButton(String.valueOf(d));
			// The chosen day is marked only when the month shown is the month of that day.
			if (chosen.get(Calendar.YEAR) == c.get(Calendar.YEAR) && chosen.get(Calendar.MONTH) == c.get(Calendar.MONTH)
					&& chosen.get(Calendar.DAY_OF_MONTH) == d) {
				b.setSelected(true);
				b.setFont(b.getFont().deriveFont(java.awt.Font.BOLD));
			}
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Calendar pick = (Calendar) mShown.clone();
					// Starting from mDate keeps its time of day; only the year, month and day come
					// from the calendar shown and the button pressed.
					pick.setTime(mDate);
					pick.set(Calendar.YEAR, mShown.get(Calendar.YEAR));
					pick.set(Calendar.DAY_OF_MONTH, 1);
					pick.set(Calendar.MONTH, mShown.get(Calendar.MONTH));
					pick.set(Calendar.DAY_OF_MONTH, day);
					mPopup.setVisible(false);
					setDate(pick.getTime());
				}
			});
			days.add(b);
		}
		panel.add(days, BorderLayout.CENTER);
		mPopup.add(panel);
	}

	private void rebuild() {
		buildCalendar();
		// Packed again because months differ in their rows of days.
		mPopup.pack();
		mPopup.revalidate();
		mPopup.repaint();
	}

	private static JButton smallButton(String text) {
		JButton b = new JButton(text);
		b.setMargin(new Insets(1, 2, 1, 2));
		b.setFocusable(false);
		return b;
	}
}
