/*
 * Holds one numeric range with optional inclusive bounds, display text, separate light and dark
 * theme colours, and a validity flag. Changes to that flag can be reported to an attached
 * CuratedHelpProcedureBlock; the other members are plain accessors.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

import java.awt.Color;

public class RangeItem {
    private String id;
    /**
     * Bounds are boxed, so either may be null; this class does not compare low against high.
     */
    private Double lowValue;
    private Double highValue;
    private boolean lowInclusive;
    private boolean highInclusive;
    private String title;
    private String summary;
    private Color lightBackgroundModel;
    private Color darkBackgroundModel;
    /**
     * Starts false; it changes only through setValidConfig.
     */
    private boolean isValidConfig=false;
    private CuratedHelpProcedureBlock curatedHelpProcedureBlock;

    public RangeItem(String id, Double lowValue, Double highValue, boolean lowInclusive, boolean highInclusive, String title, String summary, Color lightBackgroundModel, Color darkBackgroundModel) {
        this.id = id;
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.lowInclusive = lowInclusive;
        this.highInclusive = highInclusive;
        this.title = title;
        this.summary = summary;
        this.lightBackgroundModel = lightBackgroundModel;
        this.darkBackgroundModel = darkBackgroundModel;
    }

    /**
     * With isSilent the flag is set and no one is notified. Otherwise the block is told only when
     * the value actually changes and a block is attached. Example: a false-to-true change notifies
     * once, and a second true call does not. The flag is updated before notifying, so the block
     * sees the new state if it reads it back.
     */
    public void setValidConfig(boolean validConfig, boolean isSilent) {

        if (isSilent) {
            this.isValidConfig = validConfig;
            return;
        }

        if (this.isValidConfig != validConfig && curatedHelpProcedureBlock != null) {
            this.isValidConfig = validConfig;
            curatedHelpProcedureBlock.notifyValidationOnChange(validConfig);
        } else {
            this.isValidConfig = validConfig;
        }
    }

    public boolean isValidConfig() {
        return isValidConfig;
    }
    
    public String getId() {
        return id;
    }
    public Double getLowValue() {
        return lowValue;
    }
    public Double getHighValue() {
        return highValue;
    }
    public boolean isLowInclusive() {
        return lowInclusive;
    }
    public boolean isHighInclusive() {
        return highInclusive;
    }
    public String getTitle() {
        return title;
    }
    public String getSummary() {
        return summary;
    }
    public Color getLightBackgroundModel() {
        return lightBackgroundModel;
    }
    public Color getDarkBackgroundModel() {
        return darkBackgroundModel;
    }   
    public void setId(String id) {
        this.id = id;
    }
    public void setLowValue(Double lowValue) {
        this.lowValue = lowValue;
    }
    public void setHighValue(Double highValue) {
        this.highValue = highValue;
    }
    public void setLowInclusive(boolean lowInclusive) {
        this.lowInclusive = lowInclusive;
    }   
    public void setHighInclusive(boolean highInclusive) {
        this.highInclusive = highInclusive;
    }   
    public void setTitle(String title) {
        this.title = title;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public void setLightBackgroundModel(Color lightBackgroundModel) {
        this.lightBackgroundModel = lightBackgroundModel;
    }
    public void setDarkBackgroundModel(Color darkBackgroundModel) {
        this.darkBackgroundModel = darkBackgroundModel;
    }   
    /**
     * Attach the block before making non-silent changes; a change made while no block is attached
     * is never reported later.
     */
    public void setCuratedHelpProcedureBlock(CuratedHelpProcedureBlock curatedHelpProcedureBlock) {
        this.curatedHelpProcedureBlock = curatedHelpProcedureBlock;
    }
    public CuratedHelpProcedureBlock getCuratedHelpProcedureBlock() {
        return curatedHelpProcedureBlock;
    }

}
