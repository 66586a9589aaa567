// Stand-in for ExoPlayer's DefaultAllocator (renamed); nothing is allocated.
package datasource;

public class DefaultAllocator {
}
