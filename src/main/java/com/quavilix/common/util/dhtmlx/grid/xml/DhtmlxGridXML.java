/*
 * Builds the XML document for a dhtmlx grid: rows are collected with addRow, and toString writes
 * the XML declaration, the rows element and each row's own XML in insertion order.
 */
package com.quavilix.common.util.dhtmlx.grid.xml;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DhtmlxGridXML {
  private Map<String, String> grid = null;
  private List<GridRowXML> rows = null;

  public DhtmlxGridXML() {
    grid = new HashMap<String, String>();
    rows = new ArrayList<GridRowXML>();
    grid.put("format", "<?xml version='1.0' encoding='UTF-8' ?>");
    grid.put("start", "<rows>");
    grid.put("end", "</rows>");
  }

  @Override
  public String toString() {
    StringWriter writer = new StringWriter();
    PrintWriter buffer = new PrintWriter(writer);
    buffer.println(grid.get("format"));
    buffer.println(grid.get("start"));

    // print is used here rather than println because each row's toString already ends with a line
    // break.
    for (GridRowXML value : rows) {
      buffer.print(value);
    }

    buffer.println(grid.get("end"));
    return writer.toString();
  }

  /**
   * @param cell
   */
  public void addRow(GridRowXML cell) {
    rows.add(cell);
  }

}
