// Stand-in for a library key type, used only as a parameter type.
package entries;

public interface Key {
}
