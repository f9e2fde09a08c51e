package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.BasePropTabPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.LtBasePropDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCellFormatEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.undo.CompoundEdit;

/**
 * The cell formats of the light table's cell properties: one list ("All", category 0) of 30 named
 * formats (numbers, then dates and times), followed by the dollar currency (index 30) and the five
 * custom currencies CCA to CCE (31 to 35). The names are the patterns shown to the user and taken
 * by scripting (NumericFormat). Each index stands for a format type and width; a number of
 * decimals is added for numbers, currencies, and times with seconds.
 * As the Format tab of the cell properties dialog it lists these formats with the decimals and
 * sets the chosen format on the selected numeric cells.
 */
public final class CellFormatPanel extends BasePropTabPanel {

	/** The sample cell text the previews of the cell properties tabs show. */
	public static String sCellValue = "1234.567"; //$NON-NLS-1$

	/** Index of the dollar format; the custom currencies follow it. */
	private static final int DOLLAR_INDEX = 30;

	private static final String[] sAllNames = {
		"#.#", "#,###.##", "#.###,##", "##.#%", "#.###E+##", "000#", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		"dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		"yyyy/mm/dd", "yy/mm/dd", "yyyyddd", "yyddd", "q Q yyyy", "q Q yy", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		"mmm yyyy", "mmm yy", "ww WK yyyy", "ww WK yy", "dd-mmm-yyyy hh:mm", "dd-mmm-yyyy hh:mm:ss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		"hh:mm", "hh:mm:ss", "ddd hh:mm", "ddd hh:mm:ss", "Monday, Tuesday, ...", "January, February, ..." //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	};

	/** Format type of each index (the names above, then $ and CCA to CCE). */
	private static final FormatType[] sTypes = {
		FormatType.F, FormatType.COMMA, FormatType.DOT, FormatType.PERCENT, FormatType.E, FormatType.N,
		FormatType.DATE, FormatType.DATE, FormatType.ADATE, FormatType.ADATE, FormatType.EDATE, FormatType.EDATE,
		FormatType.SDATE, FormatType.SDATE, FormatType.JDATE, FormatType.JDATE, FormatType.QYR, FormatType.QYR,
		FormatType.MOYR, FormatType.MOYR, FormatType.WKYR, FormatType.WKYR, FormatType.DATETIME, FormatType.DATETIME,
		FormatType.TIME, FormatType.TIME, FormatType.DTIME, FormatType.DTIME, FormatType.WKDAY, FormatType.MONTH,
		FormatType.DOLLAR, FormatType.CCA, FormatType.CCB, FormatType.CCC, FormatType.CCD, FormatType.CCE
	};

	/** Width of each index, without decimals. */
	private static final short[] sWidths = {
		8, 8, 8, 8, 10, 8,
		11, 9, 10, 8, 10, 8,
		10, 8, 7, 5, 8, 6,
		8, 6, 10, 8, 17, 20,
		5, 8, 9, 12, 9, 9,
		8, 8, 8, 8, 8, 8
	};

	private final JList<String> mFormatList;
	private final NumberSpinner mDecimalsSpinner;

	public CellFormatPanel(LtBasePropDialog dialog, LtEditorInfo editorInfo) {
		super(dialog, editorInfo);
		String[] names = new String[sTypes.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = i < sAllNames.length ? sAllNames[i] : sTypes[i].toString();
		}
		mFormatList = new JList<String>(names);
		mFormatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mFormatList.addListSelectionListener(e -> setModifiedState(true));
		mDecimalsSpinner = createNumberSpinner(0, 16, 1, false, 0);
		mDecimalsSpinner.addChangeListener(e -> setModifiedState(true));

		setLayout(new BorderLayout(0, 6));
		add(new JLabel(LtResUtil.getString("CellFormatTitle")), BorderLayout.NORTH);
		add(new JScrollPane(mFormatList), BorderLayout.CENTER);
		JPanel decimals = new JPanel(new GridLayout(1, 2, 6, 0));
		JLabel decimalsLabel = new JLabel(ResUtil.getString("IDS_DECIMALS"));
		decimalsLabel.setLabelFor(mDecimalsSpinner);
		decimals.add(decimalsLabel);
		decimals.add(mDecimalsSpinner);
		add(decimals, BorderLayout.SOUTH);
		mComponentOrder.add(mFormatList);
		mComponentOrder.add(mDecimalsSpinner);
	}

	/** Shows the format of the first selected numeric cell (the plain number format otherwise). */
	@Override
	protected void initTab() {
		int index = 0;
		int decimals = 2;
		ExCellData exCellData = mEditorInfo.getSelectionMgr().getFirstSelectedExCell();
		CellData cellData = exCellData == null ? null : exCellData.getCelldata();
		if (cellData != null && cellData.isNumeric() && cellData.getSPSSFormat() != null) {
			SPSS_Format format = cellData.getSPSSFormat();
			FormatType type = format.getFormatType();
			if (type.isDateOrTimeFormat()) {
				index = getDateTimeIndex(format);
			} else if (type == FormatType.DOLLAR || type.isCustomCurrencyFormat()) {
				index = getCurrencyIndex(type);
			} else {
				index = getNumberFormatIndex(type);
			}
			decimals = format.getDecimals();
		}
		mFormatList.setSelectedIndex(index);
		mFormatList.ensureIndexIsVisible(index);
		mDecimalsSpinner.setValue(decimals);
		setModifiedState(false);
	}

	/** Sets the chosen format on every selected numeric cell that can be edited. */
	@Override
	protected void applyTab(CompoundEdit edit) {
		if (!isModified() || mFormatList.getSelectedIndex() < 0) {
			return;
		}
		SPSS_Format format = getCurrentSpssFormat(0, mFormatList.getSelectedIndex(),
				((Number) mDecimalsSpinner.getValue()).intValue());
		ArrayList<ExCellData> exCells = mEditorInfo.getSelectionMgr().getSelectedExCells();
		for (ExCellData data : exCells) {
			if (data != null && data.getCelldata() != null && data.getCelldata().isNumeric()
					&& LtEditorUtil.isValidCellForEditing(mEditorInfo.getLightPivotTable(), data)) {
				edit.addEdit(new SetCellFormatEdit(mEditorInfo, data, format, true));
			}
		}
	}

	@Override
	protected void launchHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_cell_format");
	}

