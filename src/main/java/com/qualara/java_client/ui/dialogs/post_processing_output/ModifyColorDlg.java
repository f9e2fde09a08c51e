/*
 * Modal sub-dialog for choosing a color. It shows a well of 18 preset swatches, plus an Other
 * button that opens the standard JColorChooser. Picking a swatch stores it in mSelectedColor
 * through the well's onColorSelection override. The Other button hides this dialog and shows the
 * chooser. If a color is returned, it stores that color, marks continue as pressed, and disposes
 * the dialog. getUserSelectedColor returns the stored color, or null if nothing was chosen.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.ibm.vis.raveeditor.gui.dialogs.ColorWellPanelEx;
import com.qualara.charteditor.UILocale;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ModifyColorDlg extends BaseSubDialog implements ItemListener {	
	private Color mOldColor;
	Color mNewColor;	
	private ModifyOutputDlg mParent;

	/**
	 * Six rows of three swatches: grey, red, orange, yellow, green and blue, each in three tones,
	 * passed to the color well through initColors.
	 */
	static final Color DEFAULT_COLORS[] = {
        new Color(204,204,204),	new Color(240, 78, 55),	new Color(241, 144, 39), //grey, strong red, strong orange	
        new Color(255, 255, 79), new Color(140, 198, 63),	new Color(131, 209, 245), //strong yellow, strong green, strong blue 
        new Color(153, 153, 153), new Color(217, 24, 45),	new Color(221, 115, 28), //grey, neutral red, neutral orange
        new Color(255, 207, 1), new Color(23, 175, 75),	new Color(0, 178, 239), //neutral yellow, neutral green, neutral blue 
        new Color( 51, 51, 51), new Color(168, 16, 36),	new Color(184, 71, 27), //dark grey, dry red,dry orange
        new Color(253, 184, 19), new Color( 0, 138, 82),	new Color( 0, 100, 157)//dry yellow, dry green,dry blue
    		};
	
	JButton mOtherColorButton;	
	/**
	 * Written by both the swatch well and the Other button; the last choice wins.
	 */
	Color mSelectedColor=null;
	ColorWellPanelEx mColorWellPanel;

	/**
	 * Passes an empty title to the superclass and then sets the real one. initMyPanel must run
	 * before the other setup calls because it creates the controls.
	 */
	public ModifyColorDlg(ModifyOutputDlg parent, String title, Color currentColor) {
		super(parent, "", true);		
		mParent = parent;		
		mOldColor = mNewColor;

		setTitle(title);	

		initMyPanel();
		setDefaults(mNewColor);
		enableControls();

	}

	/**
	 * Restores only the saved size and location; nothing is read from the data model.
	 */
	protected void loadState( DialogDataModel m )
	{
		super.loadSizeAndLocationState();
	}

	private void setDefaults(Color currentColor) {	
		
		
	}

	public void itemStateChanged(ItemEvent e) {
	}

	/**
	 * The continue action is always enabled, and pressing it needs no checks, because a null
	 * selection is left for the caller to handle.
	 */
	public boolean canEnableContinue() {
		return true;
	}

	public boolean continuePressed() {
		return true;
	}

	public String getDialogHelpID() {
		return "idh_modify_output_labels";
	}	

	/**
	 * initUIComponents must come first, since createMainPanel and the button row use the well and
	 * the button it creates. Row 0 has weighty 0 and row 1 has weighty 1, so any extra height goes
	 * to the button row.
	 */
	protected void initMyPanel() {
		initUIComponents();
		
		JPanel mainPanel = getViewPanel();
		JPanel theContent = createMainPanel();
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 0;

		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, 0, gap, gap);
		final int cellPadding = 23; 
		c.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL( mainPanel, theContent, c, 0, 0, 2, 1,cellPadding, null);

		
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		
		JPanel additionalButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		additionalButtonPanel.add(mOtherColorButton);
		
		DialogUtil.addUsingGBL(mainPanel, additionalButtonPanel, c, 0, 1, 2,  //gridwidth
                1, // gridheight		        
                cellPadding, new Insets(0, 0, 0, 0));
		
		pack();
	}

	private void initUIComponents() {		
		
		
		
		mOtherColorButton = DialogUtil.createButton(this, "IDS_MODIFY_COLOR_OTHER_BUTTON");
		mOtherColorButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{			
				// This dialog is hidden while the chooser is open, so the two never show at the
				// same time.
				setVisible(false);			
								
				final Color initialcolor = Color.BLACK;				
				Color selectedColor = JColorChooser.showDialog(null, UILocale.getLabel("PDColorChooserTitleKey"), initialcolor);
				
				// A null result means the chooser was cancelled, so the earlier selection is kept.
				if (selectedColor != null) {
					mSelectedColor = selectedColor;
					
					setContinuePressed(true);
					dispose();
				}
				
			}
		});
				
		mColorWellPanel = new ColorWellPanelEx(21) {
			
			@Override
			protected void onColorSelection() {
				
				// The superclass handling runs first so that getSelectedColor returns the swatch
				// just clicked.
				super.onColorSelection();
				ModifyColorDlg.this.mSelectedColor = getSelectedColor();
			}
			
		};
		mColorWellPanel.initColors(DEFAULT_COLORS);
	}


	private JPanel createMainPanel() {
		JPanel mainPanel = new JPanel(true);
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;
		Insets insets = DialogUtil.getStandardControlInsets();
		Insets subsetInsets = new Insets(insets.top, insets.left + 25, insets.bottom, insets.right);
		final int cellPadding = 23; 

		// HORIZONTAL replaces the BOTH set above, so the well stretches only in width.
		c.fill = GridBagConstraints.HORIZONTAL;

	

		FocusableTextArea t = new FocusableTextArea(getResString("IDS_MODIFY_LABELS_TEXT_INFO"), null);
		
		DialogUtil.addUsingGBL(mainPanel, mColorWellPanel, c, 0, 0, 1, 1, cellPadding, insets);
		DialogUtil.addUsingGBL(mainPanel, mColorWellPanel, c, 0, 0, 1, 1, cellPadding, insets);	
		

		return mainPanel;
	}

		
	private void enableControls() {
	}


	/**
	 * Calls enableControls on every insert, remove or attribute change in a document it listens
	 * to.
	 */
	public class MyDocumentListener implements DocumentListener {
		public void insertUpdate(DocumentEvent e) {
			enableControls();
		}

		public void removeUpdate(DocumentEvent e) {
			enableControls();
		}

		public void changedUpdate(DocumentEvent e) {
			enableControls();
		}
	}

	public Color getUserSelectedColor() 
	{
		 return mSelectedColor ;
	}

	public class MyEnumListRenderer extends EnumListRenderer {

		/**
		 * Ignores valueIdentifier; the text comes from ModifyOutputEnumManager with its flag set
		 * to false.
		 */
		@Override
		public String getEnumTypeStringRepresentation(Enum enumVal,
				int valueIdentifier) {
			return ModifyOutputEnumManager.getEnumTypeStringRepresentation(enumVal, false);
		}

		
	}
}
