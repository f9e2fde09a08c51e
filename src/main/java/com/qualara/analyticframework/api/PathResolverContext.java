package com.qualara.analyticframework.api;

/**
 * Resolves paths to data files.
 */
@Deprecated
public interface PathResolverContext {
    
    @Deprecated
    String resolvePath( String path );
}
