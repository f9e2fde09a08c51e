package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.utilities.SearchUtils;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.IOptionConstants;

import info.clearthought.layout.TableLayout;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

/**
 * This panel handles options for Language.
 */
public class LanguageOptionPanel extends OptionPanel {
	
	/**
	 * Constructor
	 * @param parentDlg
	 * @param optionPrefs
	 * @param menu
	 */
	public LanguageOptionPanel(OptionsDlg parentDlg, Preferences optionPrefs, String menu) {
		super(parentDlg, optionPrefs, menu);
		
		setOpaque(false);
		setOptionsChanged(false);
	}

	
	/*
	 * Static Data
	 */
	
	public static final String[] BTD_OPTIONS = { "IDS_CNTX_BTD",
		"IDS_RTL_BTD", "IDS_LTR_BTD" };
	
	/** Language names not translated */
	public static final String[] LANG_OWN_STRINGS = {
		"English", "\u7b80\u4f53\u4e2d\u6587", "\u4e2d\u6587\uff08\u7e41\u9ad4)", "Fran\u00e7ais", "Deutsch", "Italiano", "\u65e5\u672c\u8a9e", "\ud55c\uad6d\uc5b4", "Polski", "Portugu\u00eas (brasileiro)", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "Espa\u00f1ol", 
	};
	
