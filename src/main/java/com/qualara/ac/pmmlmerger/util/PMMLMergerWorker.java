package com.qualara.ac.pmmlmerger.util;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.ac.pmmlmerger.i18n.Messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Logger;

/**
 * Merges a transformation PMML and a model PMML into one output document, or copies the model
 * unchanged when the transformation has no TransformationDictionary.
 */
public class PMMLMergerWorker {
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/** logger for this class */
	private static final Logger LOGGER =
			Logger.getLogger(PMMLMergerWorker.class);

	protected PMMLMergerReader transformationHelper = null;
	protected PMMLMergerReader modelHelper = null;
	protected PMMLMergerUtility mergeHelper = null;

	public PMMLMergerWorker() {
		mergeHelper = new PMMLMergerUtility();
	}

	/**
	 * Create 2 helpers
	 */
	public boolean createPMMLReaders(InputStream transformationPMML, InputStream modelPMML) {
		// The readers are built from their own streams here, so mergePMML must be given separate
		// streams for the same two documents; this method has to run first or the helpers are
		// still null.
		transformationHelper = new PMMLMergerReader(transformationPMML);
		modelHelper = new PMMLMergerReader(modelPMML);
		return true;
	}

	/**
	 * Core work function
	 * @param transformationPMML: Transformation PMML
	 * @param modelPMML: ModelBuilder PMML
	 * @param mergePMML: Output of Merged PMML stream
	 * @return
	 */
	public boolean mergePMML(InputStream transformationPMML, InputStream modelPMML, OutputStream mergePMML) {

		LOGGER.info("START: mergePMML");
		XMLStreamReader transformR = null;
		XMLStreamReader modelR = null;
		XMLStreamWriter mergerW = null;

		try {
			// Both stream readers advance in step with the output, so each input is read exactly
			// once, front to back, in the order of the calls below.
			transformR = mergeHelper.makePMMLReader(transformationPMML);
			modelR = mergeHelper.makePMMLReader(modelPMML);

			// swap stream if needed
			if (isNeedSwapPMMLHelpers(transformationHelper, modelHelper)) {
				// Swapping moves readers and helpers together so each reader stays paired with the
				// helper that describes the same document; callers may pass the two inputs in
				// either order.
				XMLStreamReader swapR = modelR;
				PMMLMergerReader swapHelper = modelHelper;
				modelR = transformR;
				modelHelper = transformationHelper;
				transformR = swapR;
				transformationHelper = swapHelper;
			}

			// validate input
			if (!isValidForTransformPMML(transformationHelper)) {
				LOGGER.error("isValidForTransformPMML() : PM_INVALID_TRANSFORM_ERR");
				throw new ACException(Messages.PM_INVALID_TRANSFORM_ERR, new Object[0]);
			}

			if (!isValidForModelPMML(modelHelper)) {
				LOGGER.error("isValidForModelPMML() : PM_INVALID_MODELBUILD_ERR");
				throw new ACException(Messages.PM_INVALID_MODELBUILD_ERR, new Object[0]);
			}

			// get writer
			mergerW = mergeHelper.makePMMLWriter(mergePMML);
			// The output declaration takes its encoding and XML version from the model document,
			// not the transformation.
			mergerW.writeStartDocument(modelR.getEncoding(),modelR.getVersion());
			// Only the transformation's dictionary decides the path; without it the model is
			// copied as is and nothing from the transformation is written.
			if (transformationHelper.hasTranforamtionDictionary()) {

				// get all the used fields
				PMMLModelUsedFields usedFields = getModelUsedFields(transformationHelper, modelHelper);
				if (LOGGER.isDebugEnabled())
					LOGGER.debug(usedFields.toString());

				// create header
				createMergeModelHeader(modelR, mergerW);

				// create new dataDictionary
				createMergeModelDataDict(modelR, transformR, usedFields, mergerW);

				// create new TrandformationDictionary
				createMergeModelTranDict(modelR, modelHelper.hasTranforamtionDictionary(), transformR, usedFields, mergerW);

				// create new Model
				createMergeModels(modelR, usedFields, mergerW);

			} else {

				// copy build model
				cloneEntireBuildModel(modelR, mergerW);
			}

			mergerW.writeEndDocument();
			mergerW.flush();

		} catch (XMLStreamException ex) {
			throw new ACException(ACMessages.PMML_EXPORT_ERROR, new Object[]{ex});
		} finally {
			// All three are closed even after a failure; an exception raised while closing
			// replaces any exception already in flight.
			try {
				if (transformR != null)
					transformR.close();
				if (modelR != null)
					modelR.close();
				if (mergerW != null)
					mergerW.close();
			} catch (XMLStreamException ex) {
				throw new ACException(ACMessages.PMML_EXPORT_ERROR, new Object[]{ex});
			}
		}
		LOGGER.info("END: mergePMML");
		return true;
	}

