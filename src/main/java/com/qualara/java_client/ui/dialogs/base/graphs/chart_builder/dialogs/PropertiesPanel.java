package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This abstract class defines the interface for all properties tab panels.
 */
@SuppressWarnings("serial")
public abstract class PropertiesPanel extends JPanel implements IPropEnum, FocusListener {

	/*--------------------------------------------------------------------
	 * Instance Variables
	 *--------------------------------------------------------------------*/

	/** Parent dialog */
	protected ChartBuilderDlg	mParentDlg;
	/** Parent canvas */
	protected ChartCanvas		mCanvas;
	/** Modification listener */
	protected IModListener mModListener;

	/**
	 * Set by subclasses when a text field is edited; focusLost then reports one modification for
	 * the whole edit instead of one per keystroke.
	 */
	protected boolean mIsEditFieldDirty = false;

	/*--------------------------------------------------------------------
	 * Constructor
	 *--------------------------------------------------------------------*/

	/**
	 * Construct a PropertiesPanel parented by the given ChartCanvas
	 * @param canvas ChartCanvas
	 * @param controller IModListener
	 */
	public PropertiesPanel (ChartCanvas canvas, IModListener controller) {
		// GridBag layout with double buffering; subclasses add their rows through
		// DialogUtil.addUsingGBL.
		super (new GridBagLayout(), true);
		mCanvas = canvas;
		mModListener = controller;
	}

	/**
	 * Subclasses that need to prevent the control of tab order navigation
	 * may override this.
	 * @return boolean
	 */
	protected boolean canSwitchTab () {
		return true;
	}

	/**
	 * Sets the ChartBuilderDlg parent reference.
	 * @param dlg ChartBuilderDlg
	 */
	void setParentDlg (ChartBuilderDlg dlg) {
		mParentDlg = dlg;
	}

	/**
	 * Notifies the modification listener, if any.
	 */
	void fireSetModifiedEvent () {
		if(mModListener != null)
			mModListener.itemModified();
	}

	/**
	 * Override to return the PropertiesPanel implementation's unique id
	 * @return String
	 */
	public abstract String getPanelId();

	/**
	 * Subclass may override this method if it has additional validation
	 * to perform relative to it's own controls.
	 * @return boolean true IFF panel readouts are valid
	 */
	boolean canApply () {
		return true;
	}

	/**
	 * Override to apply changes made by the user to the in-process properties
	 * @return boolean
	 */
	boolean applyChanges () {
		return true;
	}

	/**
	 * Initialize the properties panel.
	 * @param chartProps Chart properties (source of inter-panel state)
	 * @param elProps Element properties (source of panel state)
	 */
	abstract void initialize (ChartProps chartProps, Props elProps);

	/**
	 * Get the parent dialog.
	 * @return ChartBuilderDlg
	 */
	ChartBuilderDlg getParentDialog () {
		return mParentDlg;
	}

	/**
	 * Subclasses override to return the resource id of their panel-specific
	 * help topic.
	 * @return String
	 */
	protected abstract String getDlgHelpId ();

	/**
	 * Members of the PropertiesPanel heirarchy must override this and
	 * fill the vector with which-ever of their non-static controls make
	 * sense in the context of tab traversal.
	 * @param v Vector
	 */
	protected abstract void addTabTraversalComponents (Vector<Object> v);

	/**
	 * Subclasses may override to add their drag-and-drop adapters.
	 */
	void addDragAdapters () {
	}

	/**
	 * Utility method to format to a double in a manner that looks the right
	 * way in control readouts.
	 * @param val to be formatted
	 * @return formatted numeric as String
	 */
	public static String formatNumeric (double val) {
		// Empty string is returned if formatting throws.
		String newVal = "";

		try {
			Locale l = ResUtil.getLocale();
			DecimalFormatSymbols decSym = new DecimalFormatSymbols(l);

			// Fixed 15 decimals, trimmed below: 2.5 gives "2.500000000000000", which becomes
			// "2.5", and 3.0 becomes "3". String.format and the separator both use ResUtil's
			// locale, so the separator is found and trimming applies.
			newVal = String.format(l, "%.15f", val);
			int index = newVal.length();
			char decimal = decSym.getDecimalSeparator();

			if (newVal.indexOf(decimal) > -1) {
				// strip trailing zeros and a trailing decimal separator
				for (int i = (index - 1); i >= 0; i--) {
					char indexChar = newVal.charAt(i);

					// Reaching the separator means every decimal was zero, so the separator is
					// dropped too and the loop stops.
					if (indexChar == decimal) {
						index--;
						break;
					} else if (indexChar == '0') {
						index--;
					} else {
						break;
					}
				}
				newVal = newVal.substring(0, index);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return newVal;
	}
	
	@Override
	public void focusGained(FocusEvent e) {
		
	}
	
	@Override
	public void focusLost(FocusEvent e) {
		Object source = e.getSource();
		// Only text edits are deferred to focus loss; other controls notify the listener right
		// away.
		if (mIsEditFieldDirty && 
				( source instanceof JTextField || 
			      source instanceof JTextArea 
				)) {		
			mModListener.itemModified();
			// Cleared so a later focus loss without new typing does not report the change again.
			mIsEditFieldDirty = false;
		}
	}
}
