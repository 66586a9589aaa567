// Stand-in for the measurement library's receiver delegate: holds the receiver it serves.
package helpers;

import core.ReceiverComponent;

public final class ReceiverDelegate {
    public final ReceiverComponent receiver;

    public ReceiverDelegate(ReceiverComponent receiver) {
        this.receiver = receiver;
    }
}
