/*
 * Timeouts in milliseconds: 200000 is 200 s to connect, 100000 is 100 s to read.
 */
package cn.selsalia.cargoownerclient.net;

public interface Config {
    long DEFAULT_CONNECT_TIME_OUT = 200000;
    long DEFAULT_READ_WRITE_TIME_OUT = 100000;
}
