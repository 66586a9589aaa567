/*
 * Plain holder with one public field and no behaviour.
 */
package dialog;

/**
 * The file chooser's settings that ModeFileFilter reads: the ending (extension) a chosen file must
 * have, or null for any file.
 */
public class FileChooserSettings {
    public String extension;
}
