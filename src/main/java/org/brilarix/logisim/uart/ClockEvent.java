/*
 * Names the three clock transitions: none, a rising edge or a falling edge.
 */
package org.brilarix.logisim.uart;

public enum ClockEvent
{
    NONE, RISING_EDGE, FALLING_EDGE
}
