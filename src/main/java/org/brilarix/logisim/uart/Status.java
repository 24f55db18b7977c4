/*
 * Enumerates seven status values, from DOWN through CONNECTED to two error states.
 */
package org.brilarix.logisim.uart;

public enum Status
{
    DOWN, WAITING, CONNECTING, CONNECTED, DISCONNECTING, BIND_ERROR, ERROR
}
