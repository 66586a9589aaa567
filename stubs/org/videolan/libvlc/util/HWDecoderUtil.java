// Stand-in for LibVLC's HWDecoderUtil: this device has no audio output restriction.
package org.videolan.libvlc.util;

public class HWDecoderUtil {
    public enum AudioOutput { OPENSLES, AUDIOTRACK, ALL }

    /**
     * Always ALL here; LibVLC's version checks the device.
     */
    public static AudioOutput getAudioOutputFromDevice() {
        return AudioOutput.ALL;
    }
}
