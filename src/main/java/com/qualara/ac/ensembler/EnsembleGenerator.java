/*
 * Builds an ensemble PMML document and its matching statistics XML from a set of base models and a
 * reference model. ensemblePMML reads each base model's main PMML entry from its container and
 * merges the data dictionary and mining schema fields. It wraps each model element as a numbered
 * Segment inside an averaging MiningModel, then appends the reference model element under its own
 * id. ensembleStatXml uses that generated PMML to count predictors and find the target, then
 * rewrites the reference stat XML with an ensemble summary, one trimmed summary per base model and
 * the reference summary last. Both methods number base models 1 to n in set iteration order, the
 * ensemble n+1 and the reference n+2, so ids line up only when both get the same set iterated in
 * the same order.
 */
package com.qualara.ac.ensembler;

import com.qualara.ac.ensembler.i18n.Messages;
import com.qualara.ac.ensembler.model.DataDictionaryElem;
import com.qualara.ac.ensembler.model.EnsemblePmmlElem;
import com.qualara.ac.ensembler.model.MiningSchemaElem;
import com.qualara.ae.helpers.xml.XmlAttr;
import com.qualara.ae.helpers.xml.XmlElem;
import com.qualara.ae.helpers.xml.XmlElemSeq;
import com.qualara.ae.helpers.xml.XmlHelpers;
import com.qualara.ae.helpers.xml.XmlNode;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Holds only static methods and a static logger, so calls share no per-call state through fields.
 */
public class EnsembleGenerator {

    private static final Logger log = Logger.getLogger(EnsembleGenerator.class);
    
