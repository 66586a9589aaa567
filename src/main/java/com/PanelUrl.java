/*
 * Holds the panel base address, read once when the class first loads.
 */
package com;

/** Base address of the panel web pages; a setting (system property "panel.url") that defaults to this machine. */
public class PanelUrl {
    public static final String _panelUrl = System.getProperty("panel.url", "http://127.0.0.1:8080");
}
