/*
 * Holds one grid row as a list of ready-made cell XML strings plus an id and a selected flag, and
 * renders them as a row element when toString is called.
 */
package com.quavilix.common.util.dhtmlx.grid.xml;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridRowXML {
  private Map<String, String> grid;
  private List<String> cells;
  private int id = 0;
  private boolean selected = false;

  public GridRowXML() {
    grid = new HashMap<String, String>();
    cells = new ArrayList<String>();
    selected = false;

  }

  /**
   * @param id
   */
  public void setId(int id) {
    this.id = id;
  }

  @Override
  public String toString() {
    StringWriter writer = new StringWriter();
    PrintWriter buffer = new PrintWriter(writer);
    // <row id="1" selected="true">
    buffer.println("<row id=\"" + id + "\" " + (selected ? "selected=\"true\"" : "") + ">");

    for (String value : cells) {
      buffer.println(value);
    }

    buffer.println("</row>");

    return writer.toString();
  }

  /**
   * @param value
   */
  public void addCell(Object value) {
    StringBuffer cell = new StringBuffer();
    // The value is appended through its string form, so a null value appears as the text null, and
    // markup characters inside the CDATA section need no escaping.
    cell.append("<cell><![CDATA[").append(value).append("]]></cell>");
    cells.add(cell.toString());
  }
  
  public void addCellStyle(Object value, String style) {
    StringBuffer cell = new StringBuffer();
    // For example, value 5 with style color:red yields <cell
    // style='color:red'><![CDATA[5]]></cell>.
    cell.append("<cell ")
    .append("style='").append(style).append("'")
    .append("><![CDATA[").append(value).append("]]></cell>");
    cells.add(cell.toString());
  }
  

  /**
   * @param b
   */
  public void setSelected(boolean b) {
    this.selected = b;
  }
}
