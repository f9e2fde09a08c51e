package com.qualara.ae.restfileapi;

import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restfileapi.executors.DeleteFile;
import com.qualara.ae.restfileapi.executors.GetFile;
import com.qualara.ae.restfileapi.executors.PutFile;

import java.util.Arrays;
import java.util.List;

/**
 * Repository of all executors supported by this REST agent: the file API.
 */
public class RestFileExecutors {
  /**
   * One shared instance of each executor, built once when the class loads, so the module that
   * registers them and the one that removes them hand the dispatcher the very same objects.
   */
  private static RequestExecutor[] executors = { new GetFile(), new PutFile(), new DeleteFile() };

  /** This class must not be instantiated */
  private RestFileExecutors() {

  }

  /**
   * this method returns all the Executors that are supported by this REST agent
   * 
   * @return List<RequestExecutor>
   */
  public static List<RequestExecutor> getExecutors() {
    // Arrays.asList gives a fixed-size view of the shared array: add and remove throw
    // UnsupportedOperationException, and set would replace the shared executor.
    return Arrays.asList(executors);
  }
}
// end class RestFileExecutors
