/*
 * Defines PDF export options: two checkboxes for embedding bookmarks and fonts in tables, and an
 * information panel with an icon and a message about images. loadOptions copies the stored values
 * into the checkboxes, and saveOptions copies them back; continuePressed calls saveOptions and
 * always lets the dialog close. When focus leaves either checkbox, its state is compared with the
 * stored option, and the parent job is marked modified if they differ.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

class ProductionPDFOptionsDlg extends ProductionOptionsDlg implements FocusListener{

	ProductionPDFOptionsDlg(ProductionJobDlg parent, String title, boolean modal) {
		super(parent, title, modal);
	}

	@Override
	protected String getDialogHelpID() {
		return "idh_prod_expopt_pdf";
	}
	
    public void focusGained(FocusEvent e) {
        
    }

    public void focusLost(FocusEvent e) {
    	// The stored Boolean is unboxed for this comparison, so it must be non-null; loadOptions
    	// writes true for a missing value.
    	if (e.getSource() == mTableEmbedBookmarksCheck) {
    		if (getOptions().getTableEmbedBookmark() != mTableEmbedBookmarksCheck.isSelected()) {
    			mParent.setModified(true);
    		}
    	} else if (e.getSource() == mTableEmbedFontsCheck) {
    		if (getOptions().getTableEmbedFont() != mTableEmbedFontsCheck.isSelected()) {
    			mParent.setModified(true);
    		}
    	}
    }

	/**
	 * Checkbox states need no validation, so they are saved and Continue always closes the dialog.
	 */
	public boolean continuePressed(){
		saveOptions();
		return true;
	}

	@Override
	protected Vector<Object> getTraversal() {
		Vector<Object> traversal = new Vector<Object>();
		traversal.add(mTableEmbedBookmarksCheck);
		traversal.add(mTableEmbedFontsCheck);
		return traversal;
	}

	@Override
	protected void loadOptions() {
		// A missing setting defaults to true and is written back into the options, so loading
		// alone can change the stored output settings.
		Boolean adjLevelBookmark = getOptions().getTableEmbedBookmark();
		if (adjLevelBookmark == null) {
			adjLevelBookmark = true;
			getOptions().setTableEmbedBookmark(adjLevelBookmark);
		}
		mTableEmbedBookmarksCheck.setSelected(adjLevelBookmark);
		
		Boolean adjLevelFont = getOptions().getTableEmbedFont();
		if (adjLevelFont == null) {
			adjLevelFont = true;
			getOptions().setTableEmbedFont(adjLevelFont);
		}
		mTableEmbedFontsCheck.setSelected(adjLevelFont);
	}

	@Override
	protected void saveOptions() {
		getOptions().setTableEmbedBookmark(mTableEmbedBookmarksCheck.isSelected());
		getOptions().setTableEmbedFont(mTableEmbedFontsCheck.isSelected());
	}

	@Override
	protected JPanel setupTableOptionPanel() {
		JPanel tableOptionPanel = new JPanel(true);
		
		tableOptionPanel.setLayout(new GridBagLayout());
		tableOptionPanel.setBorder(new TitledBorder(getResString("IDS_PRODUCTION_TABLE_OPTIONS_TITLE")));
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		int anchor =GridBagConstraints.FIRST_LINE_START;
		   
		int labelGap = DialogUtil.getComponentGroupGap();
		// The bookmarks checkbox gets a top inset of four gaps to clear the titled border.
		Insets compInsets = new Insets(labelGap * 4, labelGap, 0, 0);
		DialogUtil.addUsingGBL(tableOptionPanel, mTableEmbedBookmarksCheck, constraints, 0, 0, 1, 1, anchor, compInsets);
		
		// Read-only note in the checkbox's font: transparent, word-wrapped over three rows and
		// excluded from focus.
		JTextArea messageArea = new JTextArea();
		messageArea.setRows(3);
		messageArea.setOpaque(false);
		messageArea.setFont(mTableEmbedBookmarksCheck.getFont());
		messageArea.setLineWrap(true);
		messageArea.setWrapStyleWord(true);
		messageArea.setText(getResString("IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG"));
		messageArea.setFocusable(false);

		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		
		// Indents the note by two gaps plus 8 pixels, further than the checkbox above it.
		compInsets.set(0, (2 * labelGap) + 8, labelGap, 0);		
	    DialogUtil.addUsingGBL(tableOptionPanel, messageArea, constraints, 0, 1, 1, 1, anchor, compInsets);

	    constraints.fill = GridBagConstraints.NONE;
	    constraints.weightx = 0.0;
		// weighty 1 on the last row lets it take the panel's spare height, so the rows above stay
		// at the top.
		constraints.weighty = 1.0;

		compInsets.set(labelGap, labelGap, labelGap, 0);		
		DialogUtil.addUsingGBL(tableOptionPanel, mTableEmbedFontsCheck, constraints, 0, 2, 1, 1, anchor, compInsets);

		return tableOptionPanel;
	}

	@Override
	protected JPanel setupImagePanel() {
		JPanel imagePanel = new JPanel(true);

		imagePanel.setLayout(new GridBagLayout());
		imagePanel.setBorder(new TitledBorder(getResString("IDS_PRODUCTION_IMAGE_OPTIONS_TITLE")));
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.NONE;
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		   
		int labelGap = DialogUtil.getComponentGroupGap();

		Insets compInsets = new Insets(labelGap, labelGap, labelGap * 2, 0);
		DialogUtil.addUsingGBL(imagePanel, mImageLabel, constraints, 0, 0, 1, 1, anchor, compInsets);

		constraints.weighty = 1.0;
		constraints.weightx = 1.0;
		
		compInsets.set(labelGap, labelGap, labelGap * 2, labelGap * 6);		
	    constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(imagePanel, mMessageArea, constraints, 1, 0, 1, 1, anchor, compInsets);

		
		return imagePanel;
	}

	@Override
	protected void initVars() {
		ToggleButtonAction boomarkAction = new ToggleButtonAction(this, "IDS_PRODUCTION_PDF_EMBED_BOOKMARKS");
		mTableEmbedBookmarksCheck = new JCheckBox(boomarkAction);
		// Registering this dialog as focus listener is what lets focusLost detect changes.
		mTableEmbedBookmarksCheck.addFocusListener(this);

		ToggleButtonAction fontAction = new ToggleButtonAction(this, "IDS_PRODUCTION_PDF_EMBED_FONTS");
		mTableEmbedFontsCheck = new JCheckBox(fontAction);
		mTableEmbedFontsCheck.addFocusListener(this);

		// The icon's file name comes from the common dialog bundle for the current locale and is
		// resolved inside that bundle's image folder.
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		mImageLabel = new JLabel();
		mImageLabel.setIcon(new ImageIcon(imageURL));
		
		mMessageArea = new JTextArea();
		mMessageArea.setRows(2);
		mMessageArea.setOpaque(false);
		mMessageArea.setLineWrap(true);
		mMessageArea.setWrapStyleWord(true);
		mMessageArea.setText(getResString("ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG"));
		mMessageArea.setFocusable(false);
	}

	private JCheckBox mTableEmbedBookmarksCheck;
	private JCheckBox mTableEmbedFontsCheck;
	private JTextArea mMessageArea;
	private JLabel mImageLabel;
}
