/*
 * Edits the Monte Carlo distribution of one simulated field. It shows a combo box of distribution
 * names, a two-column table of parameter names and values, optional min/max bounds and an optional
 * preview image. updatePanel loads a SimulatedField into these controls. Edits flow back through
 * the combo's itemStateChanged, the table-model listener built in updateParametersTable and the
 * min/max keyPressed handler; each writes into that same field and notifies the
 * ParametersPanelCallback. Preview images are cached in the callback's image map under a key made
 * from row and column, and that entry is removed before a rebuild so a new image is drawn. Most
 * handlers read the field stored by the last updatePanel call.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.DistributionType;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.ParametersPanelCallback;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.PreviewCanvas;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.system.OSInfo.OSType;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

// Panel that displays the fields when choosing a distribution for a variable and the
// hyperparameters
public class DistributionParametersPanel extends JPanel implements ItemListener, KeyListener {
	/**
	 * Passed as the size to every preview-image build; it stays null until setPreviewImageSize is
	 * called.
	 */
	private Dimension                           mPreviewImageSize = null;
	private String                           	mDistLabelText    = null;
	/**
	 * Maps each combo display name to its DistributionType; itemStateChanged uses it to turn the
	 * chosen name back into a type, and ignores names with no entry.
	 */
	private Map<String, DistributionType>       mNameTypeMap;
	private boolean                             mShowGraph        = true;
	private ParametersPanelCallback         	mCallback         = null;
	private ResourceBundle                      mResBundle        = null;
	/**
	 * The field, image key, row, column and enable flag below record the last updatePanel call, so
	 * updateImage and itemStateChanged can rebuild the panel with the same arguments.
	 */
	private SimulatedField                      mSimulatedField   = null;
	private String                       		mImageKey         = null;
	private int                                 mRow              = -1;
	private int                                 mCol              = -1;
	private boolean                             mEnable;
	private JComboBox<String>                   mDistNamesCombo   = new JComboBox<String>();
	private JTable                              mParamTable       = new JTable();
	private PreviewCanvas                       mCanvas           = null;
	private JLabel                              mParamLbl         = null;
	private JLabel                              mDistLabel        = null;
	private RightAlignCellRenderer              mRightAlignCellRenderer = null;
	private FloatFieldEditor                    mFloatFieldEditor       = null;
	private TextFieldEditor                     mTextFieldEditor          = null;
	private DistParamNameCellRenderer           mDistParamNameCellRenderer    = null;
	private JLabel                              mMinLbl           = null;
	private FloatTextField                      mMinValue         = null;
	private JLabel                              mMaxLbl           = null;
	private FloatTextField                      mMaxValue         = null;
	private String                              mAccessName       = "";
	/**
	 * When false, itemStateChanged skips its nested updatePanel call; updatePanel clears it only
	 * while it sets the combo selection itself.
	 */
	private boolean   	                        mCallItemState    = true;
	
	public DistributionParametersPanel(ParametersPanelCallback callback, boolean showGraph) {
		mCallback = callback;
		mNameTypeMap = SimulationHelper.buildDistributionNameTypeMap();

		// A mouse press selects a row before the table fires its own selection, so the chosen band
		// or category is pushed into the field at once. Presses below the last row give -1, which
		// the handler ignores.
		mParamTable.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				int row = mParamTable.rowAtPoint(e.getPoint());

				doParametersTableSelectionChange(row);
			}
		});
		
		// Arrow keys are handled with the row they will move to, not the current one: UP from row
		// 3 reports row 2. The bounds checks stop at the first and last rows.
		mParamTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_UP) {
					int row = mParamTable.getSelectedRow();
					if (row > 0) {
						doParametersTableSelectionChange(row-1);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
					int row = mParamTable.getSelectedRow();
					if (row < (mParamTable.getRowCount()-1)) {
						doParametersTableSelectionChange(row+1);
					}
				}else if (e.getModifiers() == KeyEvent.ALT_MASK){
					 if ((e.getKeyCode() == KeyEvent.VK_X) && mMaxValue.isEnabled()){
			             mMaxValue.requestFocus(); 
					 }else if ((e.getKeyCode() == KeyEvent.VK_M) && mMinValue.isEnabled()){
			             mMinValue.requestFocus(); 
					 }else if (e.getKeyCode() == KeyEvent.VK_Y){
			           	mDistNamesCombo.requestFocus(); 
					 }
				}
			}
		});
		
		mShowGraph = showGraph;
		
		mResBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		mMinLbl = createLabel("IDS_MC_SIMPLE_FIELD_MIN");
		mMaxLbl = createLabel("IDS_MC_SIMPLE_FIELD_MAX");
		
		// An open table edit is committed when focus moves to a bound field, so a half-typed
		// parameter is not left in the editor.
		FocusAdapter focusListener = new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				// stop table editing when a min/max field gains focus
				if(mParamTable != null && mParamTable.isEditing()) {
					mParamTable.getCellEditor().stopCellEditing();
				}
			}			
		};
		
		// The same panel instance listens for keys on both bound fields; keyPressed tells them
		// apart by the event source.
		mMinValue = new FloatTextField(5);
		mMaxValue = new FloatTextField(5);

		mMinValue.addFocusListener(focusListener);
		mMaxValue.addFocusListener(focusListener);			

		JPanel minMaxPnl = new JPanel();
		minMaxPnl.setFocusable(true);
		minMaxPnl.setBorder(null);  // no border
		minMaxPnl.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
		minMaxPnl.add(mMinLbl);
		minMaxPnl.add(mMinValue);
		minMaxPnl.add(mMaxLbl);
		minMaxPnl.add(mMaxValue);
		// Pinning the minimum size to the preferred size keeps the labels and fields from being
		// squeezed when the grid shrinks.
		minMaxPnl.setMinimumSize(minMaxPnl.getPreferredSize());
		mMinValue.addKeyListener(this);
		mMaxValue.addKeyListener(this);
		
		// The preview keeps a fixed 120 by 100 size in every direction, so the grid cannot stretch
		// it.
		mCanvas = new PreviewCanvas(null);
		mCanvas.setPreferredSize(new Dimension(120, 100));
		mCanvas.setMinimumSize(new Dimension(120, 100));
		mCanvas.setMaximumSize(new Dimension(120, 100));

		// Grid layout: type label and combo on row 0, parameters label on row 1, the table on row
		// 2, the min/max strip on row 3, and the preview in column 2 spanning rows 0 to 3.
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int borderPadding = 5;
		
		String distributionTypeLabel = mDistLabelText != null ? mDistLabelText : 
			mResBundle.getString("IDS_MC_NAME_TYPE_TYPE_LABEL");
		mDistLabel = createLabel("IDS_MC_NAME_TYPE_TYPE_LABEL");
        String[] paramTableHeaders = mResBundle.getStringArray(
			"IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY");
		mParamLbl = createLabel("IDS_MC_SIMULATED_FIELD_TABLE_PARAMETERS");
			
		// Rows added with zero weight keep their natural height; only the table, added later with
		// weight 1.0, takes extra space.
		gbc.weightx = gbc.weighty = 0.0;
		int lm = 0;
		int h = mParamLbl.getPreferredSize().height;
		mParamLbl.setPreferredSize(new Dimension(lm + 160, h));
		mParamLbl.setMinimumSize(new Dimension(lm + 160, h));
		
		DialogUtil.addUsingGBL(this, mDistLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, 
			new Insets(0, borderPadding, 0, borderPadding));
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mDistNamesCombo, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, 
			new Insets(0, borderPadding, 0, borderPadding));
		
		DialogUtil.addUsingGBL(this, mParamLbl, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, 
			new Insets(0, borderPadding, 0, borderPadding));
		
		// Without the graph the canvas is never added to the layout, although updatePanel still
		// sets its image.
		if (mShowGraph) {
			DialogUtil.addUsingGBL(this, mCanvas, gbc, 2, 0, 1, 4, GridBagConstraints.FIRST_LINE_START, 
				new Insets(0, 0, 0, borderPadding));
		}
		
		DialogUtil.addUsingGBL(this, minMaxPnl, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, 
			new Insets(0, borderPadding, 0, borderPadding));
		
		// The scroll pane is the only component with weight and BOTH fill, so it absorbs all extra
		// width and height.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = gbc.weighty = 1.0;
		
		JScrollPane jscrPanel = new JScrollPane(mParamTable);
		DialogUtil.addUsingGBL(this, jscrPanel, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, 
			new Insets(0, borderPadding, 0, borderPadding));
		
		// The renderers and editors are built once and attached again to each new column model
		// that updateParametersTable installs.
		mRightAlignCellRenderer = new RightAlignCellRenderer();
		mFloatFieldEditor       = new FloatFieldEditor(new FloatTextField(5));
		mTextFieldEditor          = new TextFieldEditor(new JTextField(5));
		mDistParamNameCellRenderer= new DistParamNameCellRenderer();
	}
	
	
    public JComboBox getComboBox() {
    	return mDistNamesCombo;
    }
    
    /**
     * Delegates with col -1, the column value used for single-index image keys.
     */
    public void updatePanel(SimulatedField simField, int row, boolean enable) {
        updatePanel(simField, row, -1, enable);
    }

    public void updatePanel(SimulatedField simField, int row, int col) {
    	updatePanel(simField, row, col, true);
    }

	/**
	 * Rebuilds every control from simField. A null field gives an empty combo, a disabled table
	 * and disabled bounds. The item and key listeners are removed before the selection is set and
	 * added back after, so loading a field does not count as a user choice.
	 */
	public void updatePanel(SimulatedField simField, int row, int col, boolean enable) {
		mSimulatedField = simField;
		mImageKey       = SimulationHelper.createImageKey(row, col);
		mRow            = row;
		mCol            = col;
		mEnable         = enable;

		// The names offered come from the field itself, so the list can differ from field to
		// field.
		String[] names = simField != null ? SimulationHelper.getDistributionNames(simField) : null;
		
		if (names != null) {
			mDistNamesCombo.setModel(new DefaultComboBoxModel<String>(names));
		} else {
			mDistNamesCombo.setModel(new DefaultComboBoxModel<String>());
		}
		
		mDistNamesCombo.setEnabled(enable);
		mDistNamesCombo.removeItemListener(this);
		mDistNamesCombo.removeKeyListener(this);
		mDistNamesCombo.getAccessibleContext();
		
		String[][] cells = null;
		
		if (simField != null) {
            // The combo is set to the stored type's name, with mCallItemState cleared so
            // itemStateChanged cannot start a nested rebuild.
            String distName = SimulationHelper.getDistributionName(simField.getDistributionType());
            mCallItemState = false;
            mDistNamesCombo.setSelectedItem(distName);
            mCallItemState = true;
			mDistNamesCombo.addItemListener(this);
			mDistNamesCombo.addKeyListener(this);
			if (mShowGraph) {
				mCanvas.setVisible(true);
			} else {
				mCanvas.setVisible(false);
			}
			 
            // The table cells and the preview both come from the stored parameters; the preview
            // may come from the image cache.
            cells = getParametersForField(simField);
            BufferedImage imgBuf = getImageForField(simField, row, col, mPreviewImageSize, true);
			mCanvas.setImage(imgBuf);
            
			// Infinite bounds mean "no bound" and show as empty text; keyPressed turns empty text
			// back into infinity, so the two stay in step.
			if (simField.getMinValue() == Double.NEGATIVE_INFINITY)
			    mMinValue.setText("");
			else
				mMinValue.setText(String.valueOf(simField.getMinValue()));
				
			if (simField.getMaxValue() == Double.POSITIVE_INFINITY)
				mMaxValue.setText("");
			else
				mMaxValue.setText(String.valueOf(simField.getMaxValue()));
		}
		
		// Swaps in a new table model holding cells; the returned table is the same mParamTable
		// object.
		mParamTable = updateParametersTable(cells, simField, mImageKey);   

		mParamTable.setEnabled(enable);
		mDistLabel.setEnabled(mEnable);
		mParamLbl.setEnabled(mEnable);
		enableMinMaxPanel(mEnable);
		
		// When the stored parameter list is longer than the distribution's parameter count,
		// editing is locked, except for RANGE and MULTINOMIAL, whose lists grow by design. For
		// example, 4 stored pairs for a type with 3 parameters disables the table and bounds.
		ArrayList<Pair> selected = simField != null ? 
								   simField.getParametersFor(simField.getDistributionType()) : null;
		
		if (selected != null) {
			int paramsCount = SimulationHelper.getNumberOfParameters(simField);
			boolean numParams = selected.size() > paramsCount;
			if (numParams && (simField.getDistributionType() != DistributionType.RANGE) &&
				(simField.getDistributionType() != DistributionType.MULTINOMIAL)) {  
				mParamLbl.setEnabled(false);
				mParamTable.setEnabled(false);
				enableMinMaxPanel(false);
			}
		}
		
		// Bounds stay disabled for distribution types that isMinMaxSupported rejects, even when
		// the panel itself is enabled.
		if (simField == null) {
			mDistNamesCombo.setEnabled(false);
			mParamTable.setEnabled(false);
			enableMinMaxPanel(false);
		} else {	
			if (! SimulationHelper.isMinMaxSupported(simField.getDistributionType()))
				enableMinMaxPanel(false);
		}
		
		// Builds a spoken summary: the type label, a space and the selected name, then the
		// parameters label and a space, then each row's name and value. Numeric values are cut to
		// two decimals with no grouping, so "3.14159" adds " 3.14"; empty values add nothing, and
		// text that does not parse is added as it is.
		mAccessName = mDistLabel.getText();
 		Object currentSelected = mDistNamesCombo.getSelectedItem();
 		if (currentSelected != null){
			mAccessName += " " + currentSelected.toString();
		} 
 		mAccessName += mParamLbl.getText() + " ";
 		
 		int cc = mParamTable.getColumnCount();
 		for (int i=0; (mParamTable.getModel() != null && cc > 0 && i < mParamTable.getRowCount()); i++){
 			Object cellParam = mParamTable.getValueAt(i, 0);
 			if (cellParam != null){
 				mAccessName += cellParam.toString();
 			}
 			
 			if (cc == 2){
 				Object cellValue = mParamTable.getValueAt(i, 1);
 				if (cellValue != null){
 					try{
 						if (cellValue.toString().length() > 0){
 							double val = Double.parseDouble(cellValue.toString());
 							NumberFormat fmt = NumberFormat.getNumberInstance();
 							fmt.setGroupingUsed(false);
 							fmt.setMaximumFractionDigits(2);
							mAccessName += " " + fmt.format(val);
 						}
 					}catch(NumberFormatException ne){
 						mAccessName += " " + cellValue.toString();
 					}
 				}
 			}
 		}
	}

	public String getAccessName() {
		return mAccessName;
	}
	
	/**
	 * Installs a new DistributionTableModel and, for a non-null field, a listener that checks each
	 * cell update, writes the parameters back into simField, redraws the preview and notifies the
	 * callback. Then it reattaches the renderers and the editor. With no field, the table shows
	 * the default cells and has no listener.
	 */
	private JTable updateParametersTable(Object[][] cellArray, final SimulatedField simField, final String imageKey) {
		DistributionTableModel dtModel;

		if (simField == null) {
			Object[][] cells = cellArray;
			if (cells == null)
				cells = getParametersForField(null);
			dtModel = new DistributionTableModel(cells, new String[] { "", "" });
			mParamTable.setModel(dtModel);
		} else {
			dtModel = new DistributionTableModel(cellArray, new String[] { "", "" });
			mParamTable.setModel(dtModel);
			
			// Listens only for UPDATE events. Both setValueAt and appendValues fire such events,
			// so the blanking and appending done below re-enter this listener.
			mParamTable.getModel().addTableModelListener(new TableModelListener() {
				@Override
				public void tableChanged(TableModelEvent e) {
					if (e.getType() == TableModelEvent.UPDATE) {
						DistributionTableModel model = (DistributionTableModel)mParamTable.getModel();
						Object[][] cell = model.getCellValues();

					    boolean doImageDisplay = true;
					    // Values are only checked for fields of type 0. For MULTINOMIAL the
					    // category column must also parse as a number. A failure beeps, shows a
					    // message, blanks the selected cell and returns before anything is saved.
					    if (simField.getType() == 0) {
							for(Object[] oArr : cell) {
					    		// check parameter value
				    			if (( oArr[0] != null ) && (( (String)(oArr[0]) ).length() > 0 ) && 
				    				(simField.getDistributionType() == DistributionType.MULTINOMIAL) &&
					    		    (simField.getType() == 0)) {
					    			try {
					    				Double.parseDouble( (String)(oArr[0]) );
									} catch (NumberFormatException excpn) {
										Toolkit.getDefaultToolkit().beep();
										JOptionPane.showMessageDialog(DistributionParametersPanel.this,
											mResBundle.getString("IDS_MC_ERROR_ENTER_NUMBER"));
										mParamTable.setValueAt("", mParamTable.getSelectedRow(), mParamTable.getSelectedColumn());
										mParamTable.requestFocus();
					    				return;
									}
					    		}
				    		
					    		if (( oArr[1] != null ) && (( (String)(oArr[1]) ).length() > 0 )) {
					    	        try {
						    			double dVal = Double.parseDouble( (String)(oArr[1]) );  	
						    			String dparam = (String)oArr[0];
						    			// MULTINOMIAL rows carry category values instead of
						    			// parameter names, so their value is checked as a "prob"
						    			// parameter. isParamValueValid returns an empty string
						    			// when the value is allowed and a message otherwise.
						    			if (simField.getDistributionType() == DistributionType.MULTINOMIAL) {
						    				dparam = "prob";
						    			}
                                        String isValidParamValue = SimulationHelper.isParamValueValid(simField
                                            .getDistributionType(), dparam, dVal);
                                        if (isValidParamValue.length() > 0) {
                                            Toolkit.getDefaultToolkit().beep();
                                            JOptionPane.showMessageDialog(DistributionParametersPanel.this,
                                                isValidParamValue);
                                            mParamTable.setValueAt("", mParamTable.getSelectedRow(), mParamTable
                                                .getSelectedColumn());
                                            mParamTable.requestFocus();
                                            return;
                                        }
					    			}
					    			catch(NumberFormatException excpn) {
						    			Toolkit.getDefaultToolkit().beep();
										JOptionPane.showMessageDialog(DistributionParametersPanel.this,
											mResBundle.getString("IDS_MC_ERROR_ENTER_NUMBER"));
										mParamTable.setValueAt("", mParamTable.getSelectedRow(), mParamTable.getSelectedColumn());
										mParamTable.requestFocus();
					    				return;
					    			}  
					    		}
				    		}
					    }

					    // For RANGE and MULTINOMIAL, blank rows are added later only when there is
					    // no interaction and checkSumOfProbs returns false. For bounded types an
					    // ordering failure returns before anything is saved.
					    DistributionType distType = simField.getDistributionType();
						if (distType == DistributionType.RANGE || distType == DistributionType.MULTINOMIAL) {
							if (SimulationHelper.hasInteration(simField) || checkSumOfProbs(cell, distType))
								doImageDisplay = false;
							else if (simField.getDistributionType() == DistributionType.MULTINOMIAL) {
							}
						} else if (distType == DistributionType.TRIANGULAR || distType == DistributionType.UNIFORM ||
							       distType == DistributionType.LOGNORMAL) {
							if (!checkMinMax(cell, distType))
								return;
						}
					    
						// The field's parameter list for the current type is created if missing,
						// then cleared and refilled from the table, so the table becomes the
						// single source of the stored values.
						ArrayList<Pair> list = simField.getParametersFor(simField.getDistributionType());
						if (list == null) {
							list = new ArrayList<Pair>();
							simField.addParameter(simField.getDistributionType(), list);
						}
						list.clear();
						Pair[] pairs = SimulationHelper.getParamNames(simField.getDistributionType());
						// Rows with a null value are skipped. Other rows are mapped from their
						// display name (the pair's second item) to the stored key (its first
						// item). MULTINOMIAL stores the row's name and value as they are on the
						// first pass through the name list.
						for(Object[] oArr : cell) {
							if (oArr[1] == null) {
								// Skip Null data
							} else {
								for (Pair p : pairs) {
									if (simField.getDistributionType() == DistributionType.MULTINOMIAL) {
										list.add(new Pair((String)oArr[0], (String)oArr[1]));
										break;
									} else if (p.getSecond().equals( (String)(oArr[0]) )) {
										list.add(new Pair(p.getFirst(), (String)(oArr[1])));
										break;
									}
								}
							}
						}
						
						// Adds an empty band or category row when none is left, so the user always
						// has a row to fill in.
						if (doImageDisplay && (distType == DistributionType.RANGE || distType == DistributionType.MULTINOMIAL)) {
							insertBlankRows(model, simField);
						}
					          
						// The new image replaces the cached one under this field's key, so later
						// getImageForField calls reuse it.
						BufferedImage imgBuf = SimulationHelper.createPreviewImage(cell, simField.getDistributionType(), 
							simField, mCallback.getScannedVarMap(), mPreviewImageSize);
						mCallback.getImageMap().put(imageKey, imgBuf);
						
						if (mCanvas != null)
							mCanvas.setImage(imgBuf);
						
						// Reselects the current row so the selected parameters reflect the edited
						// values before the callback runs.
						doParametersTableSelectionChange(mParamTable.getSelectedRow());
					    // we have modified the table values, cannot be auto fit anymore
						simField.setAutoFit(MonteCarloSimulationDlg.FitToState.ManualDefined);
						mCallback.processTableUpdate(simField);
					}}});
			
			revalidate();
		}

 		// Column selection is switched on so the Alt+T shortcut can select the single value cell
 		// at row 0, column 1.
 		mParamTable.setColumnSelectionAllowed(true);
 		
		int cc = mParamTable.getColumnCount();
		TableColumn col = null;
		
		if (mParamTable.getColumnModel() != null && cc > 0) {
			col = mParamTable.getColumnModel().getColumn(0);
			col.setCellRenderer(mDistParamNameCellRenderer);
 		}
		 
 		if (mParamTable.getColumnModel() != null && cc > 1) {
			col = mParamTable.getColumnModel().getColumn(1);
			col.setCellRenderer(mRightAlignCellRenderer);
            // Fields of type 0 edit values with the float editor; other types use the plain text
            // editor. With no field, the value column keeps whatever editor was set before.
            if (simField != null) {
                if (simField.getType() == 0) {
                    col.setCellEditor(mFloatFieldEditor);
                } else {
                    col.setCellEditor(mTextFieldEditor);
                }
            }
 		}
 		
 		// For band and category distributions the first row is pushed as the current selection
 		// right away.
 		if (simField != null && (simField.getDistributionType() == DistributionType.RANGE || simField.getDistributionType() == DistributionType.MULTINOMIAL)) {
 			doParametersTableSelectionChange(0);
 		}
 		
 		return mParamTable;
	}
	
	
	/**
	 * Appends the default cells when every row already has a value; categorical MULTINOMIAL fields
	 * keep a fixed row set, so nothing is added for them.
	 */
	private void insertBlankRows(DistributionTableModel model, SimulatedField simField) {
		if (simField.getDistributionType() == DistributionType.MULTINOMIAL && simField.getCatsCount() > 0){
			return;  // do not insert rows if multinomial dist for categorical field
		}
		Object[][] cell = model.getCellValues();
		boolean anyBlank = false;
		for (int i=0; i<cell.length; i++) {
    		if ((cell[i][1] == null ) || ((String)(cell[i][1])).length() == 0 ) {
    			anyBlank = true;
    			break;
    		}
		}
		if (!anyBlank) {
    		model.appendValues(SimulationHelper.getDefaulCells(simField));
    	}
	}
	
	
	// Check the ordering of min, mode and max, and that b is positive
	private boolean checkMinMax(Object[][] cell, DistributionType distType) {
		boolean ok = true;
		if (distType == DistributionType.TRIANGULAR || distType == DistributionType.UNIFORM ||
			distType == DistributionType.LOGNORMAL) {
			int n = cell.length;
			Vector<Double> minVals = new Vector<Double>();
			Vector<Double> maxVals = new Vector<Double>();
			Vector<Double> modeVals = new Vector<Double>();
			Vector<Double> bVals = new Vector<Double>();
			
			double val;
			for (int i=0; i<n; i++) {
				if ((cell[i][1] != null ) && ((String)(cell[i][1])).length() > 0) {
					// Only non-empty values are parsed; the caller has already checked that they
					// are numbers for fields of type 0.
					val = Double.parseDouble((String)cell[i][1]);
					if ("min".equals(cell[i][0])) {
						minVals.add(val);
					} else if ("max".equals(cell[i][0])) {
						maxVals.add(val);
					} else if ("mode".equals(cell[i][0])) {
						modeVals.add(val);
					} else if ("b".equals(cell[i][0])) {
						bVals.add(val);
					}
				}
			}
			
			boolean allowEqual = false;
			if (distType == DistributionType.TRIANGULAR)
				allowEqual = true;  // allow for equal value
			if (maxVals.size() > 0 && minVals.size() > 0 && !compareValues(maxVals, minVals, allowEqual))
				ok = false;
			if (ok && modeVals.size() > 0 && minVals.size() > 0 && !compareValues(modeVals, minVals, allowEqual))
				ok = false;
			if (ok && modeVals.size() > 0 && maxVals.size() > 0 && !compareValues(maxVals, modeVals, allowEqual))
				ok = false;
			if (ok && bVals.size() > 0 && !compareValues(bVals, null, allowEqual))
				ok = false;
			if (!ok) {
				String error;
				if (distType == DistributionType.LOGNORMAL) {
					error = mResBundle.getString("IDS_MC_INVALID_PARAMETER_VALUE_MIN");
				} else if (distType == DistributionType.TRIANGULAR) {
					error = mResBundle.getString("IDS_MC_MAX_MODE_MIN_ERROR");
				} else {
					error = mResBundle.getString("IDS_MC_MAX_LESS_MIN_ERROR");
				}
				JOptionPane.showMessageDialog(this, error);
                mParamTable.setValueAt("",  mParamTable.getSelectedRow(), mParamTable.getSelectedColumn());
                mParamTable.requestFocus();
			}
		} 
		return ok;
	}
	
	// Compare values of two number vectors
	// Return true if each value in xVals is larger than each value in yVals.
	// Set allowEqual to true so that allow equal values, e.g. min=max=0.
	// If yVals is null, check if all values in xVals is positive.
	private boolean compareValues(Vector<Double> xVals, Vector<Double> yVals, boolean allowEqual) {
		// Compares every x against every y, so several mins or maxes are all checked. For example,
		// x = {5} and y = {5} fails unless allowEqual; x = {4} and y = {5} always fails.
		double xv, yv;
		for (int i=0; i<xVals.size(); i++) {
			xv = xVals.get(i);
			if (yVals != null) {
				for (int j=0; j<yVals.size(); j++) {
				    yv = yVals.get(j);
					if (xv<yv) {
						return false;
					} else if (!allowEqual && xv == yv) {
						return false;
					}
				}
			} else if (xv <= 0.0) {
				return false;
			}
		}
		return true;
	}
	
	
    /**
     * Adds up the probabilities: RANGE counts only rows named "prob", while MULTINOMIAL counts
     * every filled value after removeLocale. It returns false for any sum below 1.0, even one
     * within tolerance. It returns true when the sum is within sProbTolerance or a filled
     * MULTINOMIAL row has no category name. A larger sum shows an error, lowers the selected row
     * by the excess and returns true.
     */
    private boolean checkSumOfProbs(Object[][] cellValues, DistributionType distType) {
        double probSum = 0.0f;
        boolean categoryNameIsNull = false;
        if (distType == DistributionType.RANGE) {

                for(Object[] oArr : cellValues) {
                    if ("prob".equals(oArr[0]) && ( oArr[1] != null ) && (( (String)(oArr[1]) ).length() > 0 )) {
                        double prob = Double.parseDouble((String)oArr[1]);
                        probSum += prob;
                    }
                }
        } else if (distType == DistributionType.MULTINOMIAL) {
        		for(Object[] oArr : cellValues) {
                    if (( oArr[1] != null ) && (( (String)(oArr[1]) ).length() > 0 )) {
                        try {
                            probSum += Double.parseDouble(UIToolResUtil.removeLocale((String)oArr[1]));
                        } catch (NumberFormatException excpn) {
                            Toolkit.getDefaultToolkit().beep();
                            JOptionPane.showMessageDialog(this, mResBundle.getString("IDS_MC_ERROR_ENTER_NUMBER"));
                            // The bad value is blanked in the live model array without a table
                            // event, and the sum skips it.
                            oArr[1] = "";
                            continue;
                        }
                        if (oArr[0] == null) {
                           categoryNameIsNull = true;
                        }
                    }
                }
        }

        if (probSum < 1.0) {  
    		return false;
    	} else if ((Math.abs(1.0 - probSum) <= SimulationHelper.sProbTolerance) || categoryNameIsNull) {
    		return true;
    	} else if (Math.abs(1.0-probSum) > SimulationHelper.sProbTolerance) {
			String sSumOfProbs = "" + probSum;
			JOptionPane.showMessageDialog(this, String.format(ComponentState.getSPSSLocale(), mResBundle.getString("IDS_MC_ERROR_SUM_OVER_ONE"), sSumOfProbs));
			int selRow = mParamTable.getSelectedRow();
			if (selRow >= 0) {
				String selVal = (String)mParamTable.getValueAt(selRow, 1);
				if (distType == DistributionType.MULTINOMIAL) selVal = UIToolResUtil.removeLocale(selVal);
				// Example: probabilities 0.5 and 0.7 add to 1.2, so a selected 0.7 becomes 0.7 -
				// 0.2 = 0.5. A result below zero is set to 0. The setValueAt fires another update,
				// which runs the checks again with the new sum.
				double adjProbVal = Double.parseDouble(selVal) - (probSum-1.0);
				if (adjProbVal < 0) adjProbVal = 0;
				mParamTable.setValueAt(String.valueOf(adjProbVal), selRow, 1);
			}
			return true;
    	}
        return false;
    }
    
    public Dimension getPreviewImageSize() {
    	return mPreviewImageSize;
    }
    
    public void setPreviewImageSize(Dimension size) {
    	mPreviewImageSize = size;
    }
    
    public void setDistLabelText(String text) {
    	mDistLabelText = text;
    }
    
    /**
     * Removing the cached image forces getImageForField to draw a new one during the rebuild.
     */
    public void updateImage() {
    	mCallback.getImageMap().remove(mImageKey);
		updatePanel(mSimulatedField, mRow, mCol, mEnable);
    }

    public BufferedImage getImageForField(SimulatedField sField, int row, Dimension size, boolean useCache) {
    	return getImageForField(sField, row, -1, size, useCache);
    }
    
    /**
     * Uses the cached image for the (row, col) key when there is one, and otherwise builds it from
     * the field's current cells. With useCache, the result is stored back in the map; without it,
     * a new image is returned but not cached.
     */
    public BufferedImage getImageForField(SimulatedField sField, int row, int col, Dimension size,
        boolean useCache) {
        String previewImageKey = SimulationHelper.createImageKey(row, col);
        String[][] cells = getParametersForField(sField);
        Map imageMap = mCallback.getImageMap();
        
        BufferedImage imgBuf = (BufferedImage) imageMap.get(previewImageKey);
        if (imgBuf == null) {
        	imgBuf = SimulationHelper.createPreviewImage(cells, sField.getDistributionType(), sField,
                                                         mCallback.getScannedVarMap(), size);
        }
        
        if (useCache && (imgBuf != null)) {
            imageMap.put(previewImageKey, imgBuf);
        }
        return imgBuf;
    }

    public JTable getParamTable() { 
    	return mParamTable; 
    }

    public JComboBox getDistNamesCombo() { 
    	return mDistNamesCombo; 
    }

    public JTextField getMinField() { 
    	return mMinValue; 
    }
    
    public JTextField getMaxField() { 
    	return mMaxValue; 
    }
  
 	public void keyReleased(KeyEvent e) {
	}
	
	public void keyTyped(KeyEvent e) {
	}
	    
	/**
	 * Handles keys from the min and max fields and the combo. Enter in a bound field checks that
	 * min stays below max and clears the bound that was just entered when it does not. Other keys
	 * run the Alt shortcuts, then schedule the bound update below.
	 */
	public void keyPressed(KeyEvent e) {
		if (mSimulatedField == null)
			return;
			
		final Object source = e.getSource();
        
		// Enter returns before the deferred update is scheduled, so the stored bound keeps the
		// value written by the earlier keystrokes.
		if (source != mDistNamesCombo && e.getKeyCode() == KeyEvent.VK_ENTER){
				e.consume();
				
				String minText = mMinValue.getText();
				String maxText = mMaxValue.getText();
		 		// when both values are entered, min must be below max
				if (minText.length() > 0 && maxText.length() > 0){
					// Equal bounds are rejected too: min 5 with max 5 clears whichever field had
					// Enter pressed and resets its stored bound to infinity.
					if (Double.parseDouble(minText)>= Double.parseDouble(maxText)){
						if (source == mMinValue){
							JOptionPane.showMessageDialog(this, mResBundle.getString("IDS_MC_MIN_GREAT_MAX_ERROR"));
		                    mMinValue.setText("");
		                    mSimulatedField.setMinValue(Double.NEGATIVE_INFINITY);
		                }
						else if (source == mMaxValue){
 			                JOptionPane.showMessageDialog(this, mResBundle.getString("IDS_MC_MAX_LESS_MIN_ERROR"));
		                    mMaxValue.setText("");
		                    mSimulatedField.setMaxValue(Double.POSITIVE_INFINITY);
		                }
					}
				}
				return;
		}else if (source == mMinValue || source == mMaxValue || source == mDistNamesCombo){
			 if (e.getModifiers() == KeyEvent.ALT_MASK){
				 if (e.getKeyCode() == KeyEvent.VK_X){
		        	mMaxValue.requestFocus(); 
				 }else if (e.getKeyCode() == KeyEvent.VK_M){
		        	mMinValue.requestFocus(); 
				 }else if (e.getKeyCode() == KeyEvent.VK_T){
		        	// Alt+T puts the cursor on the first value cell, at row 0, column 1.
		        	mParamTable.requestFocus();
		        	mParamTable.setRowSelectionInterval(0, 0);
		        	mParamTable.setColumnSelectionInterval(1, 1);
				 }else if (e.getKeyCode() == KeyEvent.VK_Y){
					mDistNamesCombo.requestFocus(); 
				 }
			 }
		}

		// Runs after the key is applied to the text, so the field value matches what is shown. An
		// empty field clears the stored bound.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (source == mMinValue) {
					String minStr = mMinValue.getText();
					if (minStr.length() > 0) {
						mSimulatedField.setMinValue(Double.parseDouble(minStr));
					} else {
						mSimulatedField.setMinValue(Double.NEGATIVE_INFINITY);
					}
				} else if (source == mMaxValue) {
					String maxStr = mMaxValue.getText();
					if (maxStr.length() > 0) {
						mSimulatedField.setMaxValue(Double.parseDouble(maxStr));
					} else {
						mSimulatedField.setMaxValue(Double.POSITIVE_INFINITY);
					}
				}
			}
		});
	}
	
	/**
	 * Acts only on SELECTED events. It sets the field's distribution type, marks fit state as not
	 * set when the type has no stored parameters and as manual otherwise, drops the cached
	 * preview, rebuilds the panel unless updatePanel is the caller, and reports the choice to the
	 * callback.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			JComboBox combo = (JComboBox)e.getSource();
			DistributionType sType = mNameTypeMap.get(combo.getSelectedItem());
			if (sType == null) return;
			
			mSimulatedField.setDistributionType(sType);
			ArrayList params = mSimulatedField.getParametersFor(sType);
            if ( (params == null) || (params.size() <= 0)){
                mSimulatedField.setAutoFit(MonteCarloSimulationDlg.FitToState.DistributionNotSet);
			}else{
                mSimulatedField.setAutoFit(MonteCarloSimulationDlg.FitToState.ManualDefined);
			}
			
			mCallback.getImageMap().remove(mImageKey);
			if (mCallItemState) 
				updatePanel(mSimulatedField, mRow, mCol, mEnable);
            
			mCallback.processDistributionSelection(combo.getSelectedItem(), mNameTypeMap.get(combo.getSelectedItem()));
		}
	}

	/**
	 * Turns the stored (key, value) pairs into display rows. An empty first name in the name list
	 * means the key is shown as it is; otherwise the key is matched to a name case-insensitively
	 * and shown by its display name. A stored pair that matches no name leaves a row of nulls at
	 * the end. With no stored pairs, the default cells are used.
	 */
	private String[][] getParametersForField(SimulatedField sField) {
        ArrayList<Pair> params = sField != null ? sField.getParametersFor(sField.getDistributionType()) : null;
        String[][] cells = null;
        
        if ((params == null) || (params.size() == 0)) {
    		if (cells == null)
    			cells = SimulationHelper.getDefaulCells(sField);
        } else {
            cells = new String[params.size()][2];
            int i = 0;
            Pair[] names = SimulationHelper.getParamNames(sField.getDistributionType());
            for (Pair second : params) {
                for (Pair pair : names) {
                    if (((String)pair.getFirst()).length() == 0) {
                    	cells[i][0] = (String)second.getFirst();
                    	cells[i][1] = (String)second.getSecond();
                        i++;
                        break;
                    } else if (((String)second.getFirst()).equalsIgnoreCase((String)pair.getFirst())) {
                    	cells[i][0] = (String)pair.getSecond();
                    	cells[i][1] = (String)second.getSecond();
                        i++;
                        break;
                    }
                }
            }
        }

        return cells;
    }
	
 	// -------------------- Private Methods -----------------------

	private void enableMinMaxPanel(boolean flag) {
		mMinLbl.setEnabled(flag);
		mMinValue.setEnabled(flag);
		mMaxLbl.setEnabled(flag);
		mMaxValue.setEnabled(flag);
	}

	// creates a label from resources, with its mnemonic when not on Mac
	private JLabel createLabel(String labelKey) {
        JLabel label = new JLabel(mResBundle.getString(labelKey));
        if (OSInfo.getOSType() != OSType.MAC ) {
        	String mnemKey = labelKey + "_KEY";
        	 mnemKey = mnemKey.replace("IDS_", "IDK_");
            // The mnemonic key is the label key with "_KEY" added and "IDS_" changed to "IDK_";
            // when no such entry exists, the label has no mnemonic.
            Integer mnem = (Integer) UIToolResUtil.getObject(mnemKey, mResBundle);
            if (mnem != null){
            	label.setDisplayedMnemonic(mnem.intValue());
            }
        }
        return label;
    }
 
    // parameters table event processing
    private void doParametersTableSelectionChange(int row) {
    	if (row < 0)
    		return;
    	
    	DistributionType distType = mSimulatedField.getDistributionType();
    	
    	if (distType == DistributionType.RANGE) {
    		// Bands take three rows each (from, to, prob). Row 4 gives offset 1, so rows 3, 4 and
    		// 5 form its band.
    		int offset = row%3;  // every three numbers one band (from, to, prob)
    		Object oFrom = mParamTable.getValueAt(row-offset, 1);
    		Object oTo = mParamTable.getValueAt(row-offset+1, 1);
    		Object oProb = mParamTable.getValueAt(row-offset+2, 1);
    		
    		ArrayList<String> probs = new ArrayList<String>();
    		if (oFrom != null && oTo != null && oProb != null &&
    			((String) oFrom).length() > 0 && ((String) oTo).length() > 0) {
    			Double dFrom = Double.valueOf((String) oFrom);
    			Double dTo = Double.valueOf((String) oTo);
    			// Scans all row triples whose from and to values equal the selected band's, so
    			// duplicate bands contribute all their probabilities.
    			for (int i=0; i<mParamTable.getRowCount()-2; i++) {
    				Object testFrom = mParamTable.getValueAt(i, 1);
    				if ((testFrom instanceof String) && ((String) testFrom).length() > 0 && dFrom.equals(Double.valueOf((String) testFrom))) {
    					Object testTo = mParamTable.getValueAt(i+1, 1);
    					if ((testTo instanceof String) && ((String) testTo).length() > 0 && dTo.equals(Double.valueOf((String) testTo))) {
    						Object testProb = mParamTable.getValueAt(i+2, 1);
    						if ((testProb instanceof String) && ((String) testProb).length() > 0)
    							probs.add((String) testProb);
    					}
    				}
    			}
    		}

    		// From and to stay null when their cells are empty, while the array still keeps their
    		// two slots.
    		Object[] selected = new Object[probs.size()+2];
    		if (oFrom instanceof String && ((String) oFrom).length() > 0)
    			selected[0] = Double.valueOf((String) oFrom);
			if (oTo instanceof String && ((String) oTo).length() > 0)
				selected[1] = Double.valueOf((String) oTo);
    		for (int i = 0; i<probs.size(); i++) {
    			selected[i+2] = Double.valueOf(probs.get(i));
    		}
    		
    		mSimulatedField.setSelectedParameters(selected);
    	
    	} else if (distType == DistributionType.MULTINOMIAL) {
    		if (mParamTable.getModel() == null || mParamTable.getColumnCount() == 0 || 
    			mParamTable.getRowCount() == 0)
    			return;
    		
    		Object oName = mParamTable.getValueAt(row, 0);
    		if (oName instanceof String && ((String)oName).length() > 0) {
	    		ArrayList<String> probs = new ArrayList<String>();
	    		
	    		int numCols = mParamTable.getColumnCount();

				for (int i=0; i<mParamTable.getRowCount(); i++) {
					if (oName.equals(mParamTable.getValueAt(i, 0))) {
						String test = (String) mParamTable.getValueAt(i, 1);
						if (test != null && test.length() > 0)
							probs.add(test);
					}
				}

	    		Object[] selected = new Object[probs.size()+1];
	
	    		try {
	    		    // A category that parses as a number is passed as a Double, and any other
	    		    // category as its string.
	    		    selected[0] = Double.valueOf((String) oName);
				} catch (Exception e) {
					selected[0] = (String)oName;
				}
				
	    		for (int i = 0; i<probs.size(); i++) {
	    			String ss = probs.get(i);
	    			ss = UIToolResUtil.removeLocale(ss);
	    			selected[i+1] = Double.valueOf(ss);
	    		}
	    		
	    		mSimulatedField.setSelectedParameters(selected);
    		}
    	} else {
    		mSimulatedField.setSelectedParameters(null);
    	}
    }
    
    
    
    /**
     * Table model backed directly by the given array; getCellValues returns that same array, so
     * writes through it change the table without firing an event.
     */
    class DistributionTableModel extends AbstractTableModel {
		private Object[][]            mCellArray;
		private String[]            mColTitles;
		
		public DistributionTableModel(Object[][] cellArray, String[] colTitles) {
			mCellArray = cellArray;
			mColTitles = colTitles;
		}

		public int getRowCount() 	{ return mCellArray.length; }
		public int getColumnCount() { return mColTitles.length; }
		
		public Object getValueAt(int rowIndex, int columnIndex) { 
			return mCellArray[rowIndex][columnIndex];
		}
		
		public void setValueAt(Object value, int row, int col) {
			mCellArray[row][col] = value;
			fireTableCellUpdated(row, col);
		}
		
		/**
		 * Builds a larger array with the old rows followed by copies of vals, and fires a full
		 * data-changed event so the table rereads its row count.
		 */
		public void appendValues(String[][] vals) {
			String[][] newArr = new String[mCellArray.length+vals.length][2];
			System.arraycopy(mCellArray, 0, newArr, 0, mCellArray.length);
			for (int i=0; i<vals.length; i++) {
				newArr[mCellArray.length+i][0] = vals[i][0];
				newArr[mCellArray.length+i][1] = vals[i][1];
			}
			mCellArray = newArr;
			
			fireTableDataChanged();
		}
	
		public String getColumnName(int column)    { return mColTitles[column]; }
		
		/**
		 * Name cells are editable only for MULTINOMIAL fields with no interaction and no
		 * categories. Value cells are editable except for EMPIRICAL, and for RANGE fields with an
		 * interaction, where the rule below applies.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) { 
			if (DistributionParametersPanel.this.mSimulatedField.getDistributionType() == DistributionType.EMPIRICAL)	
				return false;
            if (DistributionParametersPanel.this.mSimulatedField.getDistributionType() == DistributionType.MULTINOMIAL && columnIndex == 0) {
                if (SimulationHelper.hasInteration(DistributionParametersPanel.this.mSimulatedField) || 
                	DistributionParametersPanel.this.mSimulatedField.getCatsCount() > 0)
                    return false;
                else
                    return true;
            } else if (columnIndex == 1) {
    			if (DistributionParametersPanel.this.mSimulatedField.getDistributionType() == DistributionType.RANGE) {
    				if (!SimulationHelper.hasInteration(DistributionParametersPanel.this.mSimulatedField))
    					return true; // with iteration only the prob cell of each band is editable
    				else if (rowIndex % 3 == 2)
    					return true;
    				else
    					return false;
    			}
    			else
    				return true;
            } else return false;
		}
		
		public Object[][] getCellValues() {
			return mCellArray;
		}
	}
    
    
    /**
     * Right-aligns the value column and shows numbers with at most two decimals and no grouping,
     * using the SPSS locale from UIToolResUtil.
     */
    class RightAlignCellRenderer extends DefaultTableCellRenderer {
        public RightAlignCellRenderer() {
            this.setHorizontalAlignment(RIGHT);
		}

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int col) {
            if (null == table) {
                return this;
            }
            RightAlignCellRenderer renderer = (RightAlignCellRenderer) super.getTableCellRendererComponent(table, value,
                                                                                      isSelected, hasFocus, row, col);
			if (value != null) {
				if (col == 1) {
					String sVal = (String)value;
					try {
						// Empty text fails to parse and falls through to the catch, so it is shown
						// as empty.
						double dVal = Double.parseDouble(sVal);
						if (sVal.length() > 0) {
							NumberFormat fmt = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
							fmt.setGroupingUsed(false);
							fmt.setMaximumFractionDigits(2);
							this.setText(fmt.format(dVal));
						}
					}
					catch (NumberFormatException e) {
						this.setText((String)value);
					}
				}
			}
            return renderer;
        }
    }
    
    
    /**
     * Draws the name column. A repeated name gets a position suffix, RANGE names get band numbers,
     * and MULTINOMIAL categories get their label in brackets. Name cells are grey except for
     * MULTINOMIAL, whose names can be edited.
     */
    class DistParamNameCellRenderer extends DefaultTableCellRenderer {
        public DistParamNameCellRenderer() {
        	super();
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int col) {
            if (null == table) {
                return this;
            }
            DistParamNameCellRenderer renderer = (DistParamNameCellRenderer) super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, row, col);

			DistributionTableModel model = (DistributionTableModel)table.getModel();
			
			// get the occurrence of the item
			int totalOccurrence = 0;
			// Counts how often the name appears in the whole table and up to this row, giving each
			// repeat its index. For example, the second "prob" row gets 2.
			for (int i=0; i<table.getRowCount(); i++) {
				if (value != null && value.equals(model.getValueAt(i, 0)))
				    totalOccurrence++;
			}
			
			StringBuffer bffNameOrder = new StringBuffer("");
			if (totalOccurrence > 1) {
                int currOccurrence = 0;
				for (int i=0; i<=row; i++) {
					if (value != null && value.equals(model.getValueAt(i, 0)))
					    currOccurrence++; 
				}
				
				if (value != null && DistributionParametersPanel.this.mSimulatedField != null &&
					DistributionParametersPanel.this.mSimulatedField.getDistributionType() == DistributionType.RANGE) {
				    // multiple regular arrangement entries for the range distribution
					bffNameOrder.append(getRangeText(value, currOccurrence, row));
				}
				else{
                    if (value != null && DistributionParametersPanel.this.mSimulatedField != null &&
                        DistributionParametersPanel.this.mSimulatedField.getDistributionType() == DistributionType.MULTINOMIAL) {
                    	String catLabel = DistributionParametersPanel.this.mSimulatedField.getCatLabelForValue(value.toString());
                    	if (catLabel != null) {
                            bffNameOrder.append(value + " [" + catLabel + "]");
                    	}

                    }
                    if (bffNameOrder.toString().length() == 0) {
                        bffNameOrder.append(value);
                    }
                    if (value != null && ((String) value).length() > 0) {
                        bffNameOrder.append("(" + currOccurrence + ")");
                    }
                }
			} else {  // for multinomial distribution the category label is appended to value
				if (value != null && DistributionParametersPanel.this.mSimulatedField != null &&
					DistributionParametersPanel.this.mSimulatedField.getDistributionType() == DistributionType.MULTINOMIAL) {
                	String catLabel = DistributionParametersPanel.this.mSimulatedField.getCatLabelForValue(value.toString());
                	if (catLabel != null) {
                        bffNameOrder.append(value + " [" + catLabel + "]");
                	}

                }
			}
			
			if (bffNameOrder.length() > 0) {
				this.setText(bffNameOrder.toString());
			}
			
			if (DistributionParametersPanel.this.mSimulatedField != null && DistributionParametersPanel.this.mSimulatedField.getDistributionType() != DistributionType.MULTINOMIAL)
				this.setBackground(Color.gray);
			else
				this.setBackground(Color.white);
				
			// For RTL languages, if value is not null, then bidi formatting
            if (ComponentState.isBtdRtlOrLtr() && 
                        value != null && value instanceof String && ((String)value).length() > 0) {
                String readyBidiFormat = ComponentState.prepareStringForBidiRendering((String)(value));
                renderer = (DistParamNameCellRenderer) super.getTableCellRendererComponent(
                        table, readyBidiFormat, isSelected, hasFocus, row, col);
            }

            return renderer;
        }
        
        /**
         * When the field has range probabilities with more than one entry per band, "prob" rows
         * are labelled with the band number and their place within it. Otherwise the label is the
         * name followed by the occurrence in brackets.
         */
        private String getRangeText(Object value, int currOccurrence, int row){
        	StringBuffer bffNameOrder = new StringBuffer("");
        	Vector probs = mSimulatedField.getAllRangeProbs();
        	int cycle;
			if (probs != null && probs.size() > 0 && value.toString().equalsIgnoreCase("prob") && 
				((Vector)probs.get(0)).size() > 1) {
				// Use two more rows for from and to values
                cycle = ((Vector)probs.get(0)).size() + 2;
                int rangeid = (row / cycle) + 1;
                int ii = ((currOccurrence - 1) % (cycle-2)) + 1;
                bffNameOrder.append(value + "[" + rangeid + "]" + "(" + ii + ")");
			} 
			if (bffNameOrder.toString().length() == 0) {
				bffNameOrder.append(value + "[" + currOccurrence + "]");
			}
			
			return bffNameOrder.toString();
        }
        
            /**
             * Text set on this renderer gets bidi formatting when ComponentState asks for it.
             */
            @Override
        public void setText(String value) {
            if (ComponentState.isBtdRtlOrLtr() &&
                    value != null && value.length() > 0) {
                super.setText(ComponentState.prepareStringForBidiRendering(value));
            }
            else {
                super.setText(value);
            }
        }

            @Override
        public void setToolTipText(String text) {
            if (ComponentState.isBtdRtlOrLtr() && 
                    text != null && text.length() > 0) {
                super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
            } else {
                super.setToolTipText(text);
            }
        }
    }
    
    
    /**
     * Plain text editor for the value column of fields not of type 0; it shows the cell's text and
     * returns the field's text as the edited value, with no parsing.
     */
    class TextFieldEditor extends DefaultCellEditor implements TableCellEditor {
		private JTextField mField;
		
		TextFieldEditor(JTextField field) {
			super(field);
			mField = field;
		}
		
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			if (value != null) {
		    	mField.setText(value.toString());
		    } else {
		    	mField.setText("");
		    }
		    if (value != null) {
		        // Selecting the text is deferred until the table has installed the editor, so
		        // typing replaces the old value. An empty cell skips this step.
		        SwingUtilities.invokeLater(new Runnable() {
		            public void run() {
		                mField.setSelectionStart(0);
                        mField.setSelectionEnd(mField.getText().length());
		                
		                // Select text in field here for immediate editing
		                mField.requestFocus();
		            }
		        });
		    }
	
		    return mField;
		}

		public Object getCellEditorValue() {
			return mField.getText();
		}
    }
}
