/*
 * Modal dialog, shown over a CuratedHelpAuthToolDialog, in which the user picks the languages the
 * curated help authoring tool should target. The parent passes in its current set of locale codes.
 * setValues ticks one check box per matching code, always ticks and locks English, and locks the
 * box whose code matches UIToolResUtil.getOLangLocale(). The continue button runs OKAction, which
 * builds a fresh set from the ticked boxes, adds "en", hands the set to the parent's
 * setSelectedLocales and disposes the dialog; Cancel only disposes. The locale code strings in
 * setValues, its switch and OKAction must stay identical, or a language will not round-trip.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class CuratedHelpAuthToolLocalization extends BaseDialog {

    /**
     * Parent dialog that receives the chosen locale set when the user continues; it also supplies
     * the title string.
     */
    private CuratedHelpAuthToolDialog curatedHelpAuthToolDialog;
    
    /**
     * One check box per supported language. Each is built in initVars with a ToggleButtonAction
     * keyed by a resource id, which supplies its label.
     */
    private JCheckBox mEnglishCheck;
    private JCheckBox mSimplifiedChineseCheck;
    private JCheckBox mTraditionalChineseCheck;
    private JCheckBox mFrenchCheck;
    private JCheckBox mGermanCheck;
    private JCheckBox mItalianCheck;
    private JCheckBox mJapaneseCheck;
    private JCheckBox mKoreanCheck;
    private JCheckBox mPolishCheck;
    private JCheckBox mPortugueseCheck;
    private JCheckBox mSpanishCheck;
    /**
     * Locale codes from the caller, read only to preset the check boxes. This dialog never changes
     * the set, and it must not be null because setValues calls contains on it.
     */
    private Set<String> selectedLocales;

    public CuratedHelpAuthToolLocalization(CuratedHelpAuthToolDialog curatedHelpAuthToolDialog, Set<String> selectedLocales) {
    	
    	// Opens modally, with the common dialog resource bundle for the current locale and that
    	// bundle's image folder.
    	super(curatedHelpAuthToolDialog, curatedHelpAuthToolDialog.getResString("IDS_CURATED_HELP_AUTHORING_TOOL_LOCALIZATION_TITLE"),
    			true, //is modal 
    			ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				CommonDlgResBundle.getImageFolder());
    	
    	this.curatedHelpAuthToolDialog = curatedHelpAuthToolDialog;
    	this.selectedLocales = selectedLocales;

    	// Centres the dialog over its parent before the check boxes are given their values.
    	setLocationRelativeTo(getParent());
    	
    	// Needs the check boxes to exist already, since it calls setSelected on each; initVars
    	// creates them inside init().
    	setValues();

    };

    /**
     * Opens the BASE help book at the topic from getDialogHelpID; HelpAction and its F1
     * accelerator both land here.
     */
    @Override
    public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}

    /**
     * Builds the continue, Cancel and Help row, laid out according to platform and button
     * placement. In every branch continue becomes the root pane's default button, so Enter
     * triggers OKAction.
     */
    protected JPanel setupCmdButtonPanel() {
        AbstractAction okAction = new OKAction();
        JButton okButton = new JButton(okAction);
        JButton okBtn = okButton;
        JButton cancelButton = new JButton(new CuratedHelpAuthToolLocalization.CancelAction());
        JButton helpButton = new JButton(new CuratedHelpAuthToolLocalization.HelpAction());
        DialogUtil.setupMacHelpButton(helpButton);
        
        JPanel buttonPanel = new JPanel(true);
        
        // Widens the continue button by 10 pixels on the right. The margin is cloned so the
        // button's own Insets object is never changed in place.
        Insets okInset = (Insets)okBtn.getMargin().clone();
        okInset.right += 10;
        okBtn.setMargin(okInset);

        // Detects the Aqua look and feel by class name. If the lookup throws, isAqua stays false
        // and the non-Aqua spacing below is used.
        boolean isAqua = false;
        try {
            String lafGtk = UIManager.getLookAndFeel().getClass().getName();
            isAqua = "com.apple.laf.AquaLookAndFeel".equalsIgnoreCase(lafGtk);
        } catch (Exception e) {
            // do nothing
        }

        Insets allCmdBtnInsets = DialogUtil.getStandardButtonInsets();
        // Buttons placed below the content get a top gap. A FlowLayout gap equals the standard
        // button insets' left plus right; for example, left 4 and right 4 give an 8-pixel gap.
        if (UIToolDialogUtil.areCommandButtonsBelow()) {
            buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            final int horizontalGapOrOffset = allCmdBtnInsets.left + allCmdBtnInsets.right;
            // On macOS the row is a four-column GridBag: Help on the left, a stretchable filler,
            // then Cancel and continue pushed to the right edge.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                buttonPanel.setLayout(new GridBagLayout());
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                Insets btnInsets = new Insets(0, 5, 0, 0);
                int align = GridBagConstraints.FIRST_LINE_START;

                int weightx = 0;
                gridBagConstraints.weightx = weightx;
                int weighty = 0;
                gridBagConstraints.weighty = weighty;
                int fill = GridBagConstraints.NONE;
                gridBagConstraints.fill = fill;

                int gridx = 0;
                if (isAqua) {
                    DialogUtil.addUsingGBL(buttonPanel, helpButton, gridBagConstraints, gridx, 0, 1, 1, align, null);
                } else {
                    // Outside Aqua, Help gets a 10-pixel left inset. The temporary +5 is undone
                    // right after, because btnInsets is reused for the continue button.
                    btnInsets.left += 5;
                    DialogUtil.addUsingGBL(buttonPanel, helpButton, gridBagConstraints, gridx, 0, 1, 1, align, btnInsets);
                    btnInsets.left -= 5;
                }

                JPanel filler = new JPanel();
                filler.setOpaque(false);

                // Only the filler has weightx 1, so it takes all the spare width, and Help stays
                // apart from the other two buttons.
                weightx = 1;
                gridBagConstraints.weightx = weightx;
                fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.fill = fill;

                gridx++;
                DialogUtil.addUsingGBL(buttonPanel, filler, gridBagConstraints, gridx, 0, 1, 1, GridBagConstraints.CENTER, null);

                weightx = 0;
                gridBagConstraints.weightx = weightx;
                fill = GridBagConstraints.NONE;
                gridBagConstraints.fill = fill;

                align = GridBagConstraints.FIRST_LINE_END;
                gridx++;
                DialogUtil.addUsingGBL(buttonPanel, cancelButton, gridBagConstraints, gridx, 0, 1, 1, align, null);

                if (!isAqua) {
                    // Outside Aqua, continue gets a 10-pixel right inset; its left inset is still
                    // the original 5.
                    btnInsets.right += 10;
                }
                gridx++;
                DialogUtil.addUsingGBL(buttonPanel, okButton, gridBagConstraints, gridx, 0, 1, 1, align, btnInsets);
            } else {
                // On other platforms the three buttons are centred in continue, Cancel, Help
                // order.
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, horizontalGapOrOffset, 0));
                buttonPanel.add(okButton);
                buttonPanel.add(cancelButton);
                buttonPanel.add(helpButton);
            }
        } else {
            // Buttons beside the content form a vertical column with a left gap. Each strut equals
            // the top plus bottom inset, and the first strut is twice that; for example, insets 2
            // and 3 give 10 pixels above continue and 5 between buttons.
            buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            final int verticalGapOrOffset = allCmdBtnInsets.top + allCmdBtnInsets.bottom;
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            buttonPanel.add(Box.createVerticalStrut(2 * verticalGapOrOffset));
            buttonPanel.add(okButton);
            buttonPanel.add(Box.createVerticalStrut(verticalGapOrOffset));
            buttonPanel.add(cancelButton);
            buttonPanel.add(Box.createVerticalStrut(verticalGapOrOffset));
            buttonPanel.add(helpButton);
            buttonPanel.add(Box.createVerticalStrut(verticalGapOrOffset));
        }

        getRootPane().setDefaultButton(okBtn);

        DialogUtil.createCmdButtonGroup(buttonPanel);
        return buttonPanel;
    }
    
    /**
     * Calls the base init first, then builds the check boxes and places them in the view panel;
     * pack() sizes the window to the finished layout.
     */
    @Override
    protected void init() {
        super.init();
        JPanel content = getViewPanel();

        initVars();
        setUpUI(content);

        pack();
    }
    
    /**
     * Creates every check box afresh. Labels come from the resource ids passed to
     * ToggleButtonAction.
     */
    private void initVars() {
    	mEnglishCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_ENGLISH"));
    	mSimplifiedChineseCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_SIMPLIFILED_CHINESE"));
        mTraditionalChineseCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_TRADITIONAL_CHINESE"));
        mFrenchCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_FRENCH"));
    	mGermanCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_GERMAN"));
    	mItalianCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_ITALIAN"));
        mJapaneseCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_JAPANESE"));
        mKoreanCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_KOREAN"));
        mPolishCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_POLISH"));
        mPortugueseCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_PORTUGUESE_BRAZIL"));
        mSpanishCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CURATED_HELP_LANG_SPANISH"));
    }
    
    /**
     * Maps each incoming code to its box; for example, a set of {"fr", "ja"} ticks only French and
     * Japanese beside English. Codes with no box, such as "en" itself, are ignored.
     */
    private void setValues() {
        // English is always ticked and cannot be unticked, which matches OKAction adding "en"
        // unconditionally.
        mEnglishCheck.setSelected(true);
        mEnglishCheck.setEnabled(false);
    	mSimplifiedChineseCheck.setSelected(selectedLocales.contains("zh_CN"));
        mTraditionalChineseCheck.setSelected(selectedLocales.contains("zh_TW"));
        mFrenchCheck.setSelected(selectedLocales.contains("fr"));
        mGermanCheck.setSelected(selectedLocales.contains("de"));
        mItalianCheck.setSelected(selectedLocales.contains("it"));
        mJapaneseCheck.setSelected(selectedLocales.contains("ja"));
        mKoreanCheck.setSelected(selectedLocales.contains("ko"));
        mPolishCheck.setSelected(selectedLocales.contains("pl"));
        mPortugueseCheck.setSelected(selectedLocales.contains("pt_BR"));
        mSpanishCheck.setSelected(selectedLocales.contains("es"));
        
        // main locale is disabled
        switch (UIToolResUtil.getOLangLocale().toString()) {
			// Disabling only freezes the box in whatever state the incoming set gave it; it does
			// not tick it. Locales with no case here leave every box enabled.
			case "zh_CN": mSimplifiedChineseCheck.setEnabled(false);
				break;
			case  "zh_TW": mTraditionalChineseCheck.setEnabled(false);
            	break;
			case "fr": mFrenchCheck.setEnabled(false);
            	break;
			case "de": mGermanCheck.setEnabled(false);
            	break;
			case "it":mItalianCheck.setEnabled(false);
            	break;
			case "ja": mJapaneseCheck.setEnabled(false);
            	break;
			case "ko": mKoreanCheck.setEnabled(false);
            	break;
			case "pl": mPolishCheck.setEnabled(false);
            	break;
			case "pt_BR": mPortugueseCheck.setEnabled(false);
            	break;
			case "es": mSpanishCheck.setEnabled(false);
            	break;
			default: break;
        } 
    }
    
    /**
     * Puts a titled three-column grid of languages in row 0 of the content, with an icon and a
     * wrapped notice under it in row 1.
     */
    private void setUpUI(JPanel content) {
    	GridBagConstraints gbc = new GridBagConstraints();
    	// Works on a copy of the standard control insets, so the shared value is not passed to
    	// every cell.
    	Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
    	
    	int align = GridBagConstraints.FIRST_LINE_START;
    	
    	JPanel localePanel = new JPanel(new GridBagLayout()); 
    	ResourceBundle resb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()); 
    	localePanel.setBorder(BorderFactory.createTitledBorder(resb.getString("IDS_CURATED_HELP_LANG_PANEL_HEADING")));
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	gbc.weightx = 0.3;
    	// The eleven boxes fill rows 0 to 3 left to right, three per row. Row 3 holds only
    	// Portuguese and Spanish.
    	DialogUtil.addUsingGBL(localePanel, mEnglishCheck, gbc, 0, 0, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mSimplifiedChineseCheck, gbc, 1, 0, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mTraditionalChineseCheck, gbc, 2, 0, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mFrenchCheck, gbc, 0, 1, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mGermanCheck, gbc, 1, 1, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mItalianCheck, gbc, 2, 1, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mJapaneseCheck, gbc, 0, 2, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mKoreanCheck, gbc, 1, 2, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mPolishCheck, gbc, 2, 2, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mPortugueseCheck, gbc, 0, 3, 1, 1, align, insets);
    	DialogUtil.addUsingGBL(localePanel, mSpanishCheck, gbc, 1, 3, 1, 1, align, insets);
    	gbc.weightx = 1;
    	gbc.weighty = 0;
    	DialogUtil.addUsingGBL(content, localePanel, gbc, 0, 0, 1, 1, align, insets);
    	
    	ResourceBundle baseBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    	String warningIconResID = ResUtil.getString(baseBundle, "IDS_INFO_DOT_IMAGE");
    	String infoIconName = CommonDlgResBundle.getImageFolder() + warningIconResID;
    	// The icon path is the common image folder plus the file name from IDS_INFO_DOT_IMAGE. If
    	// no resource is found, the label is left without an icon.
    	URL imageURL = ResUtil.getImageResourceFullPath(infoIconName);

    	JPanel warningPanel = new JPanel();
    	warningPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
        JLabel iconLabel = new JLabel();
        if (imageURL != null) {
        	ImageIcon imgIcon = new ImageIcon(imageURL);
            iconLabel.setIcon(imgIcon);
        }
        iconLabel.setVerticalAlignment(SwingConstants.CENTER);
        String warningTxt = getResString("IDS_CURATED_HELP_LANG_PANEL_WARNING_MESSAGE");
        // A read-only, transparent text area with the label font looks like a label but wraps long
        // text at word boundaries.
        JTextArea textArea = new JTextArea(warningTxt);
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        textArea.setEditable(false);
        textArea.setOpaque(false);
        textArea.setFont(UIManager.getFont("Label.font"));
        textArea.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
    	warningPanel.setLayout(new BorderLayout(5, 0));
    	warningPanel.add(iconLabel, BorderLayout.WEST);
    	warningPanel.add(textArea, BorderLayout.CENTER);
    	gbc.weightx = 1.0;
    	// Weighty 1 gives this row all the spare height, so the language panel keeps its packed
    	// size at the top.
    	gbc.weighty = 1.0;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(content, warningPanel, gbc, 0, 1, 1, 1, align, insets);
      
    }
    
    /**
     * Both OK and Cancel end here; the dialog is disposed and not hidden.
     */
    private void onClose() {
        dispose();
    }
    
    /**
     * Help topic id that doHelp passes to the BASE help book.
     */
    public String getDialogHelpID() {
        return "chat_ui";
    }

    /**
     * Continue action, labelled with IDS_CONTINUE from the builder resources.
     */
    class OKAction extends AbstractAction {

        public OKAction() {
            this.putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_CONTINUE"));
        }

        public void actionPerformed(ActionEvent e) {
        	// A new set is built on each press, so boxes unticked since opening drop out. For
        	// example, ticked French and German give {"fr", "de", "en"}.
        	Set<String> locales = new HashSet<>();
        	if (mSimplifiedChineseCheck.isSelected()) {
        		locales.add("zh_CN");
        	} 
        	if (mTraditionalChineseCheck.isSelected()) {
        		locales.add("zh_TW");
        	} 
        	if (mFrenchCheck.isSelected()) {
        		locales.add("fr");
        	} 
        	if (mGermanCheck.isSelected()) {
        		locales.add("de");
        	} 
        	if (mItalianCheck.isSelected()) {
        		locales.add("it");
        	} 
        	if (mJapaneseCheck.isSelected()) {
        		locales.add("ja");
        	} 
        	if (mKoreanCheck.isSelected()) {
        		locales.add("ko");
        	} 
        	if (mPolishCheck.isSelected()) {
        		locales.add("pl");
        	} 
        	if (mPortugueseCheck.isSelected()) {
        		locales.add("pt_BR");
        	} 
        	if (mSpanishCheck.isSelected()) {
        		locales.add("es");
        	} 
        	// English is always added, whatever state its locked box is in.
        	locales.add("en");
        	curatedHelpAuthToolDialog.setSelectedLocales(locales);

            onClose();
        }
    }

    /**
     * Closes without calling setSelectedLocales, so the parent's locale set stays as it was.
     */
    class CancelAction extends AbstractAction {

        public CancelAction() {
            this.putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e) {
            onClose();
        }
    }

    protected class HelpAction extends AbstractAction {

        HelpAction() {
            this.putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            // Binds F1 as this action's accelerator key.
            this.putValue(AbstractAction.ACCELERATOR_KEY, KeyEvent.VK_F1);
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }
}
