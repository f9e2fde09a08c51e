/*
 * Lets the user set width, decimals, alignment, measurement level and role on every selected row
 * of the variable view table in one step. The constructor disables the width or decimal field when
 * any selected row forbids editing that column. On OK, validateInput checks the numeric fields,
 * and only if it returns true does updateVarViewTableData write the values as one compound undo
 * edit before the dialog is disposed. A blank decimal field or a combo left unselected leaves that
 * column untouched on every row.
 */
package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.ui.controls.AlignmentRenderer;
import com.qualara.java_client.ui.controls.IconTextRenderer;
import com.qualara.java_client.ui.controls.MeasurementLevelRenderer;
import com.qualara.java_client.ui.controls.RoleRenderer;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.undo.CompoundEdit;

public class ChangeCommonPropDlg extends BaseDialog{

	/**
	 * Only a DataFrame gets any checks or updates; for any other frame type validateInput returns
	 * false, so OK does nothing.
	 */
	private final SpssFrame spssFrame;
	/**
	 * Must hold 1 to 40 to pass validateInput; widthDecimalEnableCheck may disable it.
	 */
	private IntTextField width;
	private JLabel widthLabel;
	private IntTextField  decimal;
	private JLabel decimalLabel;
	private JComboBox align;
	private JLabel alignLabel;
	private JComboBox measure;
	private JLabel measureLabel;
	private JComboBox role;
	private JLabel roleLabel;
	/**
	 * Created in createInfoPanel, read-only and unfocusable so it acts as a wrapped label.
	 */
	private JTextArea mInfoTextArea;
/**
 * These three are created in setupCmdButtonPanel, each bound to one of the inner action classes.
 */
private JButton mOkButton;
private JButton mCancelButton;
private JButton mHelpButton;
	
	//column indexes in the variable view table
	static final int VAR_WIDTH = 2;
	static final int VAR_PRECISION = 3;
	static final int VAR_ALIGN = 8;
	static final int VAR_MEASURE = 9;
	static final int VAR_ROLE = 10;
	
	
	/**
	 * widthDecimalEnableCheck reads width and decimal, so setDefaults must already have created
	 * them by this point, or the setEnabled calls fail on null fields.
	 */
	public ChangeCommonPropDlg(SpssFrame parent){
		
		super(parent, ResUtil.getCommonDlgString("IDS_CCP_TITLE"), true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                CommonDlgResBundle.getImageFolder());
		
		spssFrame = parent;
		
		setLocationRelativeTo(parent);
		
		widthDecimalEnableCheck();
		
		pack();
		
	}
	
	/**
	 * Runs only when the active table is a VarViewTable. It reads the selected rows from data
	 * table 2 and checks them against the active table's model.
	 */
	private void widthDecimalEnableCheck(){
		 if (spssFrame instanceof DataFrame) {
	        	DataFrame myFrame = (DataFrame)spssFrame;
	    		DataView dataView = myFrame.getDataView();
	    		if (dataView != null) {
	    			JTable table = dataView.getDataTable(dataView.getActiveView());
	    			if (table instanceof VarViewTable) {
	    				VarViewTable varViewTable = (VarViewTable)myFrame.getDataView().getDataTable(2);
	    				VarViewTableModel varTM = (VarViewTableModel)table.getModel();
	        			int[] activeRows = varViewTable.getSelectedRows();
	        			// Disabling is one-way: one locked row is enough. For example, with rows 1
	        			// and 4 selected and only row 4's width locked, width is disabled. An
	        			// empty selection leaves both fields enabled.
	        			for (int i = 0; i < activeRows.length; i++) {
	        				int row = activeRows[i];
	        				if (!varTM.isCellEditable(row, VAR_WIDTH))
	        					width.setEnabled(false);
	        				if (!varTM.isCellEditable(row, VAR_PRECISION))
	        					decimal.setEnabled(false);
	        			}
	    			}
	    		}
		 }
	}
	
	@Override
	protected void init() {
		super.init();
		// Must come first because createMainPanel adds the labels, fields and combos that
		// setDefaults creates.
		setDefaults();
		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(viewPanel, createMainPanel(), gbc, 0, 1, 1, 1, anchor, insets);
	}

