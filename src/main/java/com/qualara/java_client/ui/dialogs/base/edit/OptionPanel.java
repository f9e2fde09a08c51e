/*
 * Base class for one tab of an options dialog. Each panel adds itself to a shared static list,
 * keeps its own preferences node and listens to its own controls. initPanel runs the subclass
 * hooks initVars and then readPrefs; subclasses also supply savePrefs. An action, typed key, list
 * selection, document edit, state change or item change enables the dialog's Apply action and
 * marks the panel changed, and setOptionsChanged can clear that mark. Text fields get their text
 * selected on focus, and the selection is cleared on a permanent focus loss.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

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

public abstract class OptionPanel extends JPanel implements ActionListener, KeyListener, ChangeListener, ListSelectionListener, DocumentListener, FocusListener, ItemListener { // NO_UCD (use default)

	/**
	 * The constructor adds every panel here, and nothing in this class removes one.
	 */
	public static List<OptionPanel> sOptionTabsList = new ArrayList<OptionPanel>();
	/**
	 * initPanel sets this to false while a panel loads and to true afterwards; if initVars or
	 * readPrefs throws, it stays false.
	 */
	public static boolean sEnableApplyButton = false;

	public Vector<Object> mComponentOrder = new Vector<Object>();

	protected final Preferences mOptionsPrefs;
	protected OptionsDlg mOptionDialog;
	private boolean mPanelInitialized;
	private boolean mPostDisplayProcessing;
	private boolean mOptionsChanged;

	public OptionPanel(OptionsDlg optionDialog, Preferences options_prefs, String title) {
		super(new GridBagLayout(), true);

		mOptionDialog = optionDialog;
        // Settings go in a child node named after the title, so two panels with the same title
        // share one node.
        mOptionsPrefs = options_prefs.node(title);
        sOptionTabsList.add(this);
        setOpaque(false);
	}

	public void initPanel() {
		try {
			// initVars runs before readPrefs, and the flag stays false during both calls.
			sEnableApplyButton = false;
			mPanelInitialized = true;
			initVars();
			readPrefs();
			sEnableApplyButton = true;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	abstract protected int getId();

    abstract protected void initVars();

    abstract protected void savePrefs();

    abstract protected void readPrefs();

    public void actionPerformed(ActionEvent e) {
    	mOptionDialog.enableApplyAction(true);
    	mOptionsChanged = true;
	}

	public void stateChanged(ChangeEvent e) {
		mOptionDialog.enableApplyAction(true);
		mOptionsChanged = true;
	}

	public void valueChanged(ListSelectionEvent e) {
		mOptionDialog.enableApplyAction(true);
		mOptionsChanged = true;
	}

    public void keyTyped(KeyEvent e) {
    	mOptionDialog.enableApplyAction(true);
    	mOptionsChanged = true;
    }

    public void keyPressed(KeyEvent e) {}
    public void keyReleased(KeyEvent e) {}
    
    public void insertUpdate(DocumentEvent e) {
    	mOptionDialog.enableApplyAction(true);
    	mOptionsChanged = true;
    }

	public void removeUpdate(DocumentEvent e) {
		// Removals and attribute changes count as edits, just like insertions.
		insertUpdate(e);
	}

	public void changedUpdate(DocumentEvent e) {
		insertUpdate(e);
	}

	public void focusGained(FocusEvent e) {
    	Object o = e.getSource();
		if (o instanceof JTextField) {
			((JTextComponent)o).selectAll();
		}
	}
	
	public void focusLost(FocusEvent e) {
		// A temporary loss, such as focus moving to a popup, keeps the selection. Only a permanent
		// FOCUS_LOST clears it.
		if (e.isTemporary() || e.getID() != FocusEvent.FOCUS_LOST) {
			return;
		}
    	Object o = e.getSource();
		if(o instanceof JTextField) {
			((JTextComponent)o).select(0,0);
		}
		else if (o instanceof JComboBox) {
			((JTextComponent) ((JComboBox)o).getEditor().getEditorComponent()).select(0, 0);
		}
	}

	public void itemStateChanged(ItemEvent e) {
		mOptionDialog.enableApplyAction(true);
    	mOptionsChanged = true;
	}

	public boolean isPanelInitialized() {
		return mPanelInitialized;
	}

	public boolean isPostDisplayProcessing() {
		return mPostDisplayProcessing;
	}

	protected void doPostDisplayProcessing() {
		mPostDisplayProcessing = true;
	}

	public boolean isOptionsChanged() {
		return mOptionsChanged;
	}

	public void setOptionsChanged(boolean optionsChanged) {
		mOptionsChanged = optionsChanged;
	}

	/**
	 * This walks the component tree depth first and sets each container's children before the
	 * container itself. For example, disabling a panel that holds a text field makes the field
	 * non-editable and disabled, disables the panel and greys its titled border.
	 */
	public static void setComponentEnableState(Component component, boolean enable) {
		if(component instanceof JTextField) {
			((JTextField)component).setEditable(enable);
		}
		// JTextField is also a Container, so besides its editable setting it goes through the
		// enable step here.
		if (component instanceof Container) {
			Component[] component_list = ((Container)component).getComponents();
			for (int j=0; j < ((Container)component).getComponentCount(); j++) {
				setComponentEnableState(component_list[j], enable);
			}
			component.setEnabled(enable);
			if (component instanceof JPanel) {
				enableTitledBorder((JPanel)component, enable);
			}
		}
	}

	protected static void enableTitledBorder(JPanel panel, boolean enable) {
		Border border = panel.getBorder();
		UIManager.getColor("Button.disabled");
		// Only titled borders change: they get the look-and-feel's normal title colour when
		// enabled and its disabled-text colour when disabled.
		if (border instanceof javax.swing.border.TitledBorder) {
			javax.swing.border.TitledBorder titled_border = (javax.swing.border.TitledBorder) border;
			if (enable) {
				titled_border.setTitleColor(UIManager.getColor("TitledBorder.titleColor"));
			}
			else {
				titled_border.setTitleColor(UIManager.getColor("Button.disabledText"));
			}
		}
	}

	/**
	 * All resource lookups delegate to the owning dialog.
	 */
	public String getResString(String key){
		return mOptionDialog.getResString(key);
	}
	
	public String[] getResStringArray(String key){
		return mOptionDialog.getResStringArray(key);
	}

	public int getResStringInt(String key){
		return mOptionDialog.getResInt(key);
	}

	public abstract String getDialogHelpID();
}
