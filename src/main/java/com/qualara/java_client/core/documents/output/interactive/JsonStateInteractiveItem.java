/*
 * Builds a single view from JSON item data through the subclass's initializeItemComponents, and
 * carries the subclass's JSON state beside the data: after the base fields in the binary stream,
 * and as an attribute of the interactiveJSON element in XML.
 */
package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.ProcedureAggregator;
import com.qualara.java_client.core.server.IDataStream;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.w3c.dom.Element;

/**
 * A single-view interactive item built from numbered JSON parts; keeps its settings as a JSON
 * state that is saved with the original data.
 */
public abstract class JsonStateInteractiveItem extends JsonInteractiveItem {

	/** Builds the view and tables from the parsed data; must set mMainVDPData. */
	protected abstract void initializeItemComponents(JSONObject data) throws IOException;

	protected abstract JSONObject saveState();

	protected abstract void loadState(JSONObject state);

	@Override
	protected ByteBuffer convertTemplate(byte[] rawData) {
		try {
			initializeItemComponents(InteractiveItemSupport.parse(rawData));
			// The flag is set only after the components are built; on any error the flag is left
			// as it was and null is returned.
			mIsTemplateConverted = true;
			return mMainVDPData;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean isComplete() {
		// An item shown only as a message counts as complete even without view data.
		return mMainVDPData != null || isRenderAsMessage();
	}

	@Override
	public boolean serialize(IDataStream data) {
		if (!super.serialize(data))
			return false;
		// Storing and reading must mirror each other: the state text first, then the original
		// data's length and bytes.
		if (data.isStoring()) {
			InteractiveItemSupport.store(data, saveState(), mOriginalVDPData);
		} else {
			JSONObject state = InteractiveItemSupport.retrieveState(data);
			if (state != null)
				loadState(state);
			// The data are read even when no state was stored, so the stream stays in step.
			ByteBuffer original = InteractiveItemSupport.retrieveData(data);
			if (original != null)
				setVDPData(original);
		}
		return true;
	}

	@Override
	public Element createXMLElement(Element parentElement) {
		if (parentElement == null)
			return null;
		Element itemElement = super.createXMLElement(parentElement);
		InteractiveItemSupport.putState(itemElement, saveState());
		return itemElement;
	}

	@Override
	public void restoreFromXMLElement(Element itemElement, ProcedureAggregator aggregator) {
		// Settings are applied before the base restore runs; without a stored state the current
		// settings stay.
		JSONObject state = InteractiveItemSupport.getState(itemElement, aggregator);
		if (state != null)
			loadState(state);
		super.restoreFromXMLElement(itemElement, aggregator);
	}
}
