/*
 * Gathers the Smart Reports settings into one object that owns four settings groups: field
 * choices, base options, and options for categorical and for continuous targets. The constructor
 * creates each group with its own defaults. parseAndValidateParameters then fills the groups from
 * one Parameters object in a fixed order, and the getters return those same group instances. A
 * failure in any group reaches the caller as an ACException.
 */
package com.qualara.ac.smartreports.settings;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.analyticframework.api.parameters.Parameters;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SRSettings {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private static Logger log = Logger.getLogger(SRSettings.class);
    
    /**
     * Each group is created in the constructor, so a getter returns null only if a subclass sets
     * the field to null.
     */
    protected FieldSettings fieldSettings = null;
    protected BaseSettings baseSettings = null;
    protected SettingsForCatTarget catSettings = null;
    protected SettingsForContTarget contSettings = null;

    /**
     * Initializes a class instance.
     */
    public SRSettings() {
        fieldSettings = new FieldSettings();
        baseSettings = new BaseSettings();
        catSettings = new SettingsForCatTarget();
        contSettings = new SettingsForContTarget();
    }
    
    
    /**
     * Only the field group needs the variable list; the other three read from parameters alone. A
     * failure stops the sequence, so groups after the failing one keep their defaults or their
     * earlier values.
     */
    public void parseAndValidateParameters(Parameters parameters, VarList varList) {
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Parse and validate all parameters");
        }
                
        try {
            fieldSettings.parseAndValidateParameters(parameters, varList);
            baseSettings.parseAndValidateParameters(parameters);
            catSettings.parseAndValidateParameters(parameters);
            contSettings.parseAndValidateParameters(parameters);
        }
        catch (ACException acEx) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Parsing parameters failed" + acEx);
            }
            // An ACException is rethrown unchanged so its own message reaches the caller.
            throw acEx;
        }
        catch (Exception ex) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Parsing parameters failed\n" + ex);
            }
            // Any other exception is wrapped with the generic settings error.
            throw new ACException(ex, ACMessages.SETTINGS_ERROR);
        }
    }
    
    public FieldSettings getFieldSettings() {
        return fieldSettings;
    }
    
    public BaseSettings getBaseSettings() {
        return baseSettings;
    }
    
    public SettingsForCatTarget getCatSettings() {
        return catSettings;
    }
    
    public SettingsForContTarget getContSettings() {
        return contSettings;
    }
}
