package com.qualara.ae.restdatasourceapi;

import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restdatasourceapi.executors.GetDatabaseTableNames;
import com.qualara.ae.restdatasourceapi.executors.ImportDataSource;
import com.qualara.ae.restdatasourceapi.executors.ModifyDataSourceAttributes;

import java.util.Arrays;
import java.util.List;

/**
 * Repository of all executors supported by this REST agent: the data source API (/ds/...).
 */
public class RestDatasourceApiExecutors {
  /**
   * One shared instance of each executor, built once when the class loads, so the module that
   * registers them and the one that removes them hand the dispatcher the very same objects.
   */
  private static RequestExecutor[] executors = { new GetDatabaseTableNames(), new ImportDataSource(), new ModifyDataSourceAttributes() };

  /** This class must not be instantiated */
  private RestDatasourceApiExecutors() {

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
// end class RestDatasourceApiExecutors
