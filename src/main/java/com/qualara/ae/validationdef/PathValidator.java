package com.qualara.ae.validationdef;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

/**
 * Validates absolute paths. Neither method returns a result, so a path that fails can only be
 * reported by throwing. The second form also takes the user creating or updating the path.
 */
public  interface PathValidator
{
    /** 
     * Validate the supplied absolute path.
     *
     * @param path   to validate
     */
    void validateAbsolutePath(Path path);

    /** 
     * Validate the supplied absolute path on behalf of a user.
     *
     * @param user   who wants to create or update the path
     * @param path   to validate
     * */
    void validateAbsolutePath(User user, Path path);


}
