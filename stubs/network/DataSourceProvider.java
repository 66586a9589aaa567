// Stand-in for ExoPlayer's data source factory setup under the multi-screen's name (renamed).
package network;

import datasource.ControllerFactory;

public class DataSourceProvider extends ControllerFactory {
}
