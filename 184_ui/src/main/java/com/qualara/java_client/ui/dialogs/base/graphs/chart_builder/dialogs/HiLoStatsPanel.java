package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Class: HiLoStatsPanel.java
 * Purpose: Panel for modifying high-low-close type line or bar statistics
 *
 */
public class HiLoStatsPanel extends StatisticsPanel implements ListSelectionListener, FocusListener {
	private JTable mVarsTable;
	private DefaultTableModel mTableModel;

	/* The HI-LO-CLOSE property originally running in the UI */
	private Props.HiLoCloseProps mHLCProp = null;

	/* ElementStat elements current for things being edited */
	private ElementStat mHighStat, mLowStat, mCloseStat;
	
	/* are we in difference area mode? */
	private boolean mIsDiffArea;

	/**
	 * Creates the panel and listens to the variables table
	 */
	public HiLoStatsPanel( ChartCanvas canvas, IModListener listener ) {
		super(canvas, listener);

		// mVarsTable must already exist here, so the superclass constructor is relied on to have
		// run initControls, which builds the table.
		mVarsTable.getSelectionModel().addListSelectionListener(this);
		mVarsTable.addFocusListener(this);
	}

	
	@Override
	void addTabTraversalComponents(
			Vector<Object> components) {
		components.add(mVarsTable);
		components.add(mStatsList);
		components.add(mParametersButton);
	}
	
	
	/**
	 * Model to table
	 * @param arg0
	 */
	public void valueChanged(ListSelectionEvent arg0) {
		// mInReload is set while the code itself changes the selection or combo, so these events
		// must not be treated as user edits; adjusting events are skipped until the selection
		// settles.
		if (mInReload || arg0.getValueIsAdjusting()) {
			return;
		}
		
		// Select from tableModel by index
		int selIdx = mVarsTable.getSelectedRow();

		// Set current variable field, reflect its settings in controls
		mWorkStat = (selIdx == 0) ? mHighStat : (selIdx == 1) ? mLowStat : mCloseStat;
		// selectStat fires the combo's action events, and the flag keeps actionPerformed from
		// writing the old stat back while the combo is being synced.
		mInReload = true;
		selectStat(mWorkStat.getStat());
		mInReload = false;

		updateCurrentStatisticParms();
		
		mParametersButton.setEnabled(parameterCount(mWorkStat.getStat()) > 0);
	}

	/**
	 * @param anEvent
	 */
	public void actionPerformed(ActionEvent anEvent) {
		if (mInReload) {
			return;
		}
		
		// check if stat is changing between Value and others
		if ( mStatsList.getSelectedIndex() > -1 )
		{
			// Switching between Value and any other statistic may force the other rows to change
			// too; if the user cancels, the combo is reset and nothing is applied.
			if ( ! checkStatistics() )
				return;
		}

		super.actionPerformed(anEvent);
		
		// Runs after the superclass so the row's table text and stored stat reflect the combo
		// choice just handled.
		updateCurrentVarStat();
	}
	
			
	/**
	 * Give the table has focus look and feel like other
	 * variable lists. 
	 * 
	 * @param arg0 the focus event
	 */
	public void focusGained(FocusEvent arg0) {
		mVarsTable.repaint(100);
	}
	
	/**
	 * Give the table has focus look and feel like other
	 * variable lists. 
	 * 
	 * @param arg0 the focus event
	 */
	public void focusLost(FocusEvent arg0) {
		mVarsTable.repaint(100);
	}

	
	/**
	 * @see StatisticsPanel#updateCurrentStatisticParms()
	 */
	void updateCurrentStatisticParms() {
		super.updateCurrentStatisticParms();
		// Every refresh of the parameters is copied back into the selected row's stat so the table
		// text stays in step.
		updateCurrentVarStat();
	}
	

