package com.qualara.java_client.ui.dialogs.common;

import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
 * 
 * Common code used by all procedure dialog tabs. This removes duplicate code
 * that used to exist in all tabs, by inheriting this class instead.
 * 
 */
public abstract class BaseProcedureTab extends BaseSpssTab implements FocusListener {
	
	/**
	 * This is set once the first load succeeds, so later calls to loadTabState do not overwrite
	 * edits the user made since.
	 */
	private boolean mTabStateLoaded = false; 
	
	//~ Methods ////////////////////////////////////////////////////////////////////////

	public BaseProcedureTab(BaseDialog parent, boolean hasNodelHelpButton) {
		super(parent, hasNodelHelpButton);
		// Deferred to the event queue so that subclass constructors have finished before
		// getMandatoryFields() is called.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				mandatoryFieldsUtil.registerMandatoryFields(getMandatoryFields());
			}
		});
	}	

	/** Marks and watches the mandatory fields of the subclasses; see getMandatoryFields. */
	protected final MandatoryFieldsUtil mandatoryFieldsUtil = new MandatoryFieldsUtil();

	/** The fields of this tab that must be filled in; none by default. Subclasses override. */
	protected List<MandatoryField> getMandatoryFields() {
		return new ArrayList<MandatoryField>();
	}
	

    public boolean isTabStateLoaded() {
    	return mTabStateLoaded;
    }
	
    /**
     * Loads the tab state from the data model, once.
     */
    protected void loadTabState(DialogDataModel dataModel,
    					BaseProcedureDialog.NameLabelOption nameLabelOverride)  {
    	
    	if (isTabStateLoaded()) {
    		return;
    	}
        
    	// The undo managers are reset only after the load, so the values loaded from the model
    	// cannot be undone.
    	BaseProcedureDialog.loadState(dataModel, this,nameLabelOverride);
    	mTabStateLoaded = true;
    	
        // Reset the undo managers of the text components after loading.
        DialogUtil.resetTextCompUndoManager(this);  
    }
    
    protected void saveTabState(DialogDataModel dataModel) {
    	BaseProcedureDialog.saveState(dataModel, this);
    }
    
    protected void validateComboBoxes() {}
    
    protected void validateTableData() {}
    
    protected void validateSerializableLists() {}
    
    /**
     * Returns the component that gets focus by default, or null.
     */
	protected JComponent getDefaultFocusComponent() {
		return null;
	}
		
	/**
	 * This casts the event source without checking it, so register this listener only on JTextArea
	 * components.
	 */
	public void focusGained(FocusEvent arg0) {
		JTextArea textArea = (JTextArea) arg0.getSource();
		textArea.setBorder(new LineBorder(Color.BLACK));
	}
	
	public void focusLost(FocusEvent arg0) {
		JTextArea textArea = (JTextArea) arg0.getSource();
		// Clearing the border on focus loss undoes the black outline added when the area gained
		// focus.
		textArea.setBorder(null);
	}	

	/**
	 * The look and feel's default JScrollPane border ("ScrollPane.border"), or a plain scroll
	 * pane's border when the look and feel has none.
	 */
	public static javax.swing.border.Border getDefaultScrollPaneBorder() {
		javax.swing.border.Border border = javax.swing.UIManager.getBorder("ScrollPane.border");
		if (border != null) {
			return border;
		}
		return new javax.swing.JScrollPane().getBorder();
	}
}
