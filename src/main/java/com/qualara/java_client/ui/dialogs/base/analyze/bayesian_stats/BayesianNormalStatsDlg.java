package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Bayesian inference on normally distributed data (one sample normal, and the base of the related
 * samples dialog). Each test variable has a row in the data table: whether the data variance is
 * known, the variance value, the null test value and the g value of the Bayes factor.
 */
public class BayesianNormalStatsDlg extends OneSampleBayesianBaseDlg {

	/**
	 * Column 0 holds the variable. These indices fix the row layout used by addToDataTable, the
	 * saved rows, validation and the syntax.
	 */
	protected static final int COLUMN_VARIANCE_KNOWN = 1;
	protected static final int COLUMN_VARIANCE_VALUE = 2;
	protected static final int COLUMN_NULL_VALUE = 3;
	protected static final int COLUMN_G_VALUE = 4;

	/** DDM keys of the normal priors. */
	static final String NORMAL_PRIOR_VARIANCE_KEY = "IDS_NORMAL_PRIOR_VARIANCE";
	static final String NORMAL_PRIOR_MEAN_KEY = "IDS_NORMAL_PRIOR_MEAN";

	//----------------------------------------------------------------------
	/**
	 * Constructor
	 * @param parent parent frame
	 */
	//----------------------------------------------------------------------
	public BayesianNormalStatsDlg(JFrame parent) {
		super(parent);
	}

	@Override
	public String getIActionKey() {
		return "analyze_bayesian_one_sample_normal";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_bayesian_onesample_normal";
	}

	@Override
	protected void initVars() {
		super.initVars();
		// scale variables only, as for the other normal based tests
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
	}

	//----------------------------------------------------------------------
	/**
	 * Values of one data table row.
	 */
	//----------------------------------------------------------------------
	class NormalVariableDataBag extends VariableDataBag {
		/**
		 * The null value defaults to "0", so a new row already passes the null value check when
		 * Bayes factors are computed.
		 */
		boolean dataVarianceKnown = false;
		String vValue = "";
		String nValue = "0";
		String gValue = "";

		NormalVariableDataBag(Object var) {
			super(var);
		}

		NormalVariableDataBag(Object var, boolean varianceKnown, String vValue, String nValue, String gValue) {
			super(var);
			this.dataVarianceKnown = varianceKnown;
			this.vValue = vValue;
			this.nValue = nValue;
			this.gValue = gValue;
		}

		boolean getDataVarianceKnown() {
			return dataVarianceKnown;
		}
	}

	/** Column headers of the data table. */
	protected String[] getDataTableColumnNames() {
		return new String[] {
				getResString("IDS_VARIABLE_COLUMN"),
				getResString("IDS_DATA_VARIANCE_KNOWN_COLUMN"),
				getResString("IDS_VARIANCE_VALUE_COLUMN"),
				getResString("IDS_NULL_TEST_VALUE_COLUMN"),
				getResString("IDS_G_VALUE_COLUMN")
		};
	}

	@Override
	protected JPanel createDataTablePanel() {
		JPanel outerPanel = new JPanel(new BorderLayout());
		TableModel tableModel = new DefaultTableModel(getDataTableColumnNames(), 0) {
			@Override
			public Class<?> getColumnClass(int column) {
				// Boolean as column class gives the variance known column JTable's standard check
				// box renderer and editor; NormalTable sets none of its own there.
				return column == COLUMN_VARIANCE_KNOWN ? Boolean.class : Object.class;
			}
		};
		JLabel dataTableLabel = DialogUtil.createLabel(this, "IDS_BAYES_NORMAL_DATA_GROUP_LABEL");
		mDataTable = new NormalTable(tableModel);
		mDataTable.getTableHeader().setDefaultRenderer(new SimpleHeaderRenderer());
		mDataTableScrollPane = new JScrollPane(mDataTable);
		mDataTableScrollPane.setPreferredSize(new Dimension(500, 100));
		dataTableLabel.setLabelFor(mDataTable);
		outerPanel.add(dataTableLabel, BorderLayout.NORTH);
		outerPanel.add(mDataTableScrollPane, BorderLayout.CENTER);
		return outerPanel;
	}

	private static String nameOf(Object var) {
		// A null value gives "null" rather than an exception.
		return var instanceof ISpssVariable ? ((ISpssVariable) var).getName() : String.valueOf(var);
	}

