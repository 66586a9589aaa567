// Stand-in for a library job interface.
package task;

public interface Job {
}
