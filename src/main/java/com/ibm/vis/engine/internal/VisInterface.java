/*
 * Declares what a visualization offers around three kinds of state: its specification, its
 * registry of items by id, and the settings and integrator formatters used to build scenes. The
 * specification can be read from a stream, set as raw JSON or as a typed spec, or have only its
 * data updated. Each of these calls returns a VisState. The two scene builders take a VisState as
 * well as return one, so a caller can pass the state from one call into the next.
 */
package com.ibm.vis.engine.internal;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.DateFormatter;
import com.ibm.vis.engine.LocalizedDateFormatter;
import com.ibm.vis.engine.LocalizedNumberFormatter;
import com.ibm.vis.engine.NumberFormatter;
import com.ibm.vis.engine.StringFormatter;
import com.ibm.vis.engine.configuration.ContrastParameters;
import com.ibm.vis.engine.internal.nativeImpl.VisState;
import com.ibm.vis.engine.internal.util.Version;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.internal.json.Diagnostic;
import com.ibm.vis.monitor.Logger;
import com.ibm.vis.monitor.internal.LoggerImpl;
import com.ibm.vis.spec.internal.LocalizationSpec;
import com.ibm.vis.spec.internal.ResourceSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.io.IOException;
import java.io.InputStream;

/**
 * A visualization as its parts and integrators see it: its specification, the items it holds by
 * id, its settings and the making of its scene.
 */
public interface VisInterface {

    /**
     * Returns the abstract base type, so a caller must check or cast to the concrete item it
     * expects.
     */
    IdentifiableItem getByID(String id);

    Data[] getData();

    void setData(Data[] data);

    Data getDataByID(String id);

    void setCurrentSpec(VisJSONSpec spec);

    boolean setContrast(ContrastParameters param);

    ContrastParameters getContrast();

    /**
     * Every IdentifiableItem constructor calls this when both id and vis are non-null. It
     * therefore runs before the subclass's field initializers and constructor body, so an
     * implementation must not read the item's own fields here.
     */
    void put(String id, IdentifiableItem item);

    void remove(String id);

    VisJSONSpec getCurrentSpec();

    VisContext getVisContext();

    void copyVisContextSettings(VisContext context);

    String getDescription();

    Dim getSize();

    Dim getExtent();

    VisState read(InputStream stream) throws IOException;

    VisState setSpecification(JSONObject spec);

    VisState setTypedSpecification(VisJSONSpec spec);

    VisState updateSpecificationData(JSONArray data);

    JSONObject getSpecification();

    Diagnostic validateSpecification(JSONObject spec);

    VisState makeSceneTree(Dim size, VisState visInfo);

    VisState recreateSceneTree(Dim size, VisState visInfo, int flags);

    void replaceSharedScalesInGrammar(Object vis, int frameIndex);

    ResourceSpec getResourceDefinition(String id);

    void setDefaultLocalization(LocalizationSpec localizationSpec);

    void setSpecificationValidation(boolean enable);

    boolean getSpecificationValidation();

    void setSpecificationDefaultVersion(Version version);

    Version getSpecificationDefaultVersion();

    void setMirror(boolean mirror);

    boolean getMirror();

    int[] getMatchingRows(String[] fieldIDs, double[] values, boolean treatFirstMatchAsAND);

    Integer getMatchingData(String[] fieldIDs);

    Integer getDataIndex(String id);

    /**
     * The setter accepts the public Logger type, but getLogger returns the internal LoggerImpl,
     * which VisContext.setLogger also requires. The two types on either side are not the same.
     */
    void setLogger(Logger logger);

    LoggerImpl getLogger();

    void setNumberFormatter(NumberFormatter nf);

    NumberFormatter getNumberFormatter();

    void setLocalizedNumberFormatter(LocalizedNumberFormatter nf);

    LocalizedNumberFormatter getLocalizedNumberFormatter();

    void setDateFormatter(DateFormatter df);

    DateFormatter getDateFormatter();

    void setLocalizedDateFormatter(LocalizedDateFormatter df);

    LocalizedDateFormatter getLocalizedDateFormatter();

    void setStringFormatter(StringFormatter sf);

    StringFormatter getStringFormatter();
}
