package unnamed;

/**
 * Model of the job address map. It holds nothing: the screen draws the map and opens the
 * navigation apps itself, with no request.
 */
public class JobAddressMapModel {
}
