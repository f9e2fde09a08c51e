/*
 * Builds and runs the Language page of the options dialog: output language, user interface
 * language, character encoding with its locale, and base text direction for bidirectional text.
 * initVars creates every widget and must run before initPanel, whose layout helpers place those
 * same widgets. readPrefs copies stored values into the widgets and attaches listeners only at its
 * end, so its own selections set no change flags. The event handlers set flags that savePrefs
 * reads: the encoding and output language are always written, while the UI language, character
 * locale and text direction are written only when flagged or detected as changed.
 */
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
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

public class LanguageOptionPanel extends OptionPanel {

	static final String UI_HELP_KEY = "ui_help";

	private JComboBox mOLangList;
	private JComboBox mUILangList;
	/**
	 * Set to true by actionPerformed when the UI language combo fires; savePrefs writes
	 * ui_language and restarts help only while it is true, and initVars resets it.
	 */
	private boolean mUILangChanged;
	private JRadioButton mCharLocaleRadio;
	private JRadioButton mCharUnicodeRadio;
	private SpssButtonGroup mCharEncodingButtonGrp;
	private FocusableTextArea mCharInfoLabel;
	private JPanel mCharPanel;
	private JLabel mCharLocaleListLbl;
	private JComboBox mCharLocaleList;
  private FocusableTextArea mBtdSelInfoLabel;
  private FocusableTextArea mBtdCntxInfoLabel;
  private FocusableTextArea mBtdRestartInfoLabel;
  private FocusableTextArea mBtdSyntaxEditorCheckLabel;
  private JComboBox mBtdOptionsList;
  private JLabel mBtdOptionSelectionLbl;
  /**
   * Becomes true only when the chosen direction index differs from ComponentState.getBTD(); it is
   * never cleared here, so choosing a new value and then going back still counts as a change.
   */
  private boolean btdSelectionChanged = false;
  /**
   * Set by itemStateChanged when the locale combo moves away from the index that readPrefs found;
   * it is one of the two conditions that make savePrefs write the core Locale preference.
   */
  private boolean mCharLocaleChanged = false;
  /**
   * Index of the stored locale among the combo items as found by readPrefs, or -1 when no item
   * matched, in which case the combo shows item 0.
   */
  private int mInitialCharLocaleListIndex = -1;
  /**
   * savePrefs compares this case-insensitively with the combo's selected text; any difference
   * forces the Locale preference to be written.
   */
  private String mCharLocaleUserSpecified = "";

	public LanguageOptionPanel(OptionsDlg dlg, Preferences optionsPrefs, String helpTopic) {
		super(dlg, optionsPrefs, helpTopic);
		
		// Not opaque, so the dialog's background shows through this page.
		this.setOpaque(false);
		setOptionsChanged(false);
	}

	public String getDialogHelpID() {
		return "idh_pref_language";
	}

	public boolean getUILanguageModified() {
		
		return mUILangChanged;
	}
  
  // The group is enabled only if no data source has columns
  private boolean isCharEncodingGrpEnabled() {
    DataMgr dataMgr = DataMgr.getDataMgr();
    int numSources = dataMgr.dataSourceCount();
    // Any data source with at least one column disables the group; with zero data sources the loop
    // does not run and the group stays enabled.
    for (int i = 0; i < numSources; i++) {
      if (dataMgr.getDataSource(i).columnCount() > 0) {
        return false;
      }
    }
    return true;
  }
  
