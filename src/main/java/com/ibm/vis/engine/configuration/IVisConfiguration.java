/*
 * Declares, as getter and setter pairs, the settings an integrator gives a visualization control:
 * hooks for formatting numbers, dates and strings, with locale-aware variants, plus contrast,
 * default localization, and switches for truncated-text tooltips, specification validation,
 * accessibility output, a default specification version and a base URI. copyConfigurationFrom
 * takes another configuration as its source.
 */
package com.ibm.vis.engine.configuration;

import com.ibm.vis.engine.DateFormatter;
import com.ibm.vis.engine.LocalizationSettings;
import com.ibm.vis.engine.LocalizedDateFormatter;
import com.ibm.vis.engine.LocalizedNumberFormatter;
import com.ibm.vis.engine.NumberFormatter;
import com.ibm.vis.engine.StringFormatter;

/** The settings a visualization control is configured with by its integrator. */
public interface IVisConfiguration {

    void copyConfigurationFrom(IVisConfiguration src);

    /**
     * A formatter that returns null for a value leaves that value to the engine.
     */
    void setNumberFormatter(NumberFormatter formatter);

    NumberFormatter getNumberFormatter();

    void setLocalizedNumberFormatter(LocalizedNumberFormatter formatter);

    LocalizedNumberFormatter getLocalizedNumberFormatter();

    void setDateFormatter(DateFormatter formatter);

    DateFormatter getDateFormatter();

    void setLocalizedDateFormatter(LocalizedDateFormatter formatter);

    LocalizedDateFormatter getLocalizedDateFormatter();

    void setStringFormatter(StringFormatter formatter);

    StringFormatter getStringFormatter();

    /**
     * ContrastParameters starts at magnification 1, which leaves fonts as they are, and compares
     * by that factor alone, so two objects with equal factors count as equal.
     */
    void setContrast(ContrastParameters contrastParameters);

    ContrastParameters getContrast();

    void setDefaultLocalization(LocalizationSettings localization);

    LocalizationSettings getDefaultLocalization();

    void setTooltipsForTruncatedText(boolean tooltipsForTruncatedText);

    boolean getTooltipsForTruncatedText();

    void setSpecificationValidation(boolean validate);

    boolean getSpecificationValidation();

    void setSpecificationDefaultVersion(String version);

    String getSpecificationDefaultVersion();

    void setBaseURI(String baseURIPath);

    String getBaseURI();

    void setGenerateAccessibility(boolean generate);

    boolean getGenerateAccessibility();

    @Deprecated
    void setHighContrast(HighContrastState highContrast);

    @Deprecated
    HighContrastState getHighContrast();
}
