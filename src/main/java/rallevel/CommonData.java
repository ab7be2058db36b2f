package rallevel;

/**
 * Data shared by the screens of an app; MyMIDlet.commondata holds it.
 */
public class CommonData {
}