	public void initVars() {
		mUILangChanged = false;
		// Server locale names become the locale combo items, placed after the OS writing system
		// entry that is inserted at index 0 below.
		ArrayList charlocales = UtilityProxy.getUtilProxy().getServerLoclmapContents();
		
		// Initialze the widgets
			// Encoding Group 
			mCharLocaleRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_CHAR_ENCODING_LOCALE", this);
			mCharUnicodeRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_CHAR_ENCODING_UNICODE", this);
			mCharEncodingButtonGrp = new SpssButtonGroup();
			mCharEncodingButtonGrp.add(mCharLocaleRadio);
			mCharEncodingButtonGrp.add(mCharUnicodeRadio);
    
		mCharInfoLabel = new FocusableTextArea(getResString("IDS_CHAR_ENCODING_MSG"),null);
      
		// Encoding Group Frame
		mCharPanel = new JPanel(true);
		TitledBorder charGroupBorder = BorderFactory.createTitledBorder(getResString("IDS_CHAR_ENCODING_TITLE"));
		mCharPanel.setLayout(new GridBagLayout());
		mCharPanel.setBorder(charGroupBorder);
		
		// Computed once here, the same enabled state is applied to both radios, the locale label
		// and the locale combo, and it is not recomputed later in this class.
		boolean isCharEncodingGrpEnabled = isCharEncodingGrpEnabled();
		mCharLocaleRadio.setEnabled(isCharEncodingGrpEnabled);
		mCharUnicodeRadio.setEnabled(isCharEncodingGrpEnabled);
		
    mCharLocaleListLbl = DialogUtil.createLabel(mOptionDialog, "IDS_CHAR_ENCODING_LOCALE_LIST");
    mCharLocaleListLbl.setEnabled(isCharEncodingGrpEnabled);
  
    mBtdSelInfoLabel = new FocusableTextArea(getResString("IDS_BTD_SEL_MSG"),null);
    mBtdCntxInfoLabel = new FocusableTextArea(getResString("IDS_BTD_CNTX_MSG"),null);
    mBtdRestartInfoLabel = new FocusableTextArea(getResString("IDS_BTD_RESTART_MSG"),null);
    mBtdSyntaxEditorCheckLabel = new FocusableTextArea(getResString("IDS_BTD_SE_MSG"),null);
    mBtdOptionSelectionLbl = DialogUtil.createLabel(mOptionDialog, "IDS_BIDI_TEXT_DIRECTION");
  
    // Intializing langugae strings.
		String[] languages = new String[Array.getLength(GeneralOptionPanel.LANG_ITEMS)];
		// Each LANG_ITEMS key is turned into display text; readPrefs and savePrefs treat a combo
		// position as the same position in OUTPUT_LANGUAGE_VALUES, so the two arrays are used item
		// by item.
		for (int idx = 0; idx < Array.getLength(GeneralOptionPanel.LANG_ITEMS); idx++) {
			Array.set(languages, idx, getResString((String)Array.get(GeneralOptionPanel.LANG_ITEMS, idx)));
		}

		// Both language combos take the same text array but get separate models, so they keep
		// separate selections.
		mUILangList = new JComboBox(languages);
		mOLangList = new JComboBox(languages);
		mCharLocaleList = new JComboBox(charlocales.toArray(new String[charlocales.size()]));
		// Putting the OS writing system entry first shifts every server locale up by one;
		// savePrefs treats index 0 as the literal value OSLOCALE.
		mCharLocaleList.insertItemAt(getResString("IDS_CHAR_ENCODING_OS_WRITING_SYSTEM"), 0);
		// Editable, so the user can type a locale that is not in the list; typed text has selected
		// index -1, and savePrefs stores it verbatim.
		mCharLocaleList.setEditable(true);
		mCharLocaleList.setEnabled(isCharEncodingGrpEnabled);
    
    // Initializing BTD strings
    String[] btdString = new String[Array.getLength(BTD_OPTIONS)];
    // Positions in this combo are 0 automatic, 1 right-to-left and 2 left-to-right, the same order
    // that readPrefs and savePrefs map to BASETEXTDIRECTION values and BTD codes.
    for (int idx = 0; idx < Array.getLength(BTD_OPTIONS); idx++) {
      Array.set(btdString, idx, getResString((String)Array.get(BTD_OPTIONS, idx)));
    }
    // Initialize BTD list containing options
    mBtdOptionsList = new JComboBox(btdString);

		// Add components to the focus manager;
		mComponentOrder.add(mOLangList);
    // mComponentOrder gives the focus order: the language combos, the encoding group, the info
    // texts, the direction combo, then the dialog's command buttons.
    mComponentOrder.add(mUILangList);
    mComponentOrder.add(mCharEncodingButtonGrp);
    mComponentOrder.add(mCharLocaleList);
    mComponentOrder.add(mCharInfoLabel);
    mComponentOrder.add(mBtdSelInfoLabel);
    mComponentOrder.add(mBtdCntxInfoLabel);
    mComponentOrder.add(mBtdRestartInfoLabel);
    mComponentOrder.add(mBtdSyntaxEditorCheckLabel);
    mComponentOrder.add(mBtdOptionsList);
    mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
	}

