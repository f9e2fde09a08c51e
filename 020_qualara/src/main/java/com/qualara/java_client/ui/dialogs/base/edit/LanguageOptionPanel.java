/*
 * Builds the Language page of the options dialog, with output and user-interface language lists, a
 * character-encoding group (locale or Unicode, plus an editable locale list) and a bidirectional
 * text direction list. initVars creates every control and the focus order, initPanel lays them out
 * in two columns, and readPrefs loads the current values and only then attaches listeners. The
 * listener methods set change flags, and savePrefs reads those flags to decide which values to
 * write back. Values go to the panel's own preferences node, to the core set server preferences
 * ("Locale"), and into ComponentState for the UI language and text direction.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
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
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

public class LanguageOptionPanel extends OptionPanel {

    /**
     * Key for the help-file warning in OptionsDlg.sConfirmDialogs; the UI-language warning itself
     * is keyed by the mUILangList component, so the two entries can be added and removed
     * separately.
     */
    static final String UI_HELP_KEY = "ui_help";

    private JComboBox mCharLocaleList;
    private JComboBox mOLangList;
    private JComboBox mUILangList;
    private JComboBox mBtdOptionsList;
    
    private JRadioButton mCharLocaleRadio;
    private JRadioButton mCharUnicodeRadio;
    private SpssButtonGroup mCharEncodingButtonGrp;
    
    private JLabel mLangLbl;
    private JLabel mCharLocaleListLbl;
    private JLabel mBtdOptionSelectionLbl;
    
    private FocusableTextArea mCharInfoLabel;
    private FocusableTextArea mBtdSelInfoLabel;
    private FocusableTextArea mBtdCntxInfoLabel;
    private FocusableTextArea mBtdRestartInfoLabel;
    private FocusableTextArea mBtdSyntaxEditorCheckLabel;
    
    private JPanel mCharPanel;
    
    /**
     * Set by actionPerformed when the UI language list fires; savePrefs applies the new UI
     * language only while this is true and then clears it.
     */
    private boolean mUILangChanged;
    /**
     * Resource keys whose positions match the stored btd_selection ints: 0 contextual, 1
     * right-to-left, 2 left-to-right, so a list index can be stored and read back as is.
     */
    public static final String []  BTD_OPTIONS = {
        "IDS_CNTX_BTD",
        "IDS_RTL_BTD",
        "IDS_LTR_BTD"
    };   
    
    /**
     * Becomes true in itemStateChanged once the locale list index differs from
     * mInitialCharLocaleListIndex; nothing in this class resets it.
     */
    private boolean mCharLocaleChanged=false;
    /**
     * Index of the stored locale within the list as found by readPrefs, or -1 when the stored text
     * matched no entry.
     */
    private int mInitialCharLocaleListIndex=-1;
    /**
     * Holds the stored locale text only when it matched no list entry; otherwise it stays empty,
     * so any non-empty selection differs from it and savePrefs writes "Locale".
     */
    private String mCharLocaleUserSpecified="";
    /**
     * Set when the direction list changes to a value other than ComponentState.getBTD(); savePrefs
     * writes btd_selection only while this is true.
     */
    private boolean btdSelectionChanged=false;

    /**
     * Constructor
     */
    public LanguageOptionPanel(OptionsDlg optionsDlg, Preferences prefsNode, String panelID) {
        super(optionsDlg, prefsNode, panelID);
        setOpaque(false);
        // A freshly built panel starts with no pending changes.
        this.setOptionsChanged(false);
    }


    /*--------------------------------------------------
      Overridden methods of abstract base class
     --------------------------------------------------*/
    public String getDialogHelpID() {
        return "idh_pref_language";
    }



    /**
     * Determine whether the character encoding controls can be enabled.
     * They are disabled as soon as any open data source has columns:
     * ...Locale-based encoding (radio button)
     * ...Locale list (drop-down)
     * ...Unicode (radio button)
     * 
     * @return	true iff no data source has any columns
     */
    private boolean isCharEncodingGrpEnabled() {
        DataMgr dMgr = DataMgr.getDataMgr();
        int noOfDataSources = dMgr.dataSourceCount();
        for (int i=0; i<noOfDataSources; i++) {
            // Returns false at the first data source that has columns; with zero data sources the
            // loop never runs and the result is true.
            if (dMgr.getDataSource(i).columnCount() > 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * Creates every control, so it must run before initPanel and readPrefs, which both dereference
     * these fields.
     */
    public void initVars() {
        mUILangChanged=false;
        // Locale names from the server; they become the items of the editable locale list, after
        // an extra first entry.
        ArrayList localesList=UtilityProxy.getUtilProxy().getServerLoclmapContents();
        mCharLocaleRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_CHAR_ENCODING_LOCALE", this);
        mCharUnicodeRadio	= DialogUtil.createRadioButton(mOptionDialog, "IDS_CHAR_ENCODING_UNICODE", this);
        mCharEncodingButtonGrp=new SpssButtonGroup();
        mCharEncodingButtonGrp.add(mCharLocaleRadio);
        mCharEncodingButtonGrp.add(mCharUnicodeRadio);
       
        mCharInfoLabel=new FocusableTextArea(getResString("IDS_CHAR_ENCODING_MSG"), null);
        mCharPanel=new JPanel(true);
        TitledBorder border=BorderFactory.createTitledBorder(getResString("IDS_CHAR_ENCODING_TITLE"));
        mCharPanel.setLayout(new GridBagLayout());
        mCharPanel.setBorder(border);
       
        // The enabled state is computed once here; none of the code shown re-enables the encoding
        // controls later, even if data sources change while the panel is open.
        boolean status=isCharEncodingGrpEnabled();
        mCharLocaleRadio.setEnabled(status);
        mCharUnicodeRadio.setEnabled(status);

        mLangLbl = DialogUtil.createLabel(mOptionDialog, "IDS_LANG");
        mCharLocaleListLbl = DialogUtil.createLabel(mOptionDialog, "IDS_CHAR_ENCODING_LOCALE_LIST");
        mCharLocaleListLbl.setEnabled(status);
        mBtdSelInfoLabel=new FocusableTextArea(getResString("IDS_BTD_SEL_MSG"), null);
        mBtdCntxInfoLabel=new FocusableTextArea(getResString("IDS_BTD_CNTX_MSG"), null);
        mBtdRestartInfoLabel=new FocusableTextArea(getResString("IDS_BTD_RESTART_MSG"), null);
        mBtdSyntaxEditorCheckLabel=new FocusableTextArea(getResString("IDS_BTD_SE_MSG"), null);
        mBtdOptionSelectionLbl = DialogUtil.createLabel(mOptionDialog, "IDS_BIDI_TEXT_DIRECTION");

        // Translates each GeneralOptionPanel.LANG_ITEMS key. Both language lists are built from
        // this one array, so the same index means the same language in both, and readPrefs and
        // savePrefs map that index through OUTPUT_LANGUAGE_VALUES.
        String[] lang_items = new String[Array.getLength(GeneralOptionPanel.LANG_ITEMS)];
        for (int i = 0; i < Array.getLength(GeneralOptionPanel.LANG_ITEMS); i++)
            Array.set(lang_items, i, getResString(GeneralOptionPanel.LANG_ITEMS[i]));
        
        mUILangList = new JComboBox(lang_items);
        mOLangList = new JComboBox(lang_items);
      
        mCharLocaleList = new JComboBox((String[])localesList.toArray(new String[localesList.size()]));
        // Inserting the OS writing-system entry at index 0 shifts every server locale down by one;
        // savePrefs stores index 0 as the token "OSLOCALE" instead of its translated text.
        mCharLocaleList.insertItemAt(getResString("IDS_CHAR_ENCODING_OS_WRITING_SYSTEM"),0);
       
        // Editable so a locale not in the list can be typed; readPrefs also relies on this to show
        // a stored value that matched no entry.
        mCharLocaleList.setEditable(true);
        mCharLocaleList.setEnabled(status);
        mCharInfoLabel.setEnabled(status);

        String[] items = new String[Array.getLength(BTD_OPTIONS)];
        for (int i = 0; i < Array.getLength(BTD_OPTIONS); i++)
            Array.set(items, i, getResString(BTD_OPTIONS[i]));
        mBtdOptionsList = new JComboBox(items);

        // keep them in order
        mComponentOrder.add(mOLangList);
        // The radio group goes in as a single entry, and the dialog's command buttons are appended
        // after all of this panel's controls.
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
        // Two equal FILL columns; row 0 is a fixed gap from DialogUtil.getComponentGroupGap(), and
        // rows 1 to 3 take their preferred heights.
        double sizeBlock[][] =
        {
                { TableLayout.FILL, TableLayout.FILL },
                { DialogUtil.getComponentGroupGap(), TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED }	
        };
        int gapBetweenComp = 3;
        TableLayout layout = new TableLayout(sizeBlock);
        setLayout(layout);
        layout.setHGap(gapBetweenComp);
        layout.setVGap(gapBetweenComp);
        JPanel langEncodPanel = createLangEncodPanel();
        JPanel bidiPanel = createBidiSettingsPanel();
        // The language and encoding column spans rows 1 to 3 of column 0.
        add(langEncodPanel, "0,1,0,3");
        add(bidiPanel,"1,1,0,3");
    }

    /**
     * Stacks the language panel above the encoding panel in one column; weights of 1.0 with BOTH
     * fill let both grow with the page.
     */
    private JPanel createLangEncodPanel() {
        final JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());
        JPanel langPanel = createLangsPanel();
        JPanel encodingPanel = createCharEncodingPanel();

        GridBagConstraints cons = new GridBagConstraints();
        cons.weightx = 1.0; 
        cons.weighty = 1.0; 
        cons.fill = GridBagConstraints.BOTH;

        Insets insets = new Insets(0, 0, 0, 0);

        OptionsUtil.addUsingGBL(p, langPanel, cons, 0,0,1,1,GridBagConstraints.FIRST_LINE_START,insets);
        OptionsUtil.addUsingGBL(p, encodingPanel, cons, 0, 1,1,1, GridBagConstraints.FIRST_LINE_START,insets);        
        return p;
    }

    /**
     * Puts the bidi settings above an empty panel. Both cells have weighty 1.0, so extra height is
     * split between them rather than stretching the settings alone.
     */
    private JPanel createBidiPanel() {
        final JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());
        GridBagConstraints cons = new GridBagConstraints();
        JPanel bidiPanel=createBidiSettingsPanel();
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        cons.fill = GridBagConstraints.BOTH;

        Insets insets = new Insets(0, 0, 0, 0);
        OptionsUtil.addUsingGBL(p,bidiPanel,cons,0,0,1,1,GridBagConstraints.FIRST_LINE_START,insets);
        JPanel emptyPanel=new JPanel();
        cons.weighty = 1.0;
        OptionsUtil.addUsingGBL(p,emptyPanel,cons,0,1,1,1,GridBagConstraints.FIRST_LINE_START,insets);

        return p;

    }

    /**
     * Output language goes on row 0 and UI language on row 1, each label in column 0 with its list
     * in column 1 anchored to the line end.
     */
    private JPanel createLangsPanel() {
        final GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints cons = new GridBagConstraints();
      
        final JPanel p = new JPanel(gbl, true);

        p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LANGUAGE")));

        JLabel userInterfaceLabel = new JLabel(getResString("IDS_USER_INTERFACE2"));
        JLabel outputLanguageLabel = new JLabel(getResString("IDS_OUTPUT_LANG2"));

        cons.weightx = 1.0; 
        cons.weighty = 1.0; 
        cons.fill = GridBagConstraints.HORIZONTAL;

        Insets insets = new Insets(10, 0, 15, 0);

        OptionsUtil.addUsingGBL(p, outputLanguageLabel, cons, 0,0,1,1,GridBagConstraints.FIRST_LINE_START,insets);
        insets.set(10, 0, 10, 5);
        OptionsUtil.addUsingGBL(p, mOLangList, cons, 1,0,1,1,GridBagConstraints.FIRST_LINE_END,insets);

        insets.set(15, 0, 15, 0);
        OptionsUtil.addUsingGBL(p, userInterfaceLabel, cons, 0, 1,1,1, GridBagConstraints.FIRST_LINE_START,insets);  
        insets.set(15, 0, 10, 5);
        OptionsUtil.addUsingGBL(p, mUILangList, cons, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
        // setLabelFor links each label to its list for mnemonics and accessibility.
        userInterfaceLabel.setLabelFor(mUILangList);
        outputLanguageLabel.setLabelFor(mOLangList);
        return p;
    }

    
    /**
     * The four message areas fill rows 0 to 3 across both columns, and the direction label and
     * list share row 4. The outer wrapper fills only horizontally, so the titled box keeps its
     * natural height.
     */
    private JPanel createBidiSettingsPanel(){
        GridBagConstraints cons = new GridBagConstraints();

        JPanel p=new JPanel();
        p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BIDI_TEXT")));
        p.setLayout(new GridBagLayout());
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        cons.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = new Insets(0,5,10,0);
        //rows 0-3:
        OptionsUtil.addUsingGBL(p,mBtdSelInfoLabel,cons,0,0,2,1,GridBagConstraints.FIRST_LINE_START,insets);
        insets.set(10,5,20,0);
        OptionsUtil.addUsingGBL(p,mBtdCntxInfoLabel,cons,0,1,2,1,GridBagConstraints.FIRST_LINE_START,insets);
        insets.set(0,5,20,0);
        OptionsUtil.addUsingGBL(p,mBtdRestartInfoLabel,cons,0,2,2,1,GridBagConstraints.FIRST_LINE_START,insets);
        OptionsUtil.addUsingGBL(p,mBtdSyntaxEditorCheckLabel,cons,0,3,2,1,GridBagConstraints.FIRST_LINE_START,insets);
        //row 4:
        cons.weightx=0;
        insets.set(0,5,10,10);
        OptionsUtil.addUsingGBL(p,mBtdOptionSelectionLbl,cons,0,4,1,1,GridBagConstraints.FIRST_LINE_START,insets);
        cons.weightx=1.0;
        insets.set(0,0,0,5);
        OptionsUtil.addUsingGBL(p,mBtdOptionsList,cons,1,4,1,1,GridBagConstraints.FIRST_LINE_END,insets);
       

        //Wrapper Panel
        JPanel wrapperPanel=new JPanel();
        GridBagConstraints wrapperConstraints=new GridBagConstraints();
        wrapperPanel.setLayout(new GridBagLayout());
        wrapperConstraints.weightx=1.0;
        wrapperConstraints.weighty=1.0;
        wrapperConstraints.fill =GridBagConstraints.HORIZONTAL;
        
        OptionsUtil.addUsingGBL(wrapperPanel,p,wrapperConstraints,0,0,1,1,GridBagConstraints.FIRST_LINE_START,new Insets(0,0,0,0));
        
        return wrapperPanel;
    }
    
    public void readPrefs() {
        Preferences prefs = mOptionsPrefs;
        String enc = prefs.get("char_encoding", PrefDefaults.DEF_CHAR_ENCODING);
        // The index into CHAR_ENCODING_VALUES picks the radio button; savePrefs writes element 0
        // for the locale radio and element 1 for Unicode, so group order and array order must stay
        // aligned.
        int index = DialogUtil.getIndexOfItem(IOptionConstants.CHAR_ENCODING_VALUES, enc);
        DialogUtil.setSelectedButton(mCharEncodingButtonGrp, index);

        // Output language comes from the current ComponentState locale, not from the stored
        // "language" key. A name not found in OUTPUT_LANGUAGE_VALUES falls back to the first
        // entry.
        String lang = ComponentState.localeToNLV(ComponentState.getOLangLocale()).getName();
        index = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_LANGUAGE_VALUES, lang);
        if (index < 0) index = 0;
        mOLangList.setSelectedIndex(index);

        String uilang = PrefsMgr.getILangName();
        index = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_LANGUAGE_VALUES, uilang);
        mUILangList.setSelectedIndex(index);

        /* Get the char locale from system prefs */
        String localeFromCSP=PrefsMgr.getPrefsMgr().getCoreSetServerPrefs().get("Locale",getResString("IDS_CHAR_ENCODING_OS_WRITING_SYSTEM"));
        // Strips one pair of enclosing single quotes, so a stored 'abc' is matched as abc.
        if(localeFromCSP.charAt(0)=='\''&&localeFromCSP.charAt(localeFromCSP.length()-1)=='\'')
            localeFromCSP=localeFromCSP.substring(1,localeFromCSP.length()-1);
        ArrayList localesList=new ArrayList();
        // Copies the current items, including the inserted entry 0, so the case-insensitive search
        // returns indexes that line up with the list.
        for(int i=0;i<mCharLocaleList.getItemCount();i++){
            localesList.add((String)mCharLocaleList.getItemAt(i));
        }
        mInitialCharLocaleListIndex=DialogUtil.getIndexOfItemIgnoreCase((String[])localesList.toArray(new String[localesList.size()]),localeFromCSP);
        mCharLocaleList.setSelectedIndex(mInitialCharLocaleListIndex);
        // On no match, the selection is first cleared with index -1, and then the stored text is
        // placed in the editable field and remembered for savePrefs.
        if(mInitialCharLocaleListIndex==-1){
            mCharLocaleUserSpecified=localeFromCSP;
            mCharLocaleList.setSelectedItem(localeFromCSP);
        }
        //btd_selection is stored as an int in the preferences
        //0=> contextual, 1=> RTL, 2=> LTR
        if(prefs.getInt("btd_selection", 0)==1){
            mBtdOptionsList.setSelectedIndex(1);
            ComponentState.setBTD(1);
        }
        else if(prefs.getInt("btd_selection", 0)==2){
            mBtdOptionsList.setSelectedIndex(2);
            ComponentState.setBTD(2);
        }
        else{
            mBtdOptionsList.setSelectedIndex(0);
            ComponentState.setBTD(0);
        }
        addListeners();
    }

    public void savePrefs() {
        Preferences prefs = mOptionsPrefs;
        // Encoding is written only when the selected radio is enabled; once a data source has
        // columns both radios are disabled and the stored value is left untouched.
        if (mCharLocaleRadio.isEnabled() && mCharLocaleRadio.isSelected())
            prefs.put("char_encoding", IOptionConstants.CHAR_ENCODING_VALUES[0]);
        else if (mCharUnicodeRadio.isEnabled() && mCharUnicodeRadio.isSelected())
            prefs.put("char_encoding", IOptionConstants.CHAR_ENCODING_VALUES[1]);
        // Output language is written on every save, from the list index mapped through
        // OUTPUT_LANGUAGE_VALUES.
        prefs.put("language", IOptionConstants.OUTPUT_LANGUAGE_VALUES[mOLangList.getSelectedIndex()]);
       
        // A changed UI language is applied at once: it is stored, set on ComponentState, and help
        // is restarted with the new locale and the first-launch flag. The flag is then cleared so
        // a later save does not repeat this.
        if (mUILangChanged) {
            String uilang = IOptionConstants.OUTPUT_LANGUAGE_VALUES[mUILangList.getSelectedIndex()];
            prefs.put("ui_language", uilang);
            Locale ln = ComponentState.nlvNameToLocale(uilang);
            ComponentState.setILangLocale(ln);
            boolean flagFirstlaunch = UpdateUserPrefs.firstLaunchAfterInstall();
            StatsHelp.getStatsHelp().startEclipseHelp(ln, flagFirstlaunch);
            mUILangChanged=false;
        }
        // Writes when the index moved from its initial value or the shown text differs from the
        // remembered unmatched text, for example after typing in the editable field. Index 0 is
        // stored as "OSLOCALE" and any other choice as its shown text.
        if(mCharLocaleChanged||(!mCharLocaleUserSpecified.equalsIgnoreCase((String)mCharLocaleList.getSelectedItem()))){
            Preferences csPrefs=PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
            if(mCharLocaleList.getSelectedIndex()==0)
            	csPrefs.put("Locale","OSLOCALE");
            else
            	csPrefs.put("Locale",(String)mCharLocaleList.getSelectedItem());
        }
        if(btdSelectionChanged){
        	// Stores the list index, 0 to 2, which matches the encoding readPrefs expects.
        	prefs.putInt("btd_selection",mBtdOptionsList.getSelectedIndex());
        }
    }

    public void actionPerformed(ActionEvent e) {
    	 Object source = e.getSource();
         // Changing the output language resets the names in Statistics and clears the dataset maps
         // in ProcedureDlgMgr.
         if (source == mOLangList) {
            Statistics.resetNames();
            ProcedureDlgMgr.getMgr().clearDatasetMaps();
         }        	
         else if (source == mUILangList) {
            mUILangChanged = true;
            // Registers the UI-language confirmation message, keyed by the list component.
            OptionsDlg.sConfirmDialogs.put(mUILangList,getResString("ERR_UI_LANG_CHANGED"));
            // When help is missing for the chosen language, a second message is added under
            // UI_HELP_KEY, with student and standard versions having different text; choosing a
            // language that has help removes it.
            if (!this.hasUIHelp())
            {
                String msg  = null;
                if (VersionInfo.isStudentVersion())
                    msg = getResString("ERR_STUDENT_HELP_FILE_MSG");
                else
                    msg = getResString("ERR_HELP_FILE_MSG");
                    
                OptionsDlg.sConfirmDialogs.put(UI_HELP_KEY,msg);                
            }
            else
                OptionsDlg.sConfirmDialogs.remove(UI_HELP_KEY);

         }else if(mBtdOptionsList !=null && source == mBtdOptionsList){
          	// Only a value different from ComponentState's direction sets the flag. Switching back
          	// to the original value does not clear it, so savePrefs then writes the original index
          	// again.
          	if(mBtdOptionsList.getSelectedIndex() != ComponentState.getBTD()){
        		btdSelectionChanged=true;
        	}
          }
            	
       // Every event, handled here or not, is also passed to the base class.
       super.actionPerformed(e);
    }

    public JComboBox getUILangList() {
        return mUILangList;
    }
    
    private boolean hasUIHelp()
    {
        // Maps the selected UI list index through OUTPUT_LANGUAGE_VALUES to a Locale and asks
        // StatsHelp whether help exists for it.
        Locale ln = ComponentState.nlvNameToLocale(IOptionConstants.OUTPUT_LANGUAGE_VALUES[mUILangList.getSelectedIndex()]);
        boolean flagFirstlaunch = StatsHelp.getStatsHelp().hasHelp(ln);
        return flagFirstlaunch;
    }

    public void stateChanged(ChangeEvent e) {
        super.stateChanged(e);
    }

    public void itemStateChanged(ItemEvent e){
        super.itemStateChanged(e);
        // Only the locale list is tracked here; radio changes reach only the base class. Once the
        // index differs from the initial one the flag stays true, even if the user returns to the
        // original entry.
        if (e.getSource()==mCharLocaleList){
            if(mCharLocaleList.getSelectedIndex()!=mInitialCharLocaleListIndex)
                mCharLocaleChanged=true;
        }
    }
    protected int getId() {
        return 16;
    }

    /**
     * Add the listeners to the controls. Called once the initial
     * values have been set from the preferences, so that setting
     * them does not trigger the listeners.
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
     * Fills mCharPanel, created in initVars: the locale radio on row 0, the list label and list on
     * row 1 with the label indented by 40, the Unicode radio on row 2 and the info text on row 3.
     */
    private JPanel createCharEncodingPanel() {
        GridBagConstraints cons = new GridBagConstraints();

        cons.weightx = 1.0; 
        cons.weighty = 1.0; 
        cons.fill = GridBagConstraints.HORIZONTAL;

        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
                						2,
                						DialogUtil.getGroupBoxInnerMargin(),
                						2);
        OptionsUtil.addUsingGBL(mCharPanel, mCharLocaleRadio, cons, 0, 0,2,1, GridBagConstraints.FIRST_LINE_START,insets);
        insets.set(10, 40, 15, 0);
        OptionsUtil.addUsingGBL(mCharPanel, mCharLocaleListLbl, cons, 0,1,1,1,GridBagConstraints.FIRST_LINE_START,insets);
        insets.set(10, 0, 10, 5);
        OptionsUtil.addUsingGBL(mCharPanel, mCharLocaleList, cons, 1, 1,1,1,GridBagConstraints.FIRST_LINE_END,insets);
        
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 
        			2, 
        			DialogUtil.getGroupBoxInnerMargin(), 
        			2);        
        OptionsUtil.addUsingGBL(mCharPanel,mCharUnicodeRadio,cons,0,2,2,1,GridBagConstraints.FIRST_LINE_START,insets);
        cons.weightx = 1.0; 
        cons.weighty = 1.0;
        // The info text is indented 20 more than the Unicode radio above it, so its left inset
        // goes from 2 to 22.
        insets.left+=20;
        OptionsUtil.addUsingGBL(mCharPanel,mCharInfoLabel,cons,0,3,2,1,GridBagConstraints.FIRST_LINE_START,insets);
        mCharLocaleListLbl.setLabelFor(mCharLocaleList);
        return mCharPanel;
    }

}
