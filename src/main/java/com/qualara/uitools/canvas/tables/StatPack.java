package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.UIToolResUtil;

/**
 * A summary statistic of a table: which one (its id, see ITableStats), the label shown for it,
 * its format and decimals, its place among the statistics, and for a statistic of another
 * (summary) variable, that variable's name.
 */
public class StatPack implements Cloneable {

	/** The kinds of variables, by the statistics they offer. */
	public enum StatType {
		eST_CategoricalNumeric, eST_CategoricalString, eST_Scale, eST_MultipleResponse
	}

	private final int mStat;
	private String mLabel;
	private StatFormat mFormat;
	private int mDecimals;
	private int mOrderIndex = -1;
	/**
	 * Never null, as setVariableName maps null to ""; equals and hashCode rely on that.
	 */
	private String mVariableName = "";

	/** The statistic with its default label. */
	public StatPack(int stat, StatFormat format, int decimals) {
		this(stat, null, format, decimals);
	}

	/** The statistic with the label given (the default label for null or ""). */
	public StatPack(int stat, String label, StatFormat format, int decimals) {
		mStat = stat;
		mLabel = label == null || label.length() == 0 ? getDefaultDisplayStatLabel(stat) : label;
		// A null format takes the statistic's default here, while setStatFormat turns null into
		// Auto.
		mFormat = format == null ? StatFormat.getDefaultFormat(stat) : format;
		mDecimals = decimals;
	}

	/** The statistic with the label given, placed at the order index. */
	public StatPack(int stat, String label, StatFormat format, int decimals, int orderIndex) {
		this(stat, label, format, decimals);
		mOrderIndex = orderIndex;
	}

	/** The translated name of the statistic. */
	public static String getDefaultDisplayStatLabel(int stat) {
		return UIToolResUtil.getString(ITableStats.STAT_LABEL_PREFIX + stat);
	}

	/** The id of the statistic. */
	public int getStatValue() {
		return mStat;
	}

	/** The name of the statistic (its translated default label). */
	public String getStatName() {
		return getDefaultDisplayStatLabel(mStat);
	}

	public String getDefaultDisplayStatLabel() {
		return getDefaultDisplayStatLabel(mStat);
	}

	/** The label shown for the statistic in the table. */
	public String getStatLabel() {
		return mLabel;
	}

	public void setStatLabel(String label) {
		mLabel = label == null || label.length() == 0 ? getDefaultDisplayStatLabel(mStat) : label;
	}

	/** The statistic's keyword in the syntax (e.g. COLPCT.COUNT). */
	public String getStatSyntaxLabel() {
		return StatFormat.syntaxOf(mStat);
	}

	public StatFormat getStatFormat() {
		return mFormat;
	}

	public void setStatFormat(StatFormat format) {
		mFormat = format == null ? StatFormat.eSF_Auto : format;
	}

	public int getDecimals() {
		return mDecimals;
	}

	public void setDecimals(int decimals) {
		mDecimals = decimals;
	}

	/** The statistic's place among those of its variable; -1 when not placed. */
	public int getOrderIndex() {
		return mOrderIndex;
	}

	public void setOrderIndex(int index) {
		mOrderIndex = index;
	}

	/** The variable the statistic is computed for, when it isn't the category variable; "" otherwise. */
	public String getVariableName() {
		return mVariableName;
	}

	public void setVariableName(String name) {
		mVariableName = name == null ? "" : name;
	}

	/**
	 * The statistic as the CTABLES syntax writes it: keyword, quoted label, and format with its
	 * width and decimals (no format for Auto), e.g. COUNT 'Count' F40.0.
	 */
	public String toSyntax() {
		StringBuilder sb = new StringBuilder(getStatSyntaxLabel());
		// Quotes in the label are doubled: Don't becomes 'Don''t'.
		sb.append(" '").append(mLabel.replace("'", "''")).append('\'');
		if (mFormat != StatFormat.eSF_Auto) {
			// Every format but Auto is written with width 40 and the pack's decimals, e.g. PCT40.1
			// for percent with one decimal.
			sb.append(' ').append(mFormat.getSyntaxName()).append("40.").append(mDecimals);
		}
		return sb.toString();
	}

	public boolean equals(Object o) {
		if (!(o instanceof StatPack)) {
			return false;
		}
		StatPack p = (StatPack) o;
		// Equality is by statistic and summary variable only; label, format, decimals and order
		// are ignored, so contains and the duplicate check of TableDimension take a relabelled
		// copy for the same statistic.
		return p.mStat == mStat && p.mVariableName.equals(mVariableName);
	}

	public int hashCode() {
		// Built from the same two fields as equals, so the two stay consistent.
		return mStat * 31 + mVariableName.hashCode();
	}

	public Object clone() throws CloneNotSupportedException {
		// A shallow copy holds enough, as the fields are ints, an enum constant and strings.
		return super.clone();
	}

	public String toString() {
		return mLabel;
	}
}