	public void initPanel() {
		super.initPanel();
		// Two equal-width FILL columns; the first row is a group gap and the three rows below it
		// take their preferred heights.
		double[] column = {TableLayout.FILL, TableLayout.FILL};
		double[] rows = {DialogUtil.getComponentGroupGap(), TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED};
		TableLayout prefLayout = new TableLayout(column, rows);
		int componentHGap = 3;
		int componentVGap = 3;

		this.setLayout(prefLayout);
		// Set horizontal & vertical gap between the components
		prefLayout.setHGap(componentHGap);
		prefLayout.setVGap(componentVGap);

		// Creating two panels
    JPanel langPanel = createLangEncodPanel();
    JPanel btdSettingsPanel= createBidiSettingsPanel();
    
		// The language and encoding column sits in column 0 and covers rows 1 through 3, below the
		// gap row.
		add(langPanel, "0, 1, 0, 3");
		add(btdSettingsPanel, "1, 1, 0, 3");

	}

	/**
	 * initGUI - create the Language and Character Encoding group
	 */
	private JPanel createLangEncodPanel() {
		
		JPanel langEncodPanel = new JPanel();
		langEncodPanel.setLayout(new GridBagLayout());

		// Creating langauge panel
		JPanel languagePanel = createLangsPanel();

		// creating Character Encoding panel
		JPanel charEncodingPanel = createCharEncodingPanel();
		
		// Set gridbag layout properties
		GridBagConstraints buttonConstraints = new GridBagConstraints();
		// Set weight so that panel resizes with dialog
		buttonConstraints.weightx = 1.0;
		buttonConstraints.weighty = 1.0;
		buttonConstraints.fill = GridBagConstraints.BOTH;
		Insets buttonInsets = new Insets(0, 0, 0, 0);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// The same constraints object places the language group in row 0 and the encoding group in
		// row 1, both filling in both directions with equal weight.
		OptionsUtil.addUsingGBL(langEncodPanel, languagePanel, buttonConstraints, 0, 0, 1, 1, anchor, buttonInsets);
		OptionsUtil.addUsingGBL(langEncodPanel, charEncodingPanel, buttonConstraints, 0, 1, 1, 1, anchor, buttonInsets);
		
		return langEncodPanel;
	}
	
  /**
   * initGUI - create bidi settings panel
   */
  private JPanel createBidiSettingsPanel() {
    // The four information texts each span both columns in rows 0 to 3, and the direction label
    // and combo share row 4.
    GridBagConstraints gbc = new GridBagConstraints();
    
    JPanel bidiPanel = new JPanel();
    TitledBorder textBorder = BorderFactory.createTitledBorder(getResString("IDS_BIDI_TEXT"));
    bidiPanel.setBorder(textBorder);
    bidiPanel.setLayout(new GridBagLayout());
    
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    Insets infoLabelInsets = new Insets(0, 5, 10, 0);
    OptionsUtil.addUsingGBL(bidiPanel, mBtdSelInfoLabel, gbc, 0, 0, 2, 1, anchor, infoLabelInsets);
    
    infoLabelInsets = new Insets(10, 5, 20, 0);
    OptionsUtil.addUsingGBL(bidiPanel, mBtdCntxInfoLabel, gbc, 0, 1, 2, 1, anchor, infoLabelInsets);
    
    infoLabelInsets = new Insets(0, 5, 20, 0);
    OptionsUtil.addUsingGBL(bidiPanel, mBtdRestartInfoLabel, gbc, 0, 2, 2, 1, anchor, infoLabelInsets);

    infoLabelInsets = new Insets(0, 5, 20, 0);
    OptionsUtil.addUsingGBL(bidiPanel, mBtdSyntaxEditorCheckLabel, gbc, 0, 3, 2, 1, anchor, infoLabelInsets);
    
    // Adding list - which contains the BTD setting options
    gbc.weightx = 0.0;
    // With the label's weightx at 0, extra width in row 4 goes to the combo on the right.
    OptionsUtil.addUsingGBL(bidiPanel, mBtdOptionSelectionLbl, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 10, 10));
    
    gbc.weightx = 1.0;
    OptionsUtil.addUsingGBL(bidiPanel, mBtdOptionsList, gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(0, 0, 0, 5));
    
    // The bordered group is wrapped in an outer panel with horizontal fill, so it stretches to the
    // column's width but keeps its preferred height.
    JPanel ret = new JPanel();
    gbc = new GridBagConstraints();
    ret.setLayout(new GridBagLayout());
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    OptionsUtil.addUsingGBL(ret, bidiPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
    
    return ret;
  }
  
