// Stand-in for a library callback context type, used only as a parameter type.
package execution;

public class CallbackContext {
}