	/** 
	 * Initializes panel with incoming properties
	 * @param chartProps The chart props being shown/changed 
	 * @param elProp Incoming element properties
	 */
	void initialize(ChartProps chartProps, Props.ElProps elProp) {
		// Held true until the end so listeners ignore the selection and combo changes made while
		// loading.
		mInReload = true;
		mElProp = elProp;
		
		mIsDiffArea = mCanvas.getImager().isDifferenceArea();
		
		// The previously selected row is kept across reloads; with no selection the high row is
		// used.
		int activeRow = mVarsTable.getSelectedRow();
		if ( activeRow == -1 )
			activeRow = 0;
		
		enableControls(true);
		
		/* set row count differently for different cases */
		mTableModel.setRowCount(mIsDiffArea ? 2 : 3);

		/* make sure we're updating the appropriate row */
		if ( activeRow == 2 && mIsDiffArea )
			activeRow = 0;	
		
		/* configure the table for arbitrary label text */
		int width = mVarsTable.getWidth();
		// Column widths split 55/45 of the current width; before layout the width may be 0, giving
		// 0 preferred widths.
		mVarsTable.getColumnModel().getColumn(0).setPreferredWidth( (int)(width * 0.55) );
		mVarsTable.getColumnModel().getColumn(1).setPreferredWidth( (int)(width * 0.45) );
		
		mParameters.clear();
		mVarPrompt.setEnabled(true);
		
		// This panel only accepts HiLoCloseProps; any other ElProps subtype throws
		// ClassCastException here.
		mHLCProp = (Props.HiLoCloseProps)elProp;
		
		/* clone the stats so modifications can be made without affecting 
		 * the current props 
		 */
		try {
			// Edits go to clones and reach mHLCProp only in applyChanges, so cancelling the dialog
			// leaves the props untouched.
			mHighStat = (ElementStat)mHLCProp.getHighStat().clone();
			mLowStat = (ElementStat)mHLCProp.getLowStat().clone();
			mCloseStat = (ElementStat)mHLCProp.getCloseStat().clone();
		}
		catch (CloneNotSupportedException e) {
			e.printStackTrace();
			// On this early return mInReload stays true and the earlier stats stay in place.
			return;
		}
		
		loadStatsList(chartProps);
		
		String tableString = mIsDiffArea ?
			String.format(mCanvas.getResources().getResString("IDS_VAR_SUBST"), 1) 
			:
			mCanvas.getResources().getResString("IDS_HIGH");
		
		tableString += " " + mHighStat.getVarName();
		
		mVarsTable.getModel().setValueAt(tableString, 0, 0);
		mVarsTable.getModel().setValueAt(formatNameString(mHighStat), 0, 1);

		tableString = mIsDiffArea ? 
			String.format(mCanvas.getResources().getResString("IDS_VAR_SUBST"), 2) 
			: 
			mCanvas.getResources().getResString("IDS_LOW");
		
		tableString += " " + mLowStat.getVarName();
		mVarsTable.getModel().setValueAt(tableString, 1, 0);
		mVarsTable.getModel().setValueAt(formatNameString(mLowStat), 1, 1);
		
		if ( ! mIsDiffArea )
		{
			tableString = mCanvas.getResources().getResString("IDS_HILO_CLOSE_LABEL");
			
			tableString += " " + mCloseStat.getVarName();
			mVarsTable.getModel().setValueAt(tableString, 2, 0);
			mVarsTable.getModel().setValueAt(formatNameString(mCloseStat), 2, 1);
		}
		
		/* decide which stat we're working on and reflect its settings */
		mWorkStat = (activeRow == 0) ? mHighStat : (activeRow == 1) ? mLowStat : mCloseStat;
		// Selecting the row fires valueChanged, which returns at once while mInReload is true; the
		// work is done directly below.
		mVarsTable.getSelectionModel().setSelectionInterval(activeRow,activeRow);
		
		selectStat(mWorkStat.getStat());
		updateCurrentStatisticParms();
		
		mParametersButton.setEnabled(parameterCount(mWorkStat.getStat()) > 0);
		mInReload = false;
	}

