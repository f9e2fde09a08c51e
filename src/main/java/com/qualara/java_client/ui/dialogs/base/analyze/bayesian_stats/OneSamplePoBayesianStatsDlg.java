/*
 * Builds a one-sample Poisson Bayesian dialog whose table holds one row per chosen variable, with
 * a point-null flag and prior parameters, and turns that table into /DATA syntax. addToDataTable
 * adds rows, restoring earlier values from mVariableDataVector by variable name or starting from
 * defaults. BayesFactorTable decides which cells can be edited from the point-null flag and checks
 * the values. getDATASyntaxSubsets groups rows that share the same null and alternative prior
 * settings, so each distinct pair yields one /DATA subcommand. The analysis radios control whether
 * the table and the priors button are enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class OneSamplePoBayesianStatsDlg extends OneSampleBayesianBaseDlg {
	
	// column indices of the data table
	private static final int COLUMN_POINT_NULL = 1;
	/**
	 * Column 0 holds the variable itself; these indices must match the order of columnNames in
	 * createDataTablePanel and of the row arrays built in addToDataTable.
	 */
	private static final int COLUMN_NP_SHAPE = 2;
	private static final int COLUMN_NP_SCALE = 3;
	private static final int COLUMN_NULL_RATE = 4;
	private static final int COLUMN_ALT_SHAPE = 5;
	private static final int COLUMN_ALT_SCALE = 6;
	
	// Dialog functions ------------------------------------------------------

	public OneSamplePoBayesianStatsDlg(JFrame parentFrame) {
		super(parentFrame);
		this.setTitle(getResString("IDS_BAYESIAN_ONE_SAMPLE_POISSON"));
	}
	
	public String getIActionKey() {
		return "analyze_bayesian_one_sample_po";
	}
	
	public String getDialogHelpID() {
		return "idh_bayesian_onesample_poisson";
	}
	
	protected int getMiddlePanelRightGap() {
		return 50;
	}
	
	protected void initVars() {
		super.initVars();
        mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
	}
	
	/**
	 * Holds one row's values after the variable column; the short constructor sets only the
	 * null-prior shape and scale, leaving the point-null flag false and the rate and
	 * alternative-prior values empty.
	 */
	class BayesFactorVariableDataBag extends VariableDataBag {
		
		// row values for the columns after the variable column
		boolean isPointNull = false;
		String npShapeValue = "";
		String npScaleValue = "";
		String nullRateValue = "";
		String altShapeValue = "";
		String altScaleValue = "";
		
		
		BayesFactorVariableDataBag(Object model, String shape, String scale) {
			super(model);
			this.npShapeValue = shape;
			this.npScaleValue = scale;
		}

		BayesFactorVariableDataBag(Object model, boolean isPoint, String np_shape, String np_scale, String null_rate, String alt_shape, String alt_scale) {
			super(model);
			this.isPointNull = isPoint;
			this.npShapeValue = np_shape;
			this.npScaleValue = np_scale;
			this.nullRateValue = null_rate;
			this.altShapeValue = alt_shape;
			this.altScaleValue = alt_scale;
		}
	}
	
	protected JPanel createDataTablePanel() {
		JPanel outerPanel = new JPanel(new BorderLayout());
		JLabel dataTableLabel;
		String[] columnNames = { getResString("IDS_VARIABLE_COLUMN"), getResString("IDS_POINT_NULL"),
				getResString("IDS_NULL_PRIOR_SHAPE"), getResString("IDS_NULL_PRIOR_SCALE"), getResString("IDS_NULL_RATE"),
				getResString("IDS_ALT_PRIOR_SHAPE"), getResString("IDS_ALT_PRIOR_SCALE") };
		// Because each row stores a Boolean in column 1, JTable shows that column as a check box,
		// while the String columns use the renderers and editors set in setupColumns.
		TableModel tableModel = new DefaultTableModel(columnNames, 0) {
			// Column class is taken from the first row's value
			public Class<?> getColumnClass(int column) {
				return getValueAt(0, column).getClass();
			}
		};

		dataTableLabel = DialogUtil.createLabel(this, "IDS_BAYES_PO_DATA_GROUP_LABEL");
		mDataTable = new BayesFactorTable(tableModel);
		mDataTable.getTableHeader().setDefaultRenderer(new SimpleHeaderRenderer());
		mDataTableScrollPane = new JScrollPane(mDataTable);
		mDataTableScrollPane.setPreferredSize(new Dimension(600, 100));
		dataTableLabel.setLabelFor(mDataTable);
		
		outerPanel.add(dataTableLabel, BorderLayout.NORTH);
		outerPanel.add(mDataTableScrollPane, BorderLayout.CENTER);
		return outerPanel;
	}

	/**
	 * Appends one row for var and selects it. A saved row in mVariableDataVector whose first
	 * element has the same variable name is used, reading elements 1 to 6 as a Boolean and five
	 * Strings in column order. With no match the row gets shape 2 and scale 2 for the null prior,
	 * point null unchecked, and empty rate and alternative-prior cells; validateTable flags those
	 * empty alternative cells until they are filled.
	 */
	protected void addToDataTable(Object var) {
		BayesFactorVariableDataBag bagEntry = null;
		// restore previously stored values for this variable
		if (this.mVariableDataVector != null) {
outer_loop:	for (int i = 0; i < this.mVariableDataVector.size(); i++) {
				Vector dataVec = (Vector) this.mVariableDataVector.get(i);
				for (int j = 0; j < dataVec.size(); j++) {
					ISpssVariable varModel = (ISpssVariable) dataVec.get(0);
					if (varModel.getName().equals(((ISpssVariable)var).getName())) {
						// restore properties from the State
						boolean pnull = ((Boolean) dataVec.get(1)).booleanValue();
						String np_shape = (String) dataVec.get(2);
						String np_scale = (String) dataVec.get(3);
						String null_rate = (String) dataVec.get(4);
						String alt_shape = (String) dataVec.get(5);
						String alt_scale = (String) dataVec.get(6);
						bagEntry = new BayesFactorVariableDataBag(varModel, pnull, np_shape, np_scale, null_rate, alt_shape, alt_scale);
						// Stops at the first name match, so only the earliest saved row for a
						// variable is used.
						break outer_loop;
					}
				}
			}
		}
		// Otherwise use the defaults
		if (bagEntry == null) {
			bagEntry = new BayesFactorVariableDataBag(var, "2", "2");
		}
		Object[] values = new Object[] { var, Boolean.valueOf(bagEntry.isPointNull), bagEntry.npShapeValue,
				bagEntry.npScaleValue, bagEntry.nullRateValue, bagEntry.altShapeValue, bagEntry.altScaleValue };
		DefaultTableModel tableModel = (DefaultTableModel) mDataTable.getModel();
		tableModel.addRow(values);
		// Select (and make visible) the new table row for focus
		int newRow = tableModel.getRowCount() - 1;
		mDataTable.setRowSelectionInterval(newRow, newRow);
	}
	
	// need to override this method since we show the Prior Parameters...
	protected void onBayesianAnalysisRadios(Object src) {
        // Events from other sources are ignored. The table is enabled only when a Bayes factor is
        // part of the analysis. The priors button is set after super so that this value overrides
        // whatever the base class chose; it stays enabled unless the Bayes factor alone is
        // selected.
        if (src == mDistributionRadio || src == mBayesFactorRadio || src == mUseBothRadio) {
	        mDataTable.setEnabled(mBayesFactorRadio.isSelected() || mUseBothRadio.isSelected());
	        super.onBayesianAnalysisRadios(src);
	        // call super first, so that the parent data table panel appears since this is the order we enable/disable items
	        mPriorsButton.setEnabled(!mBayesFactorRadio.isSelected());
        }
    }

	class BayesFactorTable extends BaseTable {

		BayesFactorTable(TableModel dataModel) {
			super(dataModel);
			setupColumns();
		}
		
		/**
		 * Column 1 and the two alternative-prior columns are always editable. With Point Null
		 * checked, only the rate is editable among columns 2 to 4; unchecked, only the null-prior
		 * shape and scale are.
		 */
		public boolean isCellEditable(int row, int column) {
			boolean isPointNull = ((Boolean) getValueAt(row, COLUMN_POINT_NULL)).booleanValue();
			boolean editable = true;
			if (column == 0)
				editable = false; // Variable column is not editable
			else if ((column == COLUMN_NP_SHAPE) || (column == COLUMN_NP_SCALE))
				editable = !isPointNull; // Cells are not editable when Point Null is checked
			else if (column == COLUMN_NULL_RATE)
				editable = isPointNull; // Cells are editable only when Point Null is checked
			return editable;
		}

		/**
		 * Returns false at the first bad cell and, unless quiet_mode, warns with that row and
		 * column. In the first pass an empty cell is allowed only for the rate when Point Null is
		 * unchecked; any other empty cell, or any text that parses to 0, fails. For example, a
		 * checked row with an empty rate gets the checked-value warning, and an alternative shape
		 * of 0.0 gets the warning formatted with 0. The second pass runs only when every cell
		 * passed.
		 */
		protected boolean validateTable(boolean quiet_mode) {
			boolean validInput = true;
			String ppam_alt_label = getResString("IDS_NULL_RATE_LABEL");
			DefaultTableModel model = (DefaultTableModel) getModel();
row_loop:	for (int row = 0; row < model.getRowCount(); row++) {
				boolean isPointNull = ((Boolean) model.getValueAt(row, COLUMN_POINT_NULL)).booleanValue();
				// Columns 2 to 6 are the five parameter cells; the Boolean in column 1 was read
				// above.
				for (int col = 2; col <= 6; col++) {
					String value = (String) model.getValueAt(row, col);
					String message = null;
					if (value.length() == 0) {
						if (((col == COLUMN_NP_SHAPE) || (col == COLUMN_NP_SCALE)) && !isPointNull) {
							message = MessageFormat.format(getResString("ERR_BINOMIAL_UNCHECKED_VALUE_WARNING"), new Object[] { ppam_alt_label });
						} else if (col == COLUMN_NULL_RATE) {
							if (!isPointNull) {
								continue;
							}
							message = MessageFormat.format(getResString("ERR_BINOMIAL_CHECKED_VALUE_WARNING"), new Object[] { ppam_alt_label });
						} else {
							message = MessageFormat.format(getResString("ERR_PO_MSG_VALUE_WARNING"), new Object[] { Integer.valueOf(0) });
						}
					} else if (Double.parseDouble(value) == 0.0)
						message = MessageFormat.format(getResString("ERR_PO_MSG_VALUE_WARNING"), new Object[] { Integer.valueOf(0) });
					if (message != null) {
						if (!quiet_mode)
							onDisplayWarning(message, row, col);
						validInput = false;
						break row_loop;
					}
				}
			}
			if (validInput) {
				// null prior shape and scale must be both zero or both non-zero
				for (int row = 0; row < model.getRowCount(); row++) {
					String np_shape_str = (String) model.getValueAt(row, COLUMN_NP_SHAPE);
					String np_scale_str = (String) model.getValueAt(row, COLUMN_NP_SCALE);
					// Every null-prior cell was non-empty in the first pass, so both strings hold
					// text here.
					double np_shape_val = Double.parseDouble(np_shape_str);
					double np_scale_val = Double.parseDouble(np_scale_str);
					if ((np_shape_val == 0.0 || np_scale_val == 0.0) && np_shape_val != np_scale_val) {
						// Points the warning at the non-zero cell: shape 0 with scale 3 marks the
						// scale column, and shape 3 with scale 0 marks the shape column.
						int col = np_shape_val == 0.0 ? COLUMN_NP_SCALE : COLUMN_NP_SHAPE;
						if (!quiet_mode)
							onDisplayWarning(getResString("ERR_BI_PO_MSG_NP_ZERO_VALUE_WARNING"), row, col);
						return false;
					}
				}
			}
			return validInput;
		}
	
		/**
		 * Gives the variable column its label renderer, keeps the check box column narrow, and
		 * shares one ValueRenderer across columns 2 to 6.
		 */
		private void setupColumns() {
			TableColumn col = columnModel.getColumn(0);
			// Use a custom renderer for column 0
			col.setCellRenderer(new VarLabelRenderer());
			col.setPreferredWidth(60);
			col.setMinWidth(60);
			
			col = columnModel.getColumn(COLUMN_POINT_NULL);
			col.setPreferredWidth(15);
			col.setMinWidth(15);
			
			ValueRenderer valueRenderer = new ValueRenderer(); // reuse renderer for columns 2..6
			// Covers columns 2, 3 and 4 (null shape, null scale, rate). Each gets its own
			// FloatValueCellEditor with arguments 0.0 and NaN, and the last flag is true only for
			// the rate column.
			for (int i = COLUMN_NP_SHAPE; i <= COLUMN_NP_SHAPE + 2; i++) {
				col = columnModel.getColumn(i);
				col.setCellRenderer(valueRenderer);
				col.setPreferredWidth(40);
				col.setMinWidth(20);
				// add a custom cell editor
				col.setCellEditor(new FloatValueCellEditor(0.0, Double.NaN, (i == COLUMN_NULL_RATE)));
			}
			// Columns 5 and 6 get wider preferred widths and the same editor arguments, with the
			// flag false.
			for (int i = COLUMN_ALT_SHAPE; i <= COLUMN_ALT_SHAPE + 1; i++) {
				col = columnModel.getColumn(i);
				col.setCellRenderer(valueRenderer);
				col.setPreferredWidth(60);
				col.setMinWidth(20);
				// add a custom cell editor
				col.setCellEditor(new FloatValueCellEditor(0.0, Double.NaN, false));
			}

		}
	}
	
	protected void onCriteriaButton() {
		// Tells the criteria sub-dialog whether the distribution analysis radio is selected.
		runSubDialog(new CommonCriteriaSubDlg(this, getResString("IDS_CRITERIA_SUBDLG_TITLE"), mDistributionRadio.isSelected()));
	}

	protected void onPriorsButton() {
		runSubDialog(new BPPriorsSubDlg(this, getResString("IDS_BP_PRIORS_SUBDLG_TITLE")));
	}

	/**
	 * The data syntax comes entirely from the table's current rows.
	 */
	protected String getTotalDataSyntax(DialogDataModel dialogData) {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(getDATASyntaxSubsets(((DefaultTableModel) mDataTable.getModel()).getDataVector()));
		return strBuf.toString();
	}

	/**
	 * Groups row indices by a key "null;alt". The null part is the rate when Point Null is
	 * checked, or shape and scale joined by a space otherwise; the alt part is the alternative
	 * shape and scale. Rows 0 and 2, both unchecked with 2 2 and alternatives 1 3, share key "2
	 * 2;1 3" and produce one /DATA listing both variable names. HashMap iteration leaves the order
	 * of the /DATA subcommands unspecified.
	 */
	protected String getDATASyntaxSubsets(Vector tableData) {
		// Map to track subsets associated with null and alternative priors
		HashMap<String, ArrayList> subsets = new HashMap<String, ArrayList>();

		// for each row, npair_string -> List (of row indices)
		for (int i = 0; i < tableData.size(); i++) {
			boolean isPointNull = ((Boolean) ((Vector) tableData.get(i)).get(COLUMN_POINT_NULL)).booleanValue();
			String np_shape = (String) ((Vector) tableData.get(i)).get(COLUMN_NP_SHAPE);
			String np_scale = (String) ((Vector) tableData.get(i)).get(COLUMN_NP_SCALE);
			String null_value = (String) ((Vector) tableData.get(i)).get(COLUMN_NULL_RATE);
			String alt_shape = (String) ((Vector) tableData.get(i)).get(COLUMN_ALT_SHAPE);
			String alt_scale = (String) ((Vector) tableData.get(i)).get(COLUMN_ALT_SCALE);
			String nullPriorParam = isPointNull ? null_value : np_shape + " " + np_scale;
			String altPriorParam = alt_shape + " " + alt_scale;
			String npairString = nullPriorParam + ";" + altPriorParam;
			ArrayList vars = subsets.get(npairString);
			if (vars == null) {
				vars = new ArrayList();
				vars.add(Integer.valueOf(i));
				subsets.put(npairString, vars);
			} else {
				vars.add(Integer.valueOf(i));
			}
		}

		StringBuffer strBuf = new StringBuffer();
		// one /DATA subcommand per distinct pair of prior parameters
		for (Map.Entry e : subsets.entrySet()) {
			String npairString = (String) e.getKey();
			ArrayList columnIndices = (ArrayList)e.getValue();
			strBuf.append("\n");
			strBuf.append(SyntaxUtil.getSubCommand("/DATA"));
			strBuf.append(" ").append("VARIABLES=");
			StringBuilder varList = new StringBuilder();
			// Each row in the group adds its variable name followed by a space.
			for (Iterator iter = columnIndices.iterator(); iter.hasNext();) {
				int columnIndex = ((Integer) iter.next()).intValue();
				varList.append(((ISpssVariable) ((Vector) tableData.get(columnIndex)).get(0)).getName());
				varList.append(" ");
			}
			varList.trimToSize();
			strBuf.append(varList);
			// Prior parameters are written only while the table is enabled, which
			// onBayesianAnalysisRadios ties to the Bayes factor choices. Otherwise each /DATA
			// lists just the variables.
			if (mDataTable.isEnabled()) {
				String[] tokens = npairString.split(";");
				strBuf.append(" ").append("NULLPRIORPARAM=").append(tokens[0]);
				strBuf.append(" ");
				strBuf.append("ALTERPRIORPARAM=").append(tokens[1]);
			}
		}
		return strBuf.toString();
	}

}
