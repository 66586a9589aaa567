// Stand-in for a library entry type, used only as a parameter type.
package entries;

public interface Entry {
}
