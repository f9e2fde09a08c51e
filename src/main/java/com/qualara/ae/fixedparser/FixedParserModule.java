/*
 * Registers the fixed-width parser with the module framework by supplying its registry name and
 * implementing class, and describes the module with fixed identification strings.
 */
package com.qualara.ae.fixedparser;

import com.qualara.ae.iodata.parser.AbstractDataParserRegistrationModule;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

public class FixedParserModule extends
    AbstractDataParserRegistrationModule implements ReleasableModule {

  @Override
  public String getParserName() {
    return FixedParser.NAME;
  }

  @Override
  public Class<? extends Parser> getParserClass() {
    return FixedParser.class;
  }

  @Override
  public ModuleDescriptor getModuleDescriptor() {
    // A new anonymous descriptor is created on each call, but its values are constants, so every
    // instance reports the same details.
    return new ModuleDescriptor() {
      @Override
      public String getModuleName() {
        return "fixedparser";
      }

      @Override
      public String getVendor() {
        return "ExampleVendor";
      }

      @Override
      public String getVersion() {
        return "3.5.0.0";
      }

      @Override
      public String getBuild() {
        return "129";
      }

      @Override
      public String getCopyright() {
        return "(c) Copyright ExampleVendor 2012";
      }
    };
  }

}
