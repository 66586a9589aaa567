package markers;

/** Empty marker: a null of this type picks one ChannelLoadTask constructor. */
public final class HeaderMarker {
}
