package com.ibm.vis.engine.internal.legend;

import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.IdentifiableItem;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.grammar.aesthetic.Aesthetic;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.spec.internal.AestheticReferenceSpec;
import com.ibm.vis.spec.internal.LegendSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static routines for managing aesthetics in legends, used by {@link
 * LegendMaker}.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class LegendAesthetics
{
    /**
     * Get the default legend aesthetics for the visualization.
     * <p>
     * <ul>
     * <li>ignore aesthetics with local scales in facet charts
     * <li>ignore aesthetics that are referenced by legends
     * <li>ignore aesthetics w/o default legends
     * <li>ignore aesthetics without a base field
     * </ul>
     * <p>
     * The aesthetics are grouped together if they have "mutually exclusive" field values.
     *
     * @param grammars the grammars (can't be null)
     * @param legendSpecs the legend specs (can be null)
     * @return a list of legend aesthetics. The inner list will have 1 or more entries
     */
    protected static List<List<Aesthetic>> getDefaultSimpleLegendAesthetics(
            Grammar[] grammars, LegendSpec[] legendSpecs)
    {
        // find all referenced IDs
        Set<String> referencedAesthetics = getReferencedAestheticIDs(legendSpecs);

        // find if there are any facet charts
        boolean isFacetChart = isFacetChart(grammars);

        // get all the default aesthetic groups
        List<LegendAestheticGroup> defaultAestheticGroups = new ArrayList<LegendAestheticGroup>();
        // Groups are collected in grammar order, then element order, then aesthetic order, so the
        // first group to form for a field set stays first in the result.
        for (Grammar grammar : grammars)
        {
            for (Element element : grammar.elements)
            {
                defaultAestheticGroups.addAll(makeDefaultSimpleAestheticGroups(element.aesthetics, referencedAesthetics, isFacetChart));
            }
        }

        // merge them, preserving the order of the aesthetics        
        List<LegendAestheticGroup> groupList = new ArrayList<LegendAestheticGroup>();
        // A group is merged into the first existing group that accepts it, else appended; later
        // groups never absorb earlier ones, so list order follows first appearance.
        for (LegendAestheticGroup group : defaultAestheticGroups)
        {
            boolean added = false;
            for (LegendAestheticGroup listGroup : groupList)
            {
                if (listGroup.mergeGroups(group))
                {
                    added = true;
                    break;
                }
            }
            if (!added)
            {
                groupList.add(group);
            }
        }

        // build and return the list for the caller
        List<List<Aesthetic>> aestheticList = new ArrayList<List<Aesthetic>>();
        // Each inner list holds at least one aesthetic, because every group is built from one
        // aesthetic and only ever grows.
        for (LegendAestheticGroup group : groupList){
            aestheticList.add(group.getAesthetics());
        }
        return aestheticList;
    }

    /**
     * Return the default legend aesthetics
     * 
     * @param aesthetics the aesthetics set (can be null)
     * @param referencedAesthetics the set of IDs referenced by explicit legends
     * @param isFacetChart if there are any facet charts
     * @return a list (possibly empty)
     */
    private static List<LegendAestheticGroup> makeDefaultSimpleAestheticGroups(
            Aesthetic[] aesthetics,
            Set<String> referencedAesthetics,
            boolean isFacetChart)
    {
        List<LegendAestheticGroup> defaultAestheticGroups = new ArrayList<LegendAestheticGroup>();
        // A null or empty aesthetics array yields an empty list rather than an error, so elements
        // without aesthetics add no groups.
        if (aesthetics != null && aesthetics.length != 0){
            for (Aesthetic aesthetic : aesthetics)
            {
                // ignore aesthetics with local scales in facet charts
                // ignore aesthetics that are referenced by explicit legends
                // ignore aesthetics w/o default legends
                // ignore aesthetics without a base field
                if (!isDefaultSimpleLegendable(aesthetic, isFacetChart, referencedAesthetics))
                {
                    // Filtered aesthetics never start a group, so they cannot pull other
                    // aesthetics together.
                    continue;
                }

                boolean added = false;
                // First fit: the aesthetic joins the earliest group that accepts it, so with
                // groups A and B that both accept it, B never receives it.
                for (LegendAestheticGroup group : defaultAestheticGroups)
                {
                    if (group.addAesthetic(aesthetic))
                    {
                        added = true;
                        break;
                    }
                }
                if (!added)
                {
                    defaultAestheticGroups.add(new LegendAestheticGroup(aesthetic));
                }
            }
        }
        return defaultAestheticGroups;
    }

    /**
     * The field check runs first, but all terms are evaluated before combining, so scale and value
     * provider must be non-null for every aesthetic passed in.
     */
    private static boolean isDefaultSimpleLegendable(Aesthetic aesthetic, boolean isFacetChart, Set<String> referencedAesthetics)
    {
        // A null localScale counts as not local, so only an explicit true excludes the aesthetic,
        // and only when some grammar is a facet chart.
        boolean localScales = aesthetic.scale.localScale != null
                && aesthetic.scale.localScale.booleanValue();

        // ignore aesthetics without a base field
        boolean hasField = aesthetic.valueProvider.getBaseField() != null;

        // ignore aesthetics with local scales in facet charts
        // ignore aesthetics that are referenced by explicit legends
        // ignore aesthetics w/o default legends
        return hasField && !(localScales && isFacetChart) && !(aesthetic.id != null && referencedAesthetics.contains(aesthetic.id)) 
                && isSimpleLegendable(aesthetic, true);
    }

    /**
     * Build the aesthetic list for a simple or swatch legend for an explicit
     * legend. Aesthetics must reference an existing aesthetic, and must be
     * simple-legendable, and must be mutually exclusive.
     * 
     * @param aestheticSpecs the aesthetic references (can't be null)
     * @param vis the runtime (can't be null)
     * @return list of aesthetics groups
     */
    protected static List<List<Aesthetic>> getSimpleAestheticsByReferences(
            AestheticReferenceSpec[] aestheticSpecs,
            Vis vis)
    {
        // This throws for an empty array, so the get(0) below always has an element.
        List<Aesthetic> aesthetics = getAestheticsByReferences(aestheticSpecs, vis);
        int count = aesthetics.size();

        // make sure they are mutually exclusive
        Aesthetic firstAesthetic = aesthetics.get(0);
        // The first aesthetic is validated separately because it seeds the group and is not passed
        // through addAesthetic.
        validateSimpleLegendAesthetic(firstAesthetic);
        LegendAestheticGroup aestheticGroup = new LegendAestheticGroup(firstAesthetic);
        for (int i = 1; i < count; i++)
        {
            validateSimpleLegendAesthetic(aesthetics.get(i));
            // Validation comes before the group check, so a non-legendable aesthetic reports its
            // own type rather than the group conflict.
            if (!aestheticGroup.addAesthetic(aesthetics.get(i)))
            {
                // The message lists every referenced ID, not just the one that failed to join the
                // group.
                throw new SpecException("The aesthetics " + getIDsAsString(aestheticSpecs) + " cannot be displayed together in a simple or swatch legend", ErrorCode.SPEC_INVALID_LEGENDS);
            }
        }
        
        // build and return the list
        List<List<Aesthetic>> aestheticList = new ArrayList<List<Aesthetic>>();
        // All references go into one list in spec order, so an explicit legend always yields
        // exactly one group; the group object only checked compatibility.
        aestheticList.add(aesthetics);
        return aestheticList;
    }

    /**
     * Throw an invalid spec exception if a legend references an aesthetic that is not simple-legendable
     */
    private static void validateSimpleLegendAesthetic(Aesthetic aesthetic)
    {
        // Explicit legends use the looser applicable-to-legend test, while defaults also require a
        // default legend aesthetic.
        if(!isSimpleLegendable(aesthetic, false))
        {
            throw new SpecException("Aesthetic '" + aesthetic.id + "' of type " 
                    + aesthetic.type + " cannot be displayed by a simple or swatch legend", ErrorCode.SPEC_INVALID_LEGENDS);
        }
    }

    /**
     * Is the aesthetic simple-legendable?
     * 
     * @param aesthetic (cant be null)
     * @param mustBeDefault does the aesthetic need to be a default legend
     * aesthetic?
     * @return is the aesthetic simple-legendable?
     */
    private static boolean isSimpleLegendable(Aesthetic aesthetic, boolean mustBeDefault)
    {
       // With mustBeDefault true this is the stricter default-legend test used for automatically
       // built legends.
       return  mustBeDefault ? aesthetic.isDefaultLegendAesthetic() : aesthetic.isApplicableToLegend();
    }

    /**
     * Collect all the referenced aesthetics
     * 
     * @param legendSpecs the legendSpecs (can be null)
     * @return the referenced aesthetic IDs (can be empty, not null)
     */
    protected static Set<String> getReferencedAestheticIDs(LegendSpec[] legendSpecs)
    {
        Set<String> referencedAesthetics = new HashSet<String>();
        if (legendSpecs != null)
        {
            for (LegendSpec legendSpec : legendSpecs)
            {
                // Legends without an aesthetics array contribute nothing; entries inside it are
                // read without null checks, unlike getAestheticsByReferences.
                if (legendSpec.aesthetics != null)
                {
                    for (AestheticReferenceSpec aestheticSpec : legendSpec.aesthetics)
                    {
                        // Duplicate references collapse in the set, and an ID named by any legend
                        // keeps it out of every default legend.
                        referencedAesthetics.add(aestheticSpec.aesthetic.$ref);
                    }
                }
            }
        }
        return referencedAesthetics;
    }

    /**
     * Get the list of aesthetics referenced by the legend
     * 
     * @param aestheticSpecs the aesthetic references (can't be null)
     * @param vis the runtime (can't be null)
     * @return the list of aesthetic (can't be null or empty)
     */
    protected static List<Aesthetic> getAestheticsByReferences(AestheticReferenceSpec[] aestheticSpecs, Vis vis)
    {
        // An explicit empty list is a spec error, not a request for defaults.
        if (aestheticSpecs.length==0){
            throw new SpecException("Legends with 'aesthetics' must list at least one aesthetic", ErrorCode.SPEC_INVALID_LEGENDS);
        }
        List<Aesthetic> aesthetics = new ArrayList<Aesthetic>();
        for (AestheticReferenceSpec aestheticSpec : aestheticSpecs)
        {
            // Each entry and its reference are checked before lookup so the spec error is raised
            // instead of a NullPointerException.
            if (aestheticSpec == null 
                    || aestheticSpec.aesthetic == null
                    || aestheticSpec.aesthetic.$ref == null)
            {
                throw new SpecException("Legend 'aesthetics' must be non-null, and each must have a non-null 'aesthetic' with non-null '$ref' to an aesthetic", ErrorCode.SPEC_INVALID_LEGENDS);
            }
            
            IdentifiableItem item = vis.getByID(aestheticSpec.aesthetic.$ref);
            // A missing ID and an ID that names some other item both end up here, since instanceof
            // is false for null.
            if (item instanceof Aesthetic){
                aesthetics.add((Aesthetic) item);
            }
            else
            {
                throw new SpecException("Legend 'aesthetics' reference '" + aestheticSpec.aesthetic.$ref + "' which is not an aesthetic", ErrorCode.SPEC_INVALID_LEGENDS);
            }         
        }
        return aesthetics;
    }

    /**
     * Does the grammar contain at least one facet chart?
     * 
     * @param grammars the grammars (can't be null)
     * @return does the grammar contain at least one facet chart?
     */
    protected static boolean isFacetChart(Grammar[] grammars)
    {
        // One facet grammar is enough to make local-scale aesthetics ineligible in all grammars.
        for (Grammar grammar : grammars)
        {
            if (grammar.isFacetChart())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Format the referenced aesthetic IDs as a quoted, comma-separated string
     * 
     * @param specs the aesthetic references
     * @return list of IDs as a string
     */
    protected static String getIDsAsString(AestheticReferenceSpec[] specs)
    {
        String s = "";
        for (int i = 0; i < specs.length; i++)
        {
            // Example: references a and b give 'a','b' with no space after the comma.
            s += ("'" + specs[i].aesthetic.$ref + "'");
            if (i < specs.length - 1)
            {
                s += ",";
            }
        }
        return s;
    }
}