    /**
     * Segment ids follow the set's iteration order, and refPmmlModel's model element is changed in
     * place before a copy is appended. ComponentException is unchecked because the method declares
     * no throws clause, so those thrown inside the loop are caught by the handler below. They are
     * then replaced by the generic ensembling failure.
     */
    public static XmlElem ensemblePMML(Set<BaseModel> models, XmlElem refPmmlModel) {
        EnsemblePmmlElem ensemble = new EnsemblePmmlElem(refPmmlModel);
        XmlElem schemaContent = null;

        // The ensemble MiningModel takes the id one past the last base model, and the reference
        // model takes the id after that; with 3 base models, segments are 1 to 3, the ensemble is
        // 4 and the reference is 5.
        int miningModelId = models.size() + 1;
        // Rises only after a segment has been added, so the n base models get ids 1 to n with no
        // gaps.
        int segmentId = 1;
        
        // The dictionary is added before the MiningModel, so DataDictionary comes first among the
        // ensemble's children.
        DataDictionaryElem dictionaryElem = new DataDictionaryElem();
        ensemble.addChilds(dictionaryElem);
        // The reference model is used here without a null check, so a null reference fails at this
        // point even though it is checked for null further down.
        dictionaryElem.mergeDataDictionaryFields(refPmmlModel.getFirstChild("DataDictionary"));

        // Only with no base models does the reference model's MiningSchema become the ensemble
        // schema, copied in after the reference model is handled.
        if (models.isEmpty() && refPmmlModel != null) {
            schemaContent = getModelNode(refPmmlModel).getFirstChild("MiningSchema");
        }

        // functionName is not set here; it is copied from the reference model element after all
        // segments are built.
        XmlElem miningModel = new XmlElem("MiningModel", XmlHelpers.makeAttr("algorithmName", "PSM"));
        ensemble.addChilds(miningModel);

        // Tags the ensemble MiningModel with modelID n+1 so other elements can refer to it.
        XmlElem extension = new XmlElem("Extension", 
                XmlHelpers.makeAttr("extender", "qualara.com"),
                XmlHelpers.makeAttr("name", "modelID"),
                XmlHelpers.makeAttr("value", miningModelId));
        
        // Starts empty and is filled by merging base model schemas, then the reference predicted
        // field, or by appending the reference schema when there are no base models.
        MiningSchemaElem miningSchema = new MiningSchemaElem();
        
        XmlElem segmentation = new XmlElem("Segmentation", 
                XmlHelpers.makeAttr("multipleModelMethod", "average"));
        
        // Child order Extension, MiningSchema, Segmentation is fixed here, before any segment
        // exists; later segments go into the Segmentation element already in place.
        miningModel.addChilds(extension, miningSchema, segmentation);
        
        // activeModelID names the ensemble id n+1, not the reference id n+2, so the ensemble is
        // the active model of the document.
        XmlElem activeExtension = new XmlElem("Extension", 
                XmlHelpers.makeAttr("extender", "qualara.com"),
                XmlHelpers.makeAttr("name", "activeModelID"),
                XmlHelpers.makeAttr("value", miningModelId));
        
        ensemble.addChilds(activeExtension);
        
        try {
            for (BaseModel model : models) {
                // Each container is opened here and closed only after its segment is built, at the
                // end of the same iteration.
                ReadableContainer baseModel = model.getModelPMML();
                baseModel.open();
                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("Ensemble base model: " + baseModel);
                }
                // The MAIN entry holds the PMML text; a missing entry throws INVALID_STATXML,
                // which the catch below turns into the generic failure.
                ContainerReadEntry entry = baseModel.getEntry("MAIN");
                if (entry != null) {
                    InputStream main = entry.getData();
                    InputStreamReader reader = new InputStreamReader(main);
                    // The whole document is parsed before the stream is closed, so all later work
                    // uses the in-memory tree.
                    XmlElem pmml = XmlElem.fromReader(reader).asElem();
                    IOUtils.close(main);
                    // Fields from every base model go into the one shared dictionary; the field
                    // count is recomputed once, after the loop.
                    dictionaryElem.mergeDataDictionaryFields(pmml.getFirstChild("DataDictionary"));
                    XmlElem algorithm = getModelNode(pmml);
                    // Base model mining fields are merged only while no reference schema is in
                    // use; in that case a base PMML without a known model element is rejected.
                    if (schemaContent == null) {
                        if (algorithm == null) {
                            throw new ComponentException(new LocMsg(Messages.UNSUPPORTED_ALG_TYPE_IN_PMML, XmlHelpers.xmlToString(pmml)));
                        }
                        XmlElem miningSchemaElem = algorithm.getFirstChild("MiningSchema");
                        if (miningSchemaElem != null) {
                            miningSchema.mergeMiningFields(miningSchemaElem);
                        }
                    } else {
                        if (log.isEnabledFor(Level.WARN)) {
                            log.warn("No schema Content");
                        }
                    }
                    // Each base model's modelID extension is renumbered to its segment id so ids
                    // inside the ensemble do not clash.
                    updateModelId(algorithm, segmentId);
                    // A document-level TransformationDictionary is moved into the model as
                    // LocalTransformations, because each segment is taken out of its own PMML
                    // document.
                    XmlElem locaTransfDict = extractLocalTransformation(pmml);
                    if (locaTransfDict != null) {
                        algorithm.addChilds(locaTransfDict);
                    }
                    
                    // The True predicate selects every record for every segment, so all segments
                    // score each input and the results are averaged.
                    XmlElem segment = new XmlElem("Segment", XmlHelpers.makeAttr("id", segmentId));
                    
                    segment.addChilds(new XmlElem("True"));
                    
                    // The copy is taken after the id update and the added LocalTransformations, so
                    // the segment carries both changes.
                    segment.addChilds(algorithm.copy());
                    
                    segmentation.addChilds(segment);
                    ++segmentId;
                    baseModel.close();
                } else {
                    throw new ComponentException(new LocMsg(Messages.INVALID_STATXML));
                }
            }
        } catch (Exception e) {
            // The underlying cause appears only in this log entry; the thrown exception carries
            // just the generic message.
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Fail to ensemble PMML ", e);
            }
            throw new ComponentException(new LocMsg(Messages.PMML_ENSEMBLING_FAILURE));
        }
        
        // Runs after all base dictionaries are merged, so the count covers the full merged set.
        dictionaryElem.updateDictionaryNumberOfFields();
        
        if (refPmmlModel != null) {
            XmlElem refModelNode = getModelNode(refPmmlModel);
            if (refModelNode == null) {
                throw new ComponentException(new LocMsg(Messages.UNSUPPORTED_ALG_TYPE_IN_REF_PMML));
            }
            // The ensemble takes the reference model's function, for example classification or
            // regression, as its own.
            miningModel.addAttr(new XmlAttr("functionName", refModelNode.getAttr("functionName")));
            // Gives the reference model id n+2; with 3 base models that is 5.
            updateModelId(refModelNode, miningModelId + 1);
            // The ensemble schema gets its predicted field from the reference schema, while
            // predictors come from the base schemas.
            miningSchema.addPredictedField(refModelNode.getFirstChild("MiningSchema"));
            XmlElem locaTransfDict = extractLocalTransformation(refPmmlModel);
            if (locaTransfDict != null) {
                // The reference model gets LocalTransformations at a computed position, while base
                // models get it appended at the end.
                int transfPosition = getLocalTransformationPos(refModelNode);
                refModelNode.addChildsAtPos(transfPosition, locaTransfDict);
            }
            // Appended after activeExtension, so the reference model is the last child of the
            // ensemble document.
            ensemble.addChilds(refModelNode.copy());
        }
        
        // Non-null only when there were no base models, and then appended after the reference's
        // predicted field is added.
        if (schemaContent != null) {
            miningSchema.addChilds(schemaContent.copy());
        }
        
        return ensemble;
    }

    /**
     * Example: children MiningSchema, Output, Node give ret 1 after MiningSchema and 2 after
     * Output, so 2 is returned and the new element goes after Output. For MiningSchema,
     * NeuralInputs the result is 1.
     */
    private static int getLocalTransformationPos(XmlElem refPmmlModel) {
        int ret = 0;
        int pos = 0;
        for(XmlElem dictChild : refPmmlModel.getChilds()) {
            String dName = dictChild.getName();
            // LocalTransformations goes after the last MiningSchema, Targets, ModelExplanation,
            // ModelStats or Output child, or before the first NeuralInputs child when one comes
            // first; with none of these, it goes at position 0.
            if(dName.equals("MiningSchema") || dName.equals("Targets") || dName.equals("ModelExplanation") || dName.equals("ModelStats") || dName.equals("Output")) {
                ret = pos + 1;
            } else if(dName.equals("NeuralInputs")) {
                return pos;
            }
            pos++;
        }
        return ret;
    }

    /**
     * Copies every child of the document-level TransformationDictionary into a new
     * LocalTransformations element and leaves the source unchanged. No dictionary gives null, and
     * an empty dictionary gives an empty element.
     */
    private static XmlElem extractLocalTransformation(XmlElem pmmlDoc) {
        XmlElem localTransformation = null;
        XmlElem transDict = pmmlDoc.getFirstChild("TransformationDictionary");
        if(transDict != null) {
            localTransformation = new XmlElem("LocalTransformations");
            for(XmlElem dictChild : transDict.getChilds()) {
                localTransformation.addChilds(dictChild.copy());
            }
        }
        return localTransformation;
    }

    /**
     * Returns the first child element whose name is one of the listed model types, or null when
     * there is none.
     */
    private static XmlElem getModelNode(XmlElem pmml) {
        // Only direct children are checked and the first match wins, so a document with several
        // models yields only the first.
        for (final XmlElem pmmlChild : pmml.getChilds()) {
            final String name = pmmlChild.getName();
            if ("AssociationModel".equals(name)
                    || "ClusteringModel".equals(name)
                    || "GeneralRegressionModel".equals(name)
                    || "MiningModel".equals(name)
                    || "NaiveBayesModel".equals(name)
                    || "NeuralNetwork".equals(name)
                    || "RegressionModel".equals(name)
                    || "RuleSetModel".equals(name)
                    || "SequenceModel".equals(name)
                    || "SupportVectorMachineModel".equals(name)
                    || "TextModel".equals(name)
                    || "TreeModel".equals(name)) {
                return pmmlChild;
            }
        }
        if (log.isEnabledFor(Level.WARN)) {
            log.warn("PMMLModel not found");
        }
        return null;
    }

    /**
     * Only direct Extension children named modelID change, and every such child gets the new
     * value; with none, the element stays as it was.
     */
    private static void updateModelId(XmlElem elem, int id) {
        XmlElemSeq extensionElemSeq = elem.getChilds("Extension");
        for (final XmlElem extension : extensionElemSeq) {
            if ("modelID".equals(extension.getAttr("name"))) {
                extension.updateAttr(new XmlAttr("value", String.valueOf(id)));
            }
        }
    }

    /**
     * referenceStatXml is modified in place and returned as the result. It must have a
     * BuildSettings child and a PMMLModel child, and every failure in the main block becomes
     * STAT_XML_ENSEMBLING_FAILURE.
     */
    public static XmlElem ensembleStatXml(Set<BaseModel> baseModels, String ensembleCatMethod, String ensembleConMethod, XmlElem ensemblePmml, XmlElem referenceStatXml) {
        XmlElem ensembleStat = null;
        int segmentId = 1;
        XmlElem refPmmlTag = null;
        int predictorsSize = 0;
        String targetField = "";
        int miningModelId = baseModels.size() + 1;
                
        // Reads the ensemble schema that ensemblePMML builds, so ensemblePmml must come from that
        // method's output.
        Path predictorsPath = new Path("/PMML/MiningModel/MiningSchema/MiningField");
        XmlElemSeq predictors = ensemblePmml.findBy(predictorsPath);
        
        // A MiningField with no usageType counts as a predictor; any other field is taken as the
        // target, and the last such field wins.
        Iterator predictorIterator = predictors.iterator();
        // Example: fields A and B without usageType and C with usageType predicted give
        // predictorsSize 2 and targetField C. With no such field, targetField stays empty.
        while (predictorIterator.hasNext()) {
            XmlNode node = (XmlElem) predictorIterator.next();
            if(node.asElem().getAttr("usageType") == null) {
                predictorsSize++;
            } else {
                targetField = node.asElem().getAttr("name");
            }
        }
        
        try {
            // The reference PMMLModel is taken out first and re-added last, so the order is
            // ensemble summary, base summaries, reference summary.
            refPmmlTag = referenceStatXml.removeChild("PMMLModel");

            referenceStatXml.getFirstChild("BuildSettings")
                    .addChilds(new XmlElem("Parameter", XmlHelpers.makeAttr("name", "Ensemble.EnsembleConMethod"), XmlHelpers.makeAttr("value", ensembleConMethod)))
                    .addChilds(new XmlElem("Parameter", XmlHelpers.makeAttr("name", "Ensemble.EnsembleCatMethod"), XmlHelpers.makeAttr("value", ensembleCatMethod)));

            // modelID n+1 matches the ensemble MiningModel id, and modelSize is the number of base
            // models.
            XmlNode miningNode = new XmlElem("PMMLModel",
                    XmlHelpers.makeAttr("modelID", miningModelId), 
                    XmlHelpers.makeAttr("modelType", "MiningModel"))
                    .addChilds(new XmlElem("PredictiveSummary",
                            XmlHelpers.makeAttr("algorithmName", "PSM"),
                            XmlHelpers.makeAttr("dataUsage", "training"),
                            XmlHelpers.makeAttr("targetField", targetField))
                            .addChilds(new XmlElem("Statistic", XmlHelpers.makeAttr("name", "predictors"), XmlHelpers.makeAttr("value", predictorsSize)))
                            .addChilds(new XmlElem("Statistic", XmlHelpers.makeAttr("name", "modelSize"), XmlHelpers.makeAttr("value", baseModels.size()))));

            ensembleStat = referenceStatXml.asElem();
            ensembleStat.addChilds(miningNode);

            for (BaseModel model : baseModels) {
                ReadableContainer baseModel = model.getModelStatXml();
                baseModel.open();
                ContainerReadEntry entry = baseModel.getEntry("MAIN");
                if (entry != null) {
                    InputStream main = entry.getData();
                    InputStreamReader reader = new InputStreamReader(main);
                    XmlElem pmmlElem = XmlElem.fromReader(reader).asElem();
                    IOUtils.close(main);

                    // Each base stat XML must hold a PMMLModel child; its modelID is overwritten
                    // with the ensemble id n+1.
                    XmlElem pmmlModelNode = pmmlElem.getFirstChild("PMMLModel");

                    // keep only the PredictiveSummary children
                    for (XmlElem child : pmmlModelNode.getChilds()) {
                        // Only the PredictiveSummary child of each base PMMLModel is kept, so its
                        // statistics sit under the ensemble model id with its own segment id.
                        if(!"PredictiveSummary".equals(child.getName())) {
                            pmmlModelNode.removeChild(child);
                        }
                    }
                    
                    // segmentID 1 to n pairs each base summary with the Segment of the same id in
                    // the ensemble PMML, as long as the iteration order matches.
                    ensembleStat.addChilds(pmmlModelNode.updateAttr(new XmlAttr("modelID", String.valueOf(miningModelId)))
                                    .addAttr(XmlHelpers.makeAttr("segmentID", segmentId)));
                    ++segmentId;
                    
                    baseModel.close();
                } else {
                    throw new ComponentException(new LocMsg(Messages.INVALID_STATXML));
                }
            }

            XmlElem ps = null;
            
            // Non-summary children are dropped, and ps ends as the last PredictiveSummary found.
            for (Iterator refIterator = refPmmlTag.getChilds().iterator(); refIterator.hasNext();) {
                XmlElem child = (XmlElem) refIterator.next();
                if(!"PredictiveSummary".equals(child.getName())) {
                    refPmmlTag.removeChild(child);
                } else {
                    ps = child;
                }
            }
            
            // When the reference PMMLModel has no PredictiveSummary child, ps stays null and the
            // resulting exception is rethrown as a stat xml ensembling failure.
            ps.asElem().updateAttr(new XmlAttr("algorithmName", "PSM_reference"));
            // Id n+2 matches the reference model id that ensemblePMML assigns.
            int modelID = miningModelId + 1;
            ensembleStat.addChilds(refPmmlTag.updateAttr(XmlHelpers.makeAttr("modelID", String.valueOf(modelID))));
            
            return ensembleStat;
        } catch (Exception e) {
            // Every exception in the block gives this same message, whether it comes from a
            // missing entry, a missing element or a parse error.
            throw new ComponentException(new LocMsg(Messages.STAT_XML_ENSEMBLING_FAILURE));
        }
    }
}
