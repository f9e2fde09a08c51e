package com.qualara.ac.output.common.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmldata.statxml.datamodel.DataModel;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;

import java.io.StringReader;

/**
 * The side information a data preparation container (time index rule, geographic key map, time
 * series preparation output) carries for the output: "inputDataModel", the StatXML data model of
 * the data it prepared, as XML text.
 */
@Persistence(props = { "inputDataModel" })
public class InnerUsedInfo {
	private String inputDataModel;

	private DataModel dataModel;

	public String getInputDataModel() {
		return inputDataModel;
	}

	public void setInputDataModel(String inputDataModel) {
		this.inputDataModel = inputDataModel;
		// This drops the parsed model, so getDataModel reads the new text.
		this.dataModel = null;
	}

	/** The data model that inputDataModel holds, null when there is none. */
	public DataModel getDataModel() {
		// The model is parsed on first use and cached; an empty text gives null, as a null one
		// does.
		if (dataModel == null && inputDataModel != null && !inputDataModel.isEmpty()) {
			try {
				dataModel = ParserFactory.make().getSaxParser().process(new StringReader(inputDataModel), DataModel.class);
			} catch (XMLParserException e) {
				// A parse failure is rethrown unchecked. Nothing is cached, so the next call
				// parses again.
				throw new IllegalStateException("The inner data model can't be read", e);
			}
		}
		return dataModel;
	}
}
