package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.dialogs.base.edit.GeneralOptionPanel;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.AbstractBaseUndoableEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Action;

/**
 * Menu action that switches the table's output language, which internally
 * uses specific language codes, e.g. "en", "fr", "zh_TW", etc.
 *
 */
public class LanguageAction extends LtBaseAction {

	/* 
     * Note: Indexed in the same order as GeneralOptionPanel.LANG_ITEMS.
     */
    private static final String[] LANGUAGE_CODES = {"en", "zh_CN", "zh_TW", "fr", "de", "it", "ja", "ko", "pl", "pt_BR", "ru", "es"};
    
    public LanguageAction(LtEditorInfo editorInfo, String actionIdOrText) {
        super(actionIdOrText, editorInfo);
    }

    @Override
	public boolean getMenuItemCheckStatus(LtEditorFrame editorFrame) {
        return isCurrentLanguage();
    }

    @Override
	public void actionPerformed(ActionEvent arg0) {
        // The language currently in use is captured before the change, so undo can restore it.
        new SetOLangEdit(mEditorInfo, getLanguageCodeInUse(), getLanguageCode());
        mEditorInfo.setRenderer(null);
        mEditorInfo.reloadAndRedrawTable(true);
        mEditorInfo.getTraysDlg().refreshDialog();
    }
    
    public boolean isCurrentLanguage() {
    	// An exception thrown by getLanguageCode also propagates from here.
    	return getLanguageCodeInUse().equalsIgnoreCase(getLanguageCode());
    }
    
    /**
     * Gets the language code associated with this action instance, using
     * the look-up mapping table.
     * @return The language code for this language instance
     * @see #getLanguageCodeInUse
     */
    public String getLanguageCode() {
    	// LANGUAGE_CODES shares its index order with GeneralOptionPanel.LANG_ITEMS. An action id
    	// missing from that list gives index -1 and throws ArrayIndexOutOfBoundsException.
    	final List listLangItems = Arrays.asList(GeneralOptionPanel.LANG_ITEMS); 
    	return LANGUAGE_CODES[listLangItems.indexOf(mActionId)];
    }
    
    /**
     * Gets the language code in use by the underlying PivotTable engine.
     * @return The language code in use for the table.
     */
    public String getLanguageCodeInUse() {
    	return PivotTable.GetOLang(mEditorInfo.getLightPivotTable().getTableHandle());
    }
    
    /**
     * {@inheritDoc}
     * Overridden to take the name and mnemonic from the edit resource bundle.
     */
    @Override
    protected void configureAction(boolean actionEnablementMayBeFalse) {
    	ResourceBundle resBundle = ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    	
    	try {
    		String localizedString = UIToolResUtil.getString(resBundle, mActionId);
    		if (localizedString != null) {
    			putValue(Action.NAME, localizedString);
    		}
    		Integer mnemonic = UIToolResUtil.getAccessKey(resBundle, mActionId);
    		if (mnemonic != null) {
    			putValue(Action.MNEMONIC_KEY, mnemonic);
    		}
    	} catch(Exception e) { // MissingResourceException included
    		// A missing resource leaves the default name and mnemonic set by the base class.
    		e.printStackTrace();
    	}
    }


    class SetOLangEdit extends AbstractBaseUndoableEdit {

        private String mOldLangCode;
        private String mNewLangCode;

        public SetOLangEdit(LtEditorInfo editorInfo, String oldLangCode, String newLangCode) {
            super.init(editorInfo);
            this.mOldLangCode = oldLangCode;
            this.mNewLangCode = newLangCode;
            // The edit registers itself and is applied as soon as it is constructed, so creating
            // it performs the change.
            super.addUndoableEdit(this);
            doEdit(false);
        }

        @Override
        protected void doEdit(boolean isUndo) {
            LightPivotTable lBagpipe = mEditorInfo.getLightPivotTable();
            String procedureName = mEditorInfo.getTableItem().getProcedureName();
            if (isUndo) {
                PivotTable.SetOLang(lBagpipe.getTableHandle(), mOldLangCode, procedureName);
            } else {
                PivotTable.SetOLang(lBagpipe.getTableHandle(), mNewLangCode, procedureName);
            }
        }
    }
}
