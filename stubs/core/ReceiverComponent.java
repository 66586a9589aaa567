// Stand-in for the measurement library's receiver interface.
package core;

public interface ReceiverComponent {
}
