package com.qualara.shared.export.table_export.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes an HTML table regular for the exporters: every row gets one cell for each grid position,
 * an empty cell standing at each position that a rowspan or colspan covers. The spans are kept
 * here by grid position (row, column) of the cell they start at; every other position spans 1.
 */
public class NormalizeHtmlTable {

	private static final Pattern ROW = Pattern.compile("(<tr\\b[^>]*>)(.*?)(</tr\\s*>)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern CELL = Pattern.compile("<(td|th)\\b([^>]*)>(.*?)</\\1\\s*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern ROWSPAN = Pattern.compile("\\browspan\\s*=\\s*[\"']?(\\d+)", Pattern.CASE_INSENSITIVE);
	private static final Pattern COLSPAN = Pattern.compile("\\bcolspan\\s*=\\s*[\"']?(\\d+)", Pattern.CASE_INSENSITIVE);

	private final Map<Long, int[]> mSpans = new HashMap<Long, int[]>();

	/** The table HTML with the covered positions filled by empty cells; the text outside the rows is kept. */
	public String normalizeTable(String html) {
		// Spans are cleared on each call, so the span getters answer only for the table normalized
		// last.
		mSpans.clear();
		List<List<Boolean>> taken = new ArrayList<List<Boolean>>();
		StringBuffer out = new StringBuffer();
		Matcher rm = ROW.matcher(html);
		int r = 0;
		while (rm.find()) {
			StringBuilder row = new StringBuilder();
			Matcher cm = CELL.matcher(rm.group(2));
			int c = 0, last = 0;
			while (cm.find()) {
				// Text between cells is copied through unchanged.
				row.append(rm.group(2), last, cm.start());
				last = cm.end();
				// Positions already taken by row spans from rows above get empty cells first.
				// Example: after <td rowspan=2>A</td><td>B</td>, a next row <td>C</td> becomes
				// <td></td><td>C</td>.
				c = fillTaken(taken, r, c, row, "td");
				int rs = span(ROWSPAN, cm.group(2)), cs = span(COLSPAN, cm.group(2));
				row.append(cm.group());
				if (rs > 1 || cs > 1)
					mSpans.put(key(r, c), new int[] { rs, cs });
				// Every position the cell covers is marked taken, including those in later rows.
				for (int i = r; i < r + rs; i++)
					for (int j = c; j < c + cs; j++)
						take(taken, i, j);
				// Positions covered by a column span in this row get their empty cells here, at
				// once; c then skips past them.
				for (int j = 1; j < cs; j++)
					row.append('<').append(cm.group(1)).append("></").append(cm.group(1)).append('>');
				c += cs;
			}
			row.append(rm.group(2).substring(last));
			// Taken positions after the last cell of the row are filled as well.
			fillTaken(taken, r, c, row, "td");
			rm.appendReplacement(out, Matcher.quoteReplacement(rm.group(1) + row + rm.group(3)));
			r++;
		}
		rm.appendTail(out);
		return out.toString();
	}

	/** Appends an empty cell for each taken position from column c on; returns the first free column. */
	private static int fillTaken(List<List<Boolean>> taken, int r, int c, StringBuilder row, String tag) {
		while (r < taken.size() && c < taken.get(r).size() && taken.get(r).get(c)) {
			row.append('<').append(tag).append("></").append(tag).append('>');
			c++;
		}
		return c;
	}

	private static void take(List<List<Boolean>> taken, int r, int c) {
		while (taken.size() <= r)
			taken.add(new ArrayList<Boolean>());
		List<Boolean> row = taken.get(r);
		while (row.size() <= c)
			row.add(Boolean.FALSE);
		row.set(c, Boolean.TRUE);
	}

	private static int span(Pattern p, String attributes) {
		Matcher m = p.matcher(attributes);
		// A span of 0, or no span attribute, counts as 1. Digits too long for an int make parseInt
		// throw NumberFormatException.
		return m.find() ? Math.max(1, Integer.parseInt(m.group(1))) : 1;
	}

	private static long key(int row, int col) {
		// The row goes in the high 32 bits and the column in the low 32 bits. Example: row 2,
		// column 3 gives 0x0000000200000003.
		return ((long) row << 32) | (col & 0xffffffffL);
	}

	/** The number of rows the cell at this grid position spans (1 when it starts no span). */
	public int getRowSpan(int row, int col) {
		int[] s = mSpans.get(key(row, col));
		return s == null ? 1 : s[0];
	}

	/** The number of columns the cell at this grid position spans (1 when it starts no span). */
	public int getColumnSpan(int row, int col) {
		int[] s = mSpans.get(key(row, col));
		return s == null ? 1 : s[1];
	}
}