	private JPanel createMainPanel() {
		
		// Lays out a label column (x 0) and a control column (x 1), one property per row from 0 to
		// 4.
		JPanel panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, widthLabel, gbc, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, width, gbc, 1, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, decimalLabel, gbc, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, decimal, gbc, 1, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, alignLabel, gbc, 0, 2, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, align, gbc, 1, 2, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, measureLabel, gbc, 0, 3, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, measure, gbc, 1, 3, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, roleLabel, gbc, 0, 4, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, role, gbc, 1, 4, 1, 1, anchor, insets);
		// The info panel sits below the five property rows at y 5 and spans four columns.
		DialogUtil.addUsingGBL(panel, createInfoPanel(), gbc, 0, 5, 4, 1, anchor, insets);

		return panel;
	}

	private JPanel createInfoPanel() {
		
		JPanel infoPanel = new JPanel(new BorderLayout());
		
		mInfoTextArea = new JTextArea(getResString("CCP_DLG_INFO_TEXT"));
	    mInfoTextArea.setEditable(false);
	    mInfoTextArea.setOpaque(false);
	    mInfoTextArea.setFocusable(false);
	    mInfoTextArea.setWrapStyleWord(true);
	    mInfoTextArea.setLineWrap(true);
	    
	    ResourceBundle rBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
	    // The icon path is the common dialog image folder plus a file name looked up in the
	    // resource bundle under IDS_INFO_DOT_IMAGE.
	    URL imageIconURL =  ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(rBundle, "IDS_INFO_DOT_IMAGE"));
	    JLabel iconLabel = new JLabel();
	    iconLabel.setIcon(new ImageIcon(imageIconURL));
	 	infoPanel.add(iconLabel, BorderLayout.WEST);
	 	infoPanel.add(mInfoTextArea, BorderLayout.CENTER);
	 		
		return infoPanel;
	}

	@Override
	public void doHelp() {
		// Opens the help topic for this dialog; HelpAction also calls it.
		BuilderUtil.getInstance().showHelp("spss/base/variables_change_common_properties");
		
	}
	
	protected JPanel setupCmdButtonPanel()
    {
        JPanel panel = new JPanel(true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        // True puts the buttons in a row below the content; false stacks them in a column to the
        // side.
        boolean orientation = DialogUtil.areCommandButtonsBelow();
        mOkButton = new JButton(new OkAction());
        mCancelButton = new JButton(new CancelAction());
        mHelpButton = new JButton(new HelpAction());
        if(orientation)
        {
            panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // Horizontal spacing between buttons, taken from the standard left and right button
            // insets.
            int a = buttonInsets.left + buttonInsets.right;
            if(OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                panel.setLayout(new GridBagLayout());
                GridBagConstraints g = new GridBagConstraints();
                Insets i = new Insets(0, a, 0, 0);
                // 23 is GridBagConstraints.FIRST_LINE_START and fill 2 is HORIZONTAL, so Help sits
                // at the left edge.
                int anchor = 23;
                g.weightx = 0.0f;
                g.weighty = 1.0f;
                g.fill = 2;
                DialogUtil.addUsingGBL(panel, mHelpButton, g, 0, 0, 1, 1, anchor, null);
                // 24 is FIRST_LINE_END. Giving Cancel weightx 1 makes it absorb the spare width,
                // which pushes Cancel and OK to the right.
                anchor = 24;
                g.weightx = 1.0f;
                g.fill = 0;
                DialogUtil.addUsingGBL(panel, mCancelButton, g, 1, 0, 1, 1, anchor, i);
                g.fill = 2;
                g.weightx = 0.0f;
                DialogUtil.addUsingGBL(panel, mOkButton, g, 2, 0, 1, 1, anchor, i);
            }
            else
            {
                // FlowLayout alignment 1 is CENTER; the buttons are centred in the order OK,
                // Cancel, Help.
                panel.setLayout(new FlowLayout(1, a, 0));
                panel.add(mOkButton);
                panel.add(mCancelButton);
                panel.add(mHelpButton);
            }
        }
        else
        {
            panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int b = buttonInsets.top + buttonInsets.bottom;
            // BoxLayout axis 1 is Y_AXIS. The first strut is twice the normal gap so the column
            // starts lower.
            panel.setLayout(new BoxLayout(panel, 1));
            panel.add(Box.createVerticalStrut(b * 2));
            panel.add(mOkButton);
            panel.add(Box.createVerticalStrut(b));
            panel.add(mCancelButton);
            panel.add(Box.createVerticalStrut(b));
            panel.add(mHelpButton);
            panel.add(Box.createVerticalStrut(b));
        }
        return panel;
    }
	

	
	 private void setDefaults() {
		 
		 widthLabel = new JLabel(getResString("IDS_CCP_DLG_WIDTH"));
		 // The 40 here and the 16 below match the upper bounds that validateInput enforces.
		 width = new IntTextField(0, 40, true);
		 
		 decimalLabel = new JLabel(getResString("IDS_CCP_DLG_DECIMAL"));
		 decimal = new IntTextField(0, 16, true);

		 Object[] alignAttributes = {DisplayAlignment.left, 
				 					 DisplayAlignment.right, 
				 					 DisplayAlignment.center};

		 alignLabel = new JLabel(getResString("IDS_CCP_DLG_ALIGN"));
		 AlignmentRenderer alignIconRender = new AlignmentRenderer();
		 alignIconRender.updateTextResources();
		 align = new JComboBox(alignAttributes);
		 align.setRenderer(alignIconRender);
		 // Index -1 starts the combo with no selection. getSelectedItem then returns null, and
		 // updateVarViewTableData skips that column.
		 align.setSelectedIndex(-1);
		 
		 measureLabel = new JLabel(getResString("IDS_CCP_DLG_MEASURE"));
		 Object[] measurementAttributes = {MeasurementLevel.scale, 
				 							MeasurementLevel.ordinal, 
				 							MeasurementLevel.nominal};

		 measure = new JComboBox(measurementAttributes);
		 MeasurementLevelRenderer measIconRender = new MeasurementLevelRenderer();
		 measIconRender.updateTextResources();
		 measure.setRenderer(measIconRender);
		 measure.setSelectedIndex(-1);
		 
		 Object[] roleAttributes = {Role.input,
				 					Role.target,
				 					Role.both,
				 					Role.none,
				 					Role.partition,
				 					Role.split};
		 
		 roleLabel = new JLabel(getResString("IDS_CCP_DLG_ROLE"));
		 role = new JComboBox(roleAttributes);
		 RoleRenderer roleIconRender = new RoleRenderer();
		 roleIconRender.updateTextResources();
		 role.setRenderer(roleIconRender);
		 role.setSelectedIndex(-1);
		 
	 }

	 
	 /**
	  * A ComboBoxEditor whose editor component is an inner, non-editable combo filled with the
	  * given items and drawn by the given renderer.
	  */
	 class ComboIconRender implements ComboBoxEditor {
			private JComboBox mCombo = new JComboBox();

			ComboIconRender(IconTextRenderer render, Object[]r)
			{
				for( int i =0; i < r.length; i++)
				{
					mCombo.addItem(r[i]);
				}
				mCombo.setEditable(false);		
				mCombo.setRenderer(render);
				
			}
			@Override
			public Component getEditorComponent() {
				return mCombo;
			}

			@Override
			public void setItem(Object item) {

			}

			@Override
			public Object getItem() {
				return null;
			}

			@Override
			public void selectAll() {

			}

			@Override
			public void addActionListener(ActionListener listener) {

			}

			@Override
			public void removeActionListener(ActionListener listener) {

			}

		}
	 
	 /**
	  * Returns true only when the input may be applied, despite the variable's name. It records at
	  * most one message, and a later check overwrites an earlier one.
	  */
	 private boolean validateInput() {
		 boolean widthLimitViolation = false;
		 String errorMsg = null;
		 if (spssFrame instanceof DataFrame) {
			DataView dataView = ((DataFrame)spssFrame).getDataView();
			if (dataView != null) {
				JTable table = dataView.getDataTable(dataView.getActiveView());
				final VarViewTableModel varTableModel = (VarViewTableModel)table.getModel();
				int widthFieldValue = 0;
				int precisionFieldValue = 0;
				// An empty width field leaves the value at 0, which the range check below rejects.
				// A width must therefore always be entered.
				if (!width.getText().isEmpty()) {
					widthFieldValue = Integer.parseInt(width.getText());
					widthLimitViolation = true;
				}
				// Accepts 1 to 40 inclusive. This branch resets the flag even if parsing set it to
				// true.
				if (widthFieldValue <= 0 || widthFieldValue > 40) {
			   		widthLimitViolation = false;
			   		errorMsg = ResUtil.getString("ERR_DISPWIDTH");
			   	}
				// A blank decimal field skips both decimal checks.
				if (!decimal.getText().isEmpty()) {
					precisionFieldValue = Integer.parseInt(decimal.getText());
					if(precisionFieldValue < 0 || precisionFieldValue > 16){
						widthLimitViolation = false;
						errorMsg = ResUtil.getString("ERR_DISPDECIMAL");
					}else if(precisionFieldValue >= widthFieldValue){
						widthLimitViolation = false;
						errorMsg = ResUtil.getString("ERR_DECIMALS_TOO_BIG");
					}

				}
				// Example: empty width and decimals 20 first set ERR_DISPWIDTH, then
				// ERR_DISPDECIMAL replaces it, so only the decimal message is shown.
				if(!widthLimitViolation && errorMsg != null){
					final String noticeMsg = errorMsg;
					// The warning is queued on the event thread, so it appears after the OK
					// handler has returned early and left this dialog open.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							JOptionPane msgNotice = new JOptionPane(noticeMsg, JOptionPane.WARNING_MESSAGE);
							JDialog smallMsgWarning = msgNotice.createDialog(varTableModel.getUndoManager().getSpssFrame(), VersionInfo.getAppVersionString());
							smallMsgWarning.setModal(true);
							smallMsgWarning.setVisible(true);
						}
					});
					
				}
			}
		 }
		// Also returns false, with no message, when the frame is not a DataFrame or has no data
		// view.
		return widthLimitViolation;
	 }
	 
	 /**
	  * Writes each non-blank field and each selected combo value into the matching column of every
	  * selected row.
	  */
	 private void updateVarViewTableData() {
		 if (spssFrame instanceof DataFrame) {
			 DataFrame myFrame = (DataFrame)spssFrame;
			DataView dataView = myFrame.getDataView();
			if (dataView != null) {
				JTable table = dataView.getDataTable(dataView.getActiveView());
				VarViewTable varViewTable = (VarViewTable)myFrame.getDataView().getDataTable(2);
				VarViewTableModel varTM = (VarViewTableModel)table.getModel();
				if (table instanceof VarViewTable) {
					 int[] activeRows = varViewTable.getSelectedRows();
					 // The compound edit is registered with the undo manager before any value is
					 // written. The setValueNoUndo calls record into it instead of adding separate
					 // edits, so one undo reverts all rows.
					 CompoundEdit compoundEdit = new CompoundEdit();
					 varTM.getUndoManager().addEdit(compoundEdit);
						
					 for (int i = 0; i < activeRows.length; i++) {
						 int row = activeRows[i];
						 if (!width.getText().isEmpty()) 
							 varTM.setValueNoUndo(width.getText(), row, VAR_WIDTH, compoundEdit);
						 if (!decimal.getText().isEmpty())
							 varTM.setValueNoUndo(decimal.getText(), row, VAR_PRECISION, compoundEdit);
						 if (align.getSelectedItem() != null)
							 varTM.setValueNoUndo(align.getSelectedItem(), row, VAR_ALIGN, compoundEdit);
						 if (measure.getSelectedItem() != null)
							 varTM.setValueNoUndo(measure.getSelectedItem(), row, VAR_MEASURE, compoundEdit);
						 if (role.getSelectedItem() != null)
							 varTM.setValueNoUndo(role.getSelectedItem(), row, VAR_ROLE, compoundEdit); 
					 }
					 // Closes the compound edit so no further changes join it and it can be undone
					 // as one unit.
					 compoundEdit.end();
				}
			}
		 }
	 }

	 protected class OkAction extends AbstractAction{
			protected OkAction(){
				super();
				putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
			}
			@Override
			public void actionPerformed(ActionEvent event) {
				// On failure the dialog stays open with the user's input, and validateInput queues
				// a warning if it found a message.
				if (!validateInput())
					return;
				updateVarViewTableData();
				// Disposed only after the table has been updated.
				dispose();
			}
		}
	class CancelAction extends AbstractAction{
		CancelAction(){
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			// Closes the dialog without writing anything to the table.
			dispose();
		}
	}
	protected class HelpAction extends AbstractAction{
		HelpAction(){
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
			putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);

		}
		@Override
		public void actionPerformed(ActionEvent event) {
			doHelp();
	 
		}
	 }
	


}
