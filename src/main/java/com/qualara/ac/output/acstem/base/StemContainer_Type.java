/*
 * Kinds of input container, given as enum constants that plug into the shared
 * InputContainer.Container_Type interface.
 */
package com.qualara.ac.output.acstem.base;

import com.qualara.ac.output.base.InputContainer;

public enum StemContainer_Type implements InputContainer.Container_Type {
	GTTHISTORYINFO,
	SETTINGS,
	FIELDS,
	NOTIFICATE,
	PMML,
	STATXML,
	SINGLESELETEDRELATIONS,
	MULTIPLESELETEDERELATIONS,
	INPUTDATA,
	GEOKEYMAP,
	TIMEINDEXGENERATERULE,
	HEXBINCONFIG,
	PMMLLOCATION,
	LOCATIONHELPER,
	DATAMODEL;
}
