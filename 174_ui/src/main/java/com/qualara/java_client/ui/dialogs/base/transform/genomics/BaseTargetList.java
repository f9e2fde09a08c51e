/*
 * Specializes the base model list only in its constructor, which passes the id and drag type up
 * and then switches off the data-source and duplicate flags.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

@SuppressWarnings({ "squid:S110", "squid:CallToDeprecatedMethod","squid:S2176","ComplexJRipples",
		"squid:S00116", "ComplexJRipples", "squid:S1195" })

class BaseTargetList extends BaseModelList {

	public BaseTargetList(final String id, DragType dragType) {	
		super(id, dragType);		
		setDataSource(false);
		setAllowDuplicates(false);
	}	

}
