/*
 * Registers a Logisim library shown as "Network I/O" whose only tool adds a UartComponent. The
 * tool list is built once in the constructor and the same list is returned on every request.
 */
package org.brilarix.logisim.uart;

import com.cburch.logisim.tools.AddTool;
import com.cburch.logisim.tools.Library;

import java.util.Collections;
import java.util.List;

public class Components extends Library
{
    private final List<AddTool> tools;

    public Components()
    {
        // Collections.singletonList is immutable, so callers cannot add or remove tools.
        tools = Collections.singletonList(new AddTool(new UartComponent()));
    }

    @Override
    public String getDisplayName()
    {
        return "Network I/O";
    }

    @Override
    public List<AddTool> getTools()
    {
        return tools;
    }
}