	/** 
	 * Take the current state of all the panel fields and apply the results
	 * to the HiLoCloseProperties
	 */
	boolean applyChanges() {
		// The stat, the two string parameters and the percentage base type are copied back from
		// the clones.
		mHLCProp.getHighStat().setStat(mHighStat.getStat());
		mHLCProp.getHighStat().setStrParm1(mHighStat.getStrParm1());
		mHLCProp.getHighStat().setStrParm2(mHighStat.getStrParm2());
		mHLCProp.getHighStat().setPctBaseType(mHighStat.getPctBaseType());
		
		mHLCProp.getLowStat().setStat(mLowStat.getStat());
		mHLCProp.getLowStat().setStrParm1(mLowStat.getStrParm1());
		mHLCProp.getLowStat().setStrParm2(mLowStat.getStrParm2());
		mHLCProp.getLowStat().setPctBaseType(mLowStat.getPctBaseType());
		
		// In difference-area mode the close stat is never written, matching the two-row table.
		if ( ! mIsDiffArea )
		{
			mHLCProp.getCloseStat().setStat(mCloseStat.getStat());
			mHLCProp.getCloseStat().setStrParm1(mCloseStat.getStrParm1());
			mHLCProp.getCloseStat().setStrParm2(mCloseStat.getStrParm2());
			mHLCProp.getCloseStat().setPctBaseType(mCloseStat.getPctBaseType());
		}
		
		return true;
	}
	
