package unnamed;

/**
 * One analytics record handed to TrackerEngine.trackData.
 */
public class EventData {
}
