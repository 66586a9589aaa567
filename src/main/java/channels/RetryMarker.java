package channels;

/** Empty marker: a null of this type picks one ChannelLoadTask constructor. */
public final class RetryMarker {
}
