/*
 * Abstract base for one tab of an options dialog, with the tab's preferences kept in a child node
 * of a shared Preferences root. The panel listens for action, change, list, key, document, focus
 * and item events; most of these enable the dialog's Apply action and set the changed flag.
 * initPanel runs the subclass hooks initVars then readPrefs, lowering the static Apply flag while
 * they run. Focus handling selects a text field's contents on focus and clears the selection when
 * focus is lost for good. updateTabPreferences passes named sections of one JSON object to the
 * chart, table and viewer panels held in static fields.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.ibm.json.java.JSONObject;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

public abstract class OptionPanel extends JPanel implements ActionListener, KeyListener, ChangeListener, ListSelectionListener,
																		  DocumentListener, FocusListener, ItemListener
{
	
	// STATIC
	public static List<OptionPanel>	sOptionTabsList=new ArrayList<OptionPanel>();
	/**
	 * initPanel sets this to false before initVars and readPrefs and back to true only if both
	 * return; after an exception it stays false.
	 */
	public static boolean				sEnableApplyButton=false; // Set to true if you want the user to be able press the apply button
										
	// MEMBER 
	private boolean					mOptionsChanged;

	/**
	 * Final, and fixed in the constructor as the child node named prefName under the root that was
	 * passed in.
	 */
	protected final Preferences			mOptionsPrefs;
	protected OptionsDlg				mOptionDialog;

	// Set to true once initPanel() has been called
	private boolean						mPanelInitialized;
	
	// Set to true if doPostDisplayProcessing() is called
	private boolean						mPostDisplayProcessing;
	
	public Vector<Object>				mComponentOrder = new Vector<Object>();
	/**
	 * These three fields are static, so the instance setters below store one value shared by every
	 * OptionPanel, and any panel's updateTabPreferences reaches the same targets.
	 */
	private static ChartsOptionPanel    chartsOptionPanel; 
	private static PivotTablesOptionPanel pivotTablesOptionPanel; 
	private static ViewerOptionPanel viewerOptionPanel;
	protected boolean isChartPanelInitialized = false;
	protected boolean isReadPref = false;
	
	public OptionPanel(OptionsDlg baseDlg, Preferences prefsRoot, String prefName)
	{		
		super (new GridBagLayout(), true);
		mOptionDialog	= baseDlg;	// We need it to control Apply button state
		// Preferences.node creates the named child node if it does not exist yet.
		mOptionsPrefs   = prefsRoot.node(prefName);
		// Each new panel adds itself to the static list shared by all tabs.
		sOptionTabsList.add(this);
		setOpaque(false);
	}
	
	public abstract String getDialogHelpID();
	protected abstract void initVars();
	protected abstract void savePrefs();
	protected abstract void readPrefs();
	protected abstract int	getId();
	
	/**
	 * Subclass hook called after the tab is shown; the base version only records that the call
	 * happened.
	 */
	protected void doPostDisplayProcessing() {
		this.mPostDisplayProcessing=true;
	};
	
	// Initializes the panel variables and reads its preferences
	public void initPanel(){
		try{
			sEnableApplyButton=false;
			 
			// This flag is set before the hooks run, so it is true even if initVars or readPrefs
			// throws; the exception is printed and not rethrown.
			this.mPanelInitialized=true;
			this.initVars();
			this.readPrefs();
			sEnableApplyButton=true;
			
			
		} catch(Exception e){
			e.printStackTrace();
		
		}
		
	}
	
	
	public void actionPerformed (ActionEvent event) {

		// Activate the Apply button
		mOptionDialog.enableApplyAction(true);

		mOptionsChanged = true;
	}
	public void setChartsOptionPanel(ChartsOptionPanel panel) {
		this.chartsOptionPanel = panel;
	}
	public void setTablesOptionPanel(PivotTablesOptionPanel panel) {
		this.pivotTablesOptionPanel = panel;
	}
	public void setViewerOptionPanel(ViewerOptionPanel panel) {
		this.viewerOptionPanel = panel;
	}
	/**
	 * Works depth-first, children before parent. Only Containers are enabled or disabled here;
	 * every Swing component is a Container, so a JTextField gets setEditable and also setEnabled.
	 * A JPanel also has its titled border recoloured.
	 */
	public static void setComponentEnableState (Component component, boolean b) {
        if (component instanceof javax.swing.JTextField)
            ((javax.swing.JTextField)component).setEditable(b);
        
        if (component instanceof Container) {
            Component childs[] = ((java.awt.Container)component).getComponents();
            for (int i = 0; i < ((Container)component).getComponentCount(); i++) {
                setComponentEnableState(childs[i], b);
            }
            component.setEnabled(b);
            if(component instanceof JPanel) {
            	enableTitledBorder((JPanel)component, b);
            }
        }
    }
	/**
	 * Only a TitledBorder is changed; the title colour comes from the look-and-feel key for the
	 * normal or the disabled state.
	 */
	protected static void enableTitledBorder(JPanel component, boolean enabled) {
		Border border = component.getBorder();
		UIManager.getColor("Button.disabled");
		if(border instanceof TitledBorder) {
			TitledBorder titledBorder = ((TitledBorder)border);
				if(enabled) {
					titledBorder.setTitleColor(UIManager.getColor("TitledBorder.titleColor"));
				}else {
					titledBorder.setTitleColor(UIManager.getColor("Button.disabledText"));;
				}
		}
		
	}
	/**
	 * Reads the "charts", "tables" and "viewer" entries from the JSON object; a missing key passes
	 * null to that panel's updatePref. Panels that were never registered are skipped.
	 */
	public void updateTabPreferences(JSONObject allPrefs) {
		if(chartsOptionPanel != null) {
			chartsOptionPanel.updatePref((JSONObject) allPrefs.get("charts"));
		}
		if(pivotTablesOptionPanel != null) {
			pivotTablesOptionPanel.updatePref((JSONObject) allPrefs.get("tables"));
		}
		if(viewerOptionPanel != null) {
			viewerOptionPanel.updatePref((JSONObject) allPrefs.get("viewer"));
		}
	}
	/**
	 * Default does nothing; a tab that takes JSON preferences overrides it.
	 */
	public void updatePref(JSONObject tabPref) {
	}
	@Override
	public void stateChanged (ChangeEvent event) {

		mOptionDialog.enableApplyAction(true);
		mOptionsChanged = true;
	}

	@Override
	public void valueChanged (ListSelectionEvent event) {

		mOptionDialog.enableApplyAction(true);
		mOptionsChanged = true;
	}

	/**
	 * Key presses and releases are ignored; only keyTyped counts as an edit.
	 */
	@Override
	public void keyPressed (KeyEvent event) {

		return;
	}

	@Override
	public void keyReleased (KeyEvent event) {

		return;
	}

	@Override
	public void keyTyped (KeyEvent event) {

		mOptionDialog.enableApplyAction(true);
		mOptionsChanged = true;
	}

	@Override
	public void insertUpdate (DocumentEvent event) {

		mOptionDialog.enableApplyAction(true);
		mOptionsChanged = true;
	}

	@Override
	public void removeUpdate (DocumentEvent event) {

		// Removals and attribute changes are handled like insertions, so any document edit marks
		// the tab as changed.
		this.insertUpdate(event);
	}

	@Override
	public void changedUpdate (DocumentEvent event) {

		this.insertUpdate(event);
	}
	
	@Override
	public void focusGained (FocusEvent event) {
		// Selecting all the text on focus lets typing replace the old value.
		Object source = event.getSource();
		if (source instanceof javax.swing.JTextField)
			((javax.swing.text.JTextComponent)source).selectAll();
	}

	@Override
	public void focusLost (FocusEvent event) {
		// Temporary focus loss, such as to a popup or another window, keeps the selection.
		if (event.isTemporary() || event.getID() != FocusEvent.FOCUS_LOST)
			return;
		
		Object source = event.getSource();
		if (source instanceof javax.swing.JTextField)
			((javax.swing.text.JTextComponent)source).select(0,0);
		else if (source instanceof javax.swing.JComboBox) {
			// Assumes the combo's editor component is a text component; the cast fails for any
			// other editor.
			javax.swing.text.JTextComponent editorComp = (javax.swing.text.JTextComponent)((javax.swing.JComboBox)source).getEditor().getEditorComponent();
			editorComp.select(0,0);
		}
	}

	@Override
	public void itemStateChanged (ItemEvent event) {

        mOptionDialog.enableApplyAction(true);
        mOptionsChanged = true;
	}

	/**
	 * @return whether the panel has been initialized
	 */
	public boolean isPanelInitialized() {
		return mPanelInitialized;
	}

	/**
	 * @return whether post display processing has been done
	 */
	public boolean isPostDisplayProcessing() {
		return mPostDisplayProcessing;
	}

	/**
	 * @return the mOptionsChanged
	 */
	public boolean isOptionsChanged() {
		return mOptionsChanged;
	}

	/**
	 * @param optionsChanged the mOptionsChanged to set
	 */
	public void setOptionsChanged(boolean optionsChanged) {
		this.mOptionsChanged = optionsChanged;
	}
	
	/**
	 * Resource lookups all go to the owning dialog, which must already be set by the constructor.
	 */
	public String getResString(String key) {
		return mOptionDialog.getResString(key);
	}
	
	public String[] getResStringArray(String key) {
		return mOptionDialog.getResStringArray(key);
	}
	
	public int getResStringInt(String key) {
		return mOptionDialog.getResInt(key);
	}
}
