// Stand-in for AgentWeb (com.just.agentweb): not served by Maven Central; only the members this app calls.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebUtils {
    private AgentWebUtils() {
    }

    public static String getAgentWebFilePath(Context context) {
        return new File(context.getCacheDir(), "agentweb-cache").getAbsolutePath();
    }
}
