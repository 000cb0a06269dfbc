/*
 * Holds a named started flag that can also stand for a group: once a child list is set, isStart()
 * reports the children instead of its own flag. A new instance is named "NONE", not started, with
 * no children, and toString prints either the children or the single state.
 */
package com.quavilix.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class ThreadState {

    private String name;
    private boolean isStart;
    private List<ThreadState> threadStateList;

    public ThreadState () {
        this.name = "NONE";
        this.isStart = false;
        this.threadStateList = null;
    }

    /**
     * Copies name and flag only; the copy has no child list, so it reports its own flag.
     */
    public ThreadState(ThreadState threadState) {
        this.name = threadState.name;
        this.isStart = threadState.isStart;
    }

    public String getName() {
        return name;
    }
    /**
     * With a list, the result is true if any child, checked recursively through isStart(), is
     * started; an empty list gives false.
     */
    public boolean isStart() {

        if(threadStateList != null)
        {
            for(ThreadState values : threadStateList)
            {
                if(values.isStart())
                {
                    return true;
                }
            }

            return false;
        }
        else
        {
            return isStart;
        }
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setStart(boolean isStart) {
        this.isStart = isStart;
    }

    public List<ThreadState> getThreadStateList() {
        return threadStateList;
    }

    public void setThreadStateList(List<ThreadState> list) {
        this.threadStateList = list;
    }

    @Override
    public String toString()
    {

        StringWriter writer = new StringWriter();

        PrintWriter buffer = new PrintWriter(writer);

        // Children are printed from their fields directly, so nested lists are not expanded.
        if(threadStateList != null)
        {
            for(ThreadState values : threadStateList)
            {
                buffer.print("values.name :");
                buffer.println(values.name);
                buffer.print("values.isStart :");
                buffer.println(values.isStart);
            }
        }
        else
        {
            buffer.print("name :");
            buffer.println(name);
            buffer.print("isStart :");
            buffer.println(isStart);
        }

        return writer.toString();
    }
}
