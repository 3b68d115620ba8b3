/*
 * Runs VHighCharts in a GWT browser test. It feeds in hand-built UIDL with renderTo "a" and a
 * script, then checks that the element got id "a". It also checks that the script, which looks the
 * element up by that id, set the element's title. So the id must be set before the script runs.
 */
package com.vaadin.highcharts.client.ui;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;
import com.vaadin.terminal.gwt.client.ApplicationConnection;
import com.vaadin.terminal.gwt.client.UIDL;

public class GwtTestVHighCharts extends GWTTestCase {

    @Override
    public String getModuleName() {
        return "com.vaadin.highcharts.HighChartsWidgetset";
    }

    // The script marks the div that it finds by the id from renderTo.
    private static native UIDL update()/*-{
        return ["0", {renderTo: "a", script: "$doc.getElementById('a').title = 'drawn';"}];
    }-*/;

    public void testSetsIdThenRunsScript() {
        VHighCharts chart = new VHighCharts();
        // The widget is attached so its element is in the document, where getElementById can find
        // it.
        RootPanel.get().add(chart);
        chart.updateFromUIDL(update(), new ApplicationConnection() {
            @Override
            public boolean updateComponent(Widget component, UIDL uidl, boolean manageCaption) {
                // With false returned, updateFromUIDL goes on to apply renderTo and script, which
                // the asserts below depend on.
                return false;
            }
        });
        assertEquals("a", chart.getElement().getId());
        assertEquals("drawn", chart.getElement().getTitle());
    }
}
