/*
 * Checks what the server side of HighCharts paints. paint renders the component into a JSON paint
 * target and returns the text. Before drawing, only renderTo is painted; after drawChart there is
 * one repaint request, and the script is painted too.
 */
package com.vaadin.highcharts;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

import com.vaadin.terminal.Paintable.RepaintRequestEvent;
import com.vaadin.terminal.gwt.server.JsonPaintTarget;

public class HighChartsTest {

    private static String paint(HighCharts chart) throws Exception {
        StringWriter out = new StringWriter();
        JsonPaintTarget target = new JsonPaintTarget(null, new PrintWriter(out), false);
        // Opening tag "0" wraps the output as ["0",{...}], the shape the asserts expect.
        target.startTag("0");
        chart.paintContent(target);
        target.close();
        return out.toString();
    }

    @Test
    public void paintsContainerAndScriptOnceDrawn() throws Exception {
        HighCharts chart = new HighCharts("sales");
        // A one-element array lets the lambda change the count, because a captured local must be
        // effectively final.
        int[] repaints = { 0 };
        chart.addListener((RepaintRequestEvent e) -> repaints[0]++);
        assertEquals("[\"0\",{\"renderTo\": \"sales\"}]", paint(chart));
        chart.drawChart("draw()");
        assertEquals(1, repaints[0]);
        assertEquals("[\"0\",{\"renderTo\": \"sales\",\"script\": \"draw()\"}]",
                paint(chart));
    }
}
