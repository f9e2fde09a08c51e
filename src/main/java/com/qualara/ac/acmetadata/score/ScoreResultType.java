/*
 * Enumerates the kinds of result a scoring step can produce and maps each kind to and from text,
 * which ScoreResultDescriptor uses to store its resultType in serialized form. toString gives
 * every constant its own name as text, and fromString accepts exactly those spellings, so writing
 * a kind with toString and reading it with fromString returns the same constant. Any other input,
 * including case variants, falls back to Unknown.
 */
package com.qualara.ac.acmetadata.score;

/**
 * Declaration order fixes ordinal values, but serialization here goes through the text forms, so
 * reordering constants does not change what ScoreResultDescriptor.writeObject emits.
 */
public enum ScoreResultType {
    Unknown, PredictedValue, Probability, Confidence, Residual, StandardError, 
    ClusterId, ClusterAffinity, EntityId, EntityAffinity, 
    UpperConfidenceLimit, LowerConfidenceLimit, Propensity, RecordId, CumulativeHazard, Warning, RuleValue,
    Derived, Extended;

    public String toString() {
        // Default for Unknown, which has no case of its own; the switch has no default branch, so
        // a constant added to the enum without a case here would also print as Unknown.
        String stype = "Unknown";
        
        switch (this) {
            case PredictedValue:
                stype =  "PredictedValue";
                break;
            case Probability:
                stype =  "Probability";
                break;
            case Confidence:
                stype =  "Confidence";
                break;
            case Residual:
                stype =  "Residual";
                break;
            case StandardError:
                stype =  "StandardError";
                break;
            case ClusterId:
                stype =  "ClusterId";
                break;
            case ClusterAffinity:
                stype =  "ClusterAffinity";
                break;
            case EntityId:
                stype =  "EntityId";
                break;
            case EntityAffinity:
                stype =  "EntityAffinity";
                break;
            case UpperConfidenceLimit:
                stype =  "UpperConfidenceLimit";
                break;
            case LowerConfidenceLimit:
                stype =  "LowerConfidenceLimit";
                break;
            case Propensity:
                stype =  "Propensity";
                break;
            case RecordId:
                stype =  "RecordId";
                break;
            case CumulativeHazard:
                stype =  "CumulativeHazard";
                break;
            case Warning:
            stype =  "Warning";
            break;
            case RuleValue:
                stype =  "RuleValue";
                break;
            case Derived:
                stype =  "Derived";
                break;
            case Extended:
                stype = "Extended";
                break;
        }
        
        return stype;
    }
    
    public static ScoreResultType fromString(String value) {
        // Result when no spelling matches, e.g. fromString("Predictedvalue") returns Unknown since
        // the comparison is exact and case-sensitive.
        ScoreResultType stype = Unknown;
        
        // Throws NullPointerException for a null value, since equals is called on it; the branches
        // are checked in order, but the spellings are distinct, so at most one can match.
        if (value.equals("PredictedValue")) {
            stype = PredictedValue;
        } else if (value.equals("Probability")) {
            stype = Probability;
        } else if (value.equals("Confidence")) {
            stype = Confidence;
        } else if (value.equals("Residual")) {
            stype = Residual;
        } else if (value.equals("StandardError")) {
            stype = StandardError;
        } else if (value.equals("ClusterId")) {
            stype = ClusterId;
        } else if (value.equals("ClusterAffinity")) {
            stype = ClusterAffinity;
        } else if (value.equals("EntityId")) {
            stype = EntityId;
        } else if (value.equals("EntityAffinity")) {
            stype = EntityAffinity;
        } else if (value.equals("UpperConfidenceLimit")) {
            stype = UpperConfidenceLimit;
        } else if (value.equals("LowerConfidenceLimit")) {
            stype = LowerConfidenceLimit;
        } else if (value.equals("Propensity")) {
            stype = Propensity;
        } else if (value.equals("RecordId")) {
            stype = RecordId;
        } else if (value.equals("CumulativeHazard")) {
            stype = CumulativeHazard;
        } else if (value.equals("Warning")) {
            stype = Warning;
        } else if (value.equals("RuleValue")) {
            stype = RuleValue;
        } else if (value.equals("Derived")) {
            stype = Derived;
        } else if (value.equals("Extended")) {
            stype = Extended;
        } 
        return stype;
    }    
}