	public void readPrefs() {
		// First, Char Encoding group
		String prefValue = mOptionsPrefs.get("char_encoding",
				PrefDefaults.DEF_CHAR_ENCODING);
		// The stored encoding value's position in CHAR_ENCODING_VALUES picks the radio: position 0
		// is the locale radio and 1 is the Unicode radio, as savePrefs writes them.
		int selIdx = DialogUtil.getIndexOfItem(
				IOptionConstants.CHAR_ENCODING_VALUES, prefValue);
		DialogUtil.setSelectedButton(mCharEncodingButtonGrp,selIdx);

		// Second, Output Language
		Locale oLangLocale = ComponentState.getOLangLocale();
		// The output locale is turned into its NLV name before the lookup; if no entry matches,
		// the first language is shown.
		String selectedNlv = ComponentState.localeToNLV(oLangLocale).getName();
		selIdx = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_LANGUAGE_VALUES, selectedNlv);
    if (selIdx < 0) {
      selIdx = 0;
    }
		mOLangList.setSelectedIndex(selIdx);

		// Third, UI Language
		String uiLanguage = PrefsMgr.getILangName();
		// Unlike the output language, there is no fallback here: an unmatched name gives -1, and a
		// JComboBox given -1 shows no selection.
		selIdx = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_LANGUAGE_VALUES, uiLanguage);
		mUILangList.setSelectedIndex(selIdx);
    
    Preferences corePrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
    // When no Locale is stored, the default is the same translated text as combo item 0, so the
    // lookup below selects that item.
    String charLocale = corePrefs.get("Locale", getResString("IDS_CHAR_ENCODING_OS_WRITING_SYSTEM"));
    // One pair of surrounding single quotes is removed, so a stored 'en_US' is matched as en_US.
    if (charLocale.charAt(0) == '\'' && charLocale.charAt(charLocale.length()-1) == '\'') {
      charLocale = charLocale.substring(1, charLocale.length()-1);
    }
    ArrayList locales = new ArrayList();
    for (int i=0; i<mCharLocaleList.getItemCount();i++){
      locales.add((String)mCharLocaleList.getItemAt(i));
    }
    // The case-insensitive search covers all items, including the inserted item 0; a stored value
    // that matches nothing gives -1 and item 0 is shown.
    mInitialCharLocaleListIndex = DialogUtil.getIndexOfItemIgnoreCase((String[])locales.toArray(new String[locales.size()]), charLocale);
    if (mInitialCharLocaleListIndex == -1) {
      mCharLocaleList.setSelectedIndex(0);
    } else {
      mCharLocaleList.setSelectedIndex(mInitialCharLocaleListIndex);
    }
    
    String btdValue = corePrefs.get("BASETEXTDIRECTION", "AUTOMATIC");
    // Values are matched by prefix: AUTOMATIC gives 0, RIGHTTOLEFT gives 1, and anything else,
    // including LEFTTORIGHT, gives 2.
    if(btdValue.startsWith("AUT"))
    {
      mBtdOptionsList.setSelectedIndex(0);
    }
    else if(btdValue.startsWith("RIG"))
    {
      mBtdOptionsList.setSelectedIndex(1);
    }
    else
    {
      mBtdOptionsList.setSelectedIndex(2);
    }

    // Adding listeners after the intial values set
    addListeners();
	}

	public void savePrefs() {
		// First, Character Encoding
		if (mCharLocaleRadio.isEnabled() && mCharLocaleRadio.isSelected()) {
			// Only a radio that is both enabled and selected writes the value, so when the group
			// is disabled the stored char_encoding is left as it was.
			mOptionsPrefs.put("char_encoding",IOptionConstants.CHAR_ENCODING_VALUES[0]);
		}
		else if (mCharUnicodeRadio.isEnabled() && mCharUnicodeRadio.isSelected()) {
			mOptionsPrefs.put("char_encoding",IOptionConstants.CHAR_ENCODING_VALUES[1]);
		}

		// Second, Output Language
		mOptionsPrefs.put("language", IOptionConstants.OUTPUT_LANGUAGE_VALUES[mOLangList.getSelectedIndex()]);

		// Saves the NLV name for the chosen position, makes it the interface locale, and restarts
		// the help system in that locale.
		if (mUILangChanged) {
			String selectedUIlangNlvName = IOptionConstants.OUTPUT_LANGUAGE_VALUES[mUILangList.getSelectedIndex()];
			mOptionsPrefs.put("ui_language", selectedUIlangNlvName);
			Locale uiLangLocale = ComponentState.nlvNameToLocale(selectedUIlangNlvName);
			ComponentState.setILangLocale(uiLangLocale);
			StatsHelp.getStatsHelp().startEclipseHelp(uiLangLocale,UpdateUserPrefs.firstLaunchAfterInstall());
		}

		// Writes happen when itemStateChanged flagged a move to a new index, or when the selected
		// text differs from mCharLocaleUserSpecified, a check that also covers text typed into the
		// combo.
		if(mCharLocaleChanged || !mCharLocaleUserSpecified.equalsIgnoreCase((String)mCharLocaleList.getSelectedItem())) {
			Preferences corePref = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
			// Item 0 is stored as OSLOCALE and not as its display text; when readPrefs finds no
			// item matching a stored value, it shows item 0.
			if(mCharLocaleList.getSelectedIndex() == 0){
				corePref.put("Locale", "OSLOCALE");
			}
			else{
				corePref.put("Locale", (String)mCharLocaleList.getSelectedItem());
			}
		}
			
    // The combo index selects matching values for the SPSS_BIDI_BTD system property, the
    // ComponentState code and the stored BASETEXTDIRECTION: for example, index 1 gives "1", code 1
    // and RIGHTTOLEFT.
    if(btdSelectionChanged) {
      Preferences corePref = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
      // reset base text direction value that is used by the UI
      int selectedItem = mBtdOptionsList.getSelectedIndex();
      if(selectedItem == 1) {
        System.setProperty("SPSS_BIDI_BTD", "1");
        ComponentState.setBTD(1);
        corePref.put("BASETEXTDIRECTION", "RIGHTTOLEFT");
      } else if(selectedItem == 2) {
        System.setProperty("SPSS_BIDI_BTD", "2");
        ComponentState.setBTD(2);
        corePref.put("BASETEXTDIRECTION", "LEFTTORIGHT");
      } else {
        System.setProperty("SPSS_BIDI_BTD", "0");
        ComponentState.setBTD(0);
        corePref.put("BASETEXTDIRECTION", "AUTOMATIC");
      }
    }
	}

	public void actionPerformed(ActionEvent event){
		Object eventSource = event.getSource();
		// Changing the output language resets the chart builder names and clears the procedure
		// dialogs' dataset maps right away, before anything is saved.
		if (eventSource == mOLangList) {
			Statistics.resetNames();
			ProcedureDlgMgr.getMgr().clearDatasetMaps();
		} else if (eventSource == mUILangList) {
			mUILangChanged = true;
			// Queues a confirmation message keyed by this combo in the dialog's shared map.
			OptionsDlg.sConfirmDialogs.put(mUILangList, getResString("ERR_UI_LANG_CHANGED"));
		} else if (null != mBtdOptionsList && eventSource == mBtdOptionsList) {
      if (mBtdOptionsList.getSelectedIndex() != ComponentState.getBTD()) {
        btdSelectionChanged = true;
      }
    }
		
		// The flags above are set before the superclass handles the event.
		super.actionPerformed(event);
	}

	private boolean hasUIHelp() {
		// The selected UI language position is mapped through OUTPUT_LANGUAGE_VALUES to an NLV
		// name and then to a Locale, and the help system reports whether help exists for it.
		int selIdx = mUILangList.getSelectedIndex();
		String uiHelpNlvName = IOptionConstants.OUTPUT_LANGUAGE_VALUES[selIdx];
		Locale locale = ComponentState.nlvNameToLocale(uiHelpNlvName);
		boolean result = StatsHelp.getStatsHelp().hasHelp(locale);
		return result;
	}
  
  public void stateChanged(ChangeEvent e){
    super.stateChanged(e);
  }
  
  public void itemStateChanged(ItemEvent event) {
    super.itemStateChanged(event);
    // A typed entry that is not in the list gives index -1; this counts as a change unless
    // readPrefs also found no match (-1), in which case only the text comparison in savePrefs can
    // detect it.
    if (event.getSource() == mCharLocaleList && mCharLocaleList.getSelectedIndex() != mInitialCharLocaleListIndex){
       mCharLocaleChanged = true;
     } 
   }
  
  protected int getId() {
    return 16;
  }
  
    /**
     * Called only at the end of readPrefs, so the initial selections made there trigger no
     * handlers.
     */
    private void addListeners() {
    this.mOLangList.addActionListener(this);
    this.mUILangList.addActionListener(this);
    this.mBtdOptionsList.addActionListener(this);
    this.mCharLocaleRadio.addItemListener(this);
    this.mCharUnicodeRadio.addItemListener(this);
    this.mCharLocaleList.addItemListener(this);
  }

