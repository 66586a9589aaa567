// Stand-in for Glide's ArrayPool, used only as a parameter type.
package pool;

public interface ArrayPool {
}
