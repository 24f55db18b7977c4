package org.brilarix.logisim.uart;

/**
 * All UART component ports.
 */
public class Ports
{
    /**
     * Each constant is a distinct port index, from 0 to 6.
     */
    public static final int RX = 0, TX = 1, CLK = 2, READ = 3, CONNECTED = 4,
            EN = 5, DATA_AVAILABLE = 6;
}
