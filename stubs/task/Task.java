// Stand-in for a library task type, used only as a parameter type.
package task;

public class Task {
}