	//----------------------------------------------------------------------
	/**
	 * Adds a row for the variable, with the values saved for it earlier if there are any.
	 * @param var the variable (or its name)
	 */
	//----------------------------------------------------------------------
	@Override
	protected void addToDataTable(Object var) {
		if (mDataTable == null || var == null) {
			return;
		}
		DefaultTableModel model = (DefaultTableModel) mDataTable.getModel();
		String name = nameOf(var);
		// A variable already in the table is not added a second time.
		for (int i = 0; i < model.getRowCount(); i++) {
			if (name.equals(nameOf(model.getValueAt(i, 0)))) {
				return;
			}
		}
		NormalVariableDataBag bag = null;
		if (mVariableDataVector != null) {
			// The first saved row with the same name supplies the values; the loop stops once one
			// is found.
			for (int i = 0; i < mVariableDataVector.size() && bag == null; i++) {
				Vector row = (Vector) mVariableDataVector.get(i);
				if (name.equals(nameOf(row.get(0)))) {
					Object dvk = row.get(COLUMN_VARIANCE_KNOWN);
					// The saved flag may be a Boolean or the text "true". Anything else counts as
					// not known.
					boolean known = dvk instanceof Boolean ? ((Boolean) dvk).booleanValue() : "true".equals(dvk);
					// Saved value cells are expected to be Strings or null, as the text cell
					// editors commit them.
					bag = new NormalVariableDataBag(var, known, (String) row.get(COLUMN_VARIANCE_VALUE),
							(String) row.get(COLUMN_NULL_VALUE), (String) row.get(COLUMN_G_VALUE));
				}
			}
		}
		if (bag == null) {
			bag = new NormalVariableDataBag(var);
		}
		model.addRow(new Object[] { var, Boolean.valueOf(bag.getDataVarianceKnown()), bag.vValue, bag.nValue, bag.gValue });
		// The new row is selected so that it is visible as the current one.
		mDataTable.setRowSelectionInterval(model.getRowCount() - 1, model.getRowCount() - 1);
	}

	@Override
	protected void onBayesianAnalysisRadios(Object src) {
		super.onBayesianAnalysisRadios(src);
		if (mDataTable != null) {
			// Whether the null and g value cells can be edited depends on the radios, and
			// ValueRenderer greys cells that cannot be edited, so the table is repainted.
			mDataTable.repaint();
		}
	}

	@Override
	protected void onCriteriaButton() {
		runSubDialog(new CommonCriteriaSubDlg(this, getResString("IDS_CRITERIA_SUBDLG_TITLE"), mDistributionRadio.isSelected()));
	}

	@Override
	protected String getTotalDataSyntax(DialogDataModel ddm) {
		if (mDataTable == null) {
			return "";
		}
		// The live model rows are used, not the saved copy.
		return getDATASyntaxSubsets(((DefaultTableModel) mDataTable.getModel()).getDataVector());
	}

	//----------------------------------------------------------------------
	/**
	 * One /DATA subcommand per test variable with its known variance, null value and g value.
	 * The null and g values only matter for Bayes factors, so they are left out for the posterior
	 * distribution alone.
	 */
	//----------------------------------------------------------------------
	@Override
	protected String getDATASyntaxSubsets(Vector data) {
		StringBuffer datasb = new StringBuffer();
		boolean isDistribSelected = mDistributionRadio.isSelected();
		for (int i = 0; i < data.size(); i++) {
			Vector row = (Vector) data.get(i);
			Object dvk = row.get(COLUMN_VARIANCE_KNOWN);
			// This is read the same way as in addToDataTable, so a Boolean or the text "true" both
			// count.
			boolean known = dvk instanceof Boolean ? ((Boolean) dvk).booleanValue() : "true".equals(dvk);
			String vVal = (String) row.get(COLUMN_VARIANCE_VALUE);
			String nVal = (String) row.get(COLUMN_NULL_VALUE);
			String gVal = (String) row.get(COLUMN_G_VALUE);
			datasb.append("\n");
			datasb.append(SyntaxUtil.getSubCommand("/DATA"));
			datasb.append(" VARIABLES=").append(nameOf(row.get(0)));
			// VARIANCE is written only for a known, non-empty variance. A value left in the cell
			// after unchecking is not written. For example, known with 2.5, null 0 and an empty g
			// under "Bayes factor" give VARIABLES=<name> VARIANCE=2.5 NULLVALUE=0.
			if (known && vVal != null && vVal.length() > 0) {
				datasb.append(" VARIANCE=").append(vVal);
			}
			if (!isDistribSelected) {
				if (nVal != null && nVal.length() > 0) {
					datasb.append(" NULLVALUE=").append(nVal);
				}
				if (gVal != null && gVal.length() > 0) {
					datasb.append(" ALTERGVALUE=").append(gVal);
				}
			}
		}
		return datasb.toString();
	}

