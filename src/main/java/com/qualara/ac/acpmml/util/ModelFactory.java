package com.qualara.ac.acpmml.util;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acpmml.model.ScoreModel;
import com.qualara.ac.acpmml.model.associationmodel.AssociationModel;
import com.qualara.ac.acpmml.settings.ScoreSettings;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a model from a PMML document. The association models are the models read so far; a
 * document with another model (or no model) is refused.
 */
public final class ModelFactory {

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
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			root = f.newDocumentBuilder().parse(pmml).getDocumentElement();
		} catch (Exception e) {
			throw new ACException(e, ACMessages.PMML_PARSE_ERROR);
		}
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
			if ("AssociationModel".equals(name)) {
				return new AssociationModel(root);
			}
		}
		throw new ACException(ACMessages.PMML_NOT_EXISTING);
	}
}
