/*
 * Loads a CRF model resource once and keeps its parts, namely the feature mapping, attribute
 * templates, transition weight matrix, start and final label ids and label strings, so that
 * createCRFSequenceLabeler can build labelers sharing them. newInstance resolves the resource and
 * opens the dictionary. It reads the attributes from a build.json gloss when one is present, and
 * otherwise from three list entries, then reads the "B" transition gloss and the label set. A
 * missing resource yields null. Dictionary, URI and I/O failures are logged as warnings and
 * rethrown as AnalysisRuntimeException.
 */
package com.ibm.nlp.izumo.lib.ml.token;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.crf.CRFDictionary;
import com.ibm.dltj.gloss.CRFLabelSetGloss;
import com.ibm.dltj.gloss.CRFTransitionFeatureGloss;
import com.ibm.dltj.gloss.StringGloss;
import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.izumo.lib.ml.token.attr.Attribute;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttributeAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Immutable CRF model. Supposed to be used as static resource shared by
 * multiple labeler instances.
 *
 */
public class CRFSequenceLabelerFactory {

    private final URI uri;
    private final FeatureValueMapping map;
    private final Attribute[] attrs;
    private final float[][] psi;
    private final int startLabelId;
    private final int finalLabelId;
    private final String[] labelById;

    /**
     * Names looked up as glosses or attribute lists in the CRF dictionary.
     */
    private static final String BUILD_JSON = "build.json";
    private static final String STATE_FEATURE_TEMPLATE_LIST = "STATE_FEATURE_TEMPLATE_LIST";
    private static final String FEATURE_PATH_LIST = "FEATURE_PATH_LIST";
    private static final String FEATURE_HANDLER_LIST = "FEATURE_HANDLER_LIST";
    private static final String LABEL_SET = "LABEL_SET";

    private static final Logger LOGGER = Logger.getLogger(CRFSequenceLabelerFactory.class.getName());

    /**
     * Creates a factory for a loaded model.
     */
    private CRFSequenceLabelerFactory(URI uri,
            FeatureValueMapping map,
            Attribute[] attrs,
            float[][] psi,
            int startLabelId,
            int finalLabelId,
            String[] labelById) {

        this.uri = Preconditions.checkNotNull(uri);

        this.map = Preconditions.checkNotNull(map);
        this.attrs = Preconditions.checkNotNull(attrs);

        this.psi = Preconditions.checkNotNull(psi);
        this.startLabelId = startLabelId;
        this.finalLabelId = finalLabelId;
        this.labelById = Preconditions.checkNotNull(labelById);
    }

    /**
     * Create a CRF model
     *
     * @param resources resource context
     * @param path path to the CRF model (resource name)
     * @return a new CRFSequenceLabelerFactory, or null if the resource is not found
     */
    public static final CRFSequenceLabelerFactory newInstance(ResourceContext resources, String path) {
        Preconditions.checkNotNull(resources);
        // The path must be non-null and non-empty; otherwise IllegalArgumentException is thrown
        // before any loading.
        Preconditions.checkArgument(path != null && !path.isEmpty());
        try {
            // Model file
            URL url = resources.getResource(path, () -> null);
            // A resource that cannot be found makes the method return null rather than throw, so
            // callers must check the result.
            if (url == null) {
                return null;
            }
            URI uri = url.toURI();

            // CRFDictionary
            CRFDictionary dic = CRFDictionary.newInstance(uri);


            // Feature mapping 
            FeatureValueMapping map = dic.getFeatureMapping();

            // Read the attribute list, either from build.json or from
            // the FEATURE_PATH_LIST, FEATURE_HANDLER_LIST and
            // STATE_FEATURE_TEMPLATE_LIST entries.
            Attribute[] attrs = attrs(resources, dic);

            // Weights on the transition features
            CRFTransitionFeatureGloss transitionFeature = getGloss(dic, "B", CRFTransitionFeatureGloss.class);
            // The labeler requires one row per label, each holding the label count plus two
            // entries: the first two act as bounds for pruning and the rest, from index 2, hold
            // the weight toward each next label.
            float[][] psi = transitionFeature.w();

            // Label set
            CRFLabelSetGloss labelSet = getGloss(dic, LABEL_SET, CRFLabelSetGloss.class);
            int startLabelId = labelSet.getStartId();
            int finalLabelId = labelSet.getFinalId();
            // Position i holds the label of id i, because the labeler maps Viterbi label ids
            // straight through this array.
            String[] labelById = new String[labelSet.size()];
            for (int i = 0; i < labelSet.size(); ++i) {
                labelById[i] = labelSet.getLabel(i);
            }

            // Everything is loaded before construction, so a factory exists only for a model read
            // without error.
            return new CRFSequenceLabelerFactory(uri, map, attrs, psi, startLabelId, finalLabelId, labelById);

        } catch (DLTException | URISyntaxException | IOException e) {
            final String message = "Failed to load model: " + path;
            LOGGER.log(Level.WARNING, message, e);
            // The warning names the model path; the caller receives only the wrapped cause.
            throw new AnalysisRuntimeException(e);
        }
    }

    /**
     * Factory method
     */
    public CRFSequenceLabeler createCRFSequenceLabeler() {
        // Each call gives a new labeler with its own working buffers over the same shared model
        // arrays; a labeler keeps per-call state in fields, so concurrent callers each need their
        // own.
        return new CRFSequenceLabeler(attrs, map, psi, startLabelId, finalLabelId, labelById);
    }

