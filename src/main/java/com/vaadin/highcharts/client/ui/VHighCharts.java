/*
 * Client widget made of a single div whose id comes from the server's renderTo attribute, and
 * which runs the JavaScript sent as the script attribute on each update that carries it.
 */
package com.vaadin.highcharts.client.ui;

import com.google.gwt.dom.client.Document;
import com.google.gwt.user.client.ui.Widget;
import com.vaadin.terminal.gwt.client.ApplicationConnection;
import com.vaadin.terminal.gwt.client.Paintable;
import com.vaadin.terminal.gwt.client.UIDL;

public class VHighCharts extends Widget implements Paintable {

    public static final String CLASSNAME = "v-highcharts";

    public VHighCharts() {
        setElement(Document.get().createDivElement());
        setStyleName(CLASSNAME);
    }

    @Override
    public void updateFromUIDL(UIDL uidl, ApplicationConnection client) {
        // This call should be made first. Ensure correct implementation of the
        // interface.
        if (client.updateComponent(this, uidl, true)) {
            // A true result means the framework has dealt with this update itself, so the id and
            // script are left as they are.
            return;
        }

        // Update id
        String renderTo = uidl.getStringAttribute("renderTo");
        // The id is set before the script runs, so the script sees the new id.
        if (!renderTo.equals(getElement().getId())) {
            getElement().setId(renderTo);
        }

        // Run the script
        if (uidl.hasAttribute("script")) {
            runScript(uidl.getStringAttribute("script"));
        }

    }

    /**
     * Runs the given string as JavaScript through a GWT native block.
     */
    public native void runScript(String script)/*-{
                                                				eval(script);
                                                			}-*/;
}
