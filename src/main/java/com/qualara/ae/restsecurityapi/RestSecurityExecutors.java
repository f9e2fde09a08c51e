package com.qualara.ae.restsecurityapi;

import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restsecurityapi.executors.GetCurrentUser;
import com.qualara.ae.restsecurityapi.executors.GetNonce;
import com.qualara.ae.restsecurityapi.executors.Logout;

import java.util.Arrays;
import java.util.List;

/**
 * Repository of all executors supported by this REST agent: the security API.
 */
public class RestSecurityExecutors {
  /**
   * One shared instance of each executor, built once when the class loads, so the module that
   * registers them and the one that removes them hand the dispatcher the very same objects.
   */
  private static RequestExecutor[] executors = { new GetCurrentUser(), new GetNonce(), new Logout() };

  /** This class must not be instantiated */
  private RestSecurityExecutors() {

  }

  /**
   * this method returns all the Executors that are supported by this REST agent
   * 
   * @return List<RequestExecutor>
   */
  public static List<RequestExecutor> getExecutors() {
    // Arrays.asList gives a fixed-size view of the shared array: add and remove throw
    // UnsupportedOperationException, and set would replace the executor every caller sees.
    return Arrays.asList(executors);
  }
}
// end class RestSecurityExecutors