	//----------------------------------------------------------------------
	/**
	 * Body of the /PRIOR subcommand for normal data: the prior on the variance and on the mean,
	 * as stored in the dialog model (diffuse priors when nothing was set).
	 * @param ddm dialog model
	 * @return the prior keywords
	 */
	//----------------------------------------------------------------------
	public String getNormalPriorsDlgSyntax(DialogDataModel ddm) {
		StringBuffer sb = new StringBuffer();
		String varDist = ddm.getString(NORMAL_PRIOR_VARIANCE_KEY);
		String meanDist = ddm.getString(NORMAL_PRIOR_MEAN_KEY);
		// A missing or empty setting is written as DIFFUSE.
		sb.append(" VARDIST=").append(varDist == null || varDist.length() == 0 ? "DIFFUSE" : varDist);
		sb.append(" MEANDIST=").append(meanDist == null || meanDist.length() == 0 ? "DIFFUSE" : meanDist);
		return sb.toString();
	}

	//----------------------------------------------------------------------
	/**
	 * Data table: the variance value is editable only while the variance is known, the null and
	 * g values only while Bayes factors are computed.
	 */
	//----------------------------------------------------------------------
	class NormalTable extends BaseTable {
		NormalTable(TableModel model) {
			super(model);
			TableColumn col = columnModel.getColumn(0);
			col.setCellRenderer(new VarLabelRenderer());
			col.setPreferredWidth(80);
			ValueRenderer valueRenderer = new ValueRenderer();
			// The check box column gets only a width; its renderer and editor come from the
			// Boolean column class.
			col = columnModel.getColumn(COLUMN_VARIANCE_KNOWN);
			col.setPreferredWidth(40);
			col = columnModel.getColumn(COLUMN_VARIANCE_VALUE);
			col.setCellRenderer(valueRenderer);
			// The variance must be greater than 0, with no upper bound.
			col.setCellEditor(new FloatValueCellEditor(0.0, Double.NaN, true));
			col = columnModel.getColumn(COLUMN_NULL_VALUE);
			col.setCellRenderer(valueRenderer);
			// The null test value has no bounds.
			col.setCellEditor(new FloatValueCellEditor(Double.NaN, Double.NaN, false));
			col = columnModel.getColumn(COLUMN_G_VALUE);
			col.setCellRenderer(valueRenderer);
			// The g value must be greater than 0, with no upper bound.
			col.setCellEditor(new FloatValueCellEditor(0.0, Double.NaN, true));
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			if (column == 0) {
				return false;
			}
			if (column == COLUMN_VARIANCE_VALUE) {
				// The variance value can be edited only while its row's check box is set.
				return Boolean.TRUE.equals(getValueAt(row, COLUMN_VARIANCE_KNOWN));
			}
			if (column == COLUMN_NULL_VALUE || column == COLUMN_G_VALUE) {
				return !mDistributionRadio.isSelected();
			}
			// The variance known check box can always be edited.
			return true;
		}

		@Override
		protected boolean validateTable(boolean quiet) {
			// Validation stops at the first invalid row, so one warning is shown at a time. An
			// empty g value is allowed and is then left out of the syntax.
			for (int row = 0; row < getRowCount(); row++) {
				boolean known = Boolean.TRUE.equals(getValueAt(row, COLUMN_VARIANCE_KNOWN));
				String vVal = (String) getValueAt(row, COLUMN_VARIANCE_VALUE);
				if (known && (vVal == null || vVal.length() == 0)) {
					if (!quiet) {
						onDisplayWarning(getResString("ERR_NORMAL_VARIANCE_VALUE_WARNING"), row, COLUMN_VARIANCE_VALUE);
					}
					return false;
				}
				String nVal = (String) getValueAt(row, COLUMN_NULL_VALUE);
				if (!mDistributionRadio.isSelected() && (nVal == null || nVal.length() == 0)) {
					if (!quiet) {
						onDisplayWarning(getResString("ERR_NORMAL_NULL_VALUE_WARNING"), row, COLUMN_NULL_VALUE);
					}
					return false;
				}
			}
			return true;
		}
	}
}
