package com.qualara.ac.acpmml.util;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acpmml.model.ScoreModel;
import com.qualara.ac.acpmml.model.associationmodel.AssociationModel;
import com.qualara.ac.acpmml.model.generalregression.GeneralRegressionModel;
import com.qualara.ac.acpmml.settings.ScoreSettings;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.utilities.io.IOUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a model from a PMML document. The association models and the general regression models
 * are the models read so far; a document with another model (or no model) is refused.
 */
public final class ModelFactory {

	/** The name of the PMML entry in the containers the model builders write. */
	public static final String PMML_ENTRY = "PMML.xml";

	private ModelFactory() {
	}

	/**
	 * @param pmml the PMML document
	 * @param settings the scoring settings (may be null)
	 */
	public static ScoreModel createModel(InputStream pmml, ScoreSettings settings) {
		Element root;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			// Any document with a DOCTYPE declaration fails to parse, so no DTD or external entity
			// is read. The failure is reported as PMML_PARSE_ERROR.
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			root = f.newDocumentBuilder().parse(pmml).getDocumentElement();
		} catch (Exception e) {
			throw new ACException(e, ACMessages.PMML_PARSE_ERROR);
		}
		// Only the direct children of the root are looked at, and the first model element found
		// decides the model type.
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Nodes without a local name, such as text nodes, fall back to their node name, which
			// matches neither model.
			String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
			if ("AssociationModel".equals(name)) {
				return new AssociationModel(root);
			}
			if ("GeneralRegressionModel".equals(name)) {
				return new GeneralRegressionModel(root);
			}
		}
		throw new ACException(ACMessages.PMML_NOT_EXISTING);
	}

	/**
	 * The model of the container's PMML entry (named PMML.xml, as the model builders write it).
	 *
	 * @param container the open container
	 * @param parameters the scoring parameters
	 * @return the model, or null when the container has no such entry
	 */
	public static ScoreModel createModel(ReadableContainer container, Parameters parameters) {
		// Checking the entry set first makes a missing entry return null instead of calling
		// getEntry for it.
		ContainerReadEntry entry = container.getEntriesSet().contains(PMML_ENTRY) ? container.getEntry(PMML_ENTRY) : null;
		if (entry == null) {
			return null;
		}
		InputStream is = entry.getData();
		try {
			return createModel(is, new ScoreSettings(parameters));
		} finally {
			// Closed even when parsing throws, since this method opened the stream.
			IOUtils.close(is);
		}
	}

	/**
	 * The model of the container's PMML entry, read for a component (the context gives the
	 * component's services; the models read so far need none of them).
	 *
	 * @return the model, or null when the container has no PMML entry
	 */
	public static ScoreModel createModel(ReadableContainer container, Parameters parameters, ComponentContext context) {
		return createModel(container, parameters);
	}
}
