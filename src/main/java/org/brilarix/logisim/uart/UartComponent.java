/*
 * Connects a simulated circuit to one TCP client on port 4000. A background thread accepts a
 * client, queues every byte it receives and publishes its status, while propagate, run by the
 * simulator, reads that shared queue and status. On a rising clock edge, propagate can drop the
 * head byte and send the TX value to the client.
 */
package org.brilarix.logisim.uart;

import com.cburch.logisim.data.*;
import com.cburch.logisim.instance.*;
import java.io.*;
import java.net.*;
import java.util.concurrent.*;

public class UartComponent extends InstanceFactory
{
    BlockingQueue<Integer> queue = new LinkedBlockingQueue<>();
    volatile Status status = Status.DOWN;
    PrintStream out;
    Value clock;

    public UartComponent()
    {
        super("UART");
        setOffsetBounds(Bounds.create(0, 0, 80, 40));
        setPorts(new Port[] { new Port(80, 10, Port.OUTPUT, 8), new Port(0, 10, Port.INPUT, 8),
            new Port(0, 30, Port.INPUT, 1), new Port(20, 40, Port.INPUT, 1), new Port(80, 30, Port.OUTPUT, 1),
            new Port(40, 40, Port.INPUT, 1), new Port(60, 40, Port.OUTPUT, 1) });
        // The listener starts as soon as the factory is built, before any instance exists.
        new Thread(this::serve).start();
    }

    void serve()
    {
        try (var server = new ServerSocket(4000))
        {
            while (true)
            {
                status = Status.WAITING;
                var client = server.accept();
                out = new PrintStream(client.getOutputStream());
                status = Status.CONNECTED;
                // read returns -1 at end of stream, which ends the loop; accept runs again only
                // after this client closes, so one client is served at a time.
                for (int b; (b = client.getInputStream().read()) >= 0;)
                    queue.add(b);
                client.close();
            }
        }
        catch (IOException e)
        {
            // Any I/O failure ends the server loop for good.
            status = e instanceof BindException ? Status.BIND_ERROR : Status.ERROR;
        }
    }

    @Override
    public void paintInstance(InstancePainter painter)
    {
        painter.drawRectangle(painter.getBounds(), "" + status);
        painter.drawPorts();
    }

    @Override
    public void propagate(InstanceState state)
    {
        var now = state.getPort(Ports.CLK);
        // clock starts null, so the first propagate never counts as an edge.
        if (clock == Value.FALSE && now == Value.TRUE)
        {
            if (state.getPort(Ports.READ) == Value.TRUE)
                queue.poll();
            if (state.getPort(Ports.EN) == Value.TRUE && status == Status.CONNECTED)
                out.write(state.getPort(Ports.TX).toIntValue());
        }
        clock = now;
        var head = queue.peek();
        // If the queue holds 65 then 66, RX shows 65 until READ is high on a rising edge, then 66.
        state.setPort(Ports.RX, Value.createKnown(BitWidth.create(8), head == null ? 0 : head), 1);
        state.setPort(Ports.DATA_AVAILABLE, head == null ? Value.FALSE : Value.TRUE, 1);
        state.setPort(Ports.CONNECTED, status == Status.CONNECTED ? Value.TRUE : Value.FALSE, 1);
    }
}
