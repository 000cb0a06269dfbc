/*
 * Pairs a task name with one item name, both public and set once.
 */
package com.quavilix.mysql.agent.entity;

public class VariableItem{
    public String taskName;
    public String item;

    public  VariableItem(String taskName, String Item){
        this.taskName = taskName;
        this.item = Item;
    }
}
