package com.qualara.analyticframework.api;

import com.qualara.analyticframework.api.container.ContainerManager;
import com.qualara.analyticframework.api.container.zip.ZipContainerManager;
import com.qualara.analyticframework.api.listeners.ExecutionListener;
import com.qualara.analyticframework.api.temp.TempFileManager;
import com.qualara.analyticframework.api.temp.file.LocalTempFileManager;
import com.qualara.analyticframework.cache.CacheManager;
import com.qualara.analyticframework.impl.FileCache;
import com.qualara.math.random.MCRNGUTwister;

/**
 * Per-execution services; subclasses supply the id, seed and path resolution and may override the
 * defaults below.
 */
public abstract class ExecutionContext {
	
	protected ExecutionContext() {
	}
	
	/**
     * Execution ID is unique string used to identify this particular execution.
     * @return
     */
    public abstract String getExecutionId();
    
    /**
     * @deprecated Resolves a path to a data file.
     */
    @Deprecated
    public abstract String resolvePath( String path );
    
    
    
    /**
     * Seed of this context. This number should be used 
     * to construct seed for sampling or random mapping. 
     *  
     * @return
     */
    public abstract int getContextSeed();
    

    /**
     * Cache manager, produce or use existing file cache.
     * Cache manager can be passed to steps to save temp files.
     * Each component can use cache to improve it's performance (caching stuff that potentially could be shared with other components)
     * 
     * @param config
     * @return
     */
    public CacheManager getCacheManager( final ExecutionConfig config ) {
        return new FileCache( config, this );
    }
    
    
    /**
     * Get randomizer that generates the same sequence of random numbers for the same seed.
     *  
     * @param seed - component specific seed
     * @return randomizer
     */
    public Randomizer getRandomizer( final int seed ) {
        return new Randomizer() {
            MCRNGUTwister rnd = new MCRNGUTwister( seed );
            public double nextDouble() {
                return rnd.nextDouble();
            }
        };
    }
    
    /**
     * The default is a new empty map on each call, so changes to it are not kept.
     */
    public ContextProperties getProperties() {
        return new ContextProperties( 0 );
    }
    
    /**
     * Creates a zip based container manager using the given temp location.
     * 
     * @param tempLocation
     * @return
     */
    public ContainerManager getContainerManager( final String tempLocation ) {
        return new ZipContainerManager( tempLocation, this );
    }
    
    /**
     * Returns listener that will be called before/after each primitive.
     * No listener is returned by default.
     * @return ExecutionListener
     */
    public ExecutionListener getExecutionListener() {
        return null;
    }   
    
    
    /**
     * TempManager is manager for temporary space where caching and other temporary artifacts can take place.
     * It also allowes to produce temp spaces identified by current execution id.
     * 
     * @param tempLocation
     * @return
     */
    public TempFileManager getTempFileManager( final String tempLocation ) {
        return new LocalTempFileManager( tempLocation, this );
    }
         
    /**
     * When graph is executed in preexecute mode, execution context can be used by components to differentiate special behavior needed only in that mode.
     * @return
     */
    public boolean isNoDataMode() {
        return false;
    }
}
