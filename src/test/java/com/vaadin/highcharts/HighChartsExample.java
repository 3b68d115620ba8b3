/*
 * Sets up a Vaadin application whose main window holds a HighCharts component with id "sales" and
 * a Draw button. Pressing the button passes a JavaScript string to drawChart, which calls the
 * Highcharts library on that id. The nested servlet serves the application and widgetset, and adds
 * a script tag that loads Highcharts into every page header.
 */
package com.vaadin.highcharts;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.servlet.annotation.WebInitParam;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletRequest;

import com.vaadin.Application;
import com.vaadin.terminal.gwt.server.ApplicationServlet;
import com.vaadin.ui.Button;
import com.vaadin.ui.Window;

public class HighChartsExample extends Application {

    private static final long serialVersionUID = 1L;

    @Override
    public void init() {
        Window main = new Window();
        HighCharts chart = new HighCharts("sales");
        main.addComponent(chart);
        // The 'sales' in the script must match the constructor's id, because the client gives the
        // chart's div that id as its renderTo.
        main.addComponent(new Button("Draw", e -> chart.drawChart(
                "$wnd.Highcharts.chart('sales', {series: [{data: [1, 3, 2]}]});")));
        setMainWindow(main);
    }

    @WebServlet(urlPatterns = { "/app/*", "/VAADIN/*" }, initParams = {
            @WebInitParam(name = "application", value = "com.vaadin.highcharts.HighChartsExample"),
            @WebInitParam(name = "widgetset", value = "com.vaadin.highcharts.HighChartsWidgetset") })
    public static class Servlet extends ApplicationServlet {

        private static final long serialVersionUID = 1L;

        @Override
        protected void writeAjaxPageHtmlHeader(BufferedWriter page, String title, String themeUri,
                HttpServletRequest request) throws IOException {
            super.writeAjaxPageHtmlHeader(page, title, themeUri, request);
            // Appended after the standard header, so the page has loaded $wnd.Highcharts before
            // any drawChart script calls it.
            page.write("<script src='/webjars/highcharts/11.2.0/code/highcharts.js'></script>");
        }
    }
}
