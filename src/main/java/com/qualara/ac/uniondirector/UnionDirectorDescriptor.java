/*
 * Gives the framework fixed descriptive text for the director, its director and module ids, and
 * the two parameter key names that UnionDirector reads during init.
 */
package com.qualara.ac.uniondirector;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;

/**
 * Union Director component descriptor class, provides basic information about the director.
 * 
 *
 */
public class UnionDirectorDescriptor implements DirectorDescriptor {
   
   /**
    * UnionDirector looks up these exact keys, so renaming one here changes which parameter it
    * reads.
    */
   public static final String MATCH_BY_POSITION = "matchByPosition";
   public static final String MATCH_CASE = "matchCase";

   @Override
   public String getDescription() {
      return "Union Director";
   }

   @Override
   public String getVendor() {
      return "Examplesoft";
   }

   @Override
   public String getCopyright() {
      return "(c) Copyright Examplesoft 2012";
   }

   @Override
   public String getVersion() {
      return "1.0.0.0";
   }

   @Override
   public Parameters getSupportedParameters() {
      // Declares no supported parameters, even though the two keys above are read.
      return null;
   }
   
   @Override
   public String getDirectorId() {
      return "director";
   }

   @Override
   public String getModuleId() {
      return "uniondirector";
   }


}
