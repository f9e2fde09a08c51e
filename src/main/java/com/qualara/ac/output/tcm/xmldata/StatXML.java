package com.qualara.ac.output.tcm.xmldata;

import com.qualara.ac.output.xmldata.statxml.datamodel.DataModel;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The model system's StatXML (the statxml.xml entry of the TCM container): the build settings
 * and the data model of the series.
 */
public class StatXML {
	/**
	 * Never null: the list starts empty and the setter turns null into a new empty list.
	 */
	private List<SettingParameter> buildSettings = new ArrayList<SettingParameter>();
	private DataModel dataModel;

	public List<SettingParameter> getBuildSettings() {
		return buildSettings;
	}

	/**
	 * Binds every SettingParameter child of BuildSettings into this one list.
	 */
	@Path(xpath = "BuildSettings/SettingParameter")
	public void setBuildSettings(List<SettingParameter> buildSettings) {
		this.buildSettings = buildSettings == null ? new ArrayList<SettingParameter>() : buildSettings;
	}

	public DataModel getDataModel() {
		return dataModel;
	}

	public void setDataModel(DataModel dataModel) {
		this.dataModel = dataModel;
	}
}
