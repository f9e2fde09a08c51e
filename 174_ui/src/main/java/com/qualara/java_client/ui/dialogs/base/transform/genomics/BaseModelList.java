package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.DefaultListModel;

/**
 * Base list holding GenomicsAnalysisSet entries
 */
@SuppressWarnings({"squid:S110", "squid:CallToDeprecatedMethod", "squid:S2176", "ComplexJRipples", "squid:S00116", "ComplexJRipples", "squid:S1195", "WeakerAccess"})
class BaseModelList extends PlainList {

    // The constructor installs this model with setModel, so it is the one the list displays; every
    // add and clear below goes through it.
    private final DefaultListModel<GenomicsAnalysisSet> listModel;
    // Starts false, so addElement drops an entry the model already contains unless
    // setAllowDuplicate(true) is called.
    private boolean allowDuplicates = false;

    // Constructor
	public BaseModelList(String id, DragType dragType) {
		super(id, dragType);

        listModel = new DefaultListModel<>();
        setModel(listModel);
        setPreferredSize(new Dimension(350, 460));
	}
	
	/** 
	 * drag and drop is not supported for this list
	 */
	private void addDragAndDropSupport() {
	} // addDragAndDropSupport()
	
	
	/**
     * append an element, skipping duplicates unless they are allowed
     * @param fld field
     */
	public void addElement(GenomicsAnalysisSet fld) {
		if(allowDuplicates){
				listModel.addElement(fld);
		}else {
			// contains uses equals on GenomicsAnalysisSet, so what counts as a duplicate depends
			// on that class's equals.
			if(!listModel.contains(fld)){
				listModel.addElement(fld);
			}
		}

	}

    /**
     * return list model
     * @return DefaultListModel<GenomicsAnalysisSet>
     */
    public DefaultListModel<GenomicsAnalysisSet> getListModel() {
		return listModel;
	}

    /**
     * return all entries in a list
     * @return List<GenomicsAnalysisSet>
     */
    public List<GenomicsAnalysisSet> getListItems() {
        // toArray returns Object[], so each element is cast back; the result is a new list, and
        // changing it leaves the model untouched.
        return Arrays.stream(listModel.toArray())
                .map(x -> (GenomicsAnalysisSet)x)
                .collect(Collectors.toList());
    }

    /**
     * allow the list to add duplicate values
     * @param allowDup bool value
     */
    protected void setAllowDuplicate(boolean allowDup){
		this.allowDuplicates = allowDup;
	}

    /**
     * remove values from list
     */
    protected void clearList(){
		this.listModel.removeAllElements();
	}

    /**
     * Gets the variables string list
     *
     * @return the variables string list
     */
    public String getVariablesStringList(){

        StringBuilder list = new StringBuilder();

        getListItems().forEach(x -> list.append(x.toString()).append(" "));

        // Strips the one trailing space left by the loop, e.g. "a b " becomes "a b"; an empty
        // model gives "".
        return (list.toString().isEmpty()) ? "" : list.substring(0, list.toString().length()-1) ;
    }

    @Override
    public void setSelection(Object[] objects) {
        // On a Mac the Cmd key is flagged as held before the superclass selects, so setSelection
        // follows the platform's multi-select path.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            setHasCmdKeyPressed(true);
        }
        super.setSelection(objects);
    }
} // class BaseModelList
