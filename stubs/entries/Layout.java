// Stand-in for a library layout type, used only as a parameter type.
package entries;

public interface Layout {
}