	/**
	 * Cache the inputStream to ByteArrayInputStream
	 *
	 * @param inPMMLstream
	 *
	 * @return
	 */
	protected ByteArrayInputStream cachePMMLintoBuffer(InputStream inPMMLstream) {
		// Reads the entire stream into memory so it can be read again; the input stream is always
		// closed, even on failure.
		ByteArrayInputStream byteInStream = null;
		ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();

		try {
			int length = 0;
			byte[] buffer = new byte[2048];
			while ((length = inPMMLstream.read(buffer)) != -1) {
				byteOutStream.write(buffer, 0, length);
			}

			byteInStream = new ByteArrayInputStream(byteOutStream.toByteArray());

		} catch (IOException ex) {
			LOGGER.error("cachePMMLintoBuffer() : INTERNAL_ERROR");
			throw new ACException(ACMessages.INTERNAL_ERROR, new Object[]{ex});
		} finally {
			try {
				if (byteOutStream != null)
					byteOutStream.close();
				if (inPMMLstream != null)
					inPMMLstream.close();
			} catch (IOException ex) {
				throw new ACException(ACMessages.PMML_EXPORT_ERROR, new Object[]{ex});
			}
		}
		return byteInStream;
	}

	/**
	 * Check transform PMML should be PMML with a DataDictionary
	 * but without a DMG standard model
	 * @param helperOfTransform
	 * @return True -> valid; False-> Invalid
	 */
	protected boolean isValidForTransformPMML(PMMLMergerReader helperOfTransform) {
		// A transformation document must be PMML with a DataDictionary and must not hold a
		// standard model, which is the reverse of the model check below.
		return helperOfTransform.isPMML() && helperOfTransform.hasDataDictionary() && (!helperOfTransform.isDMGStandModel());
	}

	/**
	 * Check the model should have DataDictionary and Models(mining models)
	 * @param helperOfModel
	 * @return
	 */
	protected boolean isValidForModelPMML(PMMLMergerReader helperOfModel) {
		return helperOfModel.isPMML() && helperOfModel.hasDataDictionary()
		&& (helperOfModel.isDMGStandModel());
	}

	/**
	 * Create the UsedField instance to contain the correct situation
	 * @param helperOfTransform
	 * @param helperOfModel
	 * @return
	 */
	protected PMMLModelUsedFields getModelUsedFields(PMMLMergerReader helperOfTransform,
			PMMLMergerReader helperOfModel) {
		return new PMMLModelUsedFields(helperOfTransform, helperOfModel, mergeHelper);
	}