    /**
     * Returns a list of attributes as state feature template.
     *
     * @param resources resource context
     * @param dic CRF dictionary
     * @return the attributes, or null if none are found
     */
    private static final Attribute[] attrs(ResourceContext resources, CRFDictionary dic) {

        // Models have either build.json or sections like
        // FEATURE_PATH_LIST, etc.
        Attribute[] attrs;
        // build.json takes priority, and the list entries are consulted only when it yields
        // nothing; when both fail, null is passed on to the labeler.
        if ((attrs = attrs1(resources, dic)) != null) {
            return attrs;
        } else if ((attrs = attrs0(resources, dic)) != null) {
            return attrs;
        } else {
            return null;
        }
    }

    private static final Attribute[] attrs0(ResourceContext resources, CRFDictionary dic) {

        List<String> featurePathList = dic.getAttributeList(FEATURE_PATH_LIST);
        List<String> featureHandlerList = dic.getAttributeList(FEATURE_HANDLER_LIST);
        List<String> stateFeatureTemplateList = dic.getAttributeList(STATE_FEATURE_TEMPLATE_LIST);

        // All three lists must be present; if any one is missing, this source yields no
        // attributes.
        if (featurePathList == null
                || featureHandlerList == null
                || stateFeatureTemplateList == null) {
            return null;
        }

        // Features
        List<Attribute> attrs = new ArrayList<>();
        List<String> features = new ArrayList<>(); // path(handler)
        for (int i = 0; i < featurePathList.size(); ++i) {
            String featurePath = Verify.verifyNotNull(featurePathList.get(i));
            // The handler list may be shorter than the path list; paths beyond its end get a null
            // handler.
            String featureHandler = i < featureHandlerList.size() ? featureHandlerList.get(i) : null;

            // Results are kept in path order, so a template's feature index below refers to a
            // position in this list.
            featurePath = PrimitiveAttributeAdapter.apply(featurePath, featureHandler);
            features.add(featurePath);
        }

        LOGGER.log(Level.FINE, "Features: " + features);

        // State feature template
        final Pattern entryPattern = Pattern.compile("%x\\[[-,\\d]+\\]|[^%]+");
        // Pulls the token offset and feature index out of one reference, for example "%x[-1,0]"
        // gives offset -1 and feature 0.
        final Pattern refPattern = Pattern.compile("%x\\[([-\\d]+),([-\\d]+)\\]");
        // Each template is split into references and literal runs, so "U01:%x[-1,0]" yields the
        // name "U01:" and one spec entry made of feature 0's name followed by "[-1]".
        for (String stateFeatureTemplate : stateFeatureTemplateList) {
            String name = null;
            List<String> spec = new ArrayList<>();
            Matcher entryMatcher = entryPattern.matcher(stateFeatureTemplate);
            while (entryMatcher.find()) {
                String expr = entryMatcher.group();
                Matcher refMatcher = refPattern.matcher(expr);
                if (refMatcher.matches()) {
                    int tokenIndexOffset = Integer.parseInt(refMatcher.group(1));
                    int featureIndex = Integer.parseInt(refMatcher.group(2));
                    // A feature index beyond the features list throws IndexOutOfBoundsException.
                    spec.add(features.get(featureIndex) + "[" + tokenIndexOffset + "]"); // use path(handler) as attribute name
                } else {
                    // Each literal run overwrites the name, so the last run wins, and a template
                    // made only of references gets a null name.
                    name = expr;
                }
            }

            // Build the state feature template
            Attribute attr = new Attribute(resources, name, spec);
            attrs.add(attr);
        }

        return attrs.toArray(new Attribute[attrs.size()]);
    }

    private static final Attribute[] attrs1(ResourceContext resources, CRFDictionary dic) {

        // Null when the model carries no build.json gloss, in which case this source yields
        // nothing.
        StringGloss g = getGloss(dic, BUILD_JSON, StringGloss.class);
        if (g != null) {
            try {
                // Deserialize json
                String str = g.getValue();
                Map<String, Object> root = JSON.std.mapFrom(str);
                Map<String, Object> parameters = Map.class.cast(root.get("parameters"));
                // A missing "parameters" or "attributes" entry yields null, which sends attrs over
                // to the list entries.
                if (parameters == null) {
                    return null;
                }
                List<List<String>> attributes = List.class.cast(parameters.get("attributes"));
                if (attributes == null) {
                    return null;
                }
                // Each inner list of strings becomes one Attribute, in the order given.
                return attributes.stream().map(attribute -> new Attribute(resources, attribute)).toArray(Attribute[]::new);
            } catch (IOException ex) {
                // Parse errors leave as UncheckedIOException, which newInstance does not catch, so
                // they are not logged there.
                throw new UncheckedIOException(ex);
            }

        } else { // Not found
            return null;
        }
    }

    private static final <G extends Gloss> G getGloss(CRFDictionary dic,
            String name,
            Class<G> clazz) {
        // Only the first gloss stored under a name is used, and the cast throws ClassCastException
        // when it is of another type.
        List<Gloss> gc = dic.getDictionary().get(name);
        if (gc == null || gc.isEmpty()) {
            return null; // G not found
        }
        return clazz.cast(gc.get(0));
    }
}
