package com.quarovel.util;

import dialog.DialogFactory;

import java.io.File;
import java.io.FileFilter;

/**
 * Mode 0 accepts readable directories; any other mode accepts readable non-directory files.
 */
public final class ModeFileFilter implements FileFilter {
    public final int mode;
    public final DialogFactory settings;

    public ModeFileFilter(DialogFactory dialogFactory, int i) {
        this.mode = i;
        this.settings = dialogFactory;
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
                    DialogFactory dialogFactory = this.settings;
                    // With no extension set, every readable file passes.
                    if ((String) dialogFactory.extension == null) {
                        is = true;
                        break;
                    } else {
                        is = file.getName().toLowerCase().endsWith((String) dialogFactory.extension);
                        break;
                    }
                }
        }
        return is;
    }
}
