package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.UIToolResUtil;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * The display formats of summary statistics in custom tables: automatic, plain numbers (with
 * comma or dot grouping, dollar, percent), numbers in parentheses, negative numbers in
 * parentheses, "N=" numbers and the custom currencies CCA-CCE. The syntax name of each is the
 * format keyword of the CTABLES command.
 */
public enum StatFormat {
	eSF_Auto("AUTO", "Auto"), eSF_nnnn("F", "nnnn"), eSF_nnnn_comma("COMMA", "n,nnn"), eSF_nnnn_dot("DOT", "n.nnn"),
	eSF_nnnn_dollar("DOLLAR", "$n,nnn"), eSF_nnnn_pct("PCT", "nnnn%"), eSF_nnnn_paren("PAREN", "(nnnn)"),
	eSF_nnnn_neg_paren("NEGPAREN", "(nnnn)-"), eSF_nnnn_pct_paren("PCTPAREN", "(nnnn%)"), eSF_N_nnnn("NEQUAL", "N=nnnn"),
	eSF_CCA("CCA", "CCA"), eSF_CCB("CCB", "CCB"), eSF_CCC("CCC", "CCC"), eSF_CCD("CCD", "CCD"), eSF_CCE("CCE", "CCE");

	private final String mSyntax;
	private final String mText;

	StatFormat(String syntax, String text) {
		mSyntax = syntax;
		mText = text;
	}

	/** The format keyword of the syntax. */
	public String getSyntaxName() {
		return mSyntax;
	}

	/** The name the format is shown with: "Auto" (translated) or its pattern. */
	public static String getStatFormatAsString(StatFormat format) {
		if (format == null) {
			return "";
		}
		// A null format shows as ""; Auto is the only name looked up in the resources.
		return format == eSF_Auto ? UIToolResUtil.getString("IDS_AUTO_FORMAT") : format.mText;
	}

	/** The format a statistic starts with: percent for percentages, plain numbers for counts, Auto otherwise. */
	public static StatFormat getDefaultFormat(int statId) {
		String s = syntaxOf(statId);
		// Percentages are tested before counts: a keyword with PCT in it, such as COLPCT.COUNT,
		// gets the percent format even though it also names a count.
		if (s.contains("PCT")) {
			return eSF_nnnn_pct;
		}
		if (isCount(s)) {
			return eSF_nnnn;
		}
		return eSF_Auto;
	}

	/** The default format of the statistic of the pack. */
	public static StatFormat getDefaultFormat2(StatPack pack) {
		return pack == null ? eSF_Auto : getDefaultFormat(pack.getStatValue());
	}

	/**
	 * The decimals a statistic starts with: 0 for counts, 1 for percentages, otherwise those of
	 * the variable's format (2 when the variable, or its format, is not known).
	 */
	public static int getDefaultDecimals(ICanvasVariable var, int statId) {
		String s = syntaxOf(statId);
		if (s.contains("PCT")) {
			return 1;
		}
		if (isCount(s)) {
			return 0;
		}
		Format f = var == null ? null : var.getFormat();
		// Only a DecimalFormat gives its decimals; any other Format, or a null one, falls back to
		// 2.
		if (f instanceof DecimalFormat) {
			return ((DecimalFormat) f).getMaximumFractionDigits();
		}
		return 2;
	}

	private static boolean isCount(String syntax) {
		// Exact matches only, so a compound keyword ending in COUNT is not a count here.
		return syntax.equals("COUNT") || syntax.equals("UCOUNT") || syntax.equals("RESPONSES") || syntax.equals("VALIDN")
				|| syntax.equals("TOTALN") || syntax.equals("MISSING");
	}

	static String syntaxOf(int statId) {
		// An id outside STAT_SYNTAX gives "", which contains no PCT and matches no count, so the
		// statistic gets Auto and the variable's decimals.
		return statId >= 0 && statId < ITableStats.STAT_SYNTAX.length ? ITableStats.STAT_SYNTAX[statId] : "";
	}
}
