// Stand-in for a library shape path output type, used only as a parameter type.
package shape;

public class ShapeOutput {
}
