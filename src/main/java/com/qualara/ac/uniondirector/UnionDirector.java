/*
 * Builds a union execution plan from two boolean settings, match by position and match case. init
 * reads both from the supplied Parameters, using the key names published by
 * UnionDirectorDescriptor, and stores them in fields. getExecutionPlan then copies the stored
 * values into a new UnionPlan, so init must run first or both flags stay false. postAnalyze passes
 * its results through.
 */
package com.qualara.ac.uniondirector;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Analytic Framework union director
 * 
 * 
 */
public class UnionDirector implements ExecutionDirector {
   private static final Logger log      = Logger.getLogger(UnionDirector.class);
   private boolean matchByPosition;
   private boolean matchCase;

   @Override
   public DirectorDescriptor getDescriptor() {
      return new UnionDirectorDescriptor();
   }

   @Override
   public void init(Parameters params, DirectorContext context) {
      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("Init component : " + getClass().getName()); //$NON-NLS-1$
      }
      
      // Each flag falls back to false when it is missing or unreadable, so an empty or null
      // Parameters gives a plan that matches neither by position nor by case.
      matchByPosition = parseMatchByPosition(params);
      matchCase = parseMatchCase(params);
   }

   @Override
   public ExecutionPlan getExecutionPlan() {
      // Each call builds a fresh plan from the flag values at that moment.
      return new UnionPlan(matchByPosition,matchCase);
   }

   @Override
   public DirectorExecutionResults postAnalyze(DirectorExecutionResults results) {
      // Results are handed back as received.
      return results;
   }
   
   /**
    * Returns false if params is null, the parameter is absent, or reading it throws. For example,
    * a String raw value "true" fails the Boolean cast, and a null raw value fails on unboxing;
    * both land in the catch and yield false.
    */
   private boolean parseMatchByPosition(Parameters params){
      if(params != null){
         Parameter matchByPositionParameter = params.getParameter(UnionDirectorDescriptor.MATCH_BY_POSITION);
         if(matchByPositionParameter != null) {
            try{
               return (Boolean) matchByPositionParameter.getValue().getRawValue();
            } catch (Exception e){
               return false;
            }
         }
      }
      return false;
   }
   
   /**
    * Same fallback rules as parseMatchByPosition, applied to the match case key.
    */
   private boolean parseMatchCase(Parameters params){
      if(params != null){
         Parameter matchCaseParameter = params.getParameter(UnionDirectorDescriptor.MATCH_CASE);
         if(matchCaseParameter != null) {
            try{
               return (Boolean) matchCaseParameter.getValue().getRawValue();
            } catch (Exception e){
               return false;
            }
         }
      }
      return false;
   }
}