	/** Locale Language names not translated */
	public static final String LOCALE_LANG_OWN_STRINGS[] = {
		"English", "English-US", "English-UK", "English-Canada", "English-Australia", "\u65e5\u672c\u8a9e", "\ud55c\uad6d\uc5b4", "\u7b80\u4f53\u4e2d\u6587-\u5927\u9646", "\u4e2d\u6587\uff08\u7e41\u9ad4)-\u53f0\u7063", "Ti\u1ebfng Vi\u1ec7t", "\u0e44\u0e17\u0e22", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "Polski", "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "\u0639\u0631\u0628\u064a", "Espa\u00f1ol", "Deutsch", "Fran\u00e7ais", "Fran\u00e7ais-Canada", "Italiano", "Portugu\u00eas-Brasil", "T\u00fcrk",	};

	/** Radio button when "Locale" is selected */
	private JRadioButton mCharLocaleRadio;
	
	/** Combo Box for different drop down list of options when "Locale" is selected */
	private JComboBox<String> mCharLocaleList;
	
	/** Radio button when "Unicode" is selected */
	private JRadioButton mCharUnicodeRadio;
	
	/** Radio Button group for char encoding options {Locale, Unicode} */
	private SpssButtonGroup mCharEncodingButtonGrp;
	
	/** Info text shown below the char encoding options */
	private FocusableTextArea mCharInfoLabel;

	/** Panel to contain the char encoding options */
	private JPanel mCharPanel;

	/** The label for the char encoding locale drop down list */
	private JLabel mCharLocaleListLbl;

	/** Drop down list for Output language option */
	private JComboBox mOLangList;
	
	/** Drop down list for UI language options */
	private JComboBox mUILangList;

	/** Tracks whether the UI language selection has changed */
	private boolean mUILangChanged;
	
	private FocusableTextArea mBtdSelInfoLabel;
	
	private FocusableTextArea mBtdCntxInfoLabel;
	
	private FocusableTextArea mBtdRestartInfoLabel;
	
	private FocusableTextArea mBtdSyntaxEditorCheckLabel;
	
	/** Drop down list for Base text direction options */
	private JComboBox mBtdOptionsList;
	
	private JLabel mBtdOptionSelectionLbl;
	
	
	/** Bidi setting changes */
	private boolean btdSelectionChanged = false; 		// has btd selection changed
	
	/** The locale list has been modified by the user */
	private boolean mCharLocaleChanged = false;
	
	/** Selected Index of CharLocaleList as it appears initially */
	private int mInitialCharLocaleListIndex = -1;
	
	/** Raw locale items: the OS writing system entry followed by the server loclmap contents */
	private ArrayList<String> mLocaleOriginalItems;
	

	/**
	 * Get the Language Options Panel Help ID
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_pref_language";
	}
	
	/**
	 * Has the UI language been changed?
	 */
	public boolean getUILanguageModified () {
		return mUILangChanged;
	}

	/**
	 * Enable the char encoding groups if 
	 * no open data source has any columns, and false otherwise.
	 * 
	 * @return boolean value indicating whether the group is enabled.
	 */
	private boolean isCharEncodingGrpEnabled() {
		// Encoding may be changed only while no open data source has any columns. With zero data
		// sources, the controls are enabled.
		boolean isGrpEnable = true;
		DataMgr mgr = DataMgr.getDataMgr();
		int numDataSource = mgr.dataSourceCount();
		for (int i = 0; i < numDataSource; i++) {
			if (mgr.getDataSource(i).columnCount() > 0) {
				isGrpEnable = false;
				break;
			}
		}
		return isGrpEnable;
	}
	
	/** 
	 * Initialize variables.
	 * This method instantiates controls and adds them to the dialog.
	 */
	@Override
	public void initVars() {
		String[] items;
        						
		mUILangChanged = false;
		
		
		// The loclmap order fixes both the combo rows and the values saved under "Locale".
		ArrayList serverLoclmapContents = UtilityProxy.getUtilProxy()
				.getServerLoclmapContents();

		/* 
		 * Init Char encoding option
		 */
		mCharLocaleRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_CHAR_ENCODING_LOCALE", this);
		mCharUnicodeRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_CHAR_ENCODING_UNICODE", this);
		mCharEncodingButtonGrp = new SpssButtonGroup();
		mCharEncodingButtonGrp.add(mCharLocaleRadio);
		mCharEncodingButtonGrp.add(mCharUnicodeRadio);

		mCharInfoLabel = new FocusableTextArea(getResString("IDS_CHAR_ENCODING_MSG"), null);
		mCharPanel = new JPanel(true);
		TitledBorder tBorder = BorderFactory.createTitledBorder(getResString("IDS_CHAR_ENCODING_TITLE"));
		
		mCharPanel.setLayout(new GridBagLayout());
		mCharPanel.setBorder(tBorder);
		
		boolean isGrpEnable = isCharEncodingGrpEnabled();
		mCharLocaleRadio.setEnabled(isGrpEnable);
		mCharUnicodeRadio.setEnabled(isGrpEnable);
		
		/* 
		 * Init Locale list options
		 */
		mCharLocaleListLbl = DialogUtil.createLabel(mOptionDialog, "IDS_CHAR_ENCODING_LOCALE_LIST");
		mCharLocaleListLbl.setEnabled(isGrpEnable);
		
        /*
         *  Init BTD components
         */
        mBtdSelInfoLabel = new FocusableTextArea( getResString( "IDS_BTD_SEL_MSG"), null);
        mBtdCntxInfoLabel = new FocusableTextArea( getResString( "IDS_BTD_CNTX_MSG"), null);
        mBtdRestartInfoLabel =  new FocusableTextArea( getResString( "IDS_BTD_RESTART_MSG"), null);
        mBtdSyntaxEditorCheckLabel =  new FocusableTextArea( getResString( "IDS_BTD_SE_MSG"), null);
        
		mBtdOptionSelectionLbl = DialogUtil.createLabel(mOptionDialog, "IDS_BIDI_TEXT_DIRECTION");
	
		/*
		 *  Init Language specific content for Output Lang and UI Lang
		 */
		items = new String[Array.getLength(GeneralOptionPanel.LANG_ITEMS)];
		for (int i = 0; i < items.length; i++) {
			// LANG_ITEMS, LANG_OWN_STRINGS and OUTPUT_LANGUAGE_VALUES are matched purely by index,
			// so adding a language means adding it to all three at the same position.
			String s1 = getResString(GeneralOptionPanel.LANG_ITEMS[i]);
			String s2 = LANG_OWN_STRINGS[i];
			// When the translated name already equals the native one, ignoring case, it is shown
			// once. Otherwise the native name comes first, as in "Deutsch - German".
			Array.set(items, i, (s1.equalsIgnoreCase(s2) ? s1 : s2 + " - " + s1 ));
		}
		mUILangList = new JComboBox<>(items);
		mOLangList = new JComboBox<>(items);
				
		/*
		 * Init Language specific content for Locale lang
		 */
		items = new String[serverLoclmapContents.size()];
		for (int i = 0; i < items.length; i++) {
			// Locale rows pair by position with LOCALE_LANG_OWN_STRINGS, so the server loclmap
			// must not list more entries than that array holds, or this index throws. Each key
			// becomes "IDS_" plus the upper-cased entry and must exist in the resources.
			String s1 = getResString("IDS_" + ((String) serverLoclmapContents.get(i)).toUpperCase());
			String s2 = LOCALE_LANG_OWN_STRINGS[i];
			Array.set(items, i, (s1.equalsIgnoreCase(s2) ? s1 : s2 + " - " + s1 ));
		}
		mCharLocaleList = new JComboBox<>(items);
		String sOsLang = getResString("IDS_CHAR_ENCODING_OS_WRITING_SYSTEM");
		// The OS writing system entry goes in at index 0 after the combo is built, which shifts
		// every server entry down by one. mLocaleOriginalItems repeats that shift, so combo index
		// N and list index N name the same locale.
		mCharLocaleList.insertItemAt(sOsLang, 0);
		mCharLocaleList.setEnabled(isGrpEnable);
		
		// This holds the raw loclmap names rather than the display strings, because those are what
		// get stored under "Locale" and compared on read. It must stay in step with
		// mCharLocaleList: same length, same order.
		mLocaleOriginalItems = new ArrayList<String>();
		mLocaleOriginalItems.add(sOsLang);
		mLocaleOriginalItems.addAll(serverLoclmapContents);
		
		/* 
		 * Init the BTD options drop down
		 */
		items = new String[Array.getLength(BTD_OPTIONS)];
		for (int i = 0; i < Array.getLength(BTD_OPTIONS); i++) {
			Array.set(items, i, getResString(BTD_OPTIONS[i]));
		}
		mBtdOptionsList = new JComboBox<>(items);

		// Order
		mComponentOrder.add(mOLangList);
		mComponentOrder.add(mUILangList);
		// This list sets keyboard focus order. The output language comes before the UI language,
		// matching the layout rows rather than the order the fields are declared.
		mComponentOrder.add(mCharEncodingButtonGrp);					
		mComponentOrder.add(mCharLocaleList);
		mComponentOrder.add(mCharInfoLabel);
		mComponentOrder.add(mBtdSelInfoLabel);
		mComponentOrder.add(mBtdCntxInfoLabel);
		mComponentOrder.add(mBtdRestartInfoLabel);
		mComponentOrder.add(mBtdSyntaxEditorCheckLabel);
		mComponentOrder.add(mBtdOptionsList);
		mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel()
				.getComponents()));
	}

	/** 
	 * Initialize dialog panel.
	 * This method lays out the language/encoding and bidi panels.
	 */
	@Override
	public void initPanel() {
		super.initPanel();
		
		double[] f = { TableLayout.FILL, TableLayout.FILL };
		double[] d = { DialogUtil.getComponentGroupGap(), 
				TableLayout.PREFERRED, 
				TableLayout.PREFERRED,
				TableLayout.PREFERRED,
		};
		int hGap = 3;
		TableLayout tLayout = new TableLayout(f, d); 
		setLayout(tLayout);

		tLayout.setHGap(hGap);
		tLayout.setVGap(hGap);
		JPanel langPref;
		JPanel charEncoding;
		
		langPref = createLangEncodPanel();
		charEncoding = createBidiSettingsPanel();
		
		// Both panels take rows 1 to 3. Row 0 is the group gap; column 0 holds the language and
		// encoding panels and column 1 the bidi panel.
		add(langPref, "0, 1, 0, 3");
		add(charEncoding, "1, 1, 0, 3");
		
	}

	
	/** 
	 * Create the panel holding the language and char encoding panels.
	 */
	private JPanel createLangEncodPanel () {
		JPanel mainPanel = new JPanel();
		JPanel langPref;
		JPanel charEncoding;
		
		mainPanel.setLayout(new GridBagLayout());
		
		langPref = createLangsPanel();
		charEncoding = createCharEncodingPanel();		
		
		GridBagConstraints c1 = new GridBagConstraints();
		c1.weightx = 1.0;
		c1.weighty = 1.0;
		c1.fill = GridBagConstraints.BOTH;
		Insets mInsets = new Insets(0, 0, 0, 0);
		OptionsUtil.addUsingGBL(mainPanel, langPref,      c1, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mInsets);
		OptionsUtil.addUsingGBL(mainPanel, charEncoding,  c1, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mInsets);
		return mainPanel;
		
	}
	
	/**
	 * Create the panel with the output and UI language lists.
	 */
	private JPanel createLangsPanel () {
		GridBagConstraints c2 = new GridBagConstraints();
		JPanel langPref = new JPanel(new GridBagLayout(), true);
		langPref.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LANGUAGE")));
		
		JLabel uiLang = new JLabel(getResString("IDS_USER_INTERFACE2"));
        JLabel oLang = new JLabel(getResString("IDS_OUTPUT_LANG2"));
        
        c2.weightx = 1.0;
        c2.weighty = 1.0;
        c2.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(langPref, oLang,                    c2, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(10, 0, 15, 0));
        OptionsUtil.addUsingGBL(langPref, mOLangList,               c2, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(10, 0, 10, 5));
        OptionsUtil.addUsingGBL(langPref, uiLang,                   c2, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(15, 0, 15, 0));
        OptionsUtil.addUsingGBL(langPref, mUILangList,              c2, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(15, 0, 10, 5));

        uiLang.setLabelFor(mUILangList);
        oLang.setLabelFor(mOLangList);
        
        return langPref;
	}
	
	private JPanel createBidiSettingsPanel () {
		
		GridBagConstraints c2 = new GridBagConstraints();
		JPanel BTDpanel = new JPanel();
		BTDpanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BIDI_TEXT")));
		BTDpanel.setLayout(new GridBagLayout());		
		
		c2.weightx = 1.0;
		c2.weighty = 1.0;
		c2.fill = GridBagConstraints.HORIZONTAL;

		OptionsUtil.addUsingGBL(BTDpanel, mBtdSelInfoLabel,      c2, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 10, 0));
		OptionsUtil.addUsingGBL(BTDpanel, mBtdCntxInfoLabel,     c2, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(10, 5, 20, 0));
		OptionsUtil.addUsingGBL(BTDpanel, mBtdRestartInfoLabel,    c2, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 20, 0));
		OptionsUtil.addUsingGBL(BTDpanel, mBtdSyntaxEditorCheckLabel,    c2, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 20, 0));
		// A zero weight keeps the label at its preferred width so the combo takes the spare space.
		c2.weightx = 0.0;
		OptionsUtil.addUsingGBL(BTDpanel, mBtdOptionSelectionLbl,    c2, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 10, 10));		
		c2.weightx = 1.0;
		OptionsUtil.addUsingGBL(BTDpanel, mBtdOptionsList,    c2, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(0, 0, 0, 5));
		
		
		JPanel mainPanel = new JPanel();
		GridBagConstraints c1 = new GridBagConstraints();
		mainPanel.setLayout(new GridBagLayout());
		
		c1.weightx = 1.0;
		c1.weighty = 1.0;
		c1.fill = GridBagConstraints.HORIZONTAL;
		
		OptionsUtil.addUsingGBL(mainPanel, BTDpanel,      c1, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets (0, 0, 0, 0));
		
		return mainPanel;
	}
	
	/** 
	 * Read options from preference file.
	 */
	@Override
	public void readPrefs() {
		// Char encoding option
        String character_encoding = mOptionsPrefs.get("char_encoding",
        		PrefDefaults.DEF_CHAR_ENCODING);
        int indx = DialogUtil.getIndexOfItem(
                IOptionConstants.CHAR_ENCODING_VALUES, character_encoding);
         DialogUtil.setSelectedButton(mCharEncodingButtonGrp, indx);

        // Locale options
        String PDOLocaleDefaultName ;
		
		// Output Language
		PDOLocaleDefaultName = ComponentState.localeToNLV(ComponentState.getOLangLocale()).getName();
        int indx1 = DialogUtil.getIndexOfItem( IOptionConstants.OUTPUT_LANGUAGE_VALUES, PDOLocaleDefaultName);
        if (indx1 < 0)
        	indx1 = 0;
        mOLangList.setSelectedIndex(indx1);


        // UI Language
    	String sUILangNLV = PrefsMgr.getILangName();
    	// There is no fallback to 0 here, unlike the output language. An unmatched name passes -1,
    	// which leaves the combo with no selection.
    	int indx2 = DialogUtil.getIndexOfItem( IOptionConstants.OUTPUT_LANGUAGE_VALUES, sUILangNLV);
    	mUILangList.setSelectedIndex(indx2);
        
    	// Set the charlocale list to that saved in the prefs file
    	Preferences coreServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
    	String sCharLoclmap = coreServerPrefs.get("Locale", 
    			getResString("IDS_CHAR_ENCODING_OS_WRITING_SYSTEM"));
    	
    	// Remove leading and trailing quotes from the character locale, if they exist
    	if (sCharLoclmap.charAt(0) == '\'' && 
    			sCharLoclmap.charAt(sCharLoclmap.length()-1) == '\'') {
    		sCharLoclmap = sCharLoclmap.substring(1, sCharLoclmap.length()-1);
    	}
    	
    	// The match is made against the raw names, so index 0 matches only when the stored text
    	// equals the localized OS writing system string. Stored "OSLOCALE" has no entry here and
    	// so takes the -1 path.
    	mInitialCharLocaleListIndex = DialogUtil.getIndexOfItemIgnoreCase(
    			mLocaleOriginalItems.toArray(new String[mLocaleOriginalItems.size()]),
    			sCharLoclmap);

    	// An unknown or unmatched stored locale falls back to the OS writing system row.
    	// mInitialCharLocaleListIndex keeps the -1, so any later selection counts as a change in
    	// itemStateChanged.
    	if (mInitialCharLocaleListIndex == -1)
    		mCharLocaleList.setSelectedIndex(0);
    	else
    		mCharLocaleList.setSelectedIndex( mInitialCharLocaleListIndex );
    	
    	// BTD list 
    	String sBTD = coreServerPrefs.get("BASETEXTDIRECTION", "AUTOMATIC");
    	// Only the prefix is checked. AUT* maps to row 0 (contextual) and RIG* to row 1 (RTL);
    	// anything else, including LEFTTORIGHT, maps to row 2 (LTR). This depends on BTD_OPTIONS
    	// order.
    	if (sBTD.startsWith("AUT"))	{
    		mBtdOptionsList.setSelectedIndex(0);    			
    	} else if (sBTD.startsWith("RIG")) {
    		mBtdOptionsList.setSelectedIndex(1);
    	} else {
    		mBtdOptionsList.setSelectedIndex(2);
    	}
    	
		// Attach listeners
        addListeners();
	}

	/** 
	 * Save options to preference file.
	 */
	@Override
	public void savePrefs() {
        // Encoding is written only when its radio is enabled. While any open data source has
        // columns, both radios are disabled and the stored value is left untouched.
        if (mCharLocaleRadio.isEnabled() && mCharLocaleRadio.isSelected())
        	mOptionsPrefs.put("char_encoding", IOptionConstants.CHAR_ENCODING_VALUES[0]);
        else if (mCharUnicodeRadio.isEnabled() && mCharUnicodeRadio.isSelected())
        	mOptionsPrefs.put("char_encoding", IOptionConstants.CHAR_ENCODING_VALUES[1]);

        // Save the output preference
		mOptionsPrefs.put("language", 
        		IOptionConstants.OUTPUT_LANGUAGE_VALUES[mOLangList.getSelectedIndex()] );

        // The UI language has been modified
        if (mUILangChanged) {
        	
        	// Obtain the NLV static name
        	String uiStaticNlv = IOptionConstants.OUTPUT_LANGUAGE_VALUES[mUILangList.getSelectedIndex()]; 
        	// The UI language is stored and applied only after the user has picked from the UI
        	// list. The help system is restarted with the new locale and the help search strings
        	// are reloaded so that searches match it.
        	mOptionsPrefs.put("ui_language", uiStaticNlv);
        	
        	// Change the UI language for core
        	Locale uiLoc = ComponentState.nlvNameToLocale(uiStaticNlv);
        	ComponentState.setILangLocale(uiLoc);
        	StatsHelp statsHelp = StatsHelp.getStatsHelp();
        	statsHelp.startEclipseHelp(uiLoc, UpdateUserPrefs.firstLaunchAfterInstall());
        	
        	// Clear and load the statistics help search strings
        	SearchUtils.clear();
        	SearchUtils.loadResource(); 
        }

        // Every combo entry is a non-empty string, so this test is true whenever something is
        // selected. In practice "Locale" is rewritten on every save, not only after a change.
        if (mCharLocaleChanged || !"".equalsIgnoreCase((String) mCharLocaleList.getSelectedItem())) {
        	Preferences coreServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
        	// Row 0 is stored as the token "OSLOCALE" rather than its localized label.
        	if (mCharLocaleList.getSelectedIndex() == 0)
        		coreServerPrefs.put("Locale", "OSLOCALE");
        	else { 
        		int indx1 = mCharLocaleList.getSelectedIndex(); 
        		coreServerPrefs.put("Locale", mLocaleOriginalItems.get(indx1));
        	}
        }

        if (btdSelectionChanged) {
        	Preferences coreServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
        	int indx1 = mBtdOptionsList.getSelectedIndex();
        	
        	// RTL
        	if (indx1 == 1) {
        		System.setProperty("SPSS_BIDI_BTD", "1");
        		ComponentState.setBTD(ComponentState.RTL_BTD);
        		coreServerPrefs.put("BASETEXTDIRECTION", "RIGHTTOLEFT");
        	}
        	// LTR
        	else if (indx1 == 2) {
        		System.setProperty("SPSS_BIDI_BTD", "2");
        		ComponentState.setBTD(ComponentState.LTR_BTD);
        		coreServerPrefs.put("BASETEXTDIRECTION", "LEFTTORIGHT");
        	} 
        	// Contextual
        	else {
        		System.setProperty("SPSS_BIDI_BTD", "0");
        		ComponentState.setBTD(ComponentState.CONTEXTUAL_BTD);
        		coreServerPrefs.put("BASETEXTDIRECTION", "AUTOMATIC");
        	}
        }
        
	}
	
    /**
     * Overrides ActionPerformed methods.
     * Listener for changes to this panel
     */
	@Override
	public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        
        
        if (src == mOLangList) {
        	// When the output language changes, the cached statistic names and dataset maps are
        	// dropped so they get rebuilt in the new language.
        	Statistics.resetNames();
        	ProcedureDlgMgr.getMgr().clearDatasetMaps();
        }
        else if (src == mUILangList) {
        	mUILangChanged = true;
        	// Registers a confirmation message keyed on this combo; OptionsDlg shows it because a
        	// UI language change does not fully take effect at once.
        	OptionsDlg.sConfirmDialogs.put(mUILangList, getResString("ERR_UI_LANG_CHANGED"));
        }
        else if (mBtdOptionsList != null && src == mBtdOptionsList) {
        	// A change is flagged only when the selection differs from the current ComponentState
        	// value. Once set, the flag stays true even if the user picks the original option
        	// again.
        	if (mBtdOptionsList.getSelectedIndex() != ComponentState.getBTD()) { 
        		btdSelectionChanged = true;
        	}
        }
        // Called last so the base class sees the event after this panel's flags are set.
        super.actionPerformed(e);    
	}
         

    /**
     * Check whether help is available for the selected UI language.
     * 
     * @return true if there is help for this language, and false otherwise.
     */
    private boolean hasUIHelp () {
    	Locale locale = ComponentState.nlvNameToLocale(
        		IOptionConstants.OUTPUT_LANGUAGE_VALUES[mUILangList.getSelectedIndex()]);
        StatsHelp client_help = StatsHelp.getStatsHelp();
        return client_help.hasHelp(locale);
    }
    
    /**
     * Overrides Item state changes methods of class OptionPanels.
     */
	@Override
	public void stateChanged(ChangeEvent e) {
		super.stateChanged(e);
	}

	/**
	 * Overrides Item state changes methods of class OptionPanels.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		super.itemStateChanged(e);
		if (e.getSource() == mCharLocaleList) {
			// The flag is never cleared, so returning to the initial row still counts as changed.
			if (mCharLocaleList.getSelectedIndex() != mInitialCharLocaleListIndex)
				mCharLocaleChanged = true;
		}
	}

	@Override
	protected int getId() {
		return 4608;
	}
	
    /**
     * Attach listeners to components.
     */
    private void addListeners() {
        mOLangList.addActionListener(this);
        mUILangList.addActionListener(this);
        mBtdOptionsList.addActionListener(this);
        mCharLocaleRadio.addItemListener(this);
        mCharUnicodeRadio.addItemListener(this);
        mCharLocaleList.addItemListener(this);
    }

    /**
     * Lay out the char encoding panel.
     */
    private JPanel createCharEncodingPanel() {
        GridBagConstraints c3 = new GridBagConstraints();
        c3.weightx = 1.0;
        c3.weighty = 1.0;
        c3.fill = GridBagConstraints.HORIZONTAL;
        Insets mInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 2, DialogUtil.getGroupBoxInnerMargin(), 2);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        OptionsUtil.addUsingGBL(mCharPanel, mCharLocaleListLbl, c3, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(10, 3, 15, 0));
        OptionsUtil.addUsingGBL(mCharPanel, mCharLocaleList,    c3, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(10, 0, 10, 5));
        OptionsUtil.addUsingGBL(mCharPanel, mCharLocaleRadio,   c3, 0, 1, 2, 1, anchor, mInsets);
        // Reset because the same Insets object was handed to the previous add. The indent below
        // then changes only what the info label gets.
        mInsets.set(DialogUtil.getGroupBoxInnerMargin(), 2, DialogUtil.getGroupBoxInnerMargin(), 2);
        OptionsUtil.addUsingGBL(mCharPanel, mCharUnicodeRadio,  c3, 0, 2, 2, 1, anchor, mInsets);
        c3.weightx = 1.0;
        c3.weighty = 1.0;
        // Indent the info text under the radio buttons
        mInsets.left += 18;
        OptionsUtil.addUsingGBL(mCharPanel, mCharInfoLabel,     c3, 0, 3, 2, 1, anchor, mInsets);
        mCharLocaleListLbl.setLabelFor(mCharLocaleList);
        return mCharPanel;
    }
    
}
