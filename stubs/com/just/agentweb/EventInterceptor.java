// Stand-in for AgentWeb (com.just.agentweb): not served by Maven Central; only the members this app calls.
package com.just.agentweb;

public interface EventInterceptor {
    boolean event();
}