	/**
	 * Copy the model Header
	 * @param reader
	 * @param writer
	 */
	protected void createMergeModelHeader(XMLStreamReader reader, XMLStreamWriter writer) {

		// Copies events until the Header element closes, or until end of document if there is no
		// Header; everything before it, including the PMML start tag, is written too.
		int event = 0;
		boolean finish = false;

		try {
			while (!finish && reader.hasNext()) {
				event = reader.next();
				if (event == XMLStreamConstants.END_DOCUMENT) {
					finish = true;
				} else if (event == XMLStreamConstants.END_ELEMENT) {
					// End tags are written before the name is checked so that the Header end tag
					// itself is written before the loop stops.
					writer.writeEndElement();
					String name = reader.getLocalName();
					if (name.equals("Header")) {
						finish = true;
					}
				} else if (event == XMLStreamConstants.START_ELEMENT) {

					String name = reader.getLocalName();
					writer.writeStartElement(name);

					boolean writeURI = false;
					for (int i=0; i<reader.getAttributeCount(); i++) {
						String local = reader.getAttributeName(i).getLocalPart();
						String URI = reader.getAttributeName(i).getNamespaceURI();
						String prefix = reader.getAttributeName(i).getPrefix();
						String value = reader.getAttributeValue(i);

						// A prefixed attribute needs its namespace declared on the same element,
						// so all of the element's namespace declarations are written before it;
						// they are written again for each further prefixed attribute.
						if ((!prefix.isEmpty()) && (!URI.isEmpty())){
							writeURI = true;
							int cnt = reader.getNamespaceCount();

							for (int j=0; j<cnt; j++) {
								String prefix2 = reader.getNamespacePrefix(j);
								String URI2 = reader.getNamespaceURI(j);
								writer.writeNamespace(prefix2, URI2);
							}
							writer.writeAttribute(prefix+":"+local, value);

						} else {
							writer.writeAttribute(local, value);
						}
					}

					// copy namespace when no prefix:local attribute
					if (!writeURI) {
						int cnt = reader.getNamespaceCount();
						for (int j=0; j<cnt; j++) {
							String prefix2 = reader.getNamespacePrefix(j);
							String URI2 = reader.getNamespaceURI(j);
							writer.writeNamespace(prefix2, URI2);
						}
					}


				} else if (event == XMLStreamConstants.CHARACTERS) {
					// Whitespace-only text is dropped, so the output loses the input's
					// indentation.
					if (!reader.isWhiteSpace())
						writer.writeCharacters(reader.getText());
				}
			}
		} catch (XMLStreamException ex) {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[]{ex});
		}
	}

	/**
	 * Merge the datadictionary
	 * @param modelReader
	 * @param deReader
	 * @param usedFields
	 * @param mergeWriter
	 */
	protected void createMergeModelDataDict(XMLStreamReader modelReader, XMLStreamReader deReader,
			PMMLModelUsedFields usedFields, XMLStreamWriter mergeWriter) {

		// If either dictionary is missing, nothing is written and the readers may already have
		// moved forward.
		if (!mergeHelper.locateElem(modelReader, "DataDictionary"))
			return;

		if (!mergeHelper.locateElem(deReader, "DataDictionary"))
			return;

		try {
			mergeWriter.writeStartElement("DataDictionary");

			// write the model DD first, then the transformation DD
			mergeHelper.clonePartOfDataFields(modelReader, usedFields.getOriginalFieldsInModel(), mergeWriter);
			mergeHelper.clonePartOfDataFields(deReader, usedFields.getOriginalFieldsInTransformation(), mergeWriter);

			mergeWriter.writeEndElement();

		} catch (XMLStreamException ex) {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[]{ex});
		}
	}

	/**
	 * Merge the transformation dictionary
	 * @param modelReader
	 * @param modelHasTF
	 * @param deReader
	 * @param usedFields
	 * @param mergeWriter
	 */
	protected void createMergeModelTranDict(
			XMLStreamReader modelReader, boolean modelHasTF,
			XMLStreamReader deReader,
			PMMLModelUsedFields usedFields,
			XMLStreamWriter mergeWriter) {

		// With no TransformationDictionary in the transformation, the model's own one is not
		// copied here either.
		if (!mergeHelper.locateElem(deReader, "TransformationDictionary"))
			return;

		try {
			mergeWriter.writeStartElement("TransformationDictionary");

			// write the transformation derived fields first
			mergeHelper.clonePartOfDerivedFields(deReader, usedFields.getDerivedFieldsInTransformation(), mergeWriter);

			// write the DF from original model
			if (modelHasTF) {
				// Assumes the model reader stops just before its TransformationDictionary; any
				// other next tag is consumed and not copied.
				int event = XMLHelper.nextTag(modelReader);
				if (event == XMLStreamConstants.START_ELEMENT) {
					String name = modelReader.getLocalName();
					if (name.equals("TransformationDictionary")) {
						mergeHelper.cloneTransformationDictionary(modelReader, mergeWriter);
					}
				}
			}
			mergeWriter.writeEndElement();
		} catch (XMLStreamException ex) {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[]{ex});
		}
	}

	/**
	 * Clone each model
	 * @param reader
	 * @param usedFields
	 * @param writer
	 */
	protected void createMergeModels(XMLStreamReader reader, PMMLModelUsedFields usedFields, XMLStreamWriter writer) {
		// Copies the rest of the model document and replaces every MiningSchema with a rebuilt
		// one.
		int event = 0;
		boolean finish = false;

		try {
			while (!finish && reader.hasNext()) {
				event = reader.next();
				if (event == XMLStreamConstants.END_DOCUMENT) {
					finish = true;
				} else if (event == XMLStreamConstants.END_ELEMENT) {
					writer.writeEndElement();
				} else if (event == XMLStreamConstants.START_ELEMENT) {

					String name = reader.getLocalName();
					if (name.equals("MiningSchema")) {
						createMergeModelMiningSchema(reader, usedFields, writer);
					} else {
						writer.writeStartElement(name);
						for (int i=0; i<reader.getAttributeCount(); i++) {
							// Only local attribute names are kept; prefixes and namespaces are
							// dropped outside the header.
							writer.writeAttribute(reader.getAttributeName(i).getLocalPart(), reader.getAttributeValue(i));
						}
					}
				} else if (event == XMLStreamConstants.CHARACTERS) {
					if (!reader.isWhiteSpace())
						writer.writeCharacters(reader.getText());
				}
			}
		} catch (XMLStreamException ex) {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[]{ex});
		}
	}

	/**
	 * Follows the first entry of each mapping list from a derived field down to a field listed as
	 * original in either document; returns "" when the chain ends without one.
	 */
	protected String getRelatedOriginalField(String miningField, PMMLModelUsedFields usedFields) {
		String origField = "";

		ArrayList<String> relatedFields = usedFields.getMapOfDerivedFieldsToOriginalFields().get(miningField);
		if ((relatedFields != null) && !relatedFields.isEmpty()) {

			// retrieve the first
			String curField = relatedFields.get(0);

			// check the field is in Original set
			if (usedFields.getOriginalFieldsInModel().contains(curField)
					|| usedFields.getOriginalFieldsInTransformation().contains(curField)) {

				// got the result
				origField = curField;

			} else {

				// looking for the original field
				boolean stop = false;
				// If derived fields refer to each other in a loop, this ends at the first field
				// visited twice; the lists in the shared map are left as they are, so the same
				// field can be looked up again for another MiningSchema.
				HashSet<String> visited = new HashSet<String>();
				visited.add(miningField);
				while(!stop) {
					relatedFields = usedFields.getMapOfDerivedFieldsToOriginalFields().get(curField);
					if (visited.add(curField) && (relatedFields != null) && !relatedFields.isEmpty()) {
						curField = relatedFields.get(0);

						if (usedFields.getOriginalFieldsInModel().contains(curField)
								|| usedFields.getOriginalFieldsInTransformation().contains(curField)) {
							// got the result
							origField = curField;
							stop = true;
						}
					} else
						stop = true;
				}
			}
		}
		return origField;
	}

	/**
	 * Reads MiningField elements up to the end of MiningSchema, then writes them as three groups:
	 * the replaced fields, the fields copied as they were, and the appended fields.
	 */
	protected void createMergeModelMiningSchema(XMLStreamReader reader, PMMLModelUsedFields usedFields, XMLStreamWriter writer) {

		int event = 0;
		int targetIndex = -1;
		boolean finish = false;

		// rebuild
		ArrayList<String> origFields = new ArrayList<String>();
		ArrayList<ArrayList<String>> relatedFieldNames = new ArrayList<ArrayList<String>>();
		ArrayList<ArrayList<String>> relatedFieldValues = new ArrayList<ArrayList<String>>();

		// copy directly
		ArrayList<String> copyMiningFields = new ArrayList<String>();
		ArrayList<ArrayList<String>> copyFieldNames = new ArrayList<ArrayList<String>>();
		ArrayList<ArrayList<String>> copyFieldValues = new ArrayList<ArrayList<String>>();

		// flag to avoid copy directly
		boolean copyMF = false;
		try {

			// keep start tag
			writer.writeStartElement("MiningSchema");
			while (!finish && reader.hasNext()) {
				event = reader.next();
				if (event == XMLStreamConstants.END_ELEMENT) {
					String name = reader.getLocalName();
					if (name.equals("MiningSchema")) {

						// create MiningSchema element
						mergeHelper.createMiningSchemaExt(relatedFieldNames, relatedFieldValues, writer);

						// create directly
						mergeHelper.createMiningFields(copyFieldNames, copyFieldValues, writer);

						// append MF above
						mergeHelper.appendMiningFields(copyMiningFields, usedFields.getDerivedFieldsInModel(),
								usedFields.getMapOfDerivedFieldsToOriginalFields(),targetIndex, origFields, writer);

						// write end of Element
						writer.writeEndElement();
						finish = true;
					}

				} else if (event == XMLStreamConstants.START_ELEMENT) {
					String name = reader.getLocalName();
					if (name.equals("MiningField")) {

						copyMF = true;

						// temp value
						String miningField = null;
						boolean isPredicted = false;

						// temp array list to hold the old one
						ArrayList<String> attNames = new ArrayList<String>();
						ArrayList<String> attValues = new ArrayList<String>();

						// find mining Filed name
						for (int i=0; i<reader.getAttributeCount(); i++) {
							String attName = reader.getAttributeName(i).getLocalPart();
							attNames.add(attName);
							String attValue = reader.getAttributeValue(i);
							attValues.add(attValue);
							if (attName.equals("name")) {
								miningField = attValue;
							} else if (attName.equals("usageType")
									&& attValue.equals("predicted")) {
									isPredicted = true;
							}
						}

						// attemp to check if there is any original residual
						String origField = null;

						// A derived field with an original source is replaced by that source; one
						// with no original source is copied as it was.
						if (usedFields.getDerivedFieldsInModel().contains(miningField)) {
							origField = getRelatedOriginalField(miningField, usedFields);
							if (!origField.isEmpty()){
								copyMF = false;
							}
						} else {
							// Fields that are not derived are both written by name and listed here
							// for the append step.
							copyMiningFields.add(miningField);
						}

						// Get the value
						if (copyMF) {
							copyFieldNames.add(attNames);
							copyFieldValues.add(attValues);

						} else {
							// record the target index if needed
							if (isPredicted)
								targetIndex = origFields.size();

							// record the new Field
							if (!origFields.contains(origField)) {
								origFields.add(origField);
								relatedFieldNames.add(attNames);
								relatedFieldValues.add(attValues);
							}
						}
					}
				}
			}
		} catch (XMLStreamException ex) {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[]{ex});
		}
	}

	/**
	 * The Model cannot be merged, duplidate the model
	 * @param reader
	 * @param writer
	 * @return
	 */
	protected boolean cloneEntireBuildModel(XMLStreamReader reader, XMLStreamWriter writer) {
		// Returns true only if the end of the document was reached.
		boolean finish = false;
		int event = 0;

		try {
			// copy the header
			createMergeModelHeader(reader, writer);

			// copy all the other structures
			while(!finish && reader.hasNext()) {
				event = reader.next();
				if (event == XMLStreamConstants.END_DOCUMENT) {
					finish = true;
				} else if (event == XMLStreamConstants.END_ELEMENT) {
					writer.writeEndElement();
				} else if (event == XMLStreamConstants.START_ELEMENT) {
					String name = reader.getLocalName();
					writer.writeStartElement(name);
					for (int i=0; i<reader.getAttributeCount(); i++) {
						writer.writeAttribute(reader.getAttributeName(i).getLocalPart(), reader.getAttributeValue(i));
					}
				} else if (event == XMLStreamConstants.CHARACTERS) {
					if (!reader.isWhiteSpace())
						writer.writeCharacters(reader.getText());
				}
			}

		} catch (XMLStreamException ex) {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[]{ex});
		}
		return finish;
	}

	/**
	 * Check to see if the inputted model buildPMMLand
	 * transformPMML need to swap relative positions
	 * @param helperOfTransform
	 * @param helperOfModel
	 * @return If transform is DMG and model is not swap == true
	 */
	protected boolean isNeedSwapPMMLHelpers(PMMLMergerReader helperOfTransform,
			PMMLMergerReader helperOfModel) {
		// Swap only when the transformation holds a standard model and the model does not; if both
		// or neither do, the order is kept and validation decides.
		return helperOfTransform.isDMGStandModel() && !helperOfModel.isDMGStandModel();
	}
}