	/** The names of the named formats (indices 0 to 29). */
	public static String[] getAllNames() {
		return sAllNames.clone();
	}

	/** Whether the format at the index takes decimals. */
	private static boolean takesDecimals(int index) {
		FormatType type = sTypes[index];
		if (type.isNumericFormat() && !type.isDateOrTimeFormat()) {
			return type != FormatType.N;
		}
		return sAllNames[Math.min(index, sAllNames.length - 1)].endsWith(":ss"); //$NON-NLS-1$
	}

	/**
	 * The format at the index of the category's list with the decimals (ignored by formats that
	 * take none). Only the list of all formats (category 0) is kept.
	 * @exception IllegalArgumentException for another category or an index outside the list
	 */
	public static SPSS_Format getCurrentSpssFormat(int category, int index, int decimals) {
		if (category != 0 || index < 0 || index >= sTypes.length) {
			throw new IllegalArgumentException("format " + category + "/" + index); //$NON-NLS-1$ //$NON-NLS-2$
		}
		int dec = takesDecimals(index) ? Math.max(0, Math.min(16, decimals)) : 0;
		short width = sWidths[index];
		if (dec > 0) {
			width = (short) (width + (sTypes[index].isDateOrTimeFormat() ? dec + 1 : Math.max(0, dec - 2)));
		}
		return new SPSS_Format(sTypes[index], width, (byte) dec);
	}

	/** Index of a number format type (0, the plain number, for types not in the list). */
	public static int getNumberFormatIndex(FormatType type) {
		for (int i = 0; i < DOLLAR_INDEX; i++) {
			if (sTypes[i] == type) {
				return i;
			}
		}
		return 0;
	}

	/** Index of a currency format type: 30 for the dollar, 31 to 35 for CCA to CCE. */
	public static int getCurrencyIndex(FormatType type) {
		for (int i = DOLLAR_INDEX; i < sTypes.length; i++) {
			if (sTypes[i] == type) {
				return i;
			}
		}
		return DOLLAR_INDEX;
	}

	/**
	 * Index of a date or time format: the entry of its type and width (widths of formats with
	 * seconds are taken without their decimals), else the first of its type, else 0.
	 */
	public static int getDateTimeIndex(SPSS_Format format) {
		FormatType type = format.getFormatType();
		int width = format.getWidth();
		if (format.getDecimals() > 0) {
			width -= format.getDecimals() + 1;
		}
		int first = -1;
		for (int i = 0; i < DOLLAR_INDEX; i++) {
			if (sTypes[i] == type) {
				if (sWidths[i] == width) {
					return i;
				}
				if (first < 0) {
					first = i;
				}
			}
		}
		return first < 0 ? 0 : first;
	}
}
