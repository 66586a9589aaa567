/*
 * A FileFilter for a file chooser. Mode 0 accepts readable directories. Any other mode accepts
 * readable non-directory files, limited to those ending with settings.extension when it is
 * non-null.
 */
package com.quarovel.util;

import dialog.FileChooserSettings;

import java.io.File;
import java.io.FileFilter;

public final class ModeFileFilter implements FileFilter {
    public final int mode;
    public final FileChooserSettings settings;

    public ModeFileFilter(FileChooserSettings settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public final boolean accept(File file) {
        boolean is;
        switch (this.mode) {
            case 0:
                is = file.isDirectory() && file.canRead();
                break;
            default:
                if (file.isDirectory() || !file.canRead()) {
                    is = false;
                    break;
                } else {
                    if (this.settings.extension == null) {
                        is = true;
                        break;
                    } else {
                        is = file.getName().toLowerCase().endsWith(this.settings.extension);
                        break;
                    }
                }
        }
        return is;
    }
}