/**
 * Fills mCharPanel, which initVars creates, so it depends on initVars having run first.
 */
private JPanel createCharEncodingPanel() {
	// Define some constraints to use when laying out the Character Encoding group
		GridBagConstraints groupConstraints = new GridBagConstraints();
		groupConstraints.weightx = 1.0;
		groupConstraints.weighty = 1.0;
		groupConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets cbInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),2,DialogUtil.getGroupBoxInnerMargin(),2);

		// anchor of all components is same in each case
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		OptionsUtil.addUsingGBL(mCharPanel, mCharLocaleListLbl, groupConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(10,3,15,0));
		OptionsUtil.addUsingGBL(mCharPanel, mCharLocaleList, groupConstraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(10,0,10,5));
		OptionsUtil.addUsingGBL(mCharPanel, mCharLocaleRadio, groupConstraints, 0, 1, 2, 1, anchor, cbInsets);
    cbInsets.set(DialogUtil.getGroupBoxInnerMargin(),2,DialogUtil.getGroupBoxInnerMargin(),2);
		OptionsUtil.addUsingGBL(mCharPanel, mCharUnicodeRadio, groupConstraints, 0, 2, 2, 1, anchor, cbInsets);
		groupConstraints.weightx = 1.0;
		groupConstraints.weighty = 1.0;
    // The info text is indented 18 pixels more than the radio buttons above it.
    cbInsets.left = cbInsets.left + 18; 
		OptionsUtil.addUsingGBL(mCharPanel, mCharInfoLabel, groupConstraints, 0,3, 2, 1, anchor, cbInsets);
    
    // Ties the label to the locale combo for mnemonic and accessibility purposes.
    mCharLocaleListLbl.setLabelFor(mCharLocaleList);

		return mCharPanel;
	}


