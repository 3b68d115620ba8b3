/*
 * Server-side component that holds a target element id and a chart script string and sends both to
 * the client widget when it is painted. drawChart stores the script and calls requestRepaint,
 * which leads to paintContent writing the id as renderTo and the script as script, the script only
 * when it is set.
 */
package com.vaadin.highcharts;

import com.vaadin.highcharts.client.ui.VHighCharts;
import com.vaadin.terminal.PaintException;
import com.vaadin.terminal.PaintTarget;
import com.vaadin.ui.AbstractComponent;
import com.vaadin.ui.ClientWidget;

@ClientWidget(VHighCharts.class)
public class HighCharts extends AbstractComponent {

    private static final long serialVersionUID = 1L;

    // Identifier for a HTML container element
    private String renderTo;

    // HighCharts javascript object definition as a string
    private String hcjs;

    protected HighCharts() {
    }

    public HighCharts(String renderTo) {
        this.renderTo = renderTo;
    }

    public String getRenderTo() {
        return renderTo;
    }

    public void setRenderTo(String renderTo) {
        this.renderTo = renderTo;
    }

    public String getHcjs() {
        return hcjs;
    }

    /**
     * Stores the script without requesting a repaint, so it reaches the client only on the next
     * paint.
     */
    public void setHcjs(String hcjs) {
        this.hcjs = hcjs;
    }

    public void drawChart(String hcjs) {
        this.hcjs = hcjs;
        requestRepaint();
    }

    @Override
    public void paintContent(PaintTarget target) throws PaintException {
        super.paintContent(target);

        target.addAttribute("renderTo", getRenderTo());
        if (getHcjs() != null) {
            target.addAttribute("script", getHcjs());
        }
    }
}
