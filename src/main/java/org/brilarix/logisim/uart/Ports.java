package org.brilarix.logisim.uart;

/**
 * All UART component ports.
 */
public class Ports
{
    /**
     * Each constant is a distinct port index, from 0 to 6.
     */
    public static final int RX = 0x0, TX = 0x1, CLK = 0x2, READ = 0x3, CONNECTED = 0x4,
            EN = 0x5, DATA_AVAILABLE = 0x6;
}