/**
 * The output language goes in row 0 and the UI language in row 1, each with its label on the left
 * and its combo on the right.
 */
private JPanel createLangsPanel() {
	// Define some constraints to use when laying out the Output Language
	// panel
		GridBagConstraints groupConstraints = new GridBagConstraints();

		// Create the output Language and UI Language panel
		JPanel langsPanel = new JPanel(new GridBagLayout(), true);

		// output Language and UI Language
		Border langsBorder = BorderFactory.createTitledBorder(getResString("IDS_LANGUAGE"));
		langsPanel.setBorder(langsBorder);

		JLabel uiLangLbl = new JLabel(getResString("IDS_USER_INTERFACE2"));
		JLabel oLangLbl = new JLabel(getResString("IDS_OUTPUT_LANG2"));

	// Add labels and language lists to layout
		groupConstraints.weightx = 1.0;
		groupConstraints.weighty = 1.0;
		groupConstraints.fill = GridBagConstraints.HORIZONTAL;
   OptionsUtil.addUsingGBL(langsPanel, oLangLbl, groupConstraints, 0, 0, 1,
				1, GridBagConstraints.FIRST_LINE_START, new Insets(10, 0, 15, 0));
    	OptionsUtil.addUsingGBL(langsPanel, mOLangList, groupConstraints, 1, 0, 1,
				1, GridBagConstraints.FIRST_LINE_END, new Insets(10, 0, 10, 5));
    
      OptionsUtil.addUsingGBL(langsPanel, uiLangLbl, groupConstraints, 0, 1, 1,
				1, GridBagConstraints.FIRST_LINE_START, new Insets(15, 0, 15,
						0));
		OptionsUtil.addUsingGBL(langsPanel, mUILangList, groupConstraints, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_END, new Insets(15, 0, 10, 5));
   
    
    // Links each label to its combo, for mnemonic and accessibility use.
    uiLangLbl.setLabelFor(mUILangList);
    oLangLbl.setLabelFor(mOLangList);

	return langsPanel;
		
	}
  
  /**
   * The list of base text direction options
   */
  public static final String[] BTD_OPTIONS = {
    "IDS_CNTX_BTD",
    "IDS_RTL_BTD",
    "IDS_LTR_BTD"
  };
}