	/**
	 * Update current var stat and parms to display
	 *
	 */
	private void updateCurrentVarStat() {
		int activeRow = mVarsTable.getSelectedRow();
		StatItem item = (StatItem)mStatsList.getModel().getSelectedItem();
		if ( item == null || activeRow < 0 )
			return;

		/* decide which stat we're reflecting */
		ElementStat who = (activeRow == 0) ? mHighStat : (activeRow == 1) ? mLowStat : mCloseStat;
		
		// Parameters come from mWorkStat, which holds the edits made through the parameter
		// controls.
		who.setStrParm1(mWorkStat.getStrParm1());
		who.setStrParm2(mWorkStat.getStrParm2());
		who.setPctBaseType(mWorkStat.getPctBaseType());
		// The stat is taken from the combo, not from mWorkStat, so the row follows the choice just
		// made.
		who.setStat(item.getStat());
		
		/* reflect the changes in the table */
		mVarsTable.getModel().setValueAt(formatNameString(who), activeRow, 1);
	}

	
	/**
	 * Set up all UI controls and layouts
	 */
	protected void initControls() {
		TitledBorder tb = BorderFactory.createTitledBorder(
				mCanvas.getResources().getResString("IDS_STATISTICS"));
		
		setBorder(tb);
	    GridBagConstraints g = new GridBagConstraints();
	    
		int nAnchorArea = GridBagConstraints.FIRST_LINE_START;
		
		// Select source variables label
		mVarPrompt = new JLabel(
				mCanvas.getResources().getResString("IDS_VARIABLES"));
		mVarPrompt.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey(
				"IDK_VARIABLE_KEY").intValue());
		int nStdInset = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, nStdInset, 2, nStdInset);

		g.weightx = 0.0;
		g.weighty = 0.0;
		g.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( this, mVarPrompt, g, 0, 0, 2, 1, nAnchorArea, insets);
	
		// Three rows by two columns: label plus variable name, then the formatted statistic; cells
		// are read-only.
		mTableModel = new DefaultTableModel(3, 2) {
			public boolean isCellEditable( int r, int c ) {
				return false;
			}
		};
			
		mVarsTable = new JTable(mTableModel);
		mVarsTable.setBorder(BorderFactory.createLineBorder(UIManager.getColor("TitledBorder.titleColor")));

		mVarsTable.setDefaultEditor(String.class, null);

		/* use custom CR for selection, focus and bidi display */
		HiLoCellRenderer renderer = new HiLoCellRenderer();
		mVarsTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
		mVarsTable.getColumnModel().getColumn(1).setCellRenderer(renderer);
		
		mVarsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);	
	    mVarsTable.setRowSelectionAllowed(true);
	    mVarsTable.setColumnSelectionAllowed(false);
	    mVarsTable.setShowGrid(false);
	    mVarsTable.setTableHeader(null);
		// Fixed 70-pixel height sized for three rows; the table has no scroll pane or header.
		mVarsTable.setMinimumSize(new Dimension(200,70));
		mVarsTable.setPreferredSize(new Dimension(200,70));
		
		insets = new Insets(0, nStdInset, nStdInset, nStdInset);

		g.weightx = 1.0;
		g.weighty = 1.0;
		g.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mVarsTable, g, 0, 1, 2, 1, nAnchorArea,
				insets);
		mVarPrompt.setLabelFor(mVarsTable);
		
		mStatsList = new JComboBox<>();
		DialogUtil.addUsingGBL(this, mStatsList, g, 0, 2, 2, 1,
				nAnchorArea, insets);
		
		mParametersButton = new JButton(new SetParmsAction());

		insets = new Insets(0, nStdInset, nStdInset, nStdInset);
		g.weighty = 1.0;
		g.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mParametersButton, g, 1, 3, 1, 1,
							GridBagConstraints.LAST_LINE_END, insets);
		mParametersButton.setMargin(new Insets(0, 6, 0, 6));

		//
		// Clear focus traversal policy for table
		//
		mVarsTable.setFocusTraversalKeys (KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		mVarsTable.setFocusTraversalKeys (KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
	}


	/**
	 * Makes sure the user isn't setting up conditions where the range
	 * type statistic can't be used
	 */
	boolean checkStatistics() {
		StatItem item = (StatItem)mStatsList.getModel().getSelectedItem();
		// Warns only when the change crosses between Value and a non-Value statistic; other
		// changes pass with no prompt.
		if ( ( mWorkStat.getStat() == Statistics.Value && item.getStat() != Statistics.Value ) ||
			 ( mWorkStat.getStat() != Statistics.Value && item.getStat() == Statistics.Value ) ) {
			
			if ( SpssAlertOptionPane.showConfirmDialog(
					this, 
					mCanvas.getResources().getResString( "ERR_RANGE_STAT_WARNING" ),
					VersionInfo.getAppVersionString(), 
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION ) {
			
				selectStat(mWorkStat.getStat());
				return false;
			}

			// The rows are changed directly, so listeners must not see these changes as user
			// edits.
			mInReload = true;
			// True only when the current stat is not Value and the new one is; the false case
			// covers moving from Value to another stat.
			boolean forcingToValue = mWorkStat.getStat() == Statistics.Value ? false : item.getStat() == Statistics.Value;

			/* user wants to continue, force all to the appropriate stat */
			if ( forcingToValue ) {
				// The row being edited is skipped because the caller applies the new choice to it
				// after this returns.
				if ( mHighStat != mWorkStat ) {
					mHighStat.setStat(Statistics.Value);
					mHighStat.setStrParm1("");
					mHighStat.setStrParm2("");
					// Rows forced to Value lose their parameters and go back to the grand-total
					// percentage base.
					mHighStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
					mVarsTable.getModel().setValueAt(formatNameString(mHighStat), 0, 1);
				}
				if ( mLowStat != mWorkStat ) {
					mLowStat.setStat(Statistics.Value);
					mLowStat.setStrParm1("");
					mLowStat.setStrParm2("");
					mLowStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
					mVarsTable.getModel().setValueAt(formatNameString(mLowStat), 1, 1);
				}
				if ( ! mIsDiffArea ) {
					if ( mCloseStat != mWorkStat ) {
						mCloseStat.setStat(Statistics.Value);
						mCloseStat.setStrParm1("");
						mCloseStat.setStrParm2("");
						mCloseStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
						mVarsTable.getModel().setValueAt(formatNameString(mCloseStat), 2, 1);
					}
				}
			}
			else {
				if ( mHighStat != mWorkStat ) {
					// Moving off Value picks a default for each row: Maximum/Minimum for high/low,
					// Mean for close, and Mean for both rows of a difference area.
					mHighStat.setStat(mIsDiffArea ? Statistics.Mean : Statistics.Maximum);
					mVarsTable.getModel().setValueAt(formatNameString(mHighStat), 0, 1);
				}
				if ( mLowStat != mWorkStat ) {
					mLowStat.setStat(mIsDiffArea ? Statistics.Mean : Statistics.Minimum);
					mVarsTable.getModel().setValueAt(formatNameString(mLowStat), 1, 1);
				}
				if ( ! mIsDiffArea ) {
					if ( mCloseStat != mWorkStat ) {
						mCloseStat.setStat(Statistics.Mean);
						mVarsTable.getModel().setValueAt(formatNameString(mCloseStat), 2, 1);
					}
				}
			}
			
			mInReload = false;
		}
		
		return true;
	}
	
	/**
	 * Formats appropriate name string with var and parms
	 */
	String formatNameString(ElementStat stat) {
		String statString = null;
		
		int n = parameterCount(stat.getStat());
		
		// The statistic's user string is a format pattern with as many placeholders as it has
		// parameters; with none it is shown unchanged.
		if ( n == 1 )
			statString = String.format(stat.getStat().getUserString(
					mCanvas.getResources()), stat.getStrParm1());
		else if ( n == 2)
			statString = String.format(stat.getStat().getUserString(
					mCanvas.getResources()), stat.getStrParm1(), stat.getStrParm2());
		else
			statString = stat.getStat().getUserString(mCanvas.getResources());
		
		return statString;
	}

	
	/**
	 * Special cellrenderer for table
	 *
	 */
	class HiLoCellRenderer extends DefaultTableCellRenderer {
		private Border mEmptyBorder = new EmptyBorder(1,1,1,1);

		/**
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {

			// unique cell coloring
			if (isSelected) {
	    		// Selected rows use the normal selection colours only while the table has focus,
	    		// and light gray otherwise, matching other variable lists.
	    		if (table.hasFocus()) {
	    			/* use them as focus is in the table */
	    			setBackground(table.getSelectionBackground());
	    			setForeground(table.getSelectionForeground());
				} else {
	        		setBackground(Color.lightGray);
	        		setForeground(Color.black);
	    		}
			} else {
		        setBackground(table.getBackground());
		        setForeground(table.getForeground());
			}

			// use the table's font
			setFont(table.getFont());
			
			// set border when dealing with focus.
			if ( hasFocus ) {
				Border border = null;
				if ( isSelected ) {
					// The selected-cell focus border is used where the look and feel supplies one,
					// else the plain focus border.
					border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
				}
				if ( border == null ) {
					border = UIManager.getBorder("Table.focusCellHighlightBorder");
				}
				setBorder(border);
			}
			else {
				setBorder(mEmptyBorder);
			}
			
			if ( ComponentState.isBtdRtlOrLtr() ) {
				if (value != null && value instanceof String && ((String)value).length() > 0 ) {

					/* add the neutral char after ":" */
					int idx = ((String)value).indexOf( ':' );
					// For bidi display only the text up to the first ':' is prepared, followed by
					// a right-to-left mark (U+200F); text with no colon, or ending in one, is
					// prepared whole.
					if (idx != -1 && idx < ( ((String)value).length() - 1) ) {
						String tmp = ((String)value).substring( 0, ((String)value).indexOf( ':' ) + 1 );
						tmp = ComponentState.prepareStringForBidiRendering(tmp);
						tmp += '\u200F';
						tmp += ((String)value).substring( ((String)value).indexOf( ':' ) + 1 );
						super.setValue(tmp);
					}
					else {
						super.setValue(ComponentState.prepareStringForBidiRendering((String)value));
					}
				}
				else
					super.setValue(value);
			}
			else
				super.setValue(value);
			
			return this;
		}

		
		
		
	}

	
	
}
