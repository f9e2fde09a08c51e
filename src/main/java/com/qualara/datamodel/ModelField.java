/*
 * Plain holder of a model output field's description. Its eight members are protected and read
 * only through getters, so values are set within the package or by subclasses, and any member
 * never set stays null.
 */
package com.qualara.datamodel;

/** Describes a field produced by a model: what it holds and for which target/category. */
public class ModelField {
    protected ModelFieldRole role;
    protected RuleFeature ruleFeature;
    protected String targetField;
    protected Storage targetFieldStorage;
    protected String value;
    protected String modelFieldGroup;
    protected String tag;
    protected String extendedRole;

    public ModelFieldRole getRole() { return role; }
    public RuleFeature getRuleFeature() { return ruleFeature; }
    public String getTargetField() { return targetField; }
    public Storage getTargetFieldStorage() { return targetFieldStorage; }
    public String getValue() { return value; }
    public String getModelFieldGroup() { return modelFieldGroup; }
    public String getTag() { return tag; }
    public String getExtendedRole() { return extendedRole; }
}
