/*
 * Adapts the static Config to the engine's configuration interface, so the engine reads whatever
 * Config holds at call time and passes along the caller's defaults.
 */
package com.qualara.ae.boot;

import com.qualara.ae.orchestrator.engine.definitions.AnalyticEngineConfig;
import com.qualara.utilities.config.Config;

public class ConfigFileEngineConfig implements AnalyticEngineConfig
{

    @Override
    public String getStringProperty(String name, String defaultValue)
    {
        return Config.getString(name, defaultValue);
    }

    @Override
    public Integer getIntProperty(String name, Integer defaultValue)
    {
        return Config.getInt(name, defaultValue);
        
    }
    
}
